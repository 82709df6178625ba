/*
 * Finds a stationary point of f(x) = -(2 sin x - x^2/10) by Newton iteration on its derivative df,
 * with the second derivative computed numerically by derivative. main runs both the plain and the
 * corrected iteration from the same guess and shows each result.
 */
import javax.swing.JOptionPane;

public class OPO3 {
    public static double f(double x){ 
        return  -(2*Math.sin(x)-x*x/10);   //  minum
    }
    public  static double df(double x){
          return -(2*Math.cos(x)-x/5);       // minum  
    }
    public static double derivative(double x){
        double h=0.0256; // step size 
        int ndiv=7; // number of divisions
        double [][] dtab =new double[ndiv][ndiv]; 
        double htab[]   =new double[ndiv];
        for (int i=0;i<ndiv;i++){
	    htab[i]=0.0;
	    for (int j=0;j<ndiv;j++){
                dtab[i][j]=0.0;
            }
	}
        htab[0]=h;
        double epss=0.5; // step factor for compuation htab values 
        // The steps halve from 0.0256 down to 0.0004 across the seven entries.
        for (int k=1;k<ndiv;k++){
            htab[k]=h* Math.pow(epss,k);
        }
        for (int i=0;i<ndiv;i++){
		double hi=htab[i];
		dtab[i][0]=(df(x+hi)-df(x-hi))/(2*hi);		
	}
	for (int j=1;j<ndiv;j++){
            for (int i=0;i<ndiv-j;i++){
		// A Neville-style Richardson step: combining the estimates at two step sizes cancels the
		// leading even-power error term. dtab[0][ndiv-1] draws on all seven steps.
		dtab[i][j]=(htab[i]*htab[i]*dtab[i+1][j-1]-htab[i+j]*htab[i+j]*dtab[i][j-1])
		        /(htab[i]*htab[i]-htab[i+j]*htab[i+j]);
            }
	}
		
        return dtab[0][ndiv-1];
    }
     
    public static  double newton(double x0){
	int max_iter=500;
	double herror=1.0e-15;
	double x=x0;
	for(int i=0;i<max_iter;i++){
            double dfx=df(x);
            double ddfdx_0=derivative(x);
	    // From x0 = 1, df = -0.8806 and the second derivative is about 2 sin 1 + 0.2 = 1.8829, so
	    // x becomes about 1.4677, moving toward the root near 1.4276.
	    x=x-dfx/ddfdx_0;
            // The test uses df from before the step, so the loop stops one step after df drops
            // below 1e-15, or after 500 passes.
            if(Math.abs(dfx)<herror) break;
        }
	return x;  
    }
    public static double newton_2nd_derivative(double x0){
	int max_iter=500;
	double h=0.001;
	double herror=1.0e-15;
	double x=x0;
	for(int i=0;i<max_iter;i++){
            double dfdx_0=df(x);
            double dfdx_s=df(x-h);
            double dfdx_2=derivative(x);
	    x=x-(dfdx_0/dfdx_2+ 0.5 *dfdx_0*dfdx_0/(dfdx_2*dfdx_2*dfdx_2)*(-6/h/h*(dfdx_0-dfdx_s)+2/h*(2*dfdx_2+derivative(x-h))));
            if(Math.abs(dfdx_0)<herror) break;
        }
       return x;  
    }
    public static void main(String[] args){
     double optimum,ymin,x0;
      String s0=JOptionPane.showInputDialog(" optimum nokta tahmini giriniz  x0 : ");
      x0=Double.parseDouble(s0);
      optimum = newton(x0);
      ymin=f(optimum);
     JOptionPane.showMessageDialog(null,
    " optimizasyon değeri  : " + optimum+ "\nFonksiyon değeri : " +ymin,"Newton optimizasyon : ",  JOptionPane.PLAIN_MESSAGE);
     
     optimum = newton_2nd_derivative(x0);
     ymin=f(optimum);
     JOptionPane.showMessageDialog(null,
    " optimizasyon değeri  : " + optimum+ "\nFonksiyon değeri : " +ymin,"Newton 2nci türev optimizasyon : ",  JOptionPane.PLAIN_MESSAGE);
     System.exit(0);
   }
}
