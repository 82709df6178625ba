/**
 * R134a with the MBWR equation of state of Ref134a, under the names R134atest uses. Temperatures in
 * degrees C, pressures in kPa, volumes in m3/kg, h in kJ/kg, s in kJ/kgK.
 */
public class R134a extends Ref134a {

	// özgül hacim, basınç P ve sıcaklık T'de
	public double v(double P, double T) {
		return v_tP(T, P);
	}

	// dP/dT sayısal türev ile
	public double dPdT1(double T, double v) {
		return dPdT_say(T, v);
	}

	// doyma basıncı
	public double Psat(double T) {
		return Ps(T);
	}

	public double dPsatdT(double T) {
		return doymus.rd.dPsbdT(T);
	}

	// doyma basıncının sayısal türevi
	public double dPsatdT1(double T) {
		return (Ps(T + .01) - Ps(T - .01)) / .02;
	}

	// doyma sıcaklığı: fps(P,T)=0 denkleminin Newton-Raphson kökü
	public double Tsat(double P) {
		double T = 0, dT = 1;
		for (int i = 0; i < 100 && Math.abs(dT) > 1e-10; i++) {
			dT = fps(P, T) / dPsatdT(T);
			T -= dT;
		}
		return T;
	}

	public double fps(double P, double T) {
		return Psat(T) - P;
	}

	// buharlaşma entalpisi, Clapeyron denklemi
	public double hfg(double T) {
		return (T + 273.15) * (vg(T) - vf(T)) * dPsatdT(T);
	}

	public double sfg(double T) {
		return hfg(T) / (T + 273.15);
	}

	// kuruluk derecesi
	public double x(double T, double v) {
		return (v - vf(T)) / (vg(T) - vf(T));
	}
}
