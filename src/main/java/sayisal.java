/**
 * Static numeric routines built around one log-gamma series: factorials use a table up to 32 and
 * exp(gammln) above it, while binomial coefficients and the beta function combine log-gamma
 * values. The incomplete gamma pair gammp/gammq picks either a power series (gser) or a continued
 * fraction (gcf), and erf and erfc are expressed through them with a = 0.5. erfcc is a standalone
 * closed-form polynomial in t. betai uses betacf on whichever side of the interval converges, and
 * both are instance methods. Bad arguments only print a message to standard output, and execution
 * continues.
 */
public class sayisal{

public static double gammln(double xx) {
	int j;
	double x,tmp,y,ser;
    double[] cof = new double[] { 76.18009173,   -86.50532033,    24.01409822, -1.231739516,   0.00120858003, -0.00000536382};
		
		x=xx-1.0;
		y=x;
		tmp=x+5.5;
		tmp -= (x+0.5)*Math.log(tmp);
		ser=1.0;
		// y starts at x and is incremented before each division, so the six coefficients are
		// divided by x+1 through x+6.
		for (j=0;j<=5;j++){
			y+=1.0;
			ser += cof[j]/y;
		}
		return -tmp+Math.log(2.50662827465*ser);
	}

	public static double factrl(int n){
		double[] a = new double[33];
		int i = 4;
		a[0] = 1.0;
		a[1] = 1.0;
		a[2] = 2.0;
		a[3] = 6.0;
		if(n<0) System.out.println("Negative factorial in routine FACTRL");
		// The 33-entry table only reaches 32!, so larger n come from exp(gammln(n+1)). For
		// factrl(5) the loop fills a[4]=24 and a[5]=120.
		if(n>32)	return Math.exp(gammln(n+1.0));
		while(i<=n){
			a[i] = a[i-1]*i;
			i++;
		}
		return a[n];
	}

	public static double factln(int n){
		double[] a = new double[33];
		int i = 4;
		a[0] = 1.0;
		a[1] = 1.0;
		a[2] = 2.0;
		a[3] = 6.0;
		if(n<0) System.out.println("Negative factorial in routine FACTLN");
		// Both 0! and 1! equal 1, so their logarithm is returned as 0 without touching the table.
		if(n<=1) return 0.0;
		if(n>32) return gammln(n+1.0);
		while(i<=n) {
			a[i] = a[i-1]*i;
			i++;
		}
		return Math.log(a[n]);
	}


    	public static double bico(int n, int k) {
        	// Subtracting logarithms keeps large factorials from overflowing, and adding 0.5
        	// before floor rounds to the nearest integer. bico(5,2) gives exp(ln120−ln2−ln6)=10,
        	// then floor(10.5)=10.
        	return Math.floor(0.5+Math.exp(factln(n)-factln(k)-factln(n-k)));
    	}


    	public static double beta(double z, double w) {
        	return Math.exp(gammln(z)+gammln(w)-gammln(z+w));
    	}


	public static double gammp(double a, double x){
		if(x<0.0 || a <= 0.0) System.out.println("Invalid arguments in routine GAMMP");
		// Below a+1 the series is used; otherwise the continued fraction is complemented. For
		// a=0.5 and x=1, 1 < 1.5 selects gser.
		if(x < (a+1.0)) return gser(a,x);
		else return (1.0 - gcf(a,x));
	}

	public static double gammq(double a, double x){
		if (x < 0.0 || a <= 0.0) System.out.println("Invalid arguments in routine GAMMQ");
		if(x < (a+1.0)) return 1.0-gser(a,x);
		else return gcf(a,x);
	}

	public static double gser(double a, double x){
		int n,ITMAX=100;
		double sum,del,ap;
		double EPS=3.0e-7;
		double gser,gln;

		gln=gammln(a);
		gser=0.0;
		// At x = 0 the result is 0 without evaluating the series; negative x also returns 0 after
		// the message.
		if(x<=0.0){
			if(x<0.0) System.out.println("x less than 0 in routine GSER");
			gser=0.0;
			return gser;
		}else{
			ap=a;
			del=sum=1.0/a;
			for (n=1;n<=ITMAX;n++){
				ap += 1.0;
				del *= x/ap;
				sum += del;
				// Summing stops once a term falls below EPS relative to the running sum. If ITMAX
				// terms pass without this, 0.0 is returned.
				if (Math.abs(del) < Math.abs(sum)*EPS){
					gser=sum*Math.exp(-x+a*Math.log(x)-gln);
					return gser;
				}

			}
			System.out.println("a too large, ITMAX too small in routine GSER");
			return gser;
		}
	}

	public static double gcf(double a,double x){
		int n,ITMAX=100;
		double EPS=3.0e-7;
		double gammcf=0.0;
		double gold=0.0,g,fac=1.0,b1=1.0;
		double b0=0.0,anf,ana,an,a1,a0=1.0;
		double gln;

		gln=gammln(a);
		a1=x;
		// continued fraction evaluated by recurrence, renormalized with fac
		for (n=1;n<=ITMAX;n++){
			an=n;
			ana=an-a;
			a0=(a1+a0*ana)*fac;
			b0=(b1+b0*ana)*fac;
			anf=an*fac;
			a1=x*a0+anf*a1;
			b1=x*b0+anf*b1;
			// fac rescales both recurrences by 1/a1 to keep them bounded, and a zero a1 skips the
			// convergence test for that round.
			if (a1 != 0.0){
				fac=1.0/a1;
				g=b1*fac;
				if (Math.abs((g-gold)/g) < EPS){
					return Math.exp(-x+a*Math.log(x)-gln)*g;
				}
				gold=g;
			}
		}
		System.out.println("a too large, ITMAX too small in routine GCF");
		return gammcf;
	}

	public static double erf(double x){
		// The sign of x is applied afterwards, so erf(−1) = −gammp(0.5, 1).
		return ((x<0.0)?-gammp(0.5,x*x) : gammp(0.5,x*x));
	}

	public static double erfc(double x){
		// For negative x the complement is 1 plus the positive-side P value.
		return ((x<0.0)?1.0 + gammp(0.5,x*x) : gammq(0.5,x*x));
	}

	public static double erfcc(double x){
		double t,z,ans;

		z=Math.abs(x);
		t=1.0/(1.0+0.5*z);
		ans=t*Math.exp(-z*z-1.26551223+t*(1.00002368 + t*(0.37409196 +t*(0.09678418 +t*(-0.18628806 + t*(0.27886807 + t*(-1.13520398 + t*(1.48851587 + t*(-0.82215223+t*(0.17087277))))))))));
		// The fit is computed for |x|, and negative x is reflected as 2 − ans.
		return (x>=0.0 ? ans : 2.0-ans);
	}

	
	double betacf(double a, double b, double x){
    		int m,ITMAX=100;
    		double EPS=3.0e-7;
    		double qap,qam,qab,em,tem,d;
    		double bz,bm=1.0,bp,bpp;
    		double az=1.0,am=1.0,ap,app,aold;
    		qab=a+b;
    		qap=a+1.0;
    		qam=a-1.0;
    		bz=1.0-qab*x/qap;
    		for (m=1;m<=ITMAX;m++){
        		em=m;
        		tem=em+em;
        		d=em*(b-em)*x/((qam+tem)*(a+tem));
        		ap=az+d*am;
        		bp=bz+d*bm;
        		d = -(a+em)*(qab+em)*x/((qap+tem)*(a+tem));
        		app=ap+d*az;
        		bpp=bp+d*bz;
        		aold=az;
        		am=ap/bpp;
        		bm=bp/bpp;
        		az=app/bpp;
        		bz=1.0;
        		
			if(Math.abs(az-aold)<EPS*Math.abs(az)) return az;
    		}    
		System.out.println("a or b too big, or ITMAX too small in BETACF");
    		return az;
	}

	double betai(double a, double b, double x){
 		double bt;
    		if(x<0.0 || x > 1.0) System.out.println("Bad x in routine BETAI");
    		if(x==0.0 || x==1.0) bt=0.0;
    		else bt=Math.exp(gammln(a+b) - gammln(a) - gammln(b) + a*Math.log(x) + b*Math.log(1.0-x));
    		// The continued fraction is used directly below (a+1)/(a+b+2); otherwise a and b swap
    		// and x becomes 1−x. For a=b=1 the switch point is 0.5.
    		if(x<(a+1.0)/(a+b+2.0)) return bt*betacf(a,b,x)/a;
    		else return 1.0-bt*betacf(b,a,1.0-x)/b;
	}


}
