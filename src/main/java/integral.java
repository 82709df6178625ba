/**
 * Numerical integration helpers. gauss_legendre_coefficients finds order nodes and weights on
 * [a,b] by Newton iteration on the Legendre recurrence, and integral sums weight times
 * f.func(node). lngamma returns {ln|Γ(x)|, sign of Γ(x)}. gauss_laguerre_coefficients uses lngamma
 * for the Laguerre weight factor. The two gauss_laquerre_integral overloads shift the nodes by s
 * and multiply by e^t·t^-alpha to cancel the Laguerre weight, so they approximate the plain
 * integral of f from s to infinity. Row 0 of every coefficient array holds nodes and row 1 holds
 * weights.
 */
public class integral {
	static public double[][] gauss_legendre_coefficients(double a, double b,int order){
		
		double x1=a,x2=b,xm,xl,z,z1,p1,p2,p3,pp;
		double eps=3e-15;
		double cw[][]=new double[2][order];	
		int i,j,m;
		// Roots are symmetric about zero, so only the upper half is iterated and each root is
		// mirrored. For order 3, m=2; root i=2 is z=0 and writes index 1 twice.
		m=(order+1)/2;
		xm=0.5*(x2+x1);
		xl=0.5*(x2-x1);
		for(i=1;i<=m;i++){
			// The cosine formula starts Newton near the i-th largest root, which keeps successive
			// roots distinct.
			z=Math.cos(Math.PI*((i-0.25)/(order+0.5)));
			do{
				p1=1.0;
				p2=0.0;
				for(j=1;j<=order;j++){
				p3=p2;
				p2=p1;
				p1=((2.0*j-1)*z*p2-(j-1)*p3)/(j);
				}
				pp=order*(z*p1-p2)/(z*z-1.0);
				z1=z;
				z=z1-p1/pp;
			}while(Math.abs(z-z1)>eps);
			// For i=1, z is near 1, so index 0 receives the node nearest a and the array ends up
			// in ascending order.
			cw[0][i-1]=xm-xl*z;
			cw[0][order-i]=xm+xl*z;
			// The weight is scaled by xl, half the interval width, to map the [-1,1] rule onto
			// [a,b].
			cw[1][i-1]=2.0*xl/((1.0-z*z)*pp*pp);
			cw[1][order-i]=cw[1][i-1];
		}	
		return cw;
	}
	static public double integral(f_x f,double a, double b,int order){
		double dummy[][]=new double[2][order];
		dummy=gauss_legendre_coefficients(a,b,order);
		 int i;
		double s=0.0;
		for(i=0;i<order;i++){
			s=s+dummy[1][i]*f.func(dummy[0][i]);
		}
		return s;
	}
	static public double[] lngamma(double x){
		double y,tmp,z,r2;
		double[] dummy=new double[2];
		double pi=Math.PI,lnpi=1.1447298858494002,
				lnsqrt2pi=0.9189385332046728,lng;
		int no,s;
		
		if(x<-34){
			// reflection formula for large negative arguments
			y=-x;
			dummy=lngamma(y);
			// The sign of Γ(-y) alternates between poles. An even floor(y) gives -1; for example,
			// x=-34.5 has floor 34, so the sign is -1. At an integer y, sin(0)=0 and the log term
			// makes lng +infinity.
			double fy=Math.floor(y);
			if((int)Math.round(fy)%2==0){
				s=-1;
			}else{
				s=1;
			}
			z=y-fy;
			// Folding z into [0,0.5] keeps sin(πz) non-negative, because |sin| is symmetric about
			// 0.5.
			if(z>0.5) z=fy+1.0-y;
			lng=lnpi-Math.log(y*Math.sin(pi*z))-dummy[0];
			dummy[0]=lng;
			dummy[1]=s;			
			return dummy;
		}else if(x<13){
			// shift the argument into [2,3) and use a rational approximation there
			tmp=1.0; y=x;
			no=0; 
			// For x=5.5, tmp becomes 4.5·3.5·2.5 and y=2.5, using Γ(x)=(x-1)Γ(x-1).
			while(y>=3.0){
				no=no-1; 
				y=x+no;
				tmp=tmp*y;
			}
			// For x=0.5, tmp becomes 1/(0.5·1.5) and y=2.5. A negative x can make tmp negative,
			// and that sign goes to s1.
			while(y<2.0){
				tmp=tmp/y;
				no=no+1; 
				y=x+no;
			}
		int s1;
		if(tmp<0){
			tmp=-tmp;
			s1=-1;
		}else{
			s1=1;
		}
		// Γ(2)=1, so ln|Γ| is just ln(tmp).
		if(y==2) {
			dummy[0]=Math.log(tmp);
			dummy[1]=s1;	
			return dummy;
			}
			// This equals y-2, a value in [0,1), where the rational function approximates
			// lnΓ(2+y).
			y=x+(no-2);
			double orderTop=y*(-853555.6642457654+y*(-1.7217370082083966E06+y*(-1.162370974927623E06
					+y*(-331612.9927388712+y*(-38801.631513463784+y*-1378.2515256912086)))));
			double orderBottom=-2.0188914143353277E06+y*(-2.5325230717758294E06+y*(-1.1393344436798252E06
					+y*(-220528.59055385445+y*(-17064.210665188115+y*(-351.81570143652345+y*1.0)))));
			lng=Math.log(tmp)+orderTop/orderBottom;	
			dummy[0]=lng; dummy[1]=s1;
			return dummy;
		
		}
			// Stirling series for large arguments
			lng=(x-0.5)*Math.log(x)-x+lnsqrt2pi;
			// Past 1e8 the 1/x correction is dropped.
			if(x>1e8){
				dummy[0]=lng; dummy[1]=1;
				return dummy;
			}
			r2=1.0/(x*x);
			// From 1000 upward, three Stirling terms (1/12, -1/360, 1/1260) are used; below that,
			// a five-term series is used.
			if(x>=1000){
				lng=lng+((0.0007936507936507938*r2-0.002777777777777778)*r2+0.08333333333333333)/x;
			}else{
				lng=lng+(0.0833333333333332+r2*(-0.002777777777300997
						+r2*(0.0007936503404577169+r2*(-0.0005950619042843014+r2*0.0008116141674705084))))/x;
			}
			dummy[0]=lng; dummy[1]=1;
			return dummy;	
	}
	
	static public double[][] gauss_laguerre_coefficients(final int n, final double alph) {
	    double cw[][]=new double[2][n];			
		int i, j;
	    double ai; 
	    double p1, p2, p3, pp, z=0., z1;
	    double eps=1.e-10;
		double [] dummy = new double[2];
	    for (i=0; i<=n-1; i++) {
	    if (i==0) {
	        // The first two roots use closed-form guesses. Each later guess extrapolates from the
	        // gap between the previous two roots, cw[0][i-2] and z.
	        z=(1.0+alph)*(3.0+.92*alph)/(1.0+2.4*n+1.8*alph);
	    	}
	    else if (i==1) {
	        z += (15.0+6.25*alph)/(1.0+0.9*alph+2.5*n);
	    	}
	    else {
	        ai=i-1; 
	        z += ((1.0+2.55*ai)/(1.9*ai)+1.26*ai*alph/
	           (1.+3.5*ai))/(1.0+0.3*alph)*(z-cw[0][i-2]); 
	        }
	    // Newton iteration on the Laguerre polynomial
	    do {
	        p1=1.0; 
	        p2=0.0;
	        for (j=0;j<=n-1;j++) {
	            p3=p2; 
	            p2=p1; 
	            p1=((-z+2*j+alph+1.0)*p2-(j+alph)*p3)/(j+1.0);
	        }
	        // p1 is L_n^alpha(z) and p2 is L_(n-1)^alpha(z) from the recurrence above; pp is the
	        // derivative.
	        pp=(n*p1-(n+alph)*p2)/z;
	        z1=z; 
	        z=z1-p1/pp;
	    } while (Math.abs(z-z1) >= eps*(1.+Math.abs(z))*100);
	cw[0][i]=z;
	dummy=lngamma(n);
	double r=lngamma(alph+n)[0]-dummy[0];
	// Γ(n+alpha)/Γ(n) is taken through logs, so large n does not overflow.
	cw[1][i]=-Math.exp(r)/(pp*n*p2);
	}
	return cw;
	}
	
	
	static public double gauss_laquerre_integral(f_x f,double s, int order,double alpha){
		double dummy[][]=new double[2][order];
		dummy = gauss_laguerre_coefficients(order,alpha);
		double i=0.0;
		for(int k=0;k<order;k++) {
			// With t the node, ∫_s^∞ f = ∫_0^∞ t^alpha e^-t·[f(t+s)e^t t^-alpha] dt, which the
			// weights approximate.
			i=i+dummy[1][k]*f.func(dummy[0][k]+s)*Math.exp(dummy[0][k])*Math.pow(dummy[0][k],-alpha);
		}
		return i;
	}
	
	public static double gauss_laquerre_integral(f_x f,double s,int order) {
		double a=1.;
		double dummy[][]=new double[2][order];
		dummy = gauss_laguerre_coefficients(order,a);
		double i=0.0;
		for(int k=0;k<order;k++) {
			// Same as the alpha overload with alpha fixed at 1; dividing by the node is t^-1.
			i=i+dummy[1][k]*f.func(dummy[0][k]+s)*Math.exp(dummy[0][k])/dummy[0][k];
		}
		return i;
	}
	
	static public void main(String [] args) {
	f1 f=new f1();
	// r covers [0,∞) and r1 covers [0,1], so r-r1 is the tail beyond 1.
	double r=gauss_laquerre_integral(f,0.,180);
	double r1=integral(f,0.,1.,180);
	System.out.println("I1="+(r)+"I2="+(r1)+"integral  I: "+(r-r1));
			}
   
    // f(x) = x e^-x, whose integral from 0 to infinity is 1 (from 1 to infinity: 2/e)
    static class f1 extends f_x {
        public double func(double x) {
            return x * Math.exp(-x);
        }
    }
 }
