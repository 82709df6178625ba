/*
 * Same genetic tour representation as an open path with no fixed endpoints: every input point is a
 * city, v holds the visiting order as index strings, and mesafe sums the legs between consecutive
 * cities without returning to the first, storing 1/length in Fitness. Constructors (shuffled, from
 * a file, from a given order, copy, or crossover) all finish with mesafe(). mutate and swap change
 * v without updating Fitness, so mesafe or setFitness must run afterwards.
 */
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class TSP_gene1 {
	public int n;
	public double[] x, y;
	public double Fitness, RFitness, CFitness;
	public boolean Breeder;
	ArrayList<String> v;
	String dizi;
   //Birinci kropomozom x[0], x[1], ..., x[n-1] ikinci kromozom y[0], y[1], ..., y[n-1] 
	public TSP_gene1(double[] x, double[] y) {
		// Here every point is a city, so n equals the input length.
		n = x.length;
		v = new ArrayList<String>(n);
		this.x = new double[n];
		this.y = new double[n];
		this.Breeder = false;
		for (int i = 0; i < n; i++) {
			this.x[i] = x[i];
			this.y[i] = y[i];
			v.add("" + i);
		}
		Collections.shuffle(v);
		mesafe();
	}

	/**
	 * Swaps the city at a random position with its neighbour, wrapping around; with n = 5, i = 4
	 * gives j = 0, and with n = 1 both are 0 and nothing changes.
	 */
	public void mutate() {
		int i = (int) (n * Math.random());
		int j = (i + 1) %n;
		Collections.swap(v, i, j);

	} 
	/**
	 * Swaps fixed points (city i at position i) in consecutive pairs, exactly as in the endpoint
	 * variant.
	 */
	public void swap() {
		int[] m = new int[n];
		int[] k = new int[n];
		int j = 0;
		for (int i = 0; i < n; i++) {
			k[i] = v.indexOf("" + i);
			if (k[i] == i) {
				m[j] = k[i];
				j++;
			}
		}
		for (int i = 0; i + 1 < j; i = i + 2)
			Collections.swap(v, m[i], m[i + 1]);
	}

	// verilen kromozomun bir kopyasını çıkarıyoruz
	public TSP_gene1(TSP_gene1 ltsp) {
		n = ltsp.n;
		v = kopye(ltsp.v);
		this.x = new double[n];
		this.y = new double[n];
		for (int i = 0; i < n; i++) {
			this.x[i] = ltsp.x[i];
			this.y[i] = ltsp.y[i];
		}
		mesafe();
	}

	// v1 şehir sırasını içeriyor; tekrarları engellemek için add kullandık
	public TSP_gene1(int[] v1, double[] x, double[] y) {
		// Repeated indices in v1 are dropped, keeping first occurrences.
		v = kopye(add(v1));
		n = x.length;
		this.x = new double[n];
		this.y = new double[n];
		for (int i = 0; i < n; i++) {
			this.x[i] = x[i];
			this.y[i] = y[i];
		}
		mesafe();
	}

	// datalar filename dokümanından alınıyor
	public TSP_gene1(String fileName) {
		double[][] d = Text.readDouble(fileName); // koordinatları bir matrise
													// okuma
		this.n = d[0].length;
		this.v = new ArrayList<String>(n);
		this.x = new double[n];
		this.y = new double[n];
		for (int i = 0; i < n; i++) {
			this.x[i] = d[0][i];
			this.y[i] = d[1][i];
			v.add("" + i);
		}
		Collections.shuffle(v);
		mesafe();
	}

	// constructor takes two genes as parents and combines them with a crossover operator
	public TSP_gene1(TSP_gene1 parent1, TSP_gene1 parent2) {
		this.n = parent1.n;
		this.x = new double[n];
		this.y = new double[n];
		for (int i = 0; i < n; i++) {
			this.x[i] = parent1.x[i];
			this.y[i] = parent1.y[i];
		}
		// Coordinates come from parent1; s_cocuk merges the two orders.
		this.v = kopye(s_cocuk(parent1.v, parent2.v));
		mesafe();
	}

	public TSP_gene1(ArrayList<String> p, double[] x, double[] y) {
		// The given order is copied without de-duplication.
		v = kopye(p);
		n = x.length;
		this.x = new double[n];
		this.y = new double[n];
		for (int i = 0; i < n; i++) {
			this.x[i] = x[i];
			this.y[i] = y[i];
		}
		mesafe();
	}

	/**
	 * Plots the n cities in v order; the second data set joins the first and last visited cities.
	 * The label's distance is summed like mesafe, but Fitness is not updated here.
	 */
	public void plot() {
		double[] x = new double[n];
		double[] y = new double[n];
		
		String h = "";
		String k = "";
		Iterator<String> it = v.iterator();
		int l=0;
		int i = 0;
		int j = 0;
		double d=0.0;
		dizi="0";
		i = Integer.parseInt(it.next().toString());
		x[l] = this.x[i];
		y[l] = this.y[i];
		l++;
		while (it.hasNext()) {
			j = Integer.parseInt(it.next().toString());
			d = d+Math.sqrt((this.x[i] - this.x[j]) * (this.x[i] - this.x[j])+ (this.y[i] - this.y[j]) * (this.y[i] - this.y[j]));

			x[l] = this.x[j];
			y[l] = this.y[j];
			l++;
			i = j;
		}
      Plot plt=new Plot(x,y);
      double[] xx=new double[2];
      double[] yy=new double[2];
      xx[0]=x[0];
      yy[0]=y[0];
      xx[1]=x[n-1];
      yy[1]=y[n-1];
      plt.addData(xx,yy);
      plt.addData(x,y);
      plt.setPlotType(1, 32);
      plt.setPlotType(2, 22);
      plt.setPlabel("TSP problem"+" distance = "+d);
      plt.setXlabel("x, km");
      plt.setYlabel("y, km");
      plt.plot();

	}
	/**
	 * Sums only the legs between consecutive cities; cities (0,0), (3,4), (3,0) visited as v =
	 * [0,1,2] give 5 + 4 = 9 and Fitness 1/9. A single city gives 0, so Fitness becomes positive
	 * infinity under double division.
	 */
	public double mesafe() {
		String h = "";
		String k = "";
		Iterator<String> it = v.iterator();
		int i = 0;
		int j = 0;
		dizi="0";
		i = Integer.parseInt(it.next().toString());
		double d = 0.0;
		while (it.hasNext()) {
			j = Integer.parseInt(it.next().toString());
			d = d+Math.sqrt((this.x[i] - this.x[j]) * (this.x[i] - this.x[j])+ (this.y[i] - this.y[j]) * (this.y[i] - this.y[j]));
			i = j;
		}
		this.Fitness = 1.0/d;
		return d;
	}

	public void setFitness() {
		Fitness = 1 / mesafe();
	}

	public double getFitness() {
		return Fitness;
	}

	public void setRFitness(double f) {
		RFitness = f;
	}

	public double getRFitness() {
		return RFitness;
	}

	public void setCFitness(double cf) {
		CFitness = cf;
	}

	public double getCFitness() {
		return CFitness;
	}
	public static String  print(@SuppressWarnings("rawtypes") Collection c){
		String s = "";
		Iterator<?> it = c.iterator();
		while (it.hasNext()) {
			Object element = it.next();
			s = s + element + "\n";}
		return s;
	}
	public String dizi(){
		return print(v);
	}
	
	public ArrayList<String> kopye(ArrayList<String> c) {
		ArrayList<String> j = new ArrayList<String>();
		for (String s : c) {
			j.add(s);
		}
		return j;
	}

	
	public static ArrayList<String> add(int[] a) {
		ArrayList<String> j = new ArrayList<String>();
		for (int i = 0; i < a.length; i++) {
			String s = "" + a[i];
			if (!j.contains(s)) j.add(s);
		}
		return j;
	}

	// c kümesine bir elementi ekliyoruz
	public ArrayList<String> bilesim(ArrayList<String> c, int d) {
		ArrayList<String> j = new ArrayList<String>();
        Iterator<String> it = c.iterator();
		String e = new String(""+d);
		while (it.hasNext())
			j.add(it.next());
		if (!j.contains(e))	j.add(e);
		return j;
	}

	// d kümesini c kümesi ile birleştiriyoruz
	public ArrayList<String> bilesim(ArrayList<String> c, ArrayList<String> d) {
		ArrayList<String> j = new ArrayList<String>();
        Iterator<String> it1 = c.iterator();
        Iterator<String> it2 = d.iterator();
        while (it1.hasNext()) j.add(it1.next());
		while (it2.hasNext()) {
			String e = it2.next();
			if (!j.contains(e)) j.add(e);
		}
		return j;
	}

	// c kümesinden ilk d elementinden bir alt küme çıkartıyoruz
	public ArrayList<String> altküme(ArrayList<String> c, int d) {
		ArrayList<String> j = new ArrayList<String>();
		Iterator<String> it = c.iterator();
		for (int k = 0; k < d; k++)
			j.add(it.next());
		return j;
	}

	// c kümesinden ilk d elementtn kaklanları çıkarıyoruz
	public ArrayList<String> kalanküme(ArrayList<String> c, int d) {
		ArrayList<String> j = new ArrayList<String>();
				Iterator<String> it = c.iterator();
		for (int k = 0; k < d; k++)
			 it.next();
		while (it.hasNext()) 
			j.add(it.next());
		return j;
	}

	
	/**
	 * Cut point d in [1, n]; the child is mom's head, then dad's head, mom's tail and dad's tail,
	 * keeping only the first occurrence of each city.
	 */
	public ArrayList<String> s_cocuk(ArrayList<String> mom, ArrayList<String> dad) {
		int d = (int) (n * Math.random()) + 1;
		ArrayList<String> j1 = altküme(mom, d);
		ArrayList<String> j2 = kalanküme(mom, d);
		ArrayList<String> j3 = altküme(dad, d);
		ArrayList<String> j4 = kalanküme(dad, d);
		ArrayList<String> j5 = bilesim(bilesim(bilesim(j1, j3), j2), j4);
		return j5;
	}

	
	/**
	 * One line per city in visiting order; there are no endpoint lines because this variant has
	 * none.
	 */
	public String ciktiS() {
		 Iterator<String> it=v.iterator();
		 int l=0;
		 String k="";
		 String h="";
		 while(it.hasNext()){
		  k=it.next().toString();
		  l=Integer.parseInt(k);
		  h=h+k+" ("+this.x[l]+","+this.y[l]+") "+"\n";		 
		 }
		 return h;
	} 
	public String[] ciktiSA() {
		 
		 Iterator<String> it=v.iterator();
		 String[] k=new String[n];
		 int l=0;
		 while(it.hasNext()){
		  k[l]=it.next().toString()+" ";
		  l++;
		 }
		 return k;
	} 
	public String toString() {
		// Recomputes mesafe, so printing also refreshes Fitness.
		return ciktiS()+" mesafe = "+mesafe();
	}
}
