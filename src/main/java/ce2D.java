/*
 * Runs a Newton iteration on an f2D whose slope comes from a five-point central difference with
 * step 1e-5, not from dfunc, for at most 500 steps.
 */
import javax.swing.JOptionPane;

class ce2D{
    public double r;

    public ce2D(double kt){
       f2D myTestFunction=new  f2D();// tek kök için fonksiyonu gir
            this.r=secant(myTestFunction,kt);
        }

	// beş noktalı merkezi fark ile birinci türev
	public static double df(f_x frun,double root,double step)
	{ double sonuc=0.0;
	// Java evaluates /12*(1/step) left to right, so the sum is divided by 12·step.
	sonuc=(-frun.func(root+2*step)+8*frun.func(root+step)-8*frun.func(root-step)+frun.func(root-2*step))/12*(1/step);
	  return(sonuc);
	}


	public static double secant(f_x fun,double kt) {
		int iterk,maxlt;
		double epsmac=1.0e-15,vold=kt,vnew,step=0.00001,fv4,fpv4 ;

			maxlt=500;
	for ( iterk=0; iterk<maxlt;++iterk)
		{
		fv4=fun.func(vold);
		fpv4=df(fun,vold,step);
	      vnew=vold-fv4/fpv4;
	      vold=vnew;
		// The 1.0e-15 test uses f before the update and returns vnew.
		if (Math.abs(fv4)<epsmac ) return vnew;
		}
				JOptionPane.showMessageDialog(null,"Warning : MAximum number of iteration is exceeded \n çözüm geçerli olmıyabilir","MAXİMUM ITERATION NUMBER WARNING",2);
					               

	return(vold);
	}
	}
