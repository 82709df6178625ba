/*
 * Encodes a real number in [xmin, xmax] as an N-bit BitSet for a genetic algorithm, with bit 0 as
 * the least significant bit. The bits can be random, read from a 0/1 string, or computed from a
 * value. getXP reads them as an unsigned integer from 0 to xN, and getX scales that integer
 * linearly into the range. The crossover methods rebuild this gene's bits from two parents and
 * copy the range and size from the first parent, and mutate flips one bit.
 */
import java.util.BitSet;

public class Gene
{
	/**
	 * Number of bits; the numeric constructors cap it at 63 so 2^N-1 still fits in a long, but the
	 * string constructor does not cap it.
	 */
	int N;
	/**
	 * Largest encoded integer, 2^N-1, used as the divisor in getX so that all ones maps exactly to
	 * xmax.
	 */
	double xN;
	double xmin;
	double xmax;
	BitSet b;

	public Gene(double xmin1, double xmax1, int NN){
		N=NN;
		// bit sayısı 63 den fazla olmamalı
		if(N > 63) N = 63;
		b=new BitSet(N);
		xN=Math.pow(2.0,N)-1.0;
		xmin=xmin1;
		xmax=xmax1;
		setbits();
	}

	/**
	 * The first character is the most significant bit, so "110" sets bits 1 and 2 and getXP gives
	 * 6.
	 */
	public Gene(String bases, double xmin1, double xmax1){
		N=bases.length();
		b=new BitSet(N);
		xN=Math.pow(2.0,N)-1.0;
		xmin=xmin1;
		xmax=xmax1;
		for(int i=N-1;i>=0;i--){
			if( (bases.charAt(i)) =='1' )
				b.set(N-1-i);
		}
	}

	public Gene(double xx, double xmin1, double xmax1, int NN){
		N=NN;
                // bit sayısı 63 den fazla olmamalı
		if(N > 63) N = 63;
		b=new BitSet(N);
		xN=1.0;
		for(int i=1;i<=N;i++) xN=xN*2.0;
		xN = xN -1.0;
		xmin=xmin1;
		xmax=xmax1;
		// Truncates, not rounds: for xx=0.5 on [0,1] with N=3, 0.5*7=3.5 gives 3, so bits 0 and 1
		// are set and getX returns 3/7, about 0.4286.
		long ix = (long)( ((xx-xmin)/(xmax-xmin))*xN );
		long  ixmax = (long)xN;
		double test = ix;
		for(int i=0; i<N; i++){
			if( (ix - ((ix/2)*2)) != 0) b.set(i);
			ix = ix /2 ;
		}
	}

	// default constructor
	public Gene(){
		N=1;
		b=new BitSet(N);
		xN=1.0;
		for(int i=1;i<=N;i++) xN=xN*2.0;
		xN = xN -1.0;
		xmin= 0.0 ;
		xmax= 1.0 ;      	
		// With one set bit, xN=1 and getX returns xmax, 1.0.
		b.set(0); // geri kalan bütün bitleri 0 yazar
	}

	// copy constructor
	public Gene(Gene g2){
		copyGene(g2);
	}

	public void copyGene(Gene g2){
		N=g2.N;
		// Cloning gives the copy its own bits, so later flips on one gene leave the other
		// unchanged.
		b=(BitSet)g2.b.clone(); // <- Önemli
		xN=1.0;
		for(int i=1;i<=N;i++) xN=xN*2.0;
		xN = xN -1.0;
		xmin = g2.xmin;
		xmax = g2.xmax;
	}

	public Gene copyGene(){
		return new Gene(this);
	}


	// CROSSOVER GENCLERI BOOLEAN RANDOM KULLANARAK OLUSTURUR
	public Gene(Gene g1, Gene g2){
		setGene(g1,g2,"double");
	}


	/**
	 * "regular" picks each bit from either parent, "single" and "double" splice at one or two
	 * random cut points, and any other setType leaves every bit clear.
	 */
	public void setGene(Gene g1, Gene g2, String setType){
		xmin = g1.xmin;
		xmax = g1.xmax;
		N = g1.N;
		xN = g1.xN;
		this.b = new BitSet(N);

		// regular crossover
		if( setType.equals("regular") ){
			for(int i=0; i<N; i++){
				if( boolean_random() )
				{
					if(g1.b.get(i)) b.set(i);
				}
				else
				{
					if(g2.b.get(i)) b.set(i);
				}
			}
		}
		// single point crossover getX metoduna uygun sekilde
		else if( setType.equals("single") ){
			// Cut p is in 0..N-1, and a coin flip picks which parent supplies bits below it.
			int p = int_random();
			if( boolean_random() )
			{
				for(int i=0; i<p; i++)
					if(g1.b.get(i)) b.set(i);

				for(int i=p; i<N; i++)
					if(g2.b.get(i)) b.set(i);
			}
			else
			{
				for(int i=0; i<p; i++)
					if(g2.b.get(i)) b.set(i);
				
				for(int i=p; i<N; i++)
					if(g1.b.get(i)) b.set(i);
			}
		}
		// double point crossover getX metoduna uygun sekilde
		else if( setType.equals("double") ){
			int p1 = int_random();
			int p2 = int_random();

			// Sorting keeps p1<=p2; when they are equal the middle segment is empty and the child
			// copies one parent.
			if( p1 > p2 ){
				int tmp = p1;
				p1 = p2;
				p2 = tmp;
			}

			if( boolean_random() )
			{
				for(int i=0; i<p1; i++)
					if(g1.b.get(i)) b.set(i);

				for(int i=p1; i<p2; i++)
					if(g2.b.get(i)) b.set(i);

				for(int i=p2; i<N; i++)
					if(g1.b.get(i)) b.set(i);
			}
			else
			{
				for(int i=0; i<p1; i++)
					if(g2.b.get(i)) b.set(i);

				for(int i=p1; i<p2; i++)
					if(g1.b.get(i)) b.set(i);

				for(int i=p2; i<N; i++)
					if(g2.b.get(i)) b.set(i);
			}
		}
	
	}	

	// SABIT TEK COCUKLU CROSSOVER GENCLERI SABIT OLUSTURUR
	public void cross1(double p1, Gene g1, Gene g2){
		// The cut is p1*N rounded, so p1=0.5 with N=5 gives 3: bits 0-2 from g1 and 3-4 from g2.
		xmin = g1.xmin;
		xmax = g1.xmax;
		N = g1.N;
		xN = g1.xN;
		this.b = new BitSet(N);

		// 1. cocugun genleri
		int p = (int)(p1*N + 0.5);

		for(int i=0; i<p; i++){
			if(g1.b.get(i)) b.set(i);
		}

		for(int i=p; i<N; i++){
			if(g2.b.get(i)) b.set(i);
		}
	}

	// SABIT TEK COCUKLU CROSSOVER GENCLERI SABIT OLUSTURUR
	public void cross2(double p1, Gene g1, Gene g2){
		// Swaps the parents' roles from cross1, so both calls with the same p1 yield complementary
		// children.
		xmin = g1.xmin;
		xmax = g1.xmax;
		N = g1.N;
		xN = g1.xN;
		this.b = new BitSet(N);

		// 2. cocugun genleri
		int p = (int)(p1*N + 0.5);

		for(int i=0; i<p; i++){
			if(g2.b.get(i)) b.set(i);
		}

		for(int i=p; i<N; i++){
			if(g1.b.get(i)) b.set(i);
		}
	}

	// bitlerin tamsayı değerini verir (0. bit en düşük basamak)
	public long getXP(){		
		long t = 1;
		double dlength = xN;
		long lx = 0;

		for (int i=0;i<N;i++){
			if (b.get(i))
				lx+=t;
			t*=2;
		}
		return lx;	
	}

	public double getX(){
		// For N=3 on [0,14], bits 101 give getXP 5, and 0 + (14/7)*5 = 10.
		return xmin + ( (xmax-xmin)/xN ) * getXP() ;
	}

	public void clear(){
		b.clear(0,N);	
	}

	public void fill(){
		b.clear(0,N);
		b.flip(0,N);	
	}

	public String toBitSetString(){
		return b.toString();
	}

	public String toString(){
		String temp1="(";
		for (int i=N-1;i>=0;i--)
			if (b.get(i))
				temp1+="1";
			else
				temp1+="0";
		temp1+=") "+getX();
		return temp1;
	}

	public boolean boolean_random(){
		// Returns true only when Math.random() exceeds 0.5.
		if (Math.random()<=0.5)
			return false;
		else
			return true;
	}

	public int int_random(){
		return (int)(Math.random()*N);
	}

	public double double_random(){
		return xmin + Math.random()*(xmax-xmin);
	}

	public void setbits(){
		b.clear();
		for (int i=0; i<N;i++){
			if (boolean_random())
				b.set(i);
		}
	}

	public void flip(int i){	
		b.flip(i);
	}

	public void mutate(){
		int rand = int_random();
		if(rand < 0)
			rand = 0;
		
		// The index comes from int_random, so it is always within 0..N-1.
		b.flip(rand);
	}

}
