/*
 * Computes refrigerant states from a known property pair. property dispatches to tp, tv, pv, t_,
 * p_ or the saturation methods, which use the saturation tables in r to decide whether the state
 * is liquid, two-phase or vapour. Liquid values are the table's saturated-liquid values at the
 * state temperature, and two-phase values are a quality-weighted mix of both sides. Vapour values
 * come from the equation of state, through P, dPdT and the departure integrals in sapma. The
 * constructor runs readref first, because x, M and the reference state all read d.
 */
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Soğutucu akışkanın termodinamik özellikleri. Doyma durumları ref_CS_Data tablolarından (r), kızgın
 * buhar hal denkleminden gelir: R134a için Ref134a'nın MBWR denklemi, diğerleri için hacim
 * kaydırmalı Peng-Robinson denklemi (karışımlarda sabit bileşimde). Hal denkleminin katsayıları d'de:
 * B'nin her satırı bir bileşen {Tc K, Pc kPa, w, c m3/kmol, kappa1, kütle oranı, M, cp0 alt sınırı/R},
 * cp'nin her satırı o bileşenin ideal gaz cp polinomu (J/molK, T K). Tablolar da aynı denklemlerle
 * hesaplandığından kızgın buhar özellikleri doymuş buhar eğrisinde tabloyla birleşir.
 * t derece C, P kPa, v m^3/kg, h ve u kJ/kg, s kJ/kgK.
 */
public class refrigerant {
	public ref_CS_Data r;      // doyma tabloları ve sabitler
	public refrigerantData d;  // hal denklemi katsayıları
	Ref134a mbwr;              // R134a için MBWR hal denklemi
	/**
	 * Ru is in kJ/kmolK, M is the blend's molar mass in kg/kmol, and x holds mole fractions; with
	 * P in kPa and molar volume in m3/kmol, Ru T over volume comes out in kPa.
	 */
	double Ru = 8.314462, M, x[];
	// ölçü durumu: tablonun orta sıcaklığındaki doymuş buhar
	double ta, va, ha, sa;
	// Gauss-Legendre 10 nokta
	static double xg[] = {-.973906528517171, -.865063366688984, -.679409568299024, -.433395394129247, -.148874338981631,
			.148874338981631, .433395394129247, .679409568299024, .865063366688984, .973906528517171};
	/**
	 * The weights sum to 2, the length of [-1, 1], so a constant integrand is integrated exactly
	 * after the half-width scaling in intCp and sapma.
	 */
	static double ag[] = {.066671344308684, .149451349150580, .219086362515982, .269266719309996, .295524224714752,
			.295524224714752, .269266719309996, .219086362515982, .149451349150580, .066671344308684};

	public refrigerant(String name) {
		// Only the rd data of the ref_CS object is kept. The saturation tables and the
		// equation-of-state coefficients are selected by separate lookups on the same name.
		r = new ref_CS(name).rd;
		readref(name);
		int n = d.B.length;
		x = new double[n];
		double top = 0;
		// Mass fraction over molar mass gives kmol per kg of each component, and normalising turns
		// these into mole fractions. For R410A, 0.5/52.024 and 0.5/120.02 give x of about 0.698
		// and 0.302.
		for (int i = 0; i < n; i++) { x[i] = d.B[i][5] / d.B[i][6]; top += x[i]; }
		M = 0;
		// M is the mole-weighted molar mass, equal to 1 over the sum of mass fraction over molar
		// mass; R410A gives about 72.58 kg/kmol.
		for (int i = 0; i < n; i++) { x[i] /= top; M += x[i] * d.B[i][6]; }
		// mbwr must be set before v_tP below, because P switches to the MBWR equation only when
		// mbwr is not null.
		if (d.refrigerantName.equals("R134a")) mbwr = new Ref134a();
		ta = (r.ts(-1e9) + r.ts(1e9)) / 2;
		// The reference volume comes from the equation of state at the dew pressure, while ha and
		// sa come from the tables, so h and s return exactly those table values at this point.
		va = v_tP(ta, r.Psd(ta));
		ha = r.h_v(ta);
		sa = r.s_v(ta);
	}

	/**
	 * Hal denklemi katsayılarını d'ye yükler. Listede olmayan bir isimde, ref_CS gibi, son kayıt kalır.
	 */
	public String readref(String name) {
		String s = "";
		ArrayList<refrigerantData> list = new ArrayList<refrigerantData>();
		// R134a is the only entry given R directly; every other entry passes 0, so veri derives R
		// from its component rows.
		list.add(veri("R134a", 8.314471 / 102.03, new double[][] {{374.21, 4059.28, 0.3268, 0.00120943, 0, 1, 102.03, 0}},
				new double[][] {{19.4006, 0.258531, -0.000129665, 0, 298.15, 84.96}}));
		list.add(veri("R123", 0, new double[][] {{456.83, 3661.8, 0.2819, -0.0023656, 0, 1, 152.93, 0}},
				new double[][] {{23.43, 0.312226, -0.000156596, 0, 298.15, 102.6}}));
		list.add(veri("R718", 0, new double[][] {{647.096, 22064.0, 0.3443, 0.0031542, -0.06635, 1, 18.015, 3.5}},
				new double[][] {{32.24, 0.001923, 1.055e-05, -3.595e-09, 298.15, 33.656}}));
		list.add(veri("R12", 0, new double[][] {{385.12, 4136.1, 0.1795, -0.00531147, 0, 1, 120.91, 0}},
				new double[][] {{16.5335, 0.220324, -0.000110502, 0, 298.15, 72.4}}));
		list.add(veri("R22", 0, new double[][] {{369.295, 4990.0, 0.2208, -0.00131635, 0, 1, 86.468, 0}},
				new double[][] {{12.754, 0.16996, -8.52424e-05, 0, 298.15, 55.85}}));
		list.add(veri("R23", 0, new double[][] {{299.293, 4832.0, 0.263, -0.00133718, 0, 1, 70.014, 0}},
				new double[][] {{11.6556, 0.155322, -7.7901e-05, 0, 298.15, 51.04}}));
		list.add(veri("R32", 0, new double[][] {{351.255, 5782.0, 0.2769, 0.00693318, 0, 1, 52.024, 0}},
				new double[][] {{9.79447, 0.13052, -6.54619e-05, 0, 298.15, 42.89}}));
		list.add(veri("R124", 0, new double[][] {{395.43, 3624.3, 0.2881, -0.0014091, 0, 1, 136.48, 0}},
				new double[][] {{22.7906, 0.303706, -0.000152322, 0, 298.15, 99.8}}));
		list.add(veri("R125", 0, new double[][] {{339.173, 3617.7, 0.3052, -0.00116448, 0, 1, 120.02, 0}},
				new double[][] {{21.8543, 0.291229, -0.000146064, 0, 298.15, 95.7}}));
		list.add(veri("R143a", 0, new double[][] {{345.857, 3761.0, 0.2615, -0.00203269, 0, 1, 84.041, 0}},
				new double[][] {{17.8808, 0.238278, -0.000119507, 0, 298.15, 78.3}}));
		list.add(veri("R152a", 0, new double[][] {{386.411, 4516.8, 0.2752, -0.00148703, 0, 1, 66.051, 0}},
				new double[][] {{15.5058, 0.206629, -0.000103634, 0, 298.15, 67.9}}));
		list.add(veri("R245fa", 0, new double[][] {{427.16, 3651.0, 0.3776, 0.00216805, 0, 1, 134.05, 0}},
				new double[][] {{27.8602, 0.371263, -0.000186205, 0, 298.15, 122}}));
		// karışımlar: bileşenlerin satırları, kütle oranlarıyla
		list.add(veri("R404A", 0, new double[][] {{339.173, 3617.7, 0.3052, -0.00116448, 0, 0.44, 120.02, 0},
				{345.857, 3761.0, 0.2615, -0.00203269, 0, 0.52, 84.041, 0}, {374.21, 4059.28, 0.3268, 0.00120943, 0, 0.04, 102.03, 0}},
				new double[][] {{21.8543, 0.291229, -0.000146064, 0, 298.15, 95.7}, {17.8808, 0.238278, -0.000119507, 0, 298.15, 78.3},
				{19.4006, 0.258531, -0.000129665, 0, 298.15, 84.96}}));
		// Mixture rows carry their mass fractions in column 5, and in each mixture these add to 1;
		// here 0.23 + 0.25 + 0.52.
		list.add(veri("R407C", 0, new double[][] {{351.255, 5782.0, 0.2769, 0.00693318, 0, 0.23, 52.024, 0},
				{339.173, 3617.7, 0.3052, -0.00116448, 0, 0.25, 120.02, 0}, {374.21, 4059.28, 0.3268, 0.00120943, 0, 0.52, 102.03, 0}},
				new double[][] {{9.79447, 0.13052, -6.54619e-05, 0, 298.15, 42.89}, {21.8543, 0.291229, -0.000146064, 0, 298.15, 95.7},
				{19.4006, 0.258531, -0.000129665, 0, 298.15, 84.96}}));
		list.add(veri("R410A", 0, new double[][] {{351.255, 5782.0, 0.2769, 0.00693318, 0, 0.5, 52.024, 0},
				{339.173, 3617.7, 0.3052, -0.00116448, 0, 0.5, 120.02, 0}},
				new double[][] {{9.79447, 0.13052, -6.54619e-05, 0, 298.15, 42.89}, {21.8543, 0.291229, -0.000146064, 0, 298.15, 95.7}}));
		list.add(veri("R507A", 0, new double[][] {{339.173, 3617.7, 0.3052, -0.00116448, 0, 0.5, 120.02, 0},
				{345.857, 3761.0, 0.2615, -0.00203269, 0, 0.5, 84.041, 0}},
				new double[][] {{21.8543, 0.291229, -0.000146064, 0, 298.15, 95.7}, {17.8808, 0.238278, -0.000119507, 0, 298.15, 78.3}}));
		list.add(veri("R717", 0, new double[][] {{405.4, 11333.0, 0.256, 0.00312376, 0, 1, 17.03, 4}},
				new double[][] {{27.568, 0.02563, 9.9072e-06, -6.6909e-09, 298.15, 35.913}}));
		list.add(veri("R744", 0, new double[][] {{304.128, 7377.3, 0.2239, 0.000838831, 0, 1, 44.01, 3.5}},
				new double[][] {{22.26, 0.05981, -3.501e-05, 7.469e-09, 298.15, 37.178}}));
		list.add(veri("R50", 0, new double[][] {{190.564, 4599.2, 0.0114, -0.0042243, 0, 1, 16.043, 4}},
				new double[][] {{33.26, 0, 0, 0, 298.15, 33.26}}));
		list.add(veri("R170", 0, new double[][] {{305.33, 4871.8, 0.0995, -0.00474353, 0, 1, 30.07, 4}},
				new double[][] {{6.9, 0.1727, -6.406e-05, 7.285e-09, 298.15, 52.889}}));
		list.add(veri("R290", 0, new double[][] {{369.89, 4251.2, 0.1521, -0.00467299, 0, 1, 44.096, 4}},
				new double[][] {{-4.04, 0.3048, -0.0001572, 3.174e-08, 298.15, 73.703}}));
		list.add(veri("R600", 0, new double[][] {{425.125, 3796.0, 0.201, -0.00477693, 0, 1, 58.122, 4}},
				new double[][] {{3.96, 0.3715, -0.0001834, 3.5e-08, 298.15, 99.347}}));
		list.add(veri("R600a", 0, new double[][] {{407.81, 3629.0, 0.184, -0.0054706, 0, 1, 58.122, 4}},
				new double[][] {{-7.913, 0.416, -0.0002301, 4.991e-08, 298.15, 96.986}}));
		list.add(veri("R1150", 0, new double[][] {{282.35, 5041.8, 0.0866, -0.00402169, 0, 1, 28.054, 4}},
				new double[][] {{3.95, 0.1564, -8.344e-05, 1.767e-08, 298.15, 43.632}}));
		list.add(veri("R1270", 0, new double[][] {{364.21, 4555.0, 0.146, -0.00486268, 0, 1, 42.08, 4}},
				new double[][] {{3.15, 0.2383, -0.0001218, 2.462e-08, 298.15, 64.024}}));
		list.add(veri("R702", 0, new double[][] {{33.145, 1296.4, -0.219, -0.00574344, 0, 1, 2.016, 2.5}},
				new double[][] {{20.786, 0, 0, 0, 298.15, 20.786}}));
		list.add(veri("R702p", 0, new double[][] {{32.938, 1285.8, -0.219, -0.00565161, 0, 1, 2.016, 2.5}},
				new double[][] {{20.786, 0, 0, 0, 298.15, 20.786}}));
		list.add(veri("R704", 0, new double[][] {{5.1953, 227.6, -0.382, -0.00432541, 0, 1, 4.0026, 2.5}},
				new double[][] {{20.786, 0, 0, 0, 298.15, 20.786}}));
		list.add(veri("R728", 0, new double[][] {{126.192, 3395.8, 0.0372, -0.00403923, 0, 1, 28.013, 3.5}},
				new double[][] {{29.1, 0, 0, 0, 298.15, 29.1}}));
		list.add(veri("R732", 0, new double[][] {{154.581, 5043.0, 0.0222, -0.00317007, 0, 1, 31.999, 3.5}},
				new double[][] {{29.1, 0, 0, 0, 298.15, 29.1}}));
		list.add(veri("R740", 0, new double[][] {{150.687, 4863.0, -0.0022, -0.00342815, 0, 1, 39.948, 2.5}},
				new double[][] {{20.786, 0, 0, 0, 298.15, 20.786}}));
		Iterator<refrigerantData> it = list.iterator();
		while (it.hasNext()) {
			// Each entry is assigned to d in turn until the match, so with no match d ends as R740
			// and the returned string holds every name.
			d = it.next();
			s = s + d.refrigerantName + " ";
			if (d.refrigerantName.equals(name)) break;
		}
		return s;
	}

	// R verilmezse (0) karışımın mol kütlesinden hesaplanır
	static refrigerantData veri(String name, double R, double[][] b, double[][] cp) {
		if (R == 0) {
			double n = 0;
			for (int i = 0; i < b.length; i++) n += b[i][5] / b[i][6];
			// Ru times the kmol per kg of the blend is Ru over the molar mass; for R22, 8.314462 /
			// 86.468 gives about 0.0962 kJ/kgK.
			R = 8.314462 * n;
		}
		refrigerantData rd = new refrigerantData(name, R, b);
		rd.Cp_gir(cp);
		return rd;
	}

	// ---------------- hal denklemi ----------------

	// sqrt(a_i) ve sıcaklığa göre türevi, i bileşeni için
	double[] aKok(int i, double T) {
		double Tc = d.B[i][0], Pc = d.B[i][1], w = d.B[i][2], k1 = d.B[i][4];
		double ac = Math.sqrt(0.45724 * Ru * Ru * Tc * Tc / Pc);
		// With k1 zero, the Peng-Robinson polynomial in the acentric factor w is used, m is
		// constant and dm is 0. A nonzero k1 selects a cubic in w and adds the temperature term.
		// Among the listed entries, only R718 has a nonzero k1.
		double m0 = (k1 == 0) ? 0.37464 + 1.54226 * w - 0.26992 * w * w
				: 0.378893 + 1.4897153 * w - 0.17131848 * w * w + 0.0196554 * w * w * w;
		double Tr = T / Tc, sq = Math.sqrt(Tr);
		double m = m0 + k1 * (1 + sq) * (0.7 - Tr);
		double dm = k1 * ((0.7 - Tr) / (2 * Tc * sq) - (1 + sq) / Tc);
		// The second value follows from the product rule on ac (1 + m(1 - sqrt Tr)), since the
		// temperature derivative of sqrt Tr is 1/(2 Tc sqrt Tr).
		return new double[] {ac * (1 + m * (1 - sq)), ac * (dm * (1 - sq) - m / (2 * Tc * sq))};
	}

	// Peng-Robinson a, da/dT, b ve hacim kaydırması c (molar)
	double[] prab(double T) {
		double S = 0, dS = 0, b = 0, c = 0;
		for (int i = 0; i < x.length; i++) {
			double[] q = aKok(i, T);
			// Mixing the square roots linearly makes a the square of their mole-weighted sum, a
			// geometric-mean rule with no interaction coefficient; da/dT is then 2 S dS.
			S += x[i] * q[0];
			dS += x[i] * q[1];
			// b and the volume shift c mix linearly in mole fraction. For a pure fluid, x has a
			// single entry of 1 and these reduce to the component values.
			b += x[i] * 0.07780 * Ru * d.B[i][0] / d.B[i][1];
			c += x[i] * d.B[i][3];
		}
		return new double[] {S * S, 2 * S * dS, b, c};
	}

	public double P(double t, double v) {
		// For R134a both P and dPdT go to the MBWR equation, so v_tP, sapma, h and s built on them
		// use it too.
		if (mbwr != null) return mbwr.P(t, v);
		// v times M is the molar volume, shifted by c before it enters the cubic equation.
		double T = t + 273.15, q[] = prab(T), vm = v * M + q[3];
		return Ru * T / (vm - q[2]) - q[0] / (vm * vm + 2 * q[2] * vm - q[2] * q[2]);
	}

	public double dPdT(double t, double v) {
		if (mbwr != null) return mbwr.dPdT(t, v);
		double T = t + 273.15, q[] = prab(T), vm = v * M + q[3];
		// Analytic derivative at constant v of the expression in P, used by sapma; dPdT_say gives
		// a central difference of P over plus and minus 0.01 K.
		return Ru / (vm - q[2]) - q[1] / (vm * vm + 2 * q[2] * vm - q[2] * q[2]);
	}

	public double dPdT_say(double t, double v) {
		return (P(t + .01, v) - P(t - .01, v)) / .02;
	}

	// ideal gaz özgül ısısı, kJ/kgK
	public double Cp(double t) {
		double T = t + 273.15, c = 0;
		for (int i = 0; i < x.length; i++) {
			double[] a = d.cp[i];
			// The polynomial is in J/molK, which equals kJ/kmolK, and is floored at B[i][7] times
			// Ru. For R134a at 25 C it gives about 84.96, so Cp is about 84.96 / 102.03 = 0.833
			// kJ/kgK.
			c += x[i] * Math.max(a[0] + a[1] * T + a[2] * T * T + a[3] * T * T * T, d.B[i][7] * Ru);
		}
		return c / M;
	}

	public double Cv(double t) {
		return Cp(t) - d.R;
	}

	// t1'den t2'ye ideal gaz cp ve cp/T integralleri
	double[] intCp(double t1, double t2) {
		// The ten nodes are mapped from [-1, 1] onto [t1, t2] with half-width a and midpoint b. t1
		// above t2 gives a negative integral, and equal limits give zeros.
		double a = (t2 - t1) / 2, b = (t2 + t1) / 2, i1 = 0, i2 = 0;
		for (int i = 0; i < 10; i++) {
			double t = b + a * xg[i], c = Cp(t);
			i1 += a * ag[i] * c;
			// i2 divides by absolute temperature, giving the ideal-gas entropy change at constant
			// pressure.
			i2 += a * ag[i] * c / (t + 273.15);
		}
		return new double[] {i1, i2};
	}

	// ideal gazdan sapma: iç enerji ve entropi, yoğunluk üzerinden 0'dan 1/v'ye integral
	double[] sapma(double t, double v) {
		// The integral runs in density from 0 to ro = 1/v, mapped as in intCp; the Gauss nodes
		// never reach zero density, so the ideal-gas limit needs no special point.
		double T = t + 273.15, ro = 1 / v, a = ro / 2, ur = 0, sr = 0;
		for (int i = 0; i < 10; i++) {
			double ri = a + a * xg[i], vi = 1 / ri, p = P(t, vi), dp = dPdT(t, vi);
			// ur integrates (P - T dP/dT)/ro^2, the real-fluid internal energy minus the ideal gas
			// at the same t. sr integrates (R ro - dP/dT)/ro^2, the entropy difference at the same
			// t and v. With P in kPa and ro in kg/m3, these come out in kJ/kg and kJ/kgK.
			ur += a * ag[i] * (p - T * dp) / (ri * ri);
			sr += a * ag[i] * (d.R * ri - dp) / (ri * ri);
		}
		return new double[] {ur, sr};
	}

	public double h(double t, double v) {
		double[] s1 = sapma(t, v), s0 = sapma(ta, va), c = intCp(ta, t);
		// h is the ideal-gas cp integral plus the internal-energy departure plus P v minus R T,
		// taken relative to the reference state. At (ta, va) the integral is 0 and the bracketed
		// terms cancel, leaving ha.
		return ha + c[0] + s1[0] + P(t, v) * v - d.R * (t + 273.15) - (s0[0] + P(ta, va) * va - d.R * (ta + 273.15));
	}

	public double u(double t, double v) {
		return h(t, v) - P(t, v) * v;
	}

	public double s(double t, double v) {
		double[] s1 = sapma(t, v), s0 = sapma(ta, va), c = intCp(ta, t);
		// The ideal-gas part is the cp/T integral minus R ln(T/Ta) plus R ln(v/va), which equals
		// cv/T integrated plus the volume term; at (ta, va) every correction is 0.
		return sa + c[1] - d.R * Math.log((t + 273.15) * va / ((ta + 273.15) * v)) + s1[1] - s0[1];
	}

	// buhar tarafındaki kök: ideal gaz hacminden küçülerek P(t,v)=P'yi geçen ilk hacim, sonra yarılama
	public double v_tP(double t, double P) {
		// Starting at the ideal-gas volume, v1 grows by 1.5 until P(t, v1) is at or below the
		// target, so v1 starts on the low-pressure side.
		double v1 = d.R * (t + 273.15) / P;
		while (P(t, v1) > P) v1 *= 1.5;
		double v0 = v1, p0 = P(t, v0);
		for (int i = 0; i < 400; i++) {
			double v2 = v0 * 0.95, p2 = P(t, v2);
			// Stepping down 5% at a time, the scan stops when the pressure reaches the target or
			// begins to fall, which marks the top of the vapour branch. v1 takes the last scanned
			// volume and v0 the step that ended the scan; 400 steps shrink the volume by about
			// 1e-9.
			if (p2 >= P || p2 < p0) { v1 = v0; v0 = v2; break; }
			v0 = v2;
			p0 = p2;
		}
		for (int i = 0; i < 200 && Math.abs(v1 - v0) > 1e-14 * v1; i++) {
			double vm = (v0 + v1) / 2;
			// Bisection keeps v0 where P is above the target and v1 where it is not, until the two
			// agree to 1e-14 relative or 200 halvings pass.
			if (P(t, vm) > P) v0 = vm;
			else v1 = vm;
		}
		return (v0 + v1) / 2;
	}

	// ---------------- doyma ----------------

	public double Ps(double t) {
		return r.Psb(t);
	}

	// doymuş buhar hacmi hal denkleminden, çiğlenme basıncında
	double vg(double t) {
		// The saturated vapour volume comes from the equation of state, not the tables, so it
		// matches the volumes buhar uses above the dew line.
		return v_tP(t, r.Psd(t));
	}

	// {P, t, v, h, u, s, x}
	double[] sivi(double t, double P) {
		double v = r.vl(t), h = r.h_l(t);
		// Compressed liquid is taken at saturation: v, h and s are the saturated-liquid values at
		// t, u uses the bubble pressure at t, and only the P slot holds the given pressure.
		return new double[] {P, t, v, h, h - r.Psb(t) * v, r.s_l(t), 0};
	}

	double[] buhar(double t, double v) {
		double P = P(t, v);
		return new double[] {P, t, v, h(t, v), u(t, v), s(t, v), 1};
	}

	double[] karisim(double[] l, double[] g, double q) {
		double[] y = new double[7];
		// Every slot from P to s is interpolated linearly in quality, t included, so a blend's
		// two-phase temperature lies between its bubble and dew values; for example, q 0.25 gives
		// 0.75 of the liquid value plus 0.25 of the vapour value.
		for (int i = 0; i < 6; i++) y[i] = (1 - q) * l[i] + q * g[i];
		y[6] = q;
		return y;
	}

	// sıcaklık ve kuruluk derecesi
	double[] doymus_t(double t, double q) {
		// At fixed t, the vapour side sits at the dew pressure and the liquid side at the bubble
		// pressure, so P is interpolated too.
		double vv = vg(t), hv = r.h_v(t), Pd = r.Psd(t);
		double[] g = {Pd, t, vv, hv, hv - Pd * vv, r.s_v(t), 1};
		return karisim(sivi(t, r.Psb(t)), g, q);
	}

	// basınç ve kuruluk derecesi; karışımlarda sıvı kabarcık, buhar çiğlenme sıcaklığında
	double[] doymus_p(double P, double q) {
		// At fixed P, the liquid side is at the bubble temperature tb and the vapour side at the
		// dew temperature td, with its volume taken from v_tP.
		double tb = r.Tsb(P), td = r.Tsd(P), vv = v_tP(td, P), hv = r.h_v(td);
		double[] g = {P, td, vv, hv, hv - P * vv, r.s_v(td), 1};
		return karisim(sivi(tb, P), g, q);
	}

	double[] tp(double t, double P) {
		double tb = r.Tsb(P), td = r.Tsd(P);
		// The 1e-6 margin sends a temperature at the bubble point to the liquid branch. The
		// two-phase branch needs td above tb, and quality is the fraction of the glide; for
		// example, tb -40, td -35 and t -37 give 0.6.
		if (t <= tb + 1e-6) return sivi(t, P);
		if (t < td) return doymus_p(P, (t - tb) / (td - tb));
		return buhar(t, v_tP(t, P));
	}

	double[] tv(double t, double v) {
		double vl = r.vl(t), vv = vg(t);
		if (v <= vl) return sivi(t, r.Psb(t));
		// The lever rule between the saturated-liquid volume and the equation-of-state
		// saturated-vapour volume at t gives the quality.
		if (v < vv) return doymus_t(t, (v - vl) / (vv - vl));
		return buhar(t, v);
	}

	double[] pv(double P, double v) {
		double[] l = doymus_p(P, 0), g = doymus_p(P, 1);
		if (v <= l[2]) {
			double t0 = r.ts(-1e9), t1 = l[1];
			// One hundred halvings from the table's lowest temperature up to the bubble
			// temperature find where the saturated-liquid volume equals v; this needs vl to rise
			// with t.
			for (int i = 0; i < 100; i++) { double tm = (t0 + t1) / 2; if (r.vl(tm) < v) t0 = tm; else t1 = tm; }
			return sivi((t0 + t1) / 2, P);
		}
		if (v < g[2]) return doymus_p(P, (v - l[2]) / (g[2] - l[2]));
		double t0 = g[1], t1 = g[1] + 1000;
		// Above the dew volume, temperature is bisected in [td, td + 1000] for P(t, v) = P, which
		// needs P to rise with t at constant v; a root beyond that range ends at the upper limit.
		for (int i = 0; i < 100; i++) { double tm = (t0 + t1) / 2; if (P(tm, v) < P) t0 = tm; else t1 = tm; }
		return buhar((t0 + t1) / 2, v);
	}

	// t ile h (k=3), u (k=4) veya s (k=5)
	double[] t_(double t, double y, int k) {
		double[] l = doymus_t(t, 0), g = doymus_t(t, 1);
		// A value at or below the saturated liquid returns the saturated liquid itself; no
		// compressed-liquid state is searched at fixed t.
		if (y <= l[k]) return l;
		if (y < g[k]) return doymus_t(t, (y - l[k]) / (g[k] - l[k]));
		// The vapour search bisects ln v between the saturated vapour volume and e^12 (about
		// 163000) times it, which assumes the property rises with volume at constant t.
		double a0 = Math.log(g[2]), a1 = a0 + 12;
		for (int i = 0; i < 100; i++) {
			double am = (a0 + a1) / 2;
			if (buhar(t, Math.exp(am))[k] < y) a0 = am; else a1 = am;
		}
		return buhar(t, Math.exp((a0 + a1) / 2));
	}

	// P ile h (k=3), u (k=4) veya s (k=5)
	double[] p_(double P, double y, int k) {
		double[] l = doymus_p(P, 0), g = doymus_p(P, 1);
		if (y <= l[k]) {
			double t0 = r.ts(-1e9), t1 = l[1];
			// The liquid side bisects temperature on the saturated-liquid value, from the table's
			// lowest temperature up to the bubble temperature.
			for (int i = 0; i < 100; i++) { double tm = (t0 + t1) / 2; if (sivi(tm, P)[k] < y) t0 = tm; else t1 = tm; }
			return sivi((t0 + t1) / 2, P);
		}
		if (y < g[k]) return doymus_p(P, (y - l[k]) / (g[k] - l[k]));
		// The vapour search spans 500 degrees above the dew temperature and solves v_tP at each
		// trial temperature, so every step includes a full volume root search.
		double t0 = g[1], t1 = g[1] + 500;
		for (int i = 0; i < 100; i++) {
			double tm = (t0 + t1) / 2;
			if (buhar(tm, v_tP(tm, P))[k] < y) t0 = tm; else t1 = tm;
		}
		double t = (t0 + t1) / 2;
		return buhar(t, v_tP(t, P));
	}

	/**
	 * Bilinen değişken çifti (tx, tp, tv, th, tu, ts, pv, pt, ph, pu, ps, px, vp, vt) ve değerleri
	 * verilince {P, t, v, h, u, s, x}. Sıkıştırılmış sıvı aynı sıcaklıktaki doymuş sıvı alınır (x=0),
	 * kızgın buharda x=1.
	 */
	public double[] property(String pair, double a, double b) {
		// Each pair names a and b in order, and a reversed pair swaps the arguments; for example,
		// pt with (P, t) calls tp(t, P).
		if (pair.equals("tx")) return doymus_t(a, b);
		if (pair.equals("px")) return doymus_p(a, b);
		if (pair.equals("tp")) return tp(a, b);
		if (pair.equals("pt")) return tp(b, a);
		if (pair.equals("tv")) return tv(a, b);
		if (pair.equals("vt")) return tv(b, a);
		if (pair.equals("pv")) return pv(a, b);
		if (pair.equals("vp")) return pv(b, a);
		if (pair.equals("th")) return t_(a, b, 3);
		if (pair.equals("tu")) return t_(a, b, 4);
		if (pair.equals("ts")) return t_(a, b, 5);
		if (pair.equals("ph")) return p_(a, b, 3);
		if (pair.equals("pu")) return p_(a, b, 4);
		if (pair.equals("ps")) return p_(a, b, 5);
		// An unrecognised pair gives null.
		return null;
	}
}
