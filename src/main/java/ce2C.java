/*
 * Newton's method rt - f(rt)/f'(rt) on an f2D, using func and dfunc, for at most 100 steps.
 */
import javax.swing.JOptionPane;

class ce2C{
	    public double r;
	
	    public ce2C(double kt){
	       f2D myTestFunction=new  f2D();// tek kök için
	// fonksiyonu gir 			
	            this.r=newton(myTestFunction,kt);
	        }
		
		public static double newton(f_x F,double kt) {
			double epsmac =1.0e-10,rt=kt,df,sft;
			int iterk,maxlt;
			maxlt=100;
			for ( iterk=0; iterk<maxlt;++iterk)
			{	sft=F.func(rt);
			df=F.dfunc(rt);
				rt=rt-(sft/df);
				 // The test uses f before the update, so the returned rt is one step past the
				 // point where |f| fell below 1.0e-10.
				 if (Math.abs(sft)<epsmac ) return rt;
				
			}
			JOptionPane.showMessageDialog(null,"Warning : MAximum number of iteration is exceeded \n çözüm geçerli olmiyabilir","MAXİMUM ITERATION NUMBER WARNING",2);

			return (rt);
	}
	 	
		 }
