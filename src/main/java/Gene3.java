/**
 * Encodes a real number in [xmin, xmax] as an integer ix between 0 and imax, treated as a string
 * of N=18 decimal digits, with x = xmin + (xmax-xmin)*ix/imax. Crossover and mutation work on the
 * zero-padded decimal string of ix, then parse it back and recompute x. The value-based setGene
 * clamps out-of-range input to the nearest bound before deriving ix. Crossover takes the range
 * from its first parent, and the crossover constructors either draw the split fraction at random
 * or swap the parents at random.
 */
public class Gene3
{
	int N = 18;

	/**
	 * Eighteen nines, so every 18-digit string parsed back from crossover or mutation is at most
	 * imax and fits in a long.
	 */
	public long imax = 999999999999999999L;

	public long ix; 
	public double x; // getX metoduna uygun sekilde
	public double xmin;
	public double xmax;

	public Gene3(double xmn, double xmx){
		xmin = xmn;
		xmax = xmx;
		ix = (long)( (Math.random()) * imax );
		x = xmin + (xmax-xmin) * ix / imax;
	}

	public Gene3(long ixx, double xmn, double xmx){
		xmin = xmn;
		xmax = xmx;
		ix = ixx;
		x = xmin + (ix * (xmax-xmin) / imax );
	}

	// copy constructor
	public Gene3(Gene3 g2){
		copyGene(g2);
	}

	public void copyGene(Gene3 g2){
		ix = g2.ix;
		x = g2.x;
		xmin = g2.xmin;
		xmax = g2.xmax;
	}

	public Gene3 copyGene(){
		// This goes through the value-based setGene, so ix is derived again from x with that
		// method's +0.99 rounding.
		return new Gene3(x,xmin,xmax);
	}

	// CROSSOVER GENCLERI BOOLEAN RANDOM KULLANARAK OLUSTURUR
	public Gene3(Gene3 g1, Gene3 g2){
		cross(Math.random(),g1,g2);
	}

	// YENI GEN OLUSTURMA
	public Gene3(double intial_x, double intial_min, double intial_max){
		setGene(intial_x,intial_min,intial_max);
	}

	// SABIT CROSSOVER UYGULAMASI
	public Gene3(double p, Gene3 g1, Gene3 g2){
		if(boolean_random())
			cross(p,g1,g2);
		else
			cross(p,g2,g1);		
	}

	// yeni bir gen olusturur
	public void setGene(long intial_ix, double intial_min, double intial_max){
		xmin = intial_min;
		xmax = intial_max;
		ix = intial_ix;
		x  = xmin + ( (xmax-xmin)*ix/imax );
	}

	// yeni bir gen olusturur
	public void setGene(double intial_x, double intial_min, double intial_max){
		xmin = intial_min;
		xmax = intial_max;

		if (intial_x >= xmin && intial_x <= xmax )
			x = intial_x;
		else
			if(intial_x < xmin)
				x = xmin;
			else
				x = xmax;

		// Adding 0.99 before truncating rounds most fractional results up, and the min keeps ix at
		// or below imax.
		ix = Math.min(imax, (long)( ((x - xmin)/(xmax - xmin))*imax + 0.99));
	}

	public void setGene(double intial_x){
		if (intial_x >= xmin && intial_x <= xmax )
			x = intial_x;
		else
			if(intial_x < xmin)
				x = xmin;
			else
				x = xmax;

		// Unlike the three-argument form, this truncates, so ix can be one lower for the same x.
		ix = Math.min(imax, (long)( ((x - xmin)/(xmax - xmin))*imax ));
	}

	// RECOMBINATION
	public void cross(Gene3 g1, Gene3 g2){
		cross(Math.random(),g1,g2);
	}

	public double getX(){
		return x;
	}

	// getX metodumuza uygun recombination islemi
	// p -> basamakların bölünme noktasını belirleyen deger
	public void cross(double p, Gene3 g1, Gene3 g2){
		String ixg1 = new Long(g1.ix).toString();
		int intd1   = ixg1.length();
		String ixg2 = new Long(g2.ix).toString();
		int intd2   = ixg2.length();

		if(intd1<N){
			String temp1="";
			// Left-padding with zeros to 18 digits makes position i the same decimal place in both
			// parents.
			for (int i=0; i<N-intd1; i++)
				temp1+="0";

			ixg1=temp1+ixg1;
		}
		if(intd2<N){
			String temp1="";
			for (int i=0; i<N-intd2; i++)
				temp1+="0";

			ixg2=temp1+ixg2;
		}

		// kromozomun yarısını g1 den diğer yarısını g2 den recomb yapar
		// sıfıra yakın degerlere dikkat et /0.02 arası
		
		int rand = (int) (p*N+0.02) / 2;
		// For p=0.5: 9.02 truncates to 9 and halves to 4, rand2=8, rand3=13. The child interleaves
		// digits 0-3 of g1 and g2, then takes digits 8-12 from g1 and 13-17 from g2. Digits 4-7 of
		// both parents are not used.
		int rand2 = 2 * rand;
		int rand3 = rand2 + (N-rand2)/2;

		StringBuffer sb = new StringBuffer(N);
		for(int i=0; i<rand; i++){
			sb.append(ixg1.charAt(i));
			sb.append(ixg2.charAt(i));
		}

		for(int i=rand2; i<rand3; i++)
			sb.append(ixg1.charAt(i));

		for(int i=rand3; i<N; i++)
			sb.append(ixg2.charAt(i));

		ix = Long.parseLong( sb.toString() );

		xmin = g1.xmin;
		xmax = g1.xmax;
		x = xmin + (xmax-xmin)*ix/imax;
    	}

	public boolean boolean_random(){
		if (Math.random()<=0.5)
			return false;
		else
			return true;
	}

	public void mutate(){
		// mutasyon yapacağımız yeri belirliyoruz
		int rand = (int)(N*Math.random());


		// Padding keeps the chosen position on the same decimal place whatever the size of ix.
		String ixg1 = new Long(ix).toString();
		int intd1 = ixg1.length();

		if(intd1<N){
			String temp1="";
			for (int i=0; i<N-intd1; i++)
				temp1+="0";

			ixg1=temp1+ixg1;
		}
		

		StringBuffer sb = new StringBuffer(N);

		for(int i=0; i<N; i++){
			if(i == rand){
				// The new digit is 0-9, because Math.random()*10 truncates below 10.
				sb.append(Integer.toString((int)(Math.random() * 10) ).charAt(0));
			}
			else{
				sb.append(ixg1.charAt(i));
			}
		}

		ix = Long.parseLong( sb.toString() );

		// x is recomputed because only the digit string changed.
		x = xmin + (xmax-xmin)*ix/imax;
	}

	// toString metodu
	public String toString(){
		return "x=" + x + "ix=" + ix + "xmin=" + xmin + "xmax=" + xmax ;
    	}
}
