/*
 * Models saturation pressure against temperature and measures the spread of measured data. A
 * closed-form fit gives Ps(t) and its derivative dPsdT, s gives the sample standard deviation over
 * a window of readings, and W adds the pressure spread to the temperature spread scaled by dPs/dT.
 * The constructor that takes arrays copies them; the file constructor takes row 0 as temperatures
 * and row 1 as pressures.
 */
import java.io.IOException;

public class Psat {
	double [] Ts;
	double [] Ps;
	
	public Psat(double[] Ts,double [] Ps )
	{
		int N = Ts.length;
		this.Ts = new double[N];
		this.Ps = new double[N];
		for (int i = 0 ; i<N ; ++i )
		{
			this.Ts[i] = Ts[i];
			this.Ps[i] = Ps[i];
		}
	}
	public Psat(String filename)
	{
		// The file rows are kept as they are, without copying.
		double [][] TP = Text.readDoubleT(filename);
		this.Ts = TP[0];
		this.Ps = TP[1]; 
		
	}
	/**
	 * Converts t from Celsius to Kelvin and returns exp(r). The log term needs t1 below c7,
	 * otherwise Math.log gets a negative argument and the result is NaN.
	 */
	public double Ps ( double t ) {
        // saturation pressure as function of temperature (in Celsius)
        double t1 = t+273.15;                 // Kelvin 
        double c1=Math.log(10.0);
        double c2=c1*40.69889;
        double c3=c1*-2362.54;
        double c4=-13.06883;
        double c5=c1*0.007616005;
        double c6=0.2342564;
        double c7=376.1111;
        double r=c2+c3/t1+c4*Math.log(t1)+c5*t1+c6*((c7-t1)/t1)*Math.log(c7-t1);
        return Math.exp(r ) ;    // saturation pressure
    }
	
	public double dPsdT(double t) {
        double t1 = t+273.15;
        double c1=Math.log(10.0);
        double c2=c1*40.69889;
        double c3=c1*-2362.54;
        double c4=-13.06883;
        double c5=c1*0.007616005;
        double c6=0.2342564;
        double c7=376.1111;
        double r=c2+c3/t1+c4* Math.log(t1)+c5*t1+c6*((c7-t1)/t1)
          *Math.log(c7-t1);
        // The derivative of exp(r) is r' times exp(r); the -c6/t1 and -c6*c7/t1²*log terms come
        // from differentiating c6*((c7-t1)/t1)*log(c7-t1).
        return (-c3/(t1*t1)+c4/t1+c5-c6/t1-c6*c7/(t1*t1)*Math.log(c7-t1))
          *Math.exp(r) ;
        
    }
	public double ortalama ( double x[])
	{
		int N = x.length;
		double sum = 0 ;
		for (int i= 0 ;i<N ; ++i)
			sum = sum +x[i];
		return  sum/N;
		
	}
	/**
	 * Sample standard deviation of span values of y around index i, shifted to stay inside the
	 * array near either end. For 20 values and span 10, i = 2 gives the window 0..9 and i = 18
	 * gives 10..19.
	 */
	public double s(double []y,int i,int span)
	{
		int N = y.length;
		int halfSpan = span/2 ;
		int low = i-halfSpan;
		int high = i+halfSpan;
		if ( low<0)
		{ 
			low =0;
			high = span;
			if (high>N) high = N;
		}
		else if (high>N)
		{
			high = N;
			low  = high -span;
			if (low < 0) low = 0;
		}
		double sum = 0;
		int n = high-low;
		double [] yy = new double[span];
		for (int j= low ; j<high;++j)
			yy[j-low] = y[j];
		double mean = ortalama ( yy);
		double dev;
		for (int j= 0 ; j<span;++j)
		{
			dev = yy[j] - mean;
			sum += dev*dev;
		
		}
		// Dividing by span-1 requires span to be at least 2.
		return Math.sqrt( sum/(span-1));
        
    }
	/**
	 * Adds the pressure spread to the temperature spread multiplied by the slope dPs/dT at Ts[i].
	 */
	public double W(int i, int span)
	{
		return (s(Ps,i,span)+(dPsdT(Ts[i])*s(Ts, i, span)));
	}
	public static void main(String[] args) throws IOException 
	{
		double [][]TP = Text.readDoubleT("R134a_Ps.txt");
		double[] Ts = TP[0];
		double[] Ps = TP[1]; 
		Psat  state = new Psat( Ts,Ps);
		int N = Ts.length;
		for ( int i = 0 ; i<N ;++i)
		System.out.println(state.s(Ts,i,10)+"  "+state.s(Ps, i,10)+" "+state.W(i,10));
	}

}
