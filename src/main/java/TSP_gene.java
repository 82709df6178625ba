/*
 * Represents one candidate tour for a genetic search over a route with a fixed start point and a
 * fixed arrival point. The cities between them are held in the coordinate arrays, and the visiting
 * order is held in v as decimal index strings. Every constructor (shuffled, from a file, from a
 * given order, copy, or crossover of two parents) ends by calling distance(), which sums the
 * straight-line legs from the start through the cities in v order to the arrival and stores
 * 1/length in Fitness. mutate and swap reorder v in place but do not refresh Fitness, so distance
 * or setFitness must run after them. RFitness and CFitness are only stored for callers.
 */
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class TSP_gene {
	/**
	 * Number of cities, not counting the start and arrival points; it is also the expected size of
	 * v.
	 */
	public int n;
	public double xstarted, ystarted;
	public double xarrived, yarrived;
	public double[] x, y;
	public double Fitness, RFitness, CFitness;
	public boolean Breeder;
	/**
	 * Visiting order; each entry is a decimal index into x and y, kept as a String so contains and
	 * indexOf compare by equals.
	 */
	ArrayList<String> v;
	String dizi;

	// x[0], y[0] is the start point, x[1], y[1] the arrival point; the rest are the cities
	public TSP_gene(double[] x, double[] y) {
		// The first two entries of each input array are the endpoints, so with 5 points n is 3 and
		// the cities x[2..4] are stored at x[0..2].
		n = x.length - 2;
		v = new ArrayList<String>(n);
		this.x = new double[n];
		this.y = new double[n];
		this.xstarted = x[0];
		this.ystarted = y[0];
		this.xarrived = x[1];
		this.yarrived = y[1];
		this.Breeder = false;
		for (int i = 0; i < n; i++) {
			this.x[i] = x[i + 2];
			this.y[i] = y[i + 2];
			v.add("" + i);
		}
		// Only the cities are shuffled; the endpoints live outside v and always stay first and
		// last.
		Collections.shuffle(v);
		distance();
	}

	/**
	 * Picks two random positions in [0, n) and swaps their cities; when both draws are equal
	 * nothing changes.
	 */
	public void mutate() {
		int i = (int) (n * Math.random());
		int j = (int) (n * Math.random());
		if (i != j)
			Collections.swap(v, i, j);
	}
	/**
	 * Collects the positions where city i sits at position i and swaps them in consecutive pairs;
	 * v = [0,2,1,3] has fixed points 0 and 3 and becomes [3,2,1,0], while an odd leftover fixed
	 * point stays put.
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

	/**
	 * kopye gives the copy its own list, so mutating one gene does not reorder the other; Breeder
	 * keeps its default false.
	 */
	public TSP_gene(TSP_gene ltsp) {
		n = ltsp.n;
		v = kopye(ltsp.v);
		this.xstarted = ltsp.xstarted;
		this.ystarted = ltsp.ystarted;
		this.xarrived = ltsp.xarrived;
		this.yarrived = ltsp.yarrived;
		this.x = new double[n];
		this.y = new double[n];
		for (int i = 0; i < n; i++) {
			this.x[i] = ltsp.x[i];
			this.y[i] = ltsp.y[i];
		}
		distance();
	}

	public TSP_gene(int[] v1, double[] x, double[] y) {
		// add keeps only the first occurrence of each index, so v1 = {2,0,2,1} becomes the order
		// [2,0,1].
		v = kopye(add(v1));
		n = x.length - 2;
		this.xstarted = x[0];
		this.ystarted = y[0];
		this.xarrived = x[1];
		this.yarrived = y[1];
		this.x = new double[n];
		this.y = new double[n];
		for (int i = 0; i < n; i++) {
			this.x[i] = x[i + 2];
			this.y[i] = y[i + 2];
		}
		distance();
	}
	public TSP_gene(String fileName) {
		// Row 0 of the matrix holds x values and row 1 holds y values, with columns 0 and 1 being
		// the start and arrival points.
		double[][] d = Text.readDouble(fileName); 
		this.n = d[0].length - 2;
		this.v = new ArrayList<String>(n);
		this.x = new double[n];
		this.y = new double[n];
		this.xstarted = d[0][0];
		this.ystarted = d[1][0];
		this.xarrived = d[0][1];
		this.yarrived = d[1][1];
		for (int i = 0; i < n; i++) {
			this.x[i] = d[0][i + 2];
			this.y[i] = d[1][i + 2];
			v.add("" + i);
		}
		Collections.shuffle(v);
		distance();
	}

	/**
	 * Endpoints and coordinates come from parent1 only, so both parents are taken to describe the
	 * same cities; only the order mixes both.
	 */
	public TSP_gene(TSP_gene parent1, TSP_gene parent2) {
		this.n = parent1.n;
		this.xstarted = parent1.xstarted;
		this.ystarted = parent1.ystarted;
		this.xarrived = parent1.xarrived;
		this.yarrived = parent1.yarrived;
		this.x = new double[n];
		this.y = new double[n];
		for (int i = 0; i < n; i++) {
			this.x[i] = parent1.x[i];
			this.y[i] = parent1.y[i];
		}
		this.v = kopye(s_baby(parent1.v, parent2.v));
		distance();
	}

	public TSP_gene(ArrayList<String> p, double[] x, double[] y) {
		// The list is copied as given, without the de-duplication done by the int[] constructor.
		v = kopye(p);
		n = x.length - 2;
		this.xstarted = x[0];
		this.ystarted = y[0];
		this.xarrived = x[1];
		this.yarrived = y[1];
		this.x = new double[n];
		this.y = new double[n];
		for (int i = 0; i < n; i++) {
			this.x[i] = x[i + 2];
			this.y[i] = y[i + 2];
		}
		distance();
	}
	/**
	 * Builds an (n+2)-point polyline of start, cities in v order and arrival, recomputing the
	 * length the same way distance does, including setting Fitness.
	 */
	public void plot() {
       double[] x1 = new double[n + 2];
       double[] y1 = new double[n + 2];
       double d = 0.0;
       int i = 0;
       int j = 0;
       String h = "";
       String k = "";
       Iterator<String> it = v.iterator();
       int l=0;
       dizi="0";
       i = Integer.parseInt(it.next().toString());
       double d0 = Math.sqrt((this.x[i] - this.xstarted)*(this.x[i] - this.xstarted)+(this.y[i] - this.ystarted)*(this.y[i] - this.ystarted));
       d = d + d0;
       x1[l] = this.xstarted;
       y1[l] = this.ystarted;
       l++;
       x1[l] = this.x[i];
       y1[l] = this.y[i];
       l++;
       while (it.hasNext()) {
           j = Integer.parseInt(it.next().toString());
           d0 = Math
                   .sqrt((this.x[i] - this.x[j]) * (this.x[i] - this.x[j])
                           + (this.y[i] - this.y[j]) * (this.y[i] - this.y[j]));

           d = d + d0;
   
           x1[l] = this.x[j];
           y1[l] = this.y[j];
           l++;
           i = j;
       }
       x1[l] = this.xarrived;
       y1[l] = this.yarrived;	 
       d0 = Math.sqrt((this.x[j] - this.xarrived)*(this.x[j] - this.xarrived)+(this.y[j] - this.yarrived)*(this.y[j] - this.yarrived));
       d = d + d0;
       this.Fitness = 1.0/d;
       Plot plt=new Plot(x1,y1);
       double[] xx=new double[2];
       double[] yy=new double[2];
       xx[0]=x1[0];
       yy[0]=y1[0];
       // After the start point and n cities, l has reached n+1, which is where the arrival point
       // was written.
       xx[1]=x1[n+1];
       yy[1]=y1[n+1];
       plt.addData(xx,yy);
       plt.addData(x1,y1);
       plt.setPlotType(1, 32);
       plt.setPlotType(2, 22);
       plt.setPlabel("Travelling Salesman Problem"+" distance = "+d);
       plt.setXlabel("x, km");
       plt.setYlabel("y, km");
       plt.plot();
}
	/**
	 * Walks v once: a leg from the start to the first city, a leg between each pair of consecutive
	 * cities, then a leg from the last city to the arrival. With start (0,0), cities (3,4) and
	 * (3,0), v = [0,1] and arrival (0,0), the total is 5 + 4 + 3 = 12 and Fitness is 1/12.
	 */
	public double distance() {
		double d = 0.0;
		int i = 0;
		int j = 0;
		String h = "";
		String k = "";
		Iterator<String> it = v.iterator();
		int l=0;
		dizi="0";
		// v must be non-empty, since the first element is read without a hasNext check.
		i = Integer.parseInt(it.next().toString());
		double d0 = Math.sqrt((this.x[i] - this.xstarted)*(this.x[i] - this.xstarted)+(this.y[i] - this.ystarted)*(this.y[i] - this.ystarted));
		d = d + d0;
		while (it.hasNext()) {  
			j = Integer.parseInt(it.next().toString());
			d0 = Math
					.sqrt((this.x[i] - this.x[j]) * (this.x[i] - this.x[j])
							+ (this.y[i] - this.y[j]) * (this.y[i] - this.y[j]));

			d = d + d0;
			i = j;
		} 
		// j is the last city visited; when v = [0] the loop never runs and j keeps 0, which is
		// that single city.
		d0 = Math.sqrt((this.x[j] - this.xarrived)*(this.x[j] - this.xarrived)+(this.y[j] - this.yarrived)*(this.y[j] - this.yarrived));
		d = d + d0;
		this.Fitness = 1.0/d;
		return d;
	}

	public void setFitness() {
		// Same value distance already stores in Fitness.
		Fitness = 1 / distance();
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
	/**
	 * Joins the elements' string forms, each followed by a newline.
	 */
	public static String  print(@SuppressWarnings("rawtypes") Collection c){
		String s = "";
		Iterator<?> it = c.iterator();
		while (it.hasNext()) {
			Object element = it.next();
			s = s + element + "\n";
			}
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

	/**
	 * Converts indices to strings and drops repeats, keeping first occurrences in order.
	 */
	public static ArrayList<String> add(int[] a) {
		ArrayList<String> j = new ArrayList<String>();
		for (int i = 0; i < a.length; i++) {
			String s = "" + a[i];
			if (!j.contains(s)) {
				j.add(s);
			}
		}
		return j;
	}

	/**
	 * Copies c and appends d as a string only if it is not already present.
	 */
	public ArrayList<String> bilesim(ArrayList<String> c, int d) {
		ArrayList<String> j = new ArrayList<String>();
        Iterator<String> it = c.iterator();
		String e = new String(""+d);
		while (it.hasNext())
			j.add(it.next());
		if (!j.contains(e))	j.add(e);
		return j;
	}

	/**
	 * Order-preserving union: all of c, then each element of d not yet in the result.
	 */
	public ArrayList<String> bilesim(ArrayList<String> c, ArrayList<String> d){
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
	/**
	 * First d elements of c; the iterator throws if c holds fewer than d.
	 */
	public ArrayList<String> altküme(ArrayList<String> c, int d) {
		ArrayList<String> j = new ArrayList<String>();
		Iterator<String> it = c.iterator();
		for (int k = 0; k < d; k++)
			j.add(it.next());
		return j;
	}

	/**
	 * Everything after the first d elements of c.
	 */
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
	 * Cut point d lies in [1, n]. With mom = [0,1,2,3], dad = [3,2,1,0] and d = 2, the heads give
	 * [0,1,3,2] and the tails add nothing new; because the union ends up containing every element
	 * of mom, each city of a permutation parent appears once. With d = n the child equals mom.
	 */
	public ArrayList<String> s_baby(ArrayList<String> mom, ArrayList<String> dad) {
		int d = (int) (n * Math.random()) + 1;
		ArrayList<String> j1 = altküme(mom, d);
		ArrayList<String> j2 = kalanküme(mom, d);
		ArrayList<String> j3 = altküme(dad, d);
		ArrayList<String> j4 = kalanküme(dad, d);
		ArrayList<String> j5 = bilesim(bilesim(bilesim(j1, j3), j2), j4);
		return j5;
	}

	/**
	 * Lines for the start point, each city index with its coordinates in visiting order, then the
	 * arrival point.
	 */
	public String ciktiS() {
		 
		 Iterator<String> it=v.iterator();
		 String h=" "+" ("+this.xstarted+","+this.ystarted+")"+"\n";
		 int l=0;
		 String k="";
		 while(it.hasNext()){
		  k=it.next().toString();
		  l=Integer.parseInt(k);
		  h=h+k+" ("+this.x[l]+","+this.y[l]+") "+"\n";		 
		 }
		 h=h+" "+" ("+this.xarrived+","+this.yarrived+") "+"\n";
		 return h;
	} 
	public String[] ciktiSA() {
		 
		 Iterator<String> it=v.iterator();
		 // Sized by n, one entry per city index in v, each with a trailing space.
		 String[] k=new String[n];
		 int l=0;
		 while(it.hasNext()){
		  k[l]=it.next().toString()+" ";
		  l++;
		 }
		 return k;
	} 
	public String toString() {
		// Calling distance here also refreshes Fitness as a side effect of printing.
		return ciktiS()+" distance = "+distance();
	}
}
