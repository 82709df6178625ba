import javax.swing.JOptionPane;

// false position solver
class ce2A{
public double r;
    
     public ce2A(double a, double b){
      f2D myTestFunction=new  f2D();// tek kök için fonksiyonu gir
     this.r=false_position(myTestFunction,a,b);
     }
	
    /**
     * False position with two safeguards. Every fourth step, including the first, is a bisection.
     * When the same end is replaced twice in a row, the other end's stored value is halved.
     */
    public static double false_position(f_x frun,double arun,
    		          double berun) {
    	
 		int iterk=0,laltn=0,lustn=0,ltmaks=100;
 		double set=1.0e-6,roo=set*1.1, yha,ysa,yhesap,srun;
 	
 		yha=frun.func(arun);
 		ysa=frun.func(berun);
 		double rt=berun;
 		
         	while (iterk< ltmaks && roo>set){
         		double eskirt=rt;
         		// her dört adımda bir ikiye bölme adımı atılıyor
         if(iterk%4==0)             {rt=(arun+berun)/2.0 ;}
         else {rt=berun-(ysa*(arun-berun)/(yha-ysa));}
 			yhesap=frun.func(rt);
         		 iterk=iterk+1;       		 
  		 // roo is the percent change of rt. When rt is 0 it keeps the previous value.
  		 if(rt!=0){roo=Math.abs((rt-eskirt)/rt)*100;}
         		srun=yha*yhesap;
 			// aynı uç üst üste değişmiyorsa diğer ucun fonksiyon değeri yarıya iniyor
 			if(srun<0){
 				berun=rt;
 				ysa=frun.func(berun);
 				lustn=0;
 				laltn=laltn+1;
 				if (laltn>=2){yha=yha/2.0;}
 			}
 			else if
 			(srun>0){
 					arun=rt;
 					yha=frun.func(arun);
 				  laltn=0;
 				  lustn=lustn+1;
 				  if (lustn>=2){ysa=ysa/2.0;}
 							       }
 			                 else{   if(yhesap!=0){rt=arun;} roo=0.0;}//son elseif 
 		
 			
 		}//while bitiyor 
 		if (iterk>=ltmaks){
			JOptionPane.showMessageDialog(null,"Maximum number of iteration is exceeded \n result might not be valid","MAKSİMUM NUMBER OF ITERATION WARNING",2);
			}
return(rt);
}// metod
 	 }
