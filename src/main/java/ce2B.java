/*
 * Finds a fixed point of fun.func by Steffensen's acceleration, v - (g(v)-v)²/(g(g(v)) - 2g(v) +
 * v), starting at kt.
 */
import javax.swing.JOptionPane;

class ce2B{
public double r;
    
     public ce2B(double kt){
      f2D myTestFunction=new  f2D();// tek kök için fonksiyonu gir
     this.r=stephensen(myTestFunction,kt);
     }
	
    public static double stephensen(f_x fun,double kt) {
    			int iterk=0,maxlt;
    			double epsmac =1.0e-6;
    			double v4,gpp;
    		
    		maxlt=100;
    	v4=kt;
    	double roo=epsmac*1.1;
         	while (roo>epsmac && iterk<maxlt){
          ++iterk;
   			gpp=fun.func(v4);
             v4=v4-(gpp-v4)*(gpp-v4)/(((fun.func(gpp))-2*gpp)+v4);
             // Stops when the change times 100 drops below 1.0e-6, so the change is under 1.0e-8.
             roo=(Math.abs(v4-kt))*100;
             kt=v4;
             }
				if (iterk>=maxlt){
		JOptionPane.showMessageDialog(null,"Maximum number of iteration is exceeded \n result might not be valid","MAKSİMUM NUMBER OF ITERATION WARNING",2);
						}
 	return(v4);
}
 	
	 }
