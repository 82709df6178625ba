/**
 * Approximates a solution on 0<x<1 as a sum of piecewise-linear hat functions on a uniform grid of
 * N intervals. The constructor sets up the grid; the Q*ap methods turn samples of p.func, q.func
 * and r.func into per-interval quadrature values; init_A_b assembles these into a tridiagonal
 * system and solves it with gauss; solution evaluates the expansion at interior nodes, and
 * toString compares it with sin(pi x).
 */
public class rayleigh_ritz {
	px p;
	qx q;
	fx r;
	
	int N;//number of intervals on 0<x<1
	double[] xx;//grid points
	double[] coefficients;//u(x)=sum_{1}^{N-1} coefficients[i] sigma_i(x)
	double[] spacings;//widths of the grid intervals
	double step;//spacing of xx =1/N
	/**
	 * For N=4, xx becomes 0, 0.25, 0.5, 0.75, 1, 1, and spacings becomes 0.25 four times, with
	 * spacings[N] left at 0, which zeroes later terms that read it.
	 */
	public rayleigh_ritz(int N, px p, qx q, fx r){
		 this.N = N;
		 this.xx = new double[N+2];
		 this.coefficients = new double[N];
		 this.spacings = new double[N+1];
		 this.step = 1d/N;
		 this.r=r;
		 this.q=q;
		 this.p=p;
		double F[] = new double[N];
		 double a = xx[0] = 0;
		 this.xx[N+1] = 1;
		 for (int i =0 ; i < N+1; i++){
			 xx[i] = a + step*i;
		 }
		 for (int i = 0; i <= N-1; i++){
			 spacings[i] = xx[i+1] - xx[i];
		 }
	}
	
	
	 /**
	  * Gives hat values for nodes 1..N-1 in psi[0..N-2], with psi[N-1] left at 0; hat i rises from
	  * 0 at xx[i-1] to 1 at xx[i], then falls to 0 at xx[i+1], so for N=4 and x=0.3, psi is 0.8,
	  * 0.2, 0, 0.
	  */
	 public double[] sigmaf(double x){
	 double psi[] = new double[N];
	 int k = 0;
	 for(int i=1; i<N; i++){ 
		 if (0<=x && x<=xx[i-1]){
	 psi[k]=0;}
		 else if (  xx[i-1]  < x && x<=  xx[i]  ){
			 psi[k]=(x -  xx[i-1] ) / spacings[i-1] ;}
		 else if (  xx[i]  < x && x<=  xx[i+1] ){
			 psi[k]=(  xx[i+1]  - x) / spacings[i];}
		 else if (   xx[i+1]  < x && x<=1 ){
			 psi[k]=0;}
		 k++;
	 }
	 return psi;
	}
	 
	 
	 /**
	  * Q[i] is h/12 times q.func at both ends of interval i, for i=0..N-2, and it feeds the
	  * off-diagonals.
	  */
	 public double[] Q1ap(){
		 double Q[] = new double[N-1];
		 for (int i =0; i<N-1 ; i++){
			 Q[i] = spacings[i] / 12 * (  q.func(xx[i]) + q.func(xx[i+1]) );
		 }
		 return Q;
	 }
	 
	 public double[] Q2ap(){
		 double Q[] = new double[N+1];
		 for (int i =1; i<=N ; i++){
			 Q[i] = spacings[i-1] / 12 * ( 3*  q.func(xx[i]) + q.func(xx[i-1]) );
		 }
		 return Q;
	 }
	 
	 public double[] Q3ap(){
		 double Q[] = new double[N+1];
		 for (int i =1; i<N+1 ; i++){
			 Q[i] = spacings[i] / 12 * ( 3 * q.func(xx[i]) + q.func(xx[i+1]) );
		 }
		 return Q;
	 }
	 
	 
	 public double Q4i(double a, double b, double x, double w){
		 return  1/w *(1/w)* p.func(x);
	 }
	 /**
	  * Composite Simpson rule over n panels, sampling each panel at both ends and at its midpoint.
	  */
	 public double Q4i_int(double a, double b,  double weight, int n){
		 double h=(b-a)/n, H=h/2;
		 double I=0;
		 double x[]=new double[3];
		 double y[]=new double[3];
		 for(int i=0; i<n; i++){
		 for(int j=0; j<3; j++){
		 x[j]=a+j*H+i*h;
		 y[j]=Q4i(a,b,x[j], weight);}
		 I+=weight*(y[0]+4*y[1]+y[2])/6;}
		 return I;
		}
	 
	 /**
	  * Composite trapezoid rule over n panels of width (b-a)/n, each scaled by weight/n.
	  */
	 public double newton(double a, double b,  double weight, int n)
	 {	
	 double h=(b-a)/n;
	 double I=0;
	 int k=2*n;
	 double x[]=new double[2];
	 double y[]=new double[2];
	 double x1[]=new double[k];
	 double y1[]=new double[k];
	 int l=0;
	 for(int i=0; i<n; i++){
	 for(int j=0; j<2; j++){
	 x[j]=a+j*h+i*h;
	 x1[l]=x[j];
	 y[j]=Q4i(a,b,x[j], weight);
	 y1[l]=y[j];
	 l++;}
	 I+=weight*(y[0]+y[1])/2/n;}
	 return I;
	 }
	 
	 
	 /**
	  * The int argument becomes newton's panel count, and the interval width becomes its weight,
	  * so Q4ap(1) gives (p.func(xx[k]) + p.func(xx[k+1]))/(2h); Q[N] and Q[N+1] stay 0.
	  */
	 public double[] Q4ap(int weight){
		 double Q[] = new double[N+2];
		 int k=0;
		 for (int i =1; i <=N; i++){
			 Q[k] = newton( xx[i-1], xx[i] , spacings[i-1] , weight ) ;
			 k++;
		 }
		 return Q;
	 }
	 
	 public double[] Q4ap(){
		 double Q[] = new double[N+2];
		 for (int i =1; i <=N+1; i++){
			 Q[i] = spacings[i-1] /2  * ( p.func(xx[i])  + p.func(xx[i-1])  );
		 }
		 return Q;
	 }
	 
	 /**
	  * Q[i] is h/6 times (2 r.func(xx[i]) + r.func(xx[i-1])) for i=1..N, with Q[0] left at 0.
	  */
	 public double[] Q5ap(){
		 double Q[] = new double[N+1];
		 for (int i =1; i <N+1; i++){ 
			 Q[i] = spacings[i-1] /6* (2* r.func(xx[i]) + r.func(xx[i-1])  );
		 }
		 return Q;
	 }
	 
	 public double[] Q6ap(){
		 double Q[] = new double[N+1];
		 for (int i =0; i < N; i++){
			 Q[i] = spacings[i]/6 * (2*r.func(xx[i]) +  r.func(xx[i+1]) );
		 }
		 return Q;
	 }
	 
	 
	 /**
	  * Runs elimination without row swaps, then back substitution, changing a and b in place; a
	  * zero pivot a[j][j] gives infinite or NaN results.
	  */
	 public static double[] gauss(double a[][],double b[]){
			int i,j;
			int n=b.length;
			double[] x=new double[n]; 
			double ratio=0, sum=0;
			
			for(j=0;j<n-1;j++)
		      {
		      for(i=j+1; i<n;i++)
		       {
		       ratio=a[i][j]/a[j][j];
		       a[i][j]=0;
		       for(int k=j+1;k<n;k++)
		        {
		         a[i][k]-=ratio*a[j][k];
		        }
		        b[i]-=ratio*b[j]; 
		       }
		      }
		      x[n-1]=b[n-1]/a[n-1][n-1];
		      for(i=n-2;i>=0;i--) {
		       sum = 0;
		       for(int k=i+1; k<n ; k++){
		        sum = sum + a[i][k]*x[k];
		       }
		       x[i]=(b[i]-sum)/a[i][i];
		} 
			return x;
		}
	 
	 /**
	  * Assembles a tridiagonal system. b[N-1] is never set and stays 0.
	  */
	 public double[] init_A_b(){
		 double A[][] = new double[N][N];
		 double b[] = new double[N];
		 double x[] = new double[N];
		 double Q1ap[] = Q1ap();
		 double Q2ap[] = Q2ap();
		 double Q3ap[] = Q3ap();
		 double Q4ap[] = Q4ap(1);
		 double Q5ap[] = Q5ap();
		 double Q6ap[] = Q6ap();
		 for (int i = 0; i <N ; i++  ){
			 // For i=N-1, the term Q4ap[i+1] is Q4ap[N], which is 0.
			 A[i][i] = Q4ap[i] + Q4ap[i+1] + Q2ap[i+1] + Q3ap[i+1];
		 }
		 for (int i = 0; i <N-1 ; i++  ){
			 // The last superdiagonal entry, A[N-2][N-1], gets no Q1ap term.
			 A[i][i+1] =  - Q4ap[i+1] + (i+1 < N-1 ? Q1ap[i+1] : 0) ;
		 }
		 // Starts at row 1, so A[N-1][N-2] stays 0.
		 for (int i = 1; i <N-1 ; i++  ){
			 A[i][i-1] = - Q4ap[i] + Q1ap[i];
		 }
		 for (int i = 1; i <N ; i++){
			 b[i-1] = Q5ap[i] + Q6ap[i];
		 }
		 System.out.println();
		 // gauss changes A and b, and its result is kept in coefficients.
		 coefficients = gauss(A, b);
		 return coefficients;
	 }
	 
	 
	 /**
	  * At node xx[i] only hat i is nonzero, with value 1, so sol[i-1] equals c[i-1]; sol[N-1]
	  * stays 0.
	  */
	 public double[] solution(){
		 double c[] = init_A_b();
		 double x = 0;
		 double sol[] = new double[N];
		 double psi[] = new double[N];
		 int k = 0;
		 for (int i=1 ; i <N; i++){
			double u = 0;
			x= xx[i + 0]; 
			psi = sigmaf(x);
			for (int j = 0; j < N ; j++){
				 u += c[j]*psi[j] ;  
			}
			sol[k] = u;
			k++;
		 }
		return sol;
	 }
	
	 public double exactsol(double x) {
		 return Math.sin(Math.PI*x);
	 }
	
	 /**
	  * Opens a plot window as a side effect; its last row compares sin(pi) with sol[N-1], which is
	  * 0.
	  */
	 @Override
	 public String toString() {
		double a[] = solution();
		double b[] = new double[N]; 
		for(int i = 0; i < N; i++) {
			b[i] = exactsol(xx[i+1]);
		}
		double[] xtest = new double[N-1];
		for(int i = 1; i <= N-1; i++) {
			xtest[i-1] = xx[i];
		}
		Plot p = new Plot(xtest,b);
		p.addData(xtest,a);
		p.plot();
		String str= "   Exact sol             Approximation              Error  " + "\n";
		for(int i = 0; i < N ; i++){
			str+=  exactsol(xx[i+1]) + "  " + a[i] +" "+ Math.abs(exactsol(xx[i+1]) - a[i] ) + "\n";
		}  
		return str;
	 }
	   
		
	 public static void main(String[] args){
		 px p = new px();
		 qx q = new qx();
		 fx r = new fx();
		 rayleigh_ritz f = new rayleigh_ritz(750, p, q, r);
		System.out.println(f.toString()); 
	 }



	// r(x) = 2 pi^2 sin(pi x) of -(p y')' + q y = r: the project's rx
	static class fx extends rx {
	}
}
