import javax.swing.JOptionPane;

// kazan sınıfı
class boiler {

	/**
	 * Fuel, air and exhaust are rebuilt on every set_boiler call. Exhaustanalysis is set only by
	 * the overload that takes a measured exhaust analysis, so exhaustanalysis() needs that
	 * overload to have run first.
	 */
	Gmix fuel, air, exhaust, exhaustanalysis;
	double Tg_fuel;
	double Tg_air;
	double Tg_exhaust;
	/**
	 * Supplied O2 divided by stoichiometric O2. A value of 1.0 is stoichiometric air, and hki
	 * searches between 1.0 and 50.0.
	 */
	double excess_air_coefficient;
	/**
	 * Sum of the raw fuel amounts before normalising. A zero total makes every normalised fraction
	 * NaN.
	 */
	double NT;
	double Q, Qmax;
	double eff;
	/**
	 * Moles of air per mole of normalised fuel. The factor 4.7619 is 100/21, for air that is 21%
	 * O2 and 79% N2. For methane, C=1 and H=4, so totalo2 = 2 and stoichiometric air = 9.52.
	 */
	double nair, nair_stoichiometric;

// verilen yakıt bileşimi için 
	public boiler(String[] symbols, double[] molal, double tf, double ta,
			double texh, double hc, boolean liquidH2O) {
		set_boiler(symbols, molal, tf, ta, texh, hc, liquidH2O);
	}

// baca gazı analizi de verildiğinde
	public boiler(String[] symbols, double[] molal, String[] symbols2,
			double[] molal2, double tf, double ta, double texh, double hc,
			boolean liquidH2O) {
		set_boiler(symbols, molal, symbols2, molal2, tf, ta, texh, hc,
				liquidH2O);
	}

// verilen yakıt bileşimi, fuel, air, and exhaust gas temps and excess air
	public void set_boiler(String[] symbols, double[] molal, double tf,
			double ta, double texh, double hc, boolean liquidH2O) {

		int ncomps = symbols.length;
		excess_air_coefficient = hc;
		Gas[] yakıt = new Gas[ncomps];

// yakıt gazlarının molal fraksiyonlar toplamı hesaplanıyor. Normalize edilmiş bir yakıt gazları molal fraksiyonu için. 
		NT = 0.0;
		for (int i = 0; i < ncomps; i++)
			NT += molal[i];

// normalleştirme
		for (int i = 0; i < ncomps; i++) {
			// This overwrites the caller's molal array in place. Input {2, 2} leaves {0.5, 0.5}
			// behind, so repeated solver calls see fractions that are already normalised.
			molal[i] = molal[i] / NT;
			yakıt[i] = new Gas(symbols[i], molal[i]);
		}

		double C, N2, O2, H, S, NO, NO2;
		C = N2 = O2 = H = S = NO = NO2 = 0.0;
		int atomlen;
		for (int i = 0; i < ncomps; i++) {
			atomlen = yakıt[i].atomList.length;
			// O and N atoms are summed into O2 and N2 as atom counts, which is why they are halved
			// later to get molecules. Any other element is only printed, and it takes no oxygen.
			for (int j = 0; j < atomlen; j++)
				if (yakıt[i].atomList[j].symbol.equals("C"))
					C += yakıt[i].N * yakıt[i].atomList[j].N;
				else if (yakıt[i].atomList[j].symbol.equals("H"))
					H += yakıt[i].N * yakıt[i].atomList[j].N;
				else if (yakıt[i].atomList[j].symbol.equals("O"))
					O2 += yakıt[i].N * yakıt[i].atomList[j].N;
				else if (yakıt[i].atomList[j].symbol.equals("S"))
					S += yakıt[i].N * yakıt[i].atomList[j].N;
				else if (yakıt[i].atomList[j].symbol.equals("N"))
					N2 += yakıt[i].N * yakıt[i].atomList[j].N;
				else
					System.out.println("listede olmıyan bir gaz mevcut : "
							+ yakıt[i].atomList[j].symbol);
		}
// stokiyometrik O2
		double totalo2 = C + S + H / 4.0 - O2 / 2.0;
// stokiyometrik hava (O2 + N2)
		nair_stoichiometric = totalo2 * 4.761904761904762;
// hava fazlalık katsayısı ile verilen O2
		double o2supplied = totalo2 * excess_air_coefficient;
// verilen hava
		nair = o2supplied * 4.761904761904762;
// giren entalpisinin standart halde 298'de alınması
		double H298 = 0.0;
		double H298out = 0;
		double H298hava = 0;

// bu satırda 298 de standart olan referans entalpisi yakıtın 298 deki entalpisi seçiliyor.
		for (int i = 0; i < ncomps; i++)
			H298 += yakıt[i].HT(298.0);

// stokiyometrik havanın 298 deki entalpisi
		Gas[] air_ = new Gas[2];
		// Stoichiometric air at 298 K is the reactant reference for Qmax, with N2 at 79/21 of the
		// O2.
		air_[0] = new Gas("o2", totalo2);
		air_[1] = new Gas("n2", totalo2 * 79.0 / 21.0);
		H298hava = air_[0].HT(298.0) + air_[1].HT(298.0);
		Gas[] exhaust_ = new Gas[5];
		exhaust_[0] = new Gas("co2", C);
// su sıvı ya da buhar olarak alınır
		double h2_n = 0.0;
		// Both branches give H/2 moles of water and differ only in the species name. The phase
		// changes the 298 K product enthalpy, and so Qmax, by the latent heat.
		if (liquidH2O) {
			h2_n = H / 2.0;
			exhaust_[1] = new Gas("h2ol", h2_n);
		} else {
			h2_n = H / 2.0;
			exhaust_[1] = new Gas("h2o", h2_n);
		}

		exhaust_[2] = new Gas("so2", S);
		// Exhaust N2 is the N2 from the air plus half the nitrogen atoms in the fuel.
		exhaust_[3] = new Gas("n2", totalo2 * 79.0 / 21.0 + N2 / 2.0);
		H298out = exhaust_[0].HT(298.0) + exhaust_[1].HT(298.0)
				+ exhaust_[2].HT(298.0) + exhaust_[3].HT(298.0);

		// Products minus reactants, both at 298 K. V_NM3_h and Ni divide by -Q, so heat released
		// is taken as negative. Eff is then a ratio of two same-signed values.
		Qmax = H298out - H298hava - H298;

// yakıtın giriş sıcaklığındaki entalpisi
		double Hfuel = 0.0;
		for (int i = 0; i < ncomps; i++)
			Hfuel += yakıt[i].HT(tf);
// AIR
		double Hair = 0.0;
		air_[0] = new Gas("o2", o2supplied);
		air_[1] = new Gas("n2", o2supplied * 79.0 / 21.0);
		Hair = air_[0].HT(ta) + air_[1].HT(ta);

// EXHAUST GASES 
		exhaust_[1] = new Gas("h2o", h2_n);
		// Real exhaust uses the supplied air. Leftover O2 is o2supplied - totalo2, which is
		// negative when hc < 1.
		exhaust_[3] = new Gas("n2", o2supplied * 79.0 / 21.0 + N2 / 2.0);
		exhaust_[4] = new Gas("o2", o2supplied - totalo2);
		double Hexh = 0.0;
		Hexh = exhaust_[0].HT(texh) + exhaust_[1].HT(texh)
				+ exhaust_[2].HT(texh) + exhaust_[3].HT(texh)
				+ exhaust_[4].HT(texh);
// Q üretilen ısı
		Q = Hexh - Hair - Hfuel;
		// Exhaust heat and the heating of excess air lower the magnitude of Q, so eff falls as
		// texh or hc rises.
		eff = Q / Qmax;
		fuel = new Gmix(yakıt);
		air = new Gmix(air_);
		exhaust = new Gmix(exhaust_);
		fuel = new Gmix(yakıt);
		air = new Gmix(air_);
		exhaust = new Gmix(exhaust_);
	}

	// verilen yakıt bileşimi için, CO ve CO2 ,fuel, air, ve  exhaust gas  temps ve  excess air
	public void set_boiler(String[] symbols, double[] molal, String[] symbols2,
			double[] molal2, double tf, double ta, double texh, double hc,
			boolean liquidH2O) {
		int ncomps = symbols.length;
		Gas[] yakıt = new Gas[ncomps];
		excess_air_coefficient = hc;

// yakıt gazlarının molal fraksiyonlarının toplamı hesaplanıyor. Normalize edilmiş bir yakıt gazları molal fraksiyonu için. 
		NT = 0.0;
		for (int i = 0; i < ncomps; i++)
			NT += molal[i];

// Normalleştir
		for (int i = 0; i < ncomps; i++) {
			molal[i] = molal[i] / NT;
			yakıt[i] = new Gas(symbols[i], molal[i]);
		}

		double C, N2, O2, H, S, NO, NO2;
		C = N2 = O2 = H = S = NO = NO2 = 0.0;
		int atomlen;
		for (int i = 0; i < ncomps; i++) {
			atomlen = yakıt[i].atomList.length;
			for (int j = 0; j < atomlen; j++)
				if (yakıt[i].atomList[j].symbol.equals("C"))
					C += yakıt[i].N * yakıt[i].atomList[j].N;
				else if (yakıt[i].atomList[j].symbol.equals("H"))
					H += yakıt[i].N * yakıt[i].atomList[j].N;
				else if (yakıt[i].atomList[j].symbol.equals("O"))
					O2 += yakıt[i].N * yakıt[i].atomList[j].N;
				else if (yakıt[i].atomList[j].symbol.equals("S"))
					S += yakıt[i].N * yakıt[i].atomList[j].N;
				else if (yakıt[i].atomList[j].symbol.equals("N"))
					N2 += yakıt[i].N * yakıt[i].atomList[j].N;
				else
					System.out.println("listede olmıyan bir gaz mevcut : "
							+ yakıt[i].atomList[j].symbol);
		}
// baca gazlarındaki molal fraksiyonlar toplamının hesaplanması.
		Gas[] exhaust2 = new Gas[molal2.length];
		double NT2 = 0.0;
		double NT3 = 0.0;
		for (int i = 0; i < exhaust2.length; i++)
			NT2 += molal2[i];
		for (int i = 0; i < exhaust2.length; i++)
			exhaust2[i] = new Gas(symbols2[i], molal2[i]);
		// Matched by exact gasName "co2" and "co". If neither is present, CO2 + CO is 0 and the
		// split divides by zero.
		double CO2 = 0.0;
		double CO = 0.0;
		for (int i = 0; i < exhaust2.length; i++) {
			if (exhaust2[i].gasName.equals("co2"))
				CO2 = exhaust2[i].N;
			if (exhaust2[i].gasName.equals("co"))
				CO = exhaust2[i].N;
		}
		double C2, N22, O22, H2, S2;
		C2 = N22 = O22 = H2 = S2 = 0.0;
		int l = exhaust2.length;
		for (int i = 0; i < l; i++) {
			atomlen = exhaust2[i].atomList.length;
			for (int j = 0; j < atomlen; j++)
				if (exhaust2[i].atomList[j].symbol.equals("C"))
					C2 += exhaust2[i].N * exhaust2[i].atomList[j].N;
				else if (exhaust2[i].atomList[j].symbol.equals("H"))
					H2 += exhaust2[i].N * exhaust2[i].atomList[j].N;
				else if (exhaust2[i].atomList[j].symbol.equals("O"))
					O22 += exhaust2[i].N * exhaust2[i].atomList[j].N;
				else if (exhaust2[i].atomList[j].symbol.equals("S"))
					S2 += exhaust2[i].N * exhaust2[i].atomList[j].N;
				else if (exhaust2[i].atomList[j].symbol.equals("N"))
					N22 += exhaust2[i].N * exhaust2[i].atomList[j].N;
				else
					System.out.println("listede olmıyan bir gaz mevcut : "
							+ exhaust2[i].atomList[j].symbol);
		}
// baca gazındaki karbonun yakıttaki karbona oranı
		double burned_c = C2 / C * (1 - NT2);
// stokiyometrik O2
		double totalo2 = C + S + H / 4.0 - O2 / 2.0;
// H yi giren gazlardan hesapla
		double H298 = 0.0;
		double H298out = 0;
		double H298hava = 0;
		// Girişteki entalpinin standart koşullarda yani 298 K'de olarak alınması
		for (int i = 0; i < ncomps; i++)
			H298 += yakıt[i].HT(298.0);// herhangi bir temperature altındaki
										// gaz karışımının entalpisini hesaplar;
// air gases
		Gas[] air_ = new Gas[2];
		air_[0] = new Gas("o2", totalo2);
		air_[1] = new Gas("n2", totalo2 * 79.0 / 21.0);
		H298hava = air_[0].HT(298.0) + air_[1].HT(298.0);
// exhaust gases
		Gas[] exhaust_ = new Gas[6];
		// Fuel carbon is split in the measured CO2:CO ratio. With CO2 = 0.12 and CO = 0.03, 80% of
		// C goes to CO2 and 20% to CO.
		exhaust_[0] = new Gas("co2", C * CO2 / (CO2 + CO));
// su sıvı ya da buhar olarak alınır
		double h2_n = 0.0;
		if (liquidH2O) {
			h2_n = H / 2.0;
			exhaust_[1] = new Gas("h2ol", h2_n);
		} else {
			h2_n = H / 2.0;
			exhaust_[1] = new Gas("h2o", h2_n);
		}
		exhaust_[2] = new Gas("so2", S);
		exhaust_[3] = new Gas("n2", totalo2 * 79.0 / 21.0 + N2 / 2.0);
		exhaust_[5] = new Gas("co", C * CO / (CO2 + CO));
		// Slot 4 (O2) is still null here and is left out of the 298 K sum. All six slots are
		// filled before the Gmix is built.
		H298out = exhaust_[0].HT(298.0) + exhaust_[5].HT(298.0)
				+ exhaust_[1].HT(298.0) + exhaust_[2].HT(298.0)
				+ exhaust_[3].HT(298.0);

		Qmax = H298out - H298hava - H298;
// hava fazlalık katsayısı ile verilen O2
		double o2supplied = totalo2 * excess_air_coefficient;
// yakıtın giriş sıcaklığındaki entalpisi
		double Hfuel = 0.0;
		for (int i = 0; i < ncomps; i++)
			Hfuel += yakıt[i].HT(tf);
// Hair
		double Hair = 0.0;
		air_[0] = new Gas("o2", o2supplied);
		air_[1] = new Gas("n2", o2supplied * 79.0 / 21.0);
		Hair = air_[0].HT(ta) + air_[1].HT(ta);
// Hexhaust
		exhaust_[1] = new Gas("h2o", h2_n);
		exhaust_[3] = new Gas("n2", o2supplied * 79.0 / 21.0 + N2 / 2.0);
		exhaust_[4] = new Gas("o2", o2supplied - totalo2 + C * CO / (CO2 + CO) / 2.0);

		double Hexh = 0.0;
		Hexh = exhaust_[0].HT(texh) + exhaust_[5].HT(texh)
				+ exhaust_[1].HT(texh) + exhaust_[2].HT(texh)
				+ exhaust_[3].HT(texh) + exhaust_[4].HT(texh);
		Q = Hexh - Hair - Hfuel;
		eff = Q / Qmax;
		fuel = new Gmix(yakıt);
		air = new Gmix(air_);
		exhaust = new Gmix(exhaust_);
		exhaustanalysis = new Gmix(exhaust2);
	}

//bulunan değerler.. set_boiler'den...
	public double Qi() {
		return Q;
	}

	public double Qmax() {
		return Qmax;
	}

// Qreq S-TP den Nm3/h cinsinden
	public double V_NM3_h(double qreq) {
		double vol = 0;
		// R = 8314.5 J/(kmol·K) at 273.15 K and 101325 Pa gives m³ per kmol. The result is m³/h
		// only when Q is per kmol of fuel.
		vol = qreq / -Qi() * 8314.5 * 273.15 / 101325.0
				* 3600.0;
// qreq j/s = m3/S 3600 sn
		return vol;
	}

//qreq j/s, T tempk, P pressure (bar), sonuç m3/h cinsinden
	public double V_M3_h(double qreq, double T, double P) {
		double vol = 0;
		// P is in bar, and 1e5 converts it to Pa.
		vol = qreq / -Qi() * 8314.5 * T / (P * 1e5) * 3600.0; // qreq
																	// j/s = m3/S
																	// 3600
		return vol;
	}

// Qreq; j/s sonucları mol/hr olarak göster
	public double Ni(double qreq) {
		// Fuel per hour, in the same mole unit that Q is expressed per.
		return qreq / -Qi() * 3600.0;
	}

// kuru bazda baca gazı analizi
	public String exhaustanalysis() {
		String dry = "Exhaust analysis (dry basis): \n";
		for (int i = 0; i < exhaustanalysis.ngas; i++)
			dry += exhaustanalysis.gasList[i].gasName + " "
					+ exhaustanalysis.gasList[i].N + "\n";
		return dry;
	}

	public String exhaust() {
		String s = "Baca gazı : \n";
		for (int i = 0; i < exhaust.ngas; i++)
			s += "    " + exhaust.gasList[i].gasName + " "
					+ exhaust.gasList[i].N + "\n";
		return s;
	}

	public String fuel() {
		String s = "Yakıt : \n";
		for (int i = 0; i < fuel.ngas; i++)
			s += "    " + fuel.gasList[i].gasName + " " + fuel.gasList[i].N
					+ "\n";
		return s;
	}

	public String air() {
		String s = "Hava : \n ";
		for (int i = 0; i < air.ngas; i++)
			s += "    " + air.gasList[i].gasName + " " + air.gasList[i].N
					+ "\n";
		return s;
	}

	public double efficiency() {
		return eff;
	}

// verilen (hc) ve (texh) için hesaplanan Q ile istenen değer arasındaki fark
	double fp(String[] symbols, double[] molal, double tf, double ta,
			double texh, double hc, boolean liquidH2O, double qret) {
		// Each call recomputes every field. After Ti or hki, the fields describe the last trial
		// evaluated.
		set_boiler(symbols, molal, tf, ta, texh, hc, liquidH2O);
		return Qi() - qret;
	}

// bu kısım baca gazı sıcaklığını (texh) çözmek için kullanılıyor.
	public double Ti(String[] symbols, double[] molal,
			double tf, double ta, double hc, boolean liquidH2O, double qret) {

// ters bir quadratic interpolation kullnmak temperature bulmak için, başaşlangıçta texh lerin extrem noktaları kesme hatasını
// azatltmaığımız sürece bu sonucu vericektir.

// minimum ve maksimum temperature range baca gazı sıcaklıkları için...(K)
		double texhmin = ta;
		// Inverse quadratic interpolation for texh, bracketed from ta to 3000 K and starting at
		// the midpoint. It stops when the step falls below 0.001 K, when |f2| < 1e-5, or after 500
		// iterations.
		double texhmax = 3000.0;
		double tolerance = 0.0;
// iterasyon süresini  azaltmak için 
		int ITER_LIMIT = 500;
		int iter = 0;
// fonksiyon değeri için tolerans
		double tolerance1 = 0.00001;
		double slopetol = 0.001;

		double T0 = texhmin;
		double f0 = fp(symbols, molal, tf, ta, T0, hc, liquidH2O, qret);
		double T1 = texhmax;

		double f1 = fp(symbols, molal, tf, ta, T1, hc, liquidH2O, qret);
		double T2 = (T0 + T1) / 2.0;// initial guess.
		double f2 = fp(symbols, molal, tf, ta, T2, hc, liquidH2O, qret);

		// An exact zero at a starting point returns at once. This also avoids the zero factors in
		// the interpolation below.
		if (f0 == 0.0) {
			return T0;
		} else if (f1 == 0.0) {
			return T1;
		} else if (f2 == 0.0) {
			return T2;
		}
		// This is the root of the quadratic T(f) through the three points, taken at f=0. If two f
		// values are equal, the denominator is zero.
		double T3 = -(f1 * f2 * T0 * (f1 - f2) + f2 * f0 * T1 * (f2 - f0) + f0
				* f1 * T2 * (f0 - f1)) / ((f0 - f1) * (f1 - f2) * (f2 - f0));// ters kuadratik interpolasyon
		double f3 = fp(symbols, molal, tf, ta, T3, hc, liquidH2O, qret);
		double dT = Math.abs(T2 - T3);
		while (dT > slopetol && iter < ITER_LIMIT) {
			if (Math.abs(f2) < tolerance1) {
				return T2;
			} else {
				if (T3 < T0 || T3 > T1) {
					T3 = (T0 + T1) / 2.0; // aralığın orta noktası seçiliyor
					f3 = fp(symbols, molal, tf, ta, T3, hc, liquidH2O, qret);
					if (T3 > T2) {
						T0 = T2;// eğer predicted  nokta daha büyük bir nokta ise data kümesinde daha büyük ise 
						f0 = f2;
						T2 = T3; // bunu "initial" olarak 
						f2 = f3;
					} else if (T3 < T2) {
						T1 = T2; // Diğer durumda datamızı startpoint olarak kullanmalıyız 
						f1 = f2;
						T2 = T3;
						f2 = f3;
					}
				} else {
// bu temperatur range den gayet farklı olduğunda 
					if (T3 > T2) {
						T0 = T2; // eğer predicted daha büyük nokta yeni başlangıç olarak alınsın
						f0 = f2;
						T2 = T3;
						f2 = f3;
					} else if (T3 < T2) {
						T1 = T2; // या तो हमें T2 और T3 के बीच हमारे डेटा को सबरेंज के रूप में रखना चाहिए
						f1 = f2;
						T2 = T3;
						f2 = f3;
					}

					T3 = -(f1 * f2 * T0 * (f1 - f2) + f2 * f0 * T1
							* (f2 - f0) + f0 * f1 * T2 * (f0 - f1))
							/ ((f0 - f1) * (f1 - f2) * (f2 - f0));// ters kuadratik interpolasyon

					f3 = fp(symbols, molal, tf, ta, T3, hc, liquidH2O, qret);
					dT = Math.abs(T2 - T3);
				}
				iter++;
			}
		}
		// Swing dialog. In a headless runtime, showMessageDialog throws HeadlessException.
		if (iter >= ITER_LIMIT) {
			JOptionPane
					.showMessageDialog(
							null,
							"Uyarı maximum iterasyon sayısı aşıldı \n çözüm geçerli olmıyabilir",
							"MAKSİMUM ITERASYON SAYISI UYARISI",
							JOptionPane.WARNING_MESSAGE);
		}

		// Returns the latest interpolated T3 rather than T2.
		return T3;
	}

// hava fazlalık katsayısını (hc) çözer
	public double hki(String[] symbols, double[] molal,
			double tf, double ta, double texh, boolean liquidH2O, double qret) {

// hava fazlalık katsayısı için minimum ve maksimum aralık
		double hcmin = 1.0;
		// Same inverse quadratic scheme as Ti, applied to hc over 1.0 to 50.0 with texh held
		// fixed.
		double hcmax = 50.0;
		double tolerance = 0.0;

// iterasyon süresini az tutmak gerekiyor. 
		int ITER_LIMIT = 500;
		int iter = 0;
// fonksiyon değeri için izin verilen tolerans
		double tolerance1 = 0.00001;
		double slopetol = 0.001;

		double h0 = hcmin;
		double f0 = fp(symbols, molal, tf, ta, texh, h0, liquidH2O, qret);
		double h1 = hcmax;
		double f1 = fp(symbols, molal, tf, ta, texh, h1, liquidH2O, qret);
		double h2 = (h0 + h1) / 2.0;
// initial değer
		double f2 = fp(symbols, molal, tf, ta, texh, h2, liquidH2O, qret);

		if (f0 == 0.0) {
			return h0;
		} else if (f1 == 0.0) {
			return h1;
		} else if (f2 == 0.0) {
			return h2;
		}

		// This is the root of the quadratic h(f) through the three points, taken at f=0. If two f
		// values are equal, the denominator is zero.
		double h3 = -(f1 * f2 * h0 * (f1 - f2) + f2 * f0 * h1 * (f2 - f0) + f0
				* f1 * h2 * (f0 - f1)) / ((f0 - f1) * (f1 - f2) * (f2 - f0));// ters kuadratik interpolasyon
		double f3 = fp(symbols, molal, tf, ta, texh, h3, liquidH2O, qret);
		double dh = Math.abs(h2 - h3);
		while (dh > slopetol && iter < ITER_LIMIT) {
			if (Math.abs(f2) < tolerance1) {
				return h2;
			} else {
				if (h3 < h0 || h3 > h1) {
// Predicted değer istenmeyen bir kombinasyon ise, aralığın orta noktası kullanılıyor
					h3 = (h0 + h1) / 2.0; // midpoint muhtemel noktanın interpolasyonunda
					f3 = fp(symbols, molal, tf, ta, texh, h3, liquidH2O, qret);
					if (h3 > h2) {
						h0 = h2; // Predicted değer veri kümesindeki mevcut en yüksek noktanın üzerindeyse, en düşük değerin değiştirilmesi gerekir
						f0 = f2;
						h2 = h3;
						f2 = f3;
					} else if (h3 < h2) {
						h1 = h2; // predicted değer şu anda h2 ile mevcut en yüksek noktanın altına düşer
						f1 = f2;
						h2 = h3;
						f2 = f3;
					}
				} else {
					if (h3 > h2) {
						h0 = h2; // En yüksek nokta h3 olduğundan, en düşük anşka değer ayarlanmalıdır
						f0 = f2;
						h2 = h3;
						f2 = f3;
					} else if (h3 < h2) {
						h1 = h2; // h3, h2'nin altından enterpolasyon yapılıyor
						f1 = f2;
						h2 = h3;
						f2 = f3;
					}
					h3 = -(f1 * f2 * h0 * (f1 - f2) + f2 * f0 * h1
							* (f2 - f0) + f0 * f1 * h2 * (f0 - f1))
							/ ((f0 - f1) * (f1 - f2) * (f2 - f0));// ters kuadratik interpolasyon
					f3 = fp(symbols, molal, tf, ta, texh, h3, liquidH2O, qret);
					dh = Math.abs(h2 - h3);
				}
				iter++;
			}
		}
		if (iter >= ITER_LIMIT) {
			JOptionPane
					.showMessageDialog(
							null,
							"Uyarı maximum iterasyon sayısı aşıldı \n çözüm geçerli olmıyabilir",
							"MAKSİMUM ITERASYON SAYISI UYARISI",
							JOptionPane.WARNING_MESSAGE);
		}

		return h3;
	}

}
