import java.util.function.DoubleUnaryOperator;

/**
 * Water and steam properties from the IAPWS industrial formulation 1997 (IAPWS-IF97): region 1
 * (liquid), region 2 (vapour), region 3 (near-critical, solved for density) and region 4
 * (saturation line). Surface tension, viscosity and thermal conductivity follow the IAPWS
 * releases of 1994, 2008 and 2011 (the last two without their critical-enhancement terms).
 * <p>
 * Units: T in degrees C, P in bar, v in m3/kg, h and u in kJ/kg, s in kJ/kgK.
 * property(pair, a, b) returns {P, T, v, h, u, s, x} for the pairs "tp" (T, P), "ph" (P, h),
 * "ps" (P, s), "px" (P, x) and "tx" (T, x). Outside the saturation dome x is 0 for liquid and 1
 * for vapour (above the critical pressure, 0 below and 1 above the critical temperature); "tp"
 * exactly on the saturation line gives saturated vapour.
 */
public class steam {

	static final double R = 0.461526; // kJ/kgK
	static final double Tc = 647.096; // K
	static final double Pc = 22.064; // MPa
	static final double rhoc = 322.0; // kg/m3

	// region 1, Gibbs free energy gamma(pi, tau), pi = p/16.53 MPa, tau = 1386 K/T
	static final int[] I1 = { 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 3, 3, 3, 4, 4, 4, 5, 8, 8,
			21, 23, 29, 30, 31, 32 };
	static final int[] J1 = { -2, -1, 0, 1, 2, 3, 4, 5, -9, -7, -1, 0, 1, 3, -3, 0, 1, 3, 17, -4, 0, 6, -5, -2, 10,
			-8, -11, -6, -29, -31, -38, -39, -40, -41 };
	static final double[] n1 = { 0.14632971213167, -0.84548187169114, -0.37563603672040e1, 0.33855169168385e1,
			-0.95791963387872, 0.15772038513228, -0.16616417199501e-1, 0.81214629983568e-3, 0.28319080123804e-3,
			-0.60706301565874e-3, -0.18990068218419e-1, -0.32529748770505e-1, -0.21841717175414e-1,
			-0.52838357969930e-4, -0.47184321073267e-3, -0.30001780793026e-3, 0.47661393906987e-4,
			-0.44141845330846e-5, -0.72694996297594e-15, -0.31679644845054e-4, -0.28270797985312e-5,
			-0.85205128120103e-9, -0.22425281908000e-5, -0.65171222895601e-6, -0.14341729937924e-12,
			-0.40516996860117e-6, -0.12734301741641e-8, -0.17424871230634e-9, -0.68762131295531e-18,
			0.14478307828521e-19, 0.26335781662795e-22, -0.11947622640071e-22, 0.18228094581404e-23,
			-0.93537087292458e-25 };

	// region 2, ideal-gas part, pi = p/1 MPa, tau = 540 K/T
	static final int[] J0 = { 0, 1, -5, -4, -3, -2, -1, 2, 3 };
	static final double[] n0 = { -0.96927686500217e1, 0.10086655968018e2, -0.56087911283020e-2,
			0.71452738081455e-1, -0.40710498223928, 0.14240819171444e1, -0.43839511319450e1, -0.28408632460772,
			0.21268463753307e-1 };
	// region 2, residual part
	static final int[] I2 = { 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 4, 4, 4, 5, 6, 6, 6, 7, 7, 7, 8, 8, 9, 10,
			10, 10, 16, 16, 18, 20, 20, 20, 21, 22, 23, 24, 24, 24 };
	static final int[] J2 = { 0, 1, 2, 3, 6, 1, 2, 4, 7, 36, 0, 1, 3, 6, 35, 1, 2, 3, 7, 3, 16, 35, 0, 11, 25, 8, 36,
			13, 4, 10, 14, 29, 50, 57, 20, 35, 48, 21, 53, 39, 26, 40, 58 };
	static final double[] n2 = { -0.17731742473213e-2, -0.17834862292358e-1, -0.45996013696365e-1,
			-0.57581259083432e-1, -0.50325278727930e-1, -0.33032641670203e-4, -0.18948987516315e-3,
			-0.39392777243355e-2, -0.43797295650573e-1, -0.26674547914087e-4, 0.20481737692309e-7,
			0.43870667284435e-6, -0.32277677238570e-4, -0.15033924542148e-2, -0.40668253562649e-1,
			-0.78847309559367e-9, 0.12790717852285e-7, 0.48225372718507e-6, 0.22922076337661e-5,
			-0.16714766451061e-10, -0.21171472321355e-2, -0.23895741934104e2, -0.59059564324270e-17,
			-0.12621808899101e-5, -0.38946842435739e-1, 0.11256211360459e-10, -0.82311340897998e1,
			0.19809712802088e-7, 0.10406965210174e-18, -0.10234747095929e-12, -0.10018179379511e-8,
			-0.80882908646985e-10, 0.10693031879409, -0.33662250574171, 0.89185845355421e-24,
			0.30629316876232e-12, -0.42002467698208e-5, -0.59056029685639e-25, 0.37826947613457e-5,
			-0.12768608934681e-14, 0.73087610595061e-28, 0.55414715350778e-16, -0.94369707241210e-6 };

	// region 3, Helmholtz free energy phi(delta, tau), delta = rho/322, tau = 647.096 K/T
	static final double n3_1 = 0.10658070028513e1;
	static final int[] I3 = { 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 4, 4, 4, 4, 5, 5, 5,
			6, 6, 6, 7, 8, 9, 9, 10, 10, 11 };
	static final int[] J3 = { 0, 1, 2, 7, 10, 12, 23, 2, 6, 15, 17, 0, 2, 6, 7, 22, 26, 0, 2, 4, 16, 26, 0, 2, 4, 26,
			1, 3, 26, 0, 2, 26, 2, 26, 2, 26, 0, 1, 26 };
	static final double[] n3 = { -0.15732845290239e2, 0.20944396974307e2, -0.76867707878716e1,
			0.26185947787954e1, -0.28080781148620e1, 0.12053369696517e1, -0.84566812812502e-2,
			-0.12654315477714e1, -0.11524407806681e1, 0.88521043984318, -0.64207765181607, 0.38493460186671,
			-0.85214708824206, 0.48972281541877e1, -0.30502617256965e1, 0.39420536879154e-1, 0.12558408424308,
			-0.27999329698710, 0.13899799569460e1, -0.20189915023570e1, -0.82147637173963e-2,
			-0.47596035734923, 0.43984074473500e-1, -0.44476435428739, 0.90572070719733, 0.70522450087967,
			0.10770512626332, -0.32913623258954, -0.50871062041158, -0.22175400873096e-1, 0.94260751665092e-1,
			0.16436278447961, -0.13503372241348e-1, -0.14834345352472e-1, 0.57922953628084e-3,
			0.32308904703711e-2, 0.80964802996215e-4, -0.16557679795037e-3, -0.44923899061815e-4 };

	// region 4, saturation line
	static final double[] n4 = { 0.11670521452767e4, -0.72421316703206e6, -0.17073846940092e2,
			0.12020824702470e5, -0.32325550322333e7, 0.14915108613530e2, -0.48232657361591e4, 0.40511340542057e6,
			-0.23855557567849, 0.65017534844798e3 };

	// boundary between regions 2 and 3
	static final double[] nB23 = { 0.34805185628969e3, -0.11671859879975e1, 0.10192970039326e-2 };

	// ---------------------------------------------------------------- property pairs

	/**
	 * State from a pair of properties: "tp" (T C, P bar), "ph" (P bar, h kJ/kg), "ps" (P bar, s
	 * kJ/kgK), "px" (P bar, x) or "tx" (T C, x). Returns {P, T, v, h, u, s, x}.
	 */
	public double[] property(String pair, double a, double b) {
		if (pair.equals("tp")) {
			double T = a + 273.15, p = b / 10.0;
			double[] st = state(T, p);
			return result(p, T, st, single_x(T, p));
		} else if (pair.equals("ph")) {
			return inverse(a / 10.0, b, 1);
		} else if (pair.equals("ps")) {
			return inverse(a / 10.0, b, 3);
		} else if (pair.equals("px")) {
			double p = Math.min(a / 10.0, Pc);
			return saturated(Tsat(p), b);
		} else if (pair.equals("tx")) {
			return saturated(Math.min(a + 273.15, Tc), b);
		}
		throw new IllegalArgumentException("steam.property: unknown pair " + pair);
	}

	/** Saturation temperature (C) at pressure P (bar). */
	public double Ts(double P) {
		return Tsat(Math.min(P / 10.0, Pc)) - 273.15;
	}

	/** Specific volume (m3/kg) at T (C) and P (bar). */
	public double v_tp(double T, double P) {
		return state(T + 273.15, P / 10.0)[0];
	}

	/** Saturated vapour specific volume (m3/kg) at T (C). */
	public double vsg_t(double T) {
		return sat(Math.min(T + 273.15, Tc))[1][0];
	}

	/** Saturated liquid specific volume (m3/kg) at T (C). */
	public double vsl_t(double T) {
		return sat(Math.min(T + 273.15, Tc))[0][0];
	}

	/** Pressure (bar) at T (C) and v (m3/kg); the saturation pressure inside the dome. */
	public double P(double T, double v) {
		final double TK = T + 273.15;
		double plo = 1e-6, phi = 100.0;
		if (TK < Tc) {
			double[][] sl = sat(TK);
			if (v >= sl[0][0] && v <= sl[1][0])
				return psat(TK) * 10.0;
			if (v > sl[1][0])
				phi = psat(TK);
			else
				plo = psat(TK);
		}
		// v falls as p rises, on either side of the dome
		double p = solve(q -> v - state(TK, Math.exp(q))[0], Math.log(plo), Math.log(phi));
		return Math.exp(p) * 10.0;
	}

	/** Temperature (C) at P (bar) and v (m3/kg); the saturation temperature inside the dome. */
	public double t_pv(double P, double v) {
		final double p = P / 10.0;
		double Tlo = 273.16, Thi = 1073.15;
		if (p < Pc) {
			double Tsat = Tsat(p);
			double[][] sl = sat(Tsat);
			if (v >= sl[0][0] && v <= sl[1][0])
				return Tsat - 273.15;
			if (v > sl[1][0])
				Tlo = Tsat;
			else
				Thi = Tsat;
		}
		return solve(T -> state(T, p)[0] - v, Tlo, Thi) - 273.15;
	}

	/** Enthalpy (kJ/kg) at T (C) and v (m3/kg); a liquid-vapour mixture inside the dome. */
	public double h(double T, double v) {
		double TK = T + 273.15;
		if (TK < Tc) {
			double[][] sl = sat(TK);
			if (v >= sl[0][0] && v <= sl[1][0]) {
				double x = (v - sl[0][0]) / (sl[1][0] - sl[0][0]);
				return sl[0][1] + x * (sl[1][1] - sl[0][1]);
			}
		}
		return state(TK, P(T, v) / 10.0)[1];
	}

	/** Temperature (C) at P (bar) and h (kJ/kg). */
	public double t_ph(double P, double h) {
		return property("ph", P, h)[1];
	}

	/** Surface tension (mN/m) of water against its vapour at T (C), IAPWS 1994. */
	public double sigma(double T) {
		double tau = 1.0 - (T + 273.15) / Tc;
		if (tau <= 0)
			return 0.0;
		return 235.8 * Math.pow(tau, 1.256) * (1.0 - 0.625 * tau);
	}

	/** Viscosity (micro Pa s) of saturated liquid at T (C). */
	public double vis_stl(double T) {
		double TK = Math.min(T + 273.15, Tc);
		return viscosity(TK, 1.0 / sat(TK)[0][0]);
	}

	/** Viscosity (micro Pa s) of saturated vapour at T (C). */
	public double vis_stv(double T) {
		double TK = Math.min(T + 273.15, Tc);
		return viscosity(TK, 1.0 / sat(TK)[1][0]);
	}

	/** Thermal conductivity (mW/mK) of saturated liquid at T (C). */
	public double cond_stl(double T) {
		double TK = Math.min(T + 273.15, Tc);
		return conductivity(TK, 1.0 / sat(TK)[0][0]);
	}

	/** Thermal conductivity (mW/mK) of saturated vapour at T (C). */
	public double cond_stv(double T) {
		double TK = Math.min(T + 273.15, Tc);
		return conductivity(TK, 1.0 / sat(TK)[1][0]);
	}

	// ---------------------------------------------------------------- states

	/** {P bar, T C, v, h, u, s, x} from p (MPa), T (K) and {v, h, u, s}. */
	static double[] result(double p, double T, double[] st, double x) {
		return new double[] { p * 10.0, T - 273.15, st[0], st[1], st[2], st[3], x };
	}

	/**
	 * Liquid side: below the critical temperature and above the saturation pressure. A state on
	 * the saturation line itself is taken as saturated vapour.
	 */
	static boolean liquid(double T, double p) {
		return T < Tc && p > psat(T) * (1.0 + 1e-9);
	}

	/** Quality given to a single-phase state. */
	static double single_x(double T, double p) {
		return liquid(T, p) ? 0.0 : 1.0;
	}

	/** {v, h, u, s} at T (K) and p (MPa), in the region the pair falls in. */
	static double[] state(double T, double p) {
		if (T <= 623.15)
			return liquid(T, p) ? region1(T, p) : region2(T, p);
		if (p > pB23(T))
			return region3(density3(T, p, liquid(T, p)), T);
		return region2(T, p);
	}

	/** Saturated liquid (row 0) and vapour (row 1), each {v, h, u, s}, at T (K). */
	static double[][] sat(double T) {
		double p = psat(T);
		if (T <= 623.15)
			return new double[][] { region1(T, p), region2(T, p) };
		return new double[][] { region3(density3(T, p, true), T), region3(density3(T, p, false), T) };
	}

	/** Liquid-vapour mixture of quality x at T (K). */
	static double[] saturated(double T, double x) {
		double[][] sl = sat(T);
		double[] st = new double[4];
		for (int i = 0; i < 4; i++)
			st[i] = sl[0][i] + x * (sl[1][i] - sl[0][i]);
		return result(psat(T), T, st, x);
	}

	/**
	 * State at p (MPa) with h (k = 1) or s (k = 3) given: a mixture inside the dome, otherwise
	 * the temperature at which the property is met.
	 */
	static double[] inverse(double p, double y, int k) {
		double Tlo = 273.16, Thi = 1073.15;
		if (p < Pc) {
			double Ts = Tsat(p);
			double[][] sl = sat(Ts);
			if (y >= sl[0][k] && y <= sl[1][k]) {
				double x = (y - sl[0][k]) / (sl[1][k] - sl[0][k]);
				double[] st = new double[4];
				for (int i = 0; i < 4; i++)
					st[i] = sl[0][i] + x * (sl[1][i] - sl[0][i]);
				return result(p, Ts, st, x);
			}
			if (y > sl[1][k])
				Tlo = Ts;
			else
				Thi = Ts;
		}
		double T = solve(t -> state(t, p)[k] - y, Tlo, Thi);
		return result(p, T, state(T, p), single_x(T, p));
	}

	/** Root of an increasing function f between a and b by bisection. */
	static double solve(DoubleUnaryOperator f, double a, double b) {
		for (int i = 0; i < 200 && b - a > 1e-12 * Math.max(1.0, Math.abs(a)); i++) {
			double c = 0.5 * (a + b);
			if (f.applyAsDouble(c) > 0)
				b = c;
			else
				a = c;
		}
		return 0.5 * (a + b);
	}

	// ---------------------------------------------------------------- IF97 regions

	/** Region 1: {v, h, u, s} at T (K) and p (MPa). */
	static double[] region1(double T, double p) {
		double pi = p / 16.53, tau = 1386.0 / T;
		double a = 7.1 - pi, b = tau - 1.222;
		double g = 0, gp = 0, gt = 0;
		for (int i = 0; i < n1.length; i++) {
			double ai = Math.pow(a, I1[i]), bj = Math.pow(b, J1[i]);
			g += n1[i] * ai * bj;
			gp -= n1[i] * I1[i] * Math.pow(a, I1[i] - 1) * bj;
			gt += n1[i] * ai * J1[i] * Math.pow(b, J1[i] - 1);
		}
		double RT = R * T;
		return new double[] { RT * pi * gp / p / 1000.0, RT * tau * gt, RT * (tau * gt - pi * gp),
				R * (tau * gt - g) };
	}

	/** Region 2: {v, h, u, s} at T (K) and p (MPa). */
	static double[] region2(double T, double p) {
		double pi = p, tau = 540.0 / T, b = tau - 0.5;
		double g = Math.log(pi), gp = 1.0 / pi, gt = 0;
		for (int i = 0; i < n0.length; i++) {
			g += n0[i] * Math.pow(tau, J0[i]);
			gt += n0[i] * J0[i] * Math.pow(tau, J0[i] - 1);
		}
		for (int i = 0; i < n2.length; i++) {
			double pj = Math.pow(pi, I2[i]), bj = Math.pow(b, J2[i]);
			g += n2[i] * pj * bj;
			gp += n2[i] * I2[i] * Math.pow(pi, I2[i] - 1) * bj;
			gt += n2[i] * pj * J2[i] * Math.pow(b, J2[i] - 1);
		}
		double RT = R * T;
		return new double[] { RT * pi * gp / p / 1000.0, RT * tau * gt, RT * (tau * gt - pi * gp),
				R * (tau * gt - g) };
	}

	/** Region 3: {v, h, u, s} at density rho (kg/m3) and T (K). */
	static double[] region3(double rho, double T) {
		double d = rho / rhoc, tau = Tc / T;
		double f = n3_1 * Math.log(d), fd = n3_1 / d, ft = 0;
		for (int i = 0; i < n3.length; i++) {
			double di = Math.pow(d, I3[i]), tj = Math.pow(tau, J3[i]);
			f += n3[i] * di * tj;
			fd += n3[i] * I3[i] * Math.pow(d, I3[i] - 1) * tj;
			ft += n3[i] * di * J3[i] * Math.pow(tau, J3[i] - 1);
		}
		double RT = R * T;
		return new double[] { 1.0 / rho, RT * (tau * ft + d * fd), RT * tau * ft, R * (tau * ft - f) };
	}

	/** Region 3 pressure (MPa) at density rho (kg/m3) and T (K). */
	static double p3(double rho, double T) {
		double d = rho / rhoc, fd = n3_1 / d;
		for (int i = 0; i < n3.length; i++)
			fd += n3[i] * I3[i] * Math.pow(d, I3[i] - 1) * Math.pow(Tc / T, J3[i]);
		return rho * R * T * d * fd / 1000.0;
	}

	/**
	 * Region 3 density at T (K) and p (MPa). The liquid root is met first coming down from high
	 * density, the vapour (or supercritical) root coming up from low density.
	 */
	static double density3(double T, double p, boolean liquid) {
		double step = liquid ? -1.0 : 1.0;
		// 800 kg/m3 lies above every region 3 state (up to 100 MPa) and below the density where
		// the region 3 equation turns back
		double r0 = liquid ? 800.0 : 1.0, r1 = r0 + step;
		while (r1 > 0.5 && r1 < 800.5 && (p3(r1, T) - p) * step < 0) {
			r0 = r1;
			r1 += step;
		}
		double lo = Math.min(r0, r1), hi = Math.max(r0, r1);
		for (int i = 0; i < 100 && hi - lo > 1e-11 * hi; i++) {
			double c = 0.5 * (lo + hi);
			if (p3(c, T) > p) // p rises with density on either branch
				hi = c;
			else
				lo = c;
		}
		return 0.5 * (lo + hi);
	}

	/** Saturation pressure (MPa) at T (K). */
	static double psat(double T) {
		double th = T + n4[8] / (T - n4[9]);
		double A = th * th + n4[0] * th + n4[1];
		double B = n4[2] * th * th + n4[3] * th + n4[4];
		double C = n4[5] * th * th + n4[6] * th + n4[7];
		return Math.pow(2.0 * C / (-B + Math.sqrt(B * B - 4.0 * A * C)), 4);
	}

	/** Saturation temperature (K) at p (MPa). */
	static double Tsat(double p) {
		double be = Math.pow(p, 0.25);
		double E = be * be + n4[2] * be + n4[5];
		double F = n4[0] * be * be + n4[3] * be + n4[6];
		double G = n4[1] * be * be + n4[4] * be + n4[7];
		double D = 2.0 * G / (-F - Math.sqrt(F * F - 4.0 * E * G));
		return (n4[9] + D - Math.sqrt((n4[9] + D) * (n4[9] + D) - 4.0 * (n4[8] + n4[9] * D))) / 2.0;
	}

	/** Pressure (MPa) on the region 2-3 boundary at T (K). */
	static double pB23(double T) {
		return nB23[0] + nB23[1] * T + nB23[2] * T * T;
	}

	// ---------------------------------------------------------------- transport

	/** Viscosity (micro Pa s) at T (K) and density rho (kg/m3), IAPWS 2008. */
	static double viscosity(double T, double rho) {
		double t = T / Tc, d = rho / rhoc;
		double[] H0 = { 1.67752, 2.20462, 0.6366564, -0.241605 };
		double[][] H = { { 5.20094e-1, 2.22531e-1, -2.81378e-1, 1.61913e-1, -3.25372e-2, 0, 0 },
				{ 8.50895e-2, 9.99115e-1, -9.06851e-1, 2.57399e-1, 0, 0, 0 },
				{ -1.08374, 1.88797, -7.72479e-1, 0, 0, 0, 0 },
				{ -2.89555e-1, 1.26613, -4.89837e-1, 0, 6.98452e-2, 0, -4.35673e-3 },
				{ 0, 0, -2.57040e-1, 0, 0, 8.72102e-3, 0 }, { 0, 1.20573e-1, 0, 0, 0, 0, -5.93264e-4 } };
		double s0 = 0;
		for (int i = 0; i < 4; i++)
			s0 += H0[i] / Math.pow(t, i);
		double s1 = 0;
		for (int i = 0; i < 6; i++)
			for (int j = 0; j < 7; j++)
				s1 += H[i][j] * Math.pow(1.0 / t - 1.0, i) * Math.pow(d - 1.0, j);
		return 100.0 * Math.sqrt(t) / s0 * Math.exp(d * s1);
	}

	/** Thermal conductivity (mW/mK) at T (K) and density rho (kg/m3), IAPWS 2011. */
	static double conductivity(double T, double rho) {
		double t = T / Tc, d = rho / rhoc;
		double[] L0 = { 2.443221e-3, 1.323095e-2, 6.770357e-3, -3.454586e-3, 4.096266e-4 };
		double[][] L = { { 1.60397357, -0.646013523, 0.111443906, 0.102997357, -0.0504123634, 0.00609859258 },
				{ 2.33771842, -2.78843778, 1.53616167, -0.463045512, 0.0832827019, -0.00719201245 },
				{ 2.19650529, -4.54580785, 3.55777244, -1.40944978, 0.275418278, -0.0205938816 },
				{ -1.21051378, 1.60812989, -0.621178141, 0.0716373224, 0, 0 },
				{ -2.7203370, 4.57586331, -3.18369245, 1.1168348, -0.19268305, 0.012913842 } };
		double s0 = 0;
		for (int k = 0; k < 5; k++)
			s0 += L0[k] / Math.pow(t, k);
		double s1 = 0;
		for (int i = 0; i < 5; i++)
			for (int j = 0; j < 6; j++)
				s1 += L[i][j] * Math.pow(1.0 / t - 1.0, i) * Math.pow(d - 1.0, j);
		return Math.sqrt(t) / s0 * Math.exp(d * s1);
	}
}
