import javax.swing.JOptionPane;

/**
 * Tek değişkenli fonksiyonun polinom yaklaşımı (quadmin) ile minimizasyonu.
 */

public class OPO13
{
	public static void main (String[] args)
	{

		double []x;

		x=opt.verigir("iki  adetkök tahmin sınır değerlerini arada bir boşluk bırakarak giriniz: ");

		// The input needs at least two numbers. Only the first two are passed to quadmin, and any
		// extra values are ignored.
		double xmin=opt.quadmin(new fb(),x[0],x[1]);

		JOptionPane.showMessageDialog(null," çözüm seti  : "+xmin,
				"polynomial quadratures  metodu ile lineer olmıyan bir değişkenli fonksiyon optimizasyonu:",
				JOptionPane.PLAIN_MESSAGE);
	}

	// f(x) = -(2 sin x - x^2/10) of OPO2 and OPO3, minimum at x = 1.4276
	static class fb extends f_x {
		public double func(double x) {
			return -(2*Math.sin(x)-x*x/10);
		}
	}
}
