/**
 * Interval arithmetic on [a,b]. Most operations come in two forms: an instance form that
 * overwrites a and b, and a static form that returns a new interval. Add, subtract, multiply and
 * divide take the min and max over all four endpoint combinations, so they do not depend on the
 * sign of the endpoints. pow picks the endpoint rule by exponent parity, and sqr clamps a negative
 * lower bound to 0. Nothing enforces a<=b.
 */
public class interval {
	double a,b;
	/**
	 * The 1e60 start means four values all above 1e60 yield 1e60. NaN arguments fail every
	 * comparison and are skipped.
	 */
	public static double min(double a,double b, double c,double d){
		double min=1e60;
		if(a<min){
			min=a;
		}
		if(b<min){
			min=b;
		}
		if(c<min){
			min=c;
		}
		if(d<min){
			min=d;
		}
		return min;
	}
	public static double max(double a,double b,double c,double d){
		double max=-1e60;
		if(a>max) max=a;
		if(b>max) max=b;
		if(c>max) max=c;
		if(d>max) max=d;
		return max;
	}
	public double midpoint(){
		return (a+b)/2;
	}
	public double m(){
		return (a+b)/2;
	}
	public static double midpoint(interval i){
		return (i.a+i.b)/2;
	}
	public static double m(interval i){
		return (i.a+i.b)/2;
	}
	public double width(){ return b-a;}
	public double w(){ return b-a;}
	public static double width(interval i){return i.b-i.a;}
	public static double w(interval i){ return i.b-i.a;} 
	
	/**
	 * Largest absolute endpoint; for example, [-3,2] gives 3.
	 */
	public double magnitude(){return Math.max(Math.abs(a),Math.abs(b));}
	public static double magnitude(interval i){ return Math.max(Math.abs(i.a),Math.abs(i.b));}
	
	public static boolean equal(interval i,interval j){
		return (i.a==j.a)&&(i.b==j.b);
	}
	
	/**
	 * True only when i lies wholly below j. Touching intervals such as [0,1] and [1,2] give false,
	 * and so do overlapping ones.
	 */
	public static boolean smaller(interval i, interval j){
		return i.b<j.a;
	}
	public static boolean bigger(interval i,interval j){
		return i.a>j.b;
	}
	public interval(double a, double b){
		this.a=a; this.b=b;		
	}
			
	public interval(){
		a=0;b=0;
	}
	
	public interval(interval i){
		this.a=i.a;
		this.b=i.b;
	}
	
	/**
	 * Disjoint inputs leave a>b; for example, [0,1]∩[2,3] becomes [2,1].
	 */
	public void intersection(interval j){
		double p,q,r,s;
		p=this.a;
		q=this.b;
		r=j.a;
		s=j.b;
		p=Math.max(p,r);
		q=Math.min(q,s);
		this.a=p;
	    this.b=q;
	}
	public static interval intersection(interval i,interval j){
		double p,q,r,s;
		p=i.a;
		q=i.b;
		r=j.a;
		s=j.b;
		p=Math.max(p,r);
		q=Math.min(q,s);
		return new interval(p,q);
	}
		  
	/**
	 * This is the hull, so gaps are filled: [0,1]∪[2,3] becomes [0,3].
	 */
	public void union(interval i){
		double p,q,r,s;
		p=this.a;
		q=this.b;
		r=i.a;
		s=i.b;
		p=Math.min(p,r);
		q=Math.max(q,s);
		this.a=p;
		this.b=q;
	}
	public static interval union(interval i,interval j){
		double p,q,r,s;
		p=i.a;
		q=i.b;
		r=j.a;
		s=j.b;
		p=Math.min(p,r);
		q=Math.max(q,s);
		return new interval(p,q);
	}
	
	public void add(interval j){
		double p,q,r,s,lo,hi;
		p=this.a;
		q=this.b;
		r=j.a;
		s=j.b;
		lo=min(p+r,p+s,q+r,q+s);
		hi=max(p+r,p+s,q+r,q+s);
		this.a=lo; 
		this.b=hi;
	}
	
	
	/**
	 * (p,q) is treated as the interval [p,q].
	 */
	public void add(double p, double q){
		double r,s,lo,hi;
		r=this.a;
		s=this.b;
		lo=min(r+p,r+q,s+p,s+q);
		hi=max(r+p,r+q,s+p,s+q);
		this.a=lo;
		this.b=hi;
	}
	
  
	public static interval add(interval i,interval j){
		double m1=i.a;
		double m2=i.b;
		double m3=j.a;
		double m4=j.b;
		
		double lo=min(m1+m3,m1+m4,m2+m3,m2+m4);
		double hi=max(m1+m3,m1+m4,m2+m3,m2+m4);
		return new interval(lo,hi);
	}
	
	/**
	 * For example, [1,2]-[0,1]: the differences 1, 0, 2, 1 give [0,2].
	 */
	public void substract(interval j){
		double p,q,r,s,lo,hi;
		p=this.a;
		q=this.b;
		r=j.a;
		s=j.b;
		lo=min(p-r,p-s,q-r,q-s);
		hi=max(p-r,p-s,q-r,q-s);
		this.a=lo; 
		this.b=hi;
	}
	
	
	public void substract(double p, double q){
		double r,s,lo,hi;
		r=this.a;
		s=this.b;
		lo=min(r-p,r-q,s-p,s-q);
		hi=max(r-p,r-q,s-p,s-q);
		this.a=lo;
		this.b=hi;
	}
	
	public static interval substract(interval i,interval j){
		double p,q,r,s,lo,hi;
		p=i.a;
		q=i.b;
		r=j.a;
		s=j.b;
		lo=min(p-r,p-s,q-r,q-s);
		hi=max(p-r,p-s,q-r,q-s);
		return new interval(lo,hi);
	}
	/**
	 * For example, [-1,2]·[3,4]: the products -3, -4, 6, 8 give [-4,8].
	 */
	public void multiply(interval j){
		double p,q,r,s,lo,hi;
		p=this.a;
		q=this.b;
		r=j.a;
		s=j.b;
		lo=min(p*r,p*s,q*r,q*s);
		hi=max(p*r,p*s,q*r,q*s);
		this.a=lo; 
		this.b=hi;
	}
	
	
	public void multiply(double p, double q){
		double r,s,lo,hi;
		r=this.a;
		s=this.b;
		lo=min(r*p,r*q,s*p,s*q);
		hi=max(r*p,r*q,s*p,s*q);
		this.a=lo;
		this.b=hi;
	}
	
	  
	public static interval multiply(interval i,interval j){
		double m1=i.a;
		double m2=i.b;
		double m3=j.a;
		double m4=j.b;
		
		double lo=min(m1*m3,m1*m4,m2*m3,m2*m4);
		double hi=max(m1*m3,m1*m4,m2*m3,m2*m4);
		return new interval(lo,hi);
	}
	
	/**
	 * A divisor containing zero is not split. A zero endpoint yields infinite or NaN bounds
	 * through double division.
	 */
	public void divide(interval j){
		double p,q,r,s,lo,hi;
		p=this.a;
		q=this.b;
		r=j.a;
		s=j.b;
		lo=min(p/r,p/s,q/r,q/s);
		hi=max(p/r,p/s,q/r,q/s);
		this.a=lo; 
		this.b=hi;
	}
	
	
	public void divide(double p, double q){
		double r,s,lo,hi;
		r=this.a;
		s=this.b;
		lo=min(r/p,r/q,s/p,s/q);
		hi=max(r/p,r/q,s/p,s/q);
		this.a=lo;
		this.b=hi;
	}
	
	
	public static interval divide(interval i,interval j){
		double p,q,r,s,lo,hi;
		p=i.a;
		q=i.b;
		r=j.a;
		s=j.b;
		lo=min(p/r,p/s,q/r,q/s);
		hi=max(p/r,p/s,q/r,q/s);
		return new interval(lo,hi);
	}
	/**
	 * An even n with zero inside the interval gives a lower bound of 0: [-1,2]² is [0,4] and
	 * [-3,-2]² is [4,9]. An odd n is monotone, so the endpoints map directly. A negative odd n
	 * leaves k=-1 and takes the odd branch.
	 */
	public void pow(int n){
		int k=n%2;
		interval i;
	
		if(n==0){
			System.out.println("n="+n);
			i=new interval(1,1);
			
		}
		else if(k==0){
			i=new interval(this.a<=0&&this.b>=0?0:Math.min(Math.pow(this.a,n),Math.pow(this.b,n)),Math.max(Math.pow(this.a,n),Math.pow(this.b,n)));	
		}else
		   i=new interval(Math.min(Math.pow(this.a,n),Math.pow(this.b,n)),
							Math.max(Math.pow(this.a,n),Math.pow(this.b,n)));
	    this.a=i.a;
		this.b=i.b;
	}
	
	public static interval pow(interval i,int n){
		int k=n%2;
		interval j;
		
		if(n==0){
			System.out.println("n="+n);
			j=new interval(1,1);
		}
		else if(k!=0) j=new interval(Math.min(Math.pow(i.a,n),Math.pow(i.b,n)),
								      Math.max(Math.pow(i.a,n),Math.pow(i.b,n)));	
		else
		   j=new interval(i.a<=0&&i.b>=0?0:Math.min(Math.pow(i.a,n),Math.pow(i.b,n)),Math.max(Math.pow(i.a,n),Math.pow(i.b,n)));
		   return j;
	}
	
	
	/**
	 * An integral n goes to the int rule. Otherwise Math.pow of a negative endpoint gives NaN.
	 */
	public void pow(double n){
		int k=(int)n;
		interval i;
		
		if(n==k) i=pow(this,k);
		else if(n==0){
			System.out.println("rpow n="+n);
			i=new interval(1,1);
		}
		else i=new interval(Math.min(Math.pow(this.a,n),Math.pow(this.b,n)),
								 Math.max(Math.pow(this.a,n),Math.pow(this.b,n)));
	    this.a=i.a;
		this.b=i.b;
	}
   
	
	public static interval pow(interval i,double n){
		int k=(int)n;
		if(n==k)return pow(i,k);
		interval j;
		if(n==0) j=new interval(1,1);
		else j=new interval(Math.min(Math.pow(i.a,n),Math.pow(i.b,n)),
								 Math.max(Math.pow(i.a,n),Math.pow(i.b,n)));
		return j;
	}
	
	
	
	/**
	 * For [-1,2] the products are 1, -2, -2, 4, so lo=-2 is clamped to 0 and the result is [0,4].
	 */
	public void sqr(){
		double p,q,r,s,lo,hi;
		p=this.a;
		q=this.b;
		r=this.a;
		s=this.b;
		lo=min(p*r,p*s,q*r,q*s);
		 if(lo<0) lo=0;
		hi=max(p*r,p*s,q*r,q*s);
		this.a=lo; 
		this.b=hi;
	}   
	
	
	public static interval sqr(interval i){
		double p, q, r, s, t;
		interval j=new interval();
		p=i.a; q=i.b; r=i.a; s=i.b;
		t=min(p*r, p*s, q*r, q*s);
		if(t<0) j.a=0;
		else	j.a=t;
		j.b = max(p*r, p*s, q*r, q*s);
		return j;		
	}

	@Override
	public String toString(){
		return ("["+a+","+b+"]");
	}	
		  
	public static void main(String arg[]){
		interval i2=new interval(-1,2);
		// 2.0 is integral, so the even-power rule yields [0.0,4.0].
		i2=interval.pow(i2,2.);
		System.out.println(i2.toString());
	}
	
 }
