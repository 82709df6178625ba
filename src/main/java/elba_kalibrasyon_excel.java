/*
 * Turns raw radiator test readings, one workbook sheet per test, into a calibrated heat-output
 * report written to a copy of that workbook. main asks for a report title, one pressure per test
 * and the Sk and np factors, then for each sheet calibrates the inlet, outlet and flow readings
 * with fixed polynomials, gets enthalpies from the steam object and multiplies flow by enthalpy
 * difference to get capacity. Rows whose first-column background colour value is 11 are averaged;
 * the averages go to a K_ sheet and to one column of the Report Page, and the logs of excess
 * temperature and corrected capacity are kept per sheet. EKK, which solves its normal equations
 * through pivotlugauss, fits a line to those logs, and fi evaluates the resulting power law at
 * excess temperatures of 60, 50 and 30. Everything is held in the copy workbook and saved only by
 * the final write and close.
 */
import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import jxl.Cell;
import jxl.CellType;
import jxl.NumberCell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.read.biff.BiffException;
import jxl.write.DateFormat;
import jxl.write.DateTime;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableImage;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class elba_kalibrasyon_excel {


	/* Sayıyı, toplamda width karakter, virgülden sonra decimals basamak olacak biçimde string'e çevirir. 
	 * Sayı sığmazsa width kadar tire basar*/
	public static String toString(double number, int width, int decimals) {
		// Example: toString(3.14159, 6, 2) formats to "3.14" and is padded to "  3.14", while
		// toString(123456, 5, 0) gives six characters, so it becomes "-----". A minus sign counts
		// toward the width, and the US locale fixes the decimal point as a dot.
		NumberFormat nf = NumberFormat.getInstance(Locale.US);
		nf.setMaximumFractionDigits(decimals);
		nf.setMinimumFractionDigits(decimals);
		nf.setGroupingUsed(false);
		String str = nf.format(number);
		while (str.length() < width) {
			str = " " + str;
		}
		if (str.length() > width) {
			str = "";
			for (int k = 0; k < width; k++) {
				str += "-";
			}
		}
		return str;
	}

	/*
	 * Kullanıcının ekrandan girdiği satırdaki sayıları dizi olarak döndürür.
	 */
	public static double[] verigir(final String mesaj) {
		// Tokens are split on whitespace and each must parse as a double, otherwise the Double
		// constructor throws NumberFormatException; entering "101.3 100.5 99.8" yields {101.3,
		// 100.5, 99.8}.
		String inputVeri = JOptionPane.showInputDialog(mesaj);
		StringTokenizer token = new StringTokenizer(inputVeri);
		double[] dizi = new double[token.countTokens() - 1 + 1];
		int index = 0;
		while (token.hasMoreTokens()) {
			final Double number = new Double(token.nextToken());
			dizi[index++] = number;
		}
		return dizi;
	}

	/* Pivotlama ve devamında geriye doğru yerine koyma yardımıyla lineer sisteme çözüm bulan
	 * metottur. Dizileri lineer sistemin katsayıları olarak giriyoruz ve çözüm dizisini döndürüyor
	 */

	public static double[] pivotlugauss(double[][] a, double[] b) {
		// Works in place: a is reduced to upper triangular form and b is changed with it, so the
		// caller's arrays are overwritten. n comes from b, so a must be at least n by n.
		int n = b.length;

		double[] x = new double[n];
		double max;
		double katsayi;
		double carpan;
		int k;

// k = 0'dan k = n-2'ye kadar döngü başlıyor
		for (k = 0; k < n - 1; k++) {
// Öncelikle pivotlama yapılıyor.
// [k..n] satırları içinde; k. sütundaki en büyük mutlak değerli
// satır aranıp bulunuyor

			max = Math.abs(a[k][k]);
			// Partial pivoting picks the row at or below k with the largest absolute value in
			// column k, which keeps each katsayi within [-1, 1]; because the test is strict, the
			// earliest such row wins a tie.
			int pivot = k;
			for (int i = k + 1; i < n; i++) {
				if (Math.abs(a[i][k]) > max) {
					max = Math.abs(a[i][k]);
					pivot = i;
				}
			}

// Eğer pivot, o anki satırdan (yani k satırından) farklıysa,
// o zaman onları yer değiştiriyoruz.
			if (pivot != k) {
				// Swapping starts at column k because columns left of k are already zero in both
				// rows.
				for (int j = k; j < n; j++) {
					carpan = a[pivot][j];
					a[pivot][j] = a[k][j];
					a[k][j] = carpan;
				}
				carpan = b[pivot];
				b[pivot] = b[k];
				b[k] = carpan;
			}

// Gauss eliminasyonunu k. sütun için yap:

			for (int i = k + 1; i < n; i++) {
				// A zero pivot is not checked for; the double division then yields infinity or
				// NaN, which spreads into x.
				katsayi = a[i][k] / a[k][k]; /* çarpanımız */
				// Stored as an exact zero instead of being computed, so no rounding residue is
				// left below the diagonal.
				a[i][k] = 0.0;
				for (int j = k + 1; j < n; j++)
					a[i][j] = a[i][j] - katsayi * a[k][j];
				b[i] = b[i] - katsayi * b[k];
			}

		} // k. döngü sonlanıyor
		// Example: a = {{1,2},{3,4}}, b = {5,6}: row 1 becomes the pivot since |3| > |1|, the rows
		// swap to {{3,4},{1,2}} and b to {6,5}; katsayi = 1/3 makes a[1][1] = 2/3 and b[1] = 3, so
		// x[1] = 4.5 and back substitution gives x[0] = (6 - 18) / 3 = -4.
		x[n - 1] = b[n - 1] / a[n - 1][n - 1];

// Geriye doğru yerine koyma yaparak x değerlerini bul
		for (int i = n - 2; i >= 0; i--) {
			// Each x[i] uses the already solved x[i+1..n-1], which is why the loop runs from the
			// bottom row upward.
			double toplam = 0;
			for (int j = i + 1; j < n; j++) {
				toplam = toplam + a[i][j] * x[j];
			}
			x[i] = (b[i] - toplam) / a[i][i];
		}

		return x;
	}

	/*
	 * En küçük kareler yöntemiyle j. dereceden polinom uydurur; j pozitif tam sayıdır,
	 * negatif olamaz. Örnek: j=1, y=Ax+B, j=2, y=Ax2+Bx+C, j=3, y=Ax3+Bx2+Cx+D
	 */

	public static double[] EKK(final double[] x1, final double[] y1, final int j) {
		// Builds the least squares normal equations: a[k][l] is the sum of x^(k+l) and b[k] the
		// sum of x^k times y, for k and l from 0 to j. For j = 1 this is {{n, Σx}, {Σx, Σx²}}
		// times the coefficients equals {Σy, Σxy}. The result lists coefficients by ascending
		// power, so index 0 is the constant term.
		int n = x1.length;
		int k;
		int l;

		double[] x = new double[j + 1];
		final double[] b = new double[j + 1];

		final double[][] a = new double[j + 1][j + 1];

		for (k = 0; k < j + 1; k++) {
			for (l = 0; l < j + 1; l++) {
				// The point count equals what the sum would give, since Math.pow(x, 0) is 1 for
				// every x, including 0.
				if (k == 0 && l == 0) {
					a[k][l] = n;
				}

				else {
					for (int i = 0; i < n; i++) {
						a[k][l] += Math.pow(x1[i], k + l);
					}
				}
			}
			for (int i = 0; i < n; i++) {
				if (k == 0) {
					b[k] += y1[i];
				} else {
					b[k] += Math.pow(x1[i], k) * y1[i];
				}
			}
		}
		// pivotlugauss overwrites a and b, which are local here, so x1 and y1 are left as they
		// were.
		x = pivotlugauss(a, b);

		/*
		 * Normalizasyon: en büyük mutlak katsayı değerini bulalım
		 */
		double m = 0;
		for (k = 0; k < j + 1; k++) {
			if (Math.abs(x[k]) > m) {
				m = Math.abs(x[k]);
			}
		}
		/* 10 üzeri -100 değerine gelince o sayıların 0 olabileceğini dikkate alalım */
		for (k = 0; k < j + 1; k++) {
			// Only coefficients that are nonzero but tiny relative to the largest are cleared. If
			// every coefficient is zero, m stays 0, each ratio is NaN, both tests fail and nothing
			// changes.
			if (Math.abs(x[k] / m) > 0 && Math.abs(x[k] / m) < 1e-100) {
				x[k] = 0.0;
			}
		}

		return x;

	}

	/*
	 * Power law fonksiyonu: a * x^b
	 */

	public static double fi(final double a, final double b, final double x) {
		// Example: fi(2, 2, 3) = 2 · 3² = 18. main passes the exponentiated fit intercept as a and
		// the fit slope as b.
		return (a * Math.pow(x, b));
	}

	public static void main(final String[] args) throws IOException {

		// Sum over all sheets of the rows selected for averaging; written to the report beside the
		// fitted a and b.
		double totalgroup = 0;
		// D.G. sıcaklık kalibrasyon polinomu katsayıları
		double[] t = new double[5];
		// Applied as t[0] + t[1]·x + t[2]·x² + t[3]·x³ + t[4]·x⁴ to each raw inlet reading; T is
		// applied the same way to outlet readings and the cubic q to scaled flow.
		t[0] = 4.673275527289139;
		t[1] = 0.757887078980871;
		t[2] = 0.005230752085567;
		t[3] = -5.1897165933E-5;
		t[4] = 1.89552524E-7;

		// K.G. sıcaklık kalibrasyon polinomu katsayıları
		double[] T = new double[5];
		T[0] = -5.394797610888966;
		T[1] = 1.349079320504222;
		T[2] = -8.092803140707e-3;
		T[3] = 8.2497039519E-5;
		T[4] = -3.21682776e-7;

		// Debi kalibrasyon polinomu katsayıları
		double[] q = new double[4];
		q[0] = -0.926269919575315;
		q[1] = 1.000398607930474;
		q[2] = -1.0332328e-8;
		q[3] = 1.31e-13;

		double[] prssr;
		steam steamobj = new steam();
		double np = 1.2;
		// Reference pressure in kPa for the barometric correction; a test at exactly 101.3 gets a
		// factor of 1.
		double patm = 101.3;

		String raporginiscekli = "";
		String dosyaadi;

		raporginiscekli = JOptionPane.showInputDialog("RaporNo (Rapor ba\u015fl\u0131\u011f\u0131 gir)");

		// Sheet index2 reads prssr[index2], so at least as many pressures must be entered as the
		// workbook has sheets.
		prssr = verigir("\u00fc\u00e7 deney bas\u0131n\u00e7 de\u011ferini aralar\u0131nda (kPa) bo\u015fluk b\u0131rakarak giriniz: ");

		// Sk and np1 feed the barometric correction; a non-numeric entry makes Double.parseDouble
		// throw NumberFormatException.
		double Sk = Double.parseDouble(JOptionPane
				.showInputDialog("Is\u0131l g\u00fc\u00e7 \u0131\u015f\u0131n\u0131m fakt\u00f6r\u00fc Sk bknz TS EN 442-2/Mart 1998 \u00c7\u0130ZELGE 4"));
		double np1 = Double
				.parseDouble(JOptionPane.showInputDialog("Bas\u0131n\u00e7 d\u00fczeltme np \u00fcss\u00fc bknz TS EN 442-2/Mart 1998 \u00c7\u0130ZELGE 4"));

		dosyaadi = "Hesaplanmam\u0131\u015f Ham De\u011ferler.xls";
		// Entry i is written to Report Page row 3 + i, so entry 8, the air pressure label, lands
		// on row 11 where each test's pressure goes. Eng, Symbols and Units are read with the same
		// i up to Turkce.length, so each needs at least that many entries.
		String[] Turkce = {
				"   ",
				"Model ad\u0131:",
				"Rapor No:",
				"Rapor Tarihi",
				"Model No:",

				" ",
				" ",
				"Test \u00d6l\u00e7\u00fcm Bilgileri",
				"Hava Bas\u0131nc\u0131",
				"Referans Hava s\u0131cakl\u0131\u011f\u0131",
				"Giri\u015f suyu s\u0131cakl\u0131\u011f\u0131",
				"\u00c7\u0131k\u0131\u015f suyu s\u0131cakl\u0131\u011f\u0131",
				"Radyat\u00f6r S\u0131cakl\u0131k Fark\u0131",
				"Giri\u015f suyu entalpisi",
				"\u00c7\u0131k\u0131\u015f suyu entalpisi",
				"Entalpi fark\u0131",
				"Radyat\u00f6r ortalama su s\u0131cakl\u0131\u011f\u0131",
				"Ortalama su ile ortam s\u0131cakl\u0131\u011f\u0131 fark\u0131",
				"Debi",
				"\u00d6l\u00e7\u00fclen kapasite",
				"Barometrik bas\u0131n\u00e7 ile d\u00fczeltilen kapasite",
				"Km",
				" " };
		String[] Eng = { "   ", "    ", " ", " ", "Test Tarihi:", " ", " ", " ", "Air Pressure",
				"Reference Air Temperature", "Water inlet temperature", "Water outlet temperature",
				"Temperature Difference", "Inlet Water Entalphy", "Exit Water Entalphy", "Entalphy difference",
				"Mean water temperature", "Excess temperature", "Water flow rate", "Thermal measured output",
				"Corrected thermal output", "n", " " };
		String[] Symbols = { "   ", "    ", " ", " ", "S", " ", " ", " ", "P", "t", "t1", "t2", "t1-t2", "h1", "h2",
				"\u0394h", "tm", "\u0394t", "qm", "\u03a6me", "\u03a6", "\u00d6l\u00e7\u00fcm say\u0131s\u0131", " " };
		String[] Units = { "   ", "    ", " ", " ", "B", " ", " ", " ", "kPa", "\u00b0C", "\u00b0C", "\u00b0C",
				"\u00b0C", "J/kg", "J/kg", "J/kg", "\u00b0C", "K", "kg/s", "W", "W", " ", " ", " " };

		JFileChooser fc1 = new JFileChooser();
		ExampleFileFilter filter1 = new ExampleFileFilter();
		filter1.addExtension("xls");
		filter1.setDescription("Excel dosyas\u0131 a\u00e7\u0131m\u0131");
		fc1.setFileFilter(filter1);

		// Cancelling keeps the default name, a relative path resolved against the working
		// directory.
		int returnVal = fc1.showOpenDialog(null);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			// The full path is kept, so the File below refers to the chosen file.
			dosyaadi = fc1.getSelectedFile().getAbsolutePath();
		}

		File openfile = new File(dosyaadi);

		// Çıktı dosyası adı, uzantıdan önce "_1" eklenerek oluşturuluyor
		int point = dosyaadi.length();
		String inputname = openfile.getName();
		StringBuffer xlFileName = new StringBuffer(dosyaadi);
		// Inserts "_1" four characters from the end, which is before the extension only for a
		// four-character one: "C:\data\test.xls" becomes "C:\data\test_1.xls".
		xlFileName.insert(point - 4, "_1");
		String outputwrite = xlFileName.toString();
		File outputfile = new File(outputwrite);

		try {
			// Throws BiffException, handled at the very end, when the file cannot be read as an
			// Excel workbook.
			Workbook w = Workbook.getWorkbook(openfile);
			int index2;
			
			int sheetcount = w.getNumberOfSheets();
			double[] excesstemperature = new double[sheetcount];
			double[] capacity_deg = new double[sheetcount];
			String[] sheetname = new String[sheetcount];

			// The copy starts with every input sheet; all later addCell calls go into it, and
			// nothing is saved until write and close at the end.
			WritableWorkbook copyBook = Workbook.createWorkbook(outputfile, w);

			WritableSheet rpt = copyBook.createSheet("Report Page", sheetcount + 3);

			try {
				WritableCellFormat cellFormat = new WritableCellFormat();
				cellFormat.setBorder(Border.ALL, BorderLineStyle.THICK);
				cellFormat.setWrap(true);
				WritableCellFormat cellBorderFormat1 = new WritableCellFormat();
				cellBorderFormat1.setBorder(Border.LEFT, BorderLineStyle.DOUBLE);

				// Rows 4 to 6 of column 1 get the title labels; their values are filled into
				// column 2 near the end.
				for (int i = 1; i < 4; i++) {
					rpt.addCell(new Label(2 - 1, 3 + i, Turkce[i]));
				}
				// Columns 1 to 4 hold the Turkish label, English label, symbol and unit for rows 7
				// onward.
				for (int i = 4; i < Turkce.length; i++) {
					Label Header = new Label(2 - 1, 3 + i, Turkce[i]);
					Header.setCellFormat(cellBorderFormat1);
					Header.setCellFormat(cellFormat);

					rpt.addCell(Header);
				}
				for (int i = 4; i < Turkce.length; i++) {
					Label Header = new Label(3 - 1, 3 + i, Eng[i]);
					Header.setCellFormat(cellFormat);
					rpt.addCell(Header);
				}
				for (int i = 4; i < Turkce.length; i++) {
					Label Symbol = new Label(4 - 1, 3 + i, Symbols[i]);
					Symbol.setCellFormat(cellFormat);
					rpt.addCell(Symbol);
				}
				for (int i = 4; i < Turkce.length; i++) {
					Label Unit = new Label(5 - 1, 3 + i, Units[i]);
					Unit.setCellFormat(cellFormat);
					rpt.addCell(Unit);
				}
				// Heading over the per-test columns, which start at column 5.
				Label testNumber = new Label(6 - 1, 7, "\u00d6l\u00e7\u00fcm Noktalar\u0131");
				testNumber.setCellFormat(cellFormat);
				rpt.addCell(testNumber);
			} catch (WriteException e) {
				System.out.println("write exception");
			}

			try {
				for (index2 = 0; index2 < sheetcount; index2++) {
					Sheet sheet = w.getSheet(index2);
					sheetname[index2] = sheet.getName();
					WritableSheet writableSheet = copyBook.createSheet("K_" + sheetname[index2], index2 + 3);
					String Text1 = sheet.getCell(0, 0).getContents();
					// Row 0 is the header. Example: header plus five data rows with row 6 empty:
					// the loop stops after reading row 6 with n1 = 7, so n = 5. If the sheet ends
					// with no empty row, reading row 6 throws, the catch raises n1 from 6 to 7,
					// and n is again 5.
					int n1 = 1;
					int index = 0;
					// İlk sütunda boş hücreye kadar satırlar sayılıyor
					try {
						while (Text1 != "") {
							Text1 = sheet.getCell(0, n1).getContents();
							n1++;
						}
					} catch (ArrayIndexOutOfBoundsException e) {
						n1++;
					}
					int n = n1 - 2;
					// dnymdgr[j][i] holds sheet column j of data row i + 1 for columns 0 to 7;
					// non-numeric cells stay 0. Clr is filled only from numeric column 0 cells but
					// is read for every row later, so column 0 must be numeric in each data row.
					double[][] dnymdgr = new double[8][n];
					Colour[] Clr = new Colour[n];
					for (int i = 0; i < dnymdgr[0].length; i++) {
						for (int j = 0; j < dnymdgr.length; j++) {
							Cell cell = sheet.getCell(j, i + 1);

							if (cell.getType() == CellType.NUMBER) {
								NumberCell nc = (NumberCell) cell;
								dnymdgr[j][i] = nc.getValue();
								if (j == 0) {
									Clr[i] = cell.getCellFormat().getBackgroundColour();
									System.out.println("i=" + i + "===" + Clr[i].getValue());
								}
							}

						}
					}
					double[] tdi = new double[n];
					double[] tdin = new double[n];
					double[] capacity = new double[n];
					double[] Vdot = new double[n];
					for (int i = 0; i < n; i++) {
						tdi[i] = dnymdgr[1][i];
						tdin[i] = dnymdgr[2][i];
						// Flow from column 6 is multiplied by 60000 before the calibration
						// polynomial and divided by 60000 after it.
						double Vdoti = dnymdgr[6][i] * 60000.0;

						// d.g. gövde sıcaklığı TS EN 442
						tdi[i] = t[0] + t[1] * tdi[i] + t[2] * tdi[i] * tdi[i] + t[3] * tdi[i] * tdi[i] * tdi[i]
								+ t[4] * tdi[i] * tdi[i] * tdi[i] * tdi[i];

						// k.d. gövde sıcaklığı TS EN 442
						tdin[i] = T[0] + T[1] * tdin[i] + T[2] * tdin[i] * tdin[i] + T[3] * tdin[i] * tdin[i] * tdin[i]
								+ T[4] * tdin[i] * tdin[i] * tdin[i] * tdin[i];

						// d.g. Debi TS EN 442
						Vdot[i] = (q[0] + q[1] * Vdoti + q[2] * Vdoti * Vdoti + q[3] * Vdoti * Vdoti * Vdoti) / 60000;

						// The calibrated temperature and prssr times 0.01 go to steamobj.property
						// with mode "tp"; element 3 of each result is used as h1 and h2, and
						// capacity is calibrated flow times their difference times 1000.
						double[] state_1 = steamobj.property("tp", tdi[i], (prssr[index2] * 0.01));
						double h1 = state_1[3];
						double[] state_2 = steamobj.property("tp", tdin[i], (prssr[index2] * 0.01));
						double h2 = state_2[3];

						capacity[i] = Vdot[i] * (h1 - h2) * 1000;
					}
					double[][] D = new double[9][n];
					for (int i = 0; i < n; i++) {
						D[0][i] = dnymdgr[1][i]; // D.G. gidiş ortalama sıcaklığı
						D[1][i] = tdi[i]; // D.G. gidiş kalibre edilmiş değeri
						D[2][i] = dnymdgr[2][i]; // K.G. çıkış ortalama sıcaklığı
						D[3][i] = tdin[i]; // K.G. çıkış kalibre edilmiş değeri
						D[4][i] = dnymdgr[3][i]; // Ortam sıcaklığı
						D[5][i] = dnymdgr[6][i]; // D.Debi
						D[6][i] = Vdot[i]; // Kalibre edilmiş debi
						D[7][i] = dnymdgr[7][i]; // K. debi
						D[8][i] = capacity[i]; // Kalibre edilmiş kapasite
					}
					String[] basliklar = { "D.G.s\u0131cakl\u0131\u011f\u0131", "K.G.s\u0131cakl\u0131\u011f\u0131",
							"D.\u00c7.S\u0131cakl\u0131\u011f\u0131", "K.\u00c7.S\u0131cakl\u0131\u011f\u0131",
							"Ortam s\u0131cakl\u0131\u011f\u0131", "D. Debi", "K. Debi", "D. Watt", "K. Watt" };
					for (int i = 0; i < 9; i++) {
						// Headings go on row 3 and data rows start on row 4, so D[j][i] lands in
						// column j, row i + 4.
						writableSheet.addCell(new Label(i, 3, basliklar[i]));
					}
					double[] ortalama = new double[9];
					double[] toplam = new double[9];
					int[] sayac = new int[9];
					// Yalnızca arka plan rengi 11 olan ölçüm satırları ortalamaya katılıyor
					for (int i = 0; i < n; i++) {
						for (int j = 0; j < 9; j++) {
							WritableCellFormat renkFormat = new WritableCellFormat();
							System.out.println("i=" + i + "***" + Clr[i].getValue());
							renkFormat.setBackground(Clr[i]);
							renkFormat.setBorder(Border.ALL, BorderLineStyle.THICK);
							// Every row is still written with its own background colour, so the K_
							// sheet shows which rows entered the sums.
							if (Clr[i].getValue() == 11) {
								toplam[j] += D[j][i];
								sayac[j]++;
							}
							jxl.write.Number deger = new jxl.write.Number(j, i + 4, D[j][i]);
							deger.setCellFormat(renkFormat);
							writableSheet.addCell(deger);
						}
					}
					// The nine counters rise together, so sayac[0] is this sheet's selected row
					// count.
					totalgroup += (double) sayac[0];
					for (int i = 0; i < 9; i++) {
						// Averages sit on row n + 5, leaving row n + 4 blank under the data; with
						// no colour 11 rows each average is 0/0, which is NaN.
						ortalama[i] = toplam[i] / sayac[i];
						jxl.write.Number ort = new jxl.write.Number(i, n + 5, ortalama[i]);
						WritableCellFormat ortalamaFormat = new WritableCellFormat();
						ortalamaFormat.setBackground(Colour.LIGHT_BLUE);
						ortalamaFormat.setBorder(Border.ALL, BorderLineStyle.THICK);
						ort.setCellFormat(ortalamaFormat);
						writableSheet.addCell(ort);
					}

					// Rapor sayfasına bu deneyin sütunu yazılıyor
					WritableCellFormat cellFormat = new WritableCellFormat();
					cellFormat.setBorder(Border.ALL, BorderLineStyle.THICK);
					// Each test fills column 5 + index2, rows 11 to 23, matching the labels placed
					// at row 3 + i; values are text from toString, so an overwide value shows as
					// dashes.
					Label basincLabel = new Label(5 + index2, 11, toString(prssr[index2], 5, 1));
					basincLabel.setCellFormat(cellFormat);
					rpt.addCell(basincLabel);
					Label ortamLabel = new Label(5 + index2, 12, toString(ortalama[4], 4, 1));
					ortamLabel.setCellFormat(cellFormat);
					rpt.addCell(ortamLabel);
					Label girisLabel = new Label(5 + index2, 13, toString(ortalama[1], 4, 1));
					girisLabel.setCellFormat(cellFormat);
					rpt.addCell(girisLabel);
					Label cikisLabel = new Label(5 + index2, 14, toString(ortalama[3], 4, 1));
					cikisLabel.setCellFormat(cellFormat);
					rpt.addCell(cikisLabel);
					Label farkLabel = new Label(5 + index2, 15, toString(ortalama[1] - ortalama[3], 4, 1));
					farkLabel.setCellFormat(cellFormat);
					rpt.addCell(farkLabel);
					// Enthalpy here comes from the averaged calibrated temperature, not from
					// averaging per-row values, and is scaled by 1000.
					double hGiris = steamobj.property("tp", ortalama[1], prssr[index2] * 0.01)[3] * 1000.0;
					Label hGirisLabel = new Label(5 + index2, 16, toString(hGiris, 6, 0));
					hGirisLabel.setCellFormat(cellFormat);
					rpt.addCell(hGirisLabel);
					double hCikis = steamobj.property("tp", ortalama[3], prssr[index2] * 0.01)[3] * 1000.0;
					Label hCikisLabel = new Label(5 + index2, 17, toString(hCikis, 6, 0));
					hCikisLabel.setCellFormat(cellFormat);
					rpt.addCell(hCikisLabel);
					Label entalpiFarkLabel = new Label(5 + index2, 18, toString(hGiris - hCikis, 6, 0));
					entalpiFarkLabel.setCellFormat(cellFormat);
					rpt.addCell(entalpiFarkLabel);
					double tm = (ortalama[1] + ortalama[3]) / 2.0;
					Label tmLabel = new Label(5 + index2, 19, toString(tm, 4, 1));
					tmLabel.setCellFormat(cellFormat);
					rpt.addCell(tmLabel);
					// The label is built before the log is taken, so the sheet shows the plain
					// difference while the array keeps its natural log for the fit; a difference
					// of zero gives -Infinity and a negative one NaN.
					excesstemperature[index2] = tm - ortalama[4];
					Label excessLabel = new Label(5 + index2, 20, toString(excesstemperature[index2], 4, 1));
					excesstemperature[index2] = Math.log(excesstemperature[index2]);
					excessLabel.setCellFormat(cellFormat);
					rpt.addCell(excessLabel);
					jxl.write.Number debiNumber = new jxl.write.Number(5 + index2, 21, ortalama[6]);
					debiNumber.setCellFormat(cellFormat);
					rpt.addCell(debiNumber);
					Label kapasiteLabel = new Label(5 + index2, 22, toString(ortalama[8], 5, 0));
					kapasiteLabel.setCellFormat(cellFormat);
					rpt.addCell(kapasiteLabel);
					// Barometrik basınç düzeltmesi
					double pow_pres = Math.pow(prssr[index2] / patm, np1);
					double duzeltilmisKapasite = ortalama[8] * (Sk + (1 - Sk) * pow_pres);
					// The fit uses the log of the corrected output, not of the measured one.
					capacity_deg[index2] = Math.log(duzeltilmisKapasite);
					Label duzeltilmisLabel = new Label(5 + index2, 23, toString(duzeltilmisKapasite, 4, 0));
					duzeltilmisLabel.setCellFormat(cellFormat);
					rpt.addCell(duzeltilmisLabel);
					Text.print(Text.T(D), basliklar, "Kalibre edilmi\u015f de\u011ferler " + sheetname[index2]);
				}

				// ln(kapasite) = ln(a) + b * ln(sıcaklık farkı) doğrusal uydurması
				final double[] m_b = EKK(excesstemperature, capacity_deg, 1);
				// EKK returns ascending powers, so m_b[0] is the intercept and m_b[1] the slope;
				// exp turns the intercept back into the multiplier a.
				final double a = Math.exp(m_b[0]);
				double b = m_b[1];
				
				double[] dq = new double[3];

				double lim1 = 60;
				double lim2 = 50;
				double lim3 = 30;
				// Outputs predicted at excess temperatures 60, 50 and 30, written on row 26 under
				// the Δt headings.
				dq[0] = fi(a, b, lim1);
				dq[1] = fi(a, b, lim2);
				dq[2] = fi(a, b, lim3);

				File logo = new File("ELBAlogo.png");
				// The logo is anchored at column 6, row 0, spanning 2 columns and 5 rows.
				WritableImage image = new WritableImage(6.0, 0.0, 2.0, 5.0, logo);
				WritableCellFormat cellFormat = new WritableCellFormat();
				cellFormat.setBorder(Border.ALL, BorderLineStyle.THICK);
				WritableCellFormat cellBorderFormat1 = new WritableCellFormat();
				cellBorderFormat1.setBorder(Border.LEFT, BorderLineStyle.DOUBLE);
				rpt.addImage(image);
				rpt.setColumnView(1, 20);
				rpt.setColumnView(2, 20);

				// Names of the first three sheets head the test columns on row 8; these reads need
				// at least three sheets.
				Label testname1 = new Label(6 - 1, 9 - 1, sheetname[0]);
				testname1.setCellFormat(cellFormat);
				rpt.addCell(testname1);
				Label testname2 = new Label(7 - 1, 9 - 1, sheetname[1]);
				testname2.setCellFormat(cellFormat);
				rpt.addCell(testname2);
				Label testname3 = new Label(8 - 1, 9 - 1, sheetname[2]);
				testname3.setCellFormat(cellFormat);
				rpt.addCell(testname3);

				// Row 25 holds a, b and the selected row count in columns 1 to 3, below the Km
				// label on row 24.
				jxl.write.Number lm1 = new jxl.write.Number(1, 25, a);
				lm1.setCellFormat(cellFormat);
				rpt.addCell(lm1);

				jxl.write.Number lm2 = new jxl.write.Number(2, 25, b);
				lm2.setCellFormat(cellFormat);
				rpt.addCell(lm2);

				jxl.write.Number lm3 = new jxl.write.Number(3, 25, totalgroup);
				lm3.setCellFormat(cellFormat);
				rpt.addCell(lm3);

				Label dt60 = new Label(6 - 1, 26 - 1, "\u0394t 60");
				dt60.setCellFormat(cellFormat);
				rpt.addCell(dt60);
				Label dt50 = new Label(7 - 1, 26 - 1, "\u0394t 50");
				dt50.setCellFormat(cellFormat);
				rpt.addCell(dt50);
				Label dt30 = new Label(8 - 1, 26 - 1, "\u0394t 30");
				dt30.setCellFormat(cellFormat);
				rpt.addCell(dt30);

				Label dq60 = new Label(6 - 1, 27 - 1, toString(dq[0], 5, 0));
				dq60.setCellFormat(cellFormat);
				rpt.addCell(dq60);
				Label dq50 = new Label(7 - 1, 27 - 1, toString(dq[1], 5, 0));
				dq50.setCellFormat(cellFormat);
				rpt.addCell(dq50);
				Label dq30 = new Label(8 - 1, 27 - 1, toString(dq[2], 5, 0));
				dq30.setCellFormat(cellFormat);
				rpt.addCell(dq30);

				// Column 2 beside the title labels: input file name on row 4, report title on row
				// 5, today's date on row 6.
				rpt.addCell(new Label(3 - 1, 5 - 1, inputname));
				rpt.addCell(new Label(3 - 1, 6 - 1, raporginiscekli));

				WritableFont times18pt = new WritableFont(WritableFont.TIMES, 18);
				new WritableCellFormat(times18pt);
				Label phiL = new Label(6 - 1, 25 - 1, "       \u03a6L(W)");
				phiL.setCellFormat(cellBorderFormat1);
				rpt.addCell(phiL);

				Date currentdate = Calendar.getInstance().getTime();
				DateFormat customdateFormat = new DateFormat("dd MMM yyyy");
				WritableCellFormat datetime = new WritableCellFormat(customdateFormat);
				// Shown as day, short month name and year.
				DateTime dt = new DateTime(3 - 1, 7 - 1, currentdate, datetime);
				dt.setCellFormat(datetime);
				rpt.addCell(dt);

				// A WriteException earlier in this block skips both calls, so the workbook is then
				// never saved.
				copyBook.write();
				copyBook.close();
			} catch (WriteException e) {
				System.out.println("write exception");
			}
		} catch (BiffException e) {
			// An unreadable input workbook ends the run with only this message.
			System.err.println("BiffException");
		}

	}
}
