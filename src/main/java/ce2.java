import javax.swing.JOptionPane;

class ce2{
public double r;
    
     public ce2(double a, double b){
      f2D myTestFunction=new  f2D();// tek kök için fonksiyonu gir
     this.r=bisection(myTestFunction,a,b);
     }

     public ce2(double a, double b, String baslik){
      this(a,b);
      JOptionPane.showMessageDialog(null,"kök = "+r,baslik,JOptionPane.PLAIN_MESSAGE);
     }
	
    /**
     * f must have opposite signs at arun and berun.
     */
    public static double bisection(f_x frun,double arun,
    		                                    double berun) {
    	
 		int iterk=0;
 		int ltmax=500;
 		double root=0.0; // return kök olacak değişken
 		double yhesap;
 		double fuko=1.0e-7;
 		// tol starts just above fuko so the loop runs at least once.
 		double yha,srun,tol=fuko*1.1;
         	while (tol>fuko && iterk<ltmax){
         	
          root =(arun+berun)/2.0;
          
          ++iterk;
			if((arun+berun)!=0.0)
			{tol=Math.abs((berun-arun)/(arun+berun))*100;}
			yha=frun.func(arun); yhesap=frun.func(root);   
			srun=yha*yhesap; 		
		// A zero product ends the loop with root at the zero, arun or the midpoint.
		if(srun==0.0)
 			{if(yhesap!=0){root=arun;} tol=0.0;}
 		else if(srun<0)   {berun=root; }
 			
 			else   {arun=root;} 
 		}  //while bitiyor 
 		if (iterk>=ltmax){
						JOptionPane.showMessageDialog(null,"Maximum number of iteration is exceded \n result might not be valid ","MAXIMUM ITERATION WARNING",2);
					               
		}
return(root);
}// metod bisection
 	 }
