/*
 * Finds a root of e^x - 4 by Newton-Raphson, starting from a guess typed into a dialog, then shows
 * the root and the function value there.
 */
import javax.swing.JOptionPane;

public class SCOvizeP1 {
	
	
	public static double newton(f_x functionname,f_x
			yfunctionname,double x) {
	int sinir=500,iter=0;
	double xi=x,  
		   yi,
		   tol=1.e-10;
	while(iter<sinir) {
		iter++;
		yi=functionname.func(xi);
		xi=xi-yi/yfunctionname.func(xi);
		// The test uses f at the point before the step, so the returned x is one Newton step past
		// the point that met |f| < 1e-10. Example: from x = 1, f = -1.2817 and f' = 2.7183, so the
		// next x is 1.4715.
		if(Math.abs(yi)<tol) return xi;
	}
	JOptionPane.showMessageDialog(null, "Uyarı maximum iterasyon sayısı aşıldı \n çözüm geçerli olmıyabilir",
										"MAKSİMUM ITERASYON SAYISI UYARISI", 
									JOptionPane.WARNING_MESSAGE);
	return xi;	
	}
	public static void main(String[] args) {
		fb  lfunc=new fb();
		String 			  initialvalue;
		double 			  root,
						  xi;
		dfb   lfuncy=new dfb();
		initialvalue=JOptionPane.showInputDialog(" Fonksiyon değeri için ilk tahmin : ");
		xi=Double.parseDouble(initialvalue);
		root =SCOvizeP1.newton(lfunc,lfuncy,xi);
		JOptionPane.showMessageDialog(null, " kök değeri  : " + root+"\nFonksiyon değeri : "+lfunc.func(root),
											"Newton-Raphson yöntemiyle kök hesabı : ", 
											JOptionPane.PLAIN_MESSAGE);
		System.exit(0);
				
	}

	// f(x) = e^x - 4, root ln 4 = 1.3862943611198906
	static class fb extends f_x {
		public double func(double x) {
			return Math.exp(x) - 4.0;
		}
	}

	// f'(x) = e^x
	static class dfb extends f_x {
		public double func(double x) {
			return Math.exp(x);
		}
	}
}
