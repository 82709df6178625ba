/*
 * Gives the vapour pressure and heat of vaporization of water from reduced-temperature fits with
 * Tc = 647.3 and Pc = 221.2. T must be in the same scale as Tc. main reads a temperature from a
 * dialog and shows both results.
 */
import javax.swing.JOptionPane;

public class Pvap {
	public static double Pvp(double T)
	{
		double a, b, c, d, w, Tc, Pc;
		a =  -7.76451;
		b = 1.45838;
		c = -2.77580;
		d = -1.23303;
		w = 0.344;
		Tc = 647.3;
		Pc = 221.2;
		// 1/(1-tau) equals Tc/T; at T = Tc, tau is 0, so Pv equals Pc.
		double tau = 1 - T/Tc;

		double Pv = Pc*Math.exp(1/(1-tau)*(a*tau + b*Math.pow(tau,1.5)+ c*tau*tau*tau + d*tau*tau*tau*tau*tau*tau));
		return Pv;
	}
	public static double hfg_CK(double T)
	{
		double a, Tc, R, w;
		w = 0.344;
		Tc = 647.3;
		// Gas constant divided by the molar mass of water, giving a constant per unit mass.
		R = 8.3145/18.01534;
		double alpha = T/Tc;
		// At T = Tc both powers are 0, so the result is 0; above Tc, Math.pow of a negative base
		// gives NaN.
		a = 7.08*Math.pow(1-alpha,0.354) + 10.95*w*Math.pow(1-alpha,0.456);
		return a*R*Tc;
	}
	public static double hfg_TS(double T)
	{
		double Tc = 647.3;
		double alpha = T/Tc;
		double A, B, C, D, E, F, G, w;
		A = 6.537;
		B = -2.467;
		C = -77.521;
		D = 59.634;
		E = 36.009;
		F = -14.606;
		w = 0.344;
		// interval 0.21 ~ 0.46
		G = 0.21;
		double H = 0.46;
		double R = 8.3145/18.01534;
		double tau = 1 - alpha;
		// The second group of terms is weighted by (w-G)/(H-G); with w = 0.344 the weight is
		// 0.134/0.25 = 0.536.
		double Hfg = R*Tc*(A*Math.pow(tau,(double)1/3) + B*Math.pow(tau,(double)5/6) + C*Math.pow(tau,1.208) + D*tau + E*tau*tau + F*tau*tau*tau + (w-G)/(H-G)*((-0.0133)*Math.pow(tau,(double)1/3) + (-28.215)*Math.pow(tau,(double)5/6) + (-82.958)*Math.pow(tau,1.208)+99*tau+19.105*tau*tau+(-2.796)*tau*tau*tau));
		return Hfg;
	}

    public static void main(String args[]){
        double ts=Double.parseDouble(JOptionPane.showInputDialog("T = "));
        double pv = Pvp(ts);
        double hfg= hfg_TS(ts);
        JOptionPane.showMessageDialog(null, "T = "+ts+"Pv = "+pv+"hfg = "+hfg, "su buhar\u0131 kaynama bas\u0131nc\u0131", JOptionPane.PLAIN_MESSAGE);
    }
}
