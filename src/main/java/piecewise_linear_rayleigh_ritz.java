/**
 * Solves a two-point problem on [0,1] with zero end values, using piecewise-linear hat functions
 * on a uniform grid of N steps. The constructor fixes the shared nodes xx and widths h. The Q*ap
 * methods approximate per-element integrals of p, q and r, and init_A_b assembles them into an N
 * by N system that gauss solves. solution then evaluates the hat combination at the interior nodes
 * through sigmaf. toString drives the whole chain, compares the result against sin(pi x), plots
 * both curves and returns a text table, so main only constructs and prints.
 */
public class piecewise_linear_rayleigh_ritz {

    /**
     * PDE
     * -y'' + sigma * y = f(x);
     * y(0) = y(1) = 0;
     */
    px p;
    qx q;
    rx r;
    int N;
    /**
     * Nodes 0, 1/N, ..., 1 sit in xx[0..N]; xx[N+1] is also 1.0, so a loop that reaches index N+1
     * sees a zero-width element there.
     */
    double[] xx;
    /**
     * Hat coefficients, replaced by the result of init_A_b.
     */
    double[] c;
    /**
     * h[i] = xx[i+1]-xx[i] for i < N, all equal to 1/N; h[N] stays 0.
     */
    double[] h;
    double t;// x1,x2,...,x_n+1   x_i = x_(i-1) + t for all i.

    /**
     * @param N      -> Interval'ı N e böldük.
     */
    public piecewise_linear_rayleigh_ritz(int N,px p, qx q, rx r) {
        this.N = N;
        xx = new double[N + 2]; // 0.cindex de bulunur.
        c = new double[N];
        h = new double[N+1];
        t = (1.0/N);
        this.r = r;
        this.q = q;
        this.p = p;
        double[] xxx = new double[N];
        xx[0] = 0; // ilk eleman = x0
        xx[N + 1] = 1.0;
        // With N=4 this fills 0, 0.25, 0.5, 0.75, 1.
        for (int i = 0; i < N + 1; i++) {
            xx[i] = 0 + t * i;
        }

        for (int i = 0; i <= N - 1; i++) {
            h[i] = xx[i+1] - xx[i];
        }
    }
    /**
     * Values of the interior hats at x: entry i-1 rises from 0 at xx[i-1] to 1 at xx[i] and falls
     * to 0 at xx[i+1]. The last entry, and every entry for x outside [0,1], stay 0. With N=4 and
     * x=0.3, entry 0 is (0.5-0.3)/0.25=0.8 and entry 1 is (0.3-0.25)/0.25=0.2.
     */
    public double[] sigmaf(double x){
        double[] yy = new double[N];
        int k=0;
        for(int i=1;i<N;i++){
            if(x >= 0 && x <= xx[i-1]){
                yy[k] = 0;
            }
            else if (xx[i-1] < x &&  x <= xx[i]) {
                yy[k] = (x - xx[i-1])/h[i-1];
            }
            else if(xx[i] < x &&  x <= xx[i+1]) {
                yy[k] = (xx[i + 1] - x)/h[i];
            }
            else if(xx[i+1] < x &&  x <= 1) {
                yy[k] = 0;
            }
            k++;
        }
        return yy;
    }

    /**
     * Off-diagonal q share for each element i from 0 to N-2: h/12 times q at both ends of the
     * element.
     */
    public double[] Q1ap() {
        double[] yy = new double[N-1];
        double f1;
        double f2;

        for (int i = 0; i < N - 1; i++) {
            f1 = q.func(xx[i]); // xx[i] => i.inci eleman.
            f2 = q.func(xx[i+1]);
            yy[i] = (h[i]/12)*(f1+f2);
            }
        return yy;
    }

    /**
     * Entry i (1..N) weights q at the right node three times and at the left node once, scaled by
     * h[i-1]/12; entry 0 stays 0.
     */
    public double[] Q2ap() {
        double[] yy = new double[N+1];
        double f1;
        double f2;
        for (int i = 1; i <= N; i++) {
            f1 = q.func(xx[i]);
            f2 = q.func(xx[i - 1]);
            yy[i] = (h[i-1]/12)*(3*f1+f2);
        }
        return yy;
    }

    /**
     * Same weighting on the element to the right of node i; for i=N it reads xx[N+1] and h[N]=0,
     * so that entry is 0.
     */
    public double[] Q3ap(){
        double[] yy = new double[N+1];
        double f1;
        double f2;

        for(int i=1;i<N+1;i++){
            f1 = q.func(xx[i]);
            f2 = q.func(xx[i+1]);
            yy[i] = (h[i]/12)*(3*f1+f2);
        }
        return yy;
    }
    /**
     * Gives p(x_index)/h^2; a and b do not enter the result.
     */
    public double Q4i(double a,double b,double x_index,double h){
        return (1.0/h)*(1.0/h)*p.func(x_index);
    }
    /**
     * Composite Simpson over N_ pieces of [a,b], each piece weighted by h; with N_=1 and h=b-a
     * this is Simpson's rule on p/h^2.
     */
    public double Q4i_int(double a,double b,double h,int N_){
        double h1 = (b-a)/N_;
        double h2 = h1/2;
        double q=0;
        double[] xx = new double[3];
        double yy[] = new double[3];
        for(int i=0;i<N_;i++){
            for(int j=0;j<3;j++) {
                xx[j] = a + j * h2 + i*h1;
                yy[j] = Q4i(a,b, xx[j], h);
            }
            q = q + (h * (yy[0]+4*yy[1]+yy[2]))/6.0;
        }
        return q;
    }
    /**
     * Composite trapezoid over N_ pieces of [a,b], each weighted by its width. With N_=1, p=1 and h=0.25
     * it gives 0.25*(16+16)/2 = 4, which is 1/h.
     */
    public double newton(double a,double b,double h,int N_){
        double h1 = (b-a)/N_;

        double q=0;
        double[] xx = new double[2];
        double[] yy = new double[2];
        double[] xf = new double[2*N_];
        double[] yf = new double[2*N_];
        int k=0;
        for(int i=0;i<N_;i++){
            for(int j=0;j<2;j++) {
                xx[j] = a + j * h1 + i*h1;

                xf[k] = xx[j];
                yy[j] = Q4i(a,b, xx[j], h);
                yf[k] = yy[j];
                k++;
            }
            q = q + (h1 * (yy[0]+yy[1]))/2.0;
        }
        return q;
    }
    /**
     * Entry k is the trapezoid value of p/h^2 over element k, about p/h; entries N and N+1 stay 0.
     */
    public double[] Q4ap(int N_){ // N_ Kaca parcaya bolunsun.
        double[] yy = new double[N+2];
        int k=0;
        for(int i=1;i<=N;i++){
            yy[k] = newton(xx[i - 1],xx[i],h[i-1],N_);
            k=k+1;
        }
        return yy;
    }
    /**
     * Trapezoid integral of p per element in entries 1..N; entry N+1 uses h[N]=0 and so stays 0.
     */
    public double[] Q4ap(){
        double[] yy = new double[N+2];
        double f1;
        double f2;
        for (int i = 1; i <= N+1; i++) {
            f1 = p.func(xx[i]);
            f2 = p.func(xx[i - 1]);
            yy[i] = (h[i-1]/2) * (f1+f2);
        }
        return yy;
    }
    /**
     * Right-hand-side share from the element left of node i: h[i-1]/6 times (2 r at xx[i] plus r
     * at xx[i-1]), for i=1..N.
     */
    public  double[] Q5ap(){
        double[] yy = new double[N+1]; // sifirinici indexlere ihtiyac var Q6 dan dolayi
        double f1;
        double f2;
        for(int i=1;i<(N+1-1+1);i++){
            f1 = r.func(xx[i]);
            f2 = r.func(xx[i-1]);
            yy[i] = (h[i-1]/6)*(2*f1+f2);
        }
        return yy;
    }
    /**
     * Share from the element right of node i, for i=0..N-1. With r=1 and h=0.25, Q5 and Q6 each
     * give 0.125, so b[j-1]=0.25.
     */
    public  double[] Q6ap(){
        double[] yy = new double[N+1]; // sifirinici indexlere ihtiyac var !!!
        double f1;
        double f2;
        for(int i=0;i<N;i++){
            f1 = r.func(xx[i]);
            f2 = r.func(xx[i+1]);
            yy[i] = (h[i]/6)*(2*f1+f2);
        }
        return yy;
    }
    /**
     * Gaussian elimination without row swaps, overwriting A and b; a zero pivot A[k][k] produces
     * Infinity or NaN.
     */
    public static double[] gauss(double[][] A, double[] b) {
        int n  = b.length;
        double[] xx = new double[n];
        double factor;
        double sum = 0 , sum1 = 0;
        // elimination phase
        for(int k = 0; k < n-1; k++) {
            // The dense triple loop costs about n^3/3 multiply-adds, roughly 1.4e8 for N=750.
            for(int i = k+1; i < n; i++){
                factor = A[i][k]/A[k][k];
                A[i][k] = 0;
                for(int j = k+1; j < n; j++){
                    A[i][j] = A[i][j] - factor*A[k][j];
                }
                b[i]    = b[i] - factor*b[k];
            }
        }
        // back substitution
        xx[n-1] = b[n-1]/A[n-1][n-1];
        for(int i = n-2; i >= 0; i--) {
            sum = 0;
            for(int j = i+1; j < n; j++) {
                sum = sum + A[i][j]*xx[j];
            }
            xx[i] = (b[i] - sum)/A[i][i];
        }

        return xx;
    }

    /**
     * Assembles the tridiagonal system and solves it densely. With p=1, q=0 and h=0.25 the
     * stiffness part of the diagonal is 4+4=8 (2/h) and the off-diagonal is -4 (-1/h). b[N-1] and
     * the sub-diagonal entry of the last row stay 0 because of the loop bounds.
     */
    public double[] init_A_b(){
        //Q1*c = c1[x1,...,xn-1] Tridiagonal.
        double[][] A = new double[N][N];
        double[] b = new double[N];
        double[] b2 = new double[N];
        double[] Q1= Q1ap(),Q2 = Q2ap(), Q3 =Q3ap(),Q4=Q4ap(1),Q5=Q5ap(),Q6 = Q6ap();
        // Q4 (from Q4ap(1)) holds the p/h^2 element values; Q2 and Q3 add the q shares of the
        // elements left and right of node j+1.
        for(int j=0;j<N;j++) A[j][j] = (Q4[j] + Q4[j+1]) + Q2[j+1] + Q3[j+1];
        for(int j=0;j<N-1;j++) A[j][j+1] = -1*Q4[j+1] + (j+1 < N-1 ? Q1[j+1] : 0);
        for(int j=1;j<N-1;j++) A[j][j-1] = -Q4[j] + Q1[j];

        // b[j-1] collects the r shares from both elements around node j.
        for(int j=1;j<N;j++) b[j-1] = Q5[j] + Q6[j] ;
        System.out.println();
        // A*c = b => c = gauss(A,b)
        c = gauss(A,b);

        return c;//return [c1,...,cn]
    }
    /**
     * Hat j-1 is 1 at xx[j] and every other hat is 0 there, so each sum reduces to c[j-1]. Entries
     * 0..N-2 are filled and entry N-1 stays 0.
     */
    public double[] solution(){
        double[] c = init_A_b();
        double x=0;
        double sum=0;
        int k=0;
        double[] xx = new double[N];
        double r[] = new double[N];
        for(int j=1;j<N;j++) {
            sum = 0;
            x = this.xx[j+0];
            r = sigmaf(x);
            for (int i = 0; i < N; i++) {
                sum += (c[i] * r[i]); // l_1_x

            }
            xx[k] = sum;
            k++;
        }
        return xx;
    }
    /**
     * Reference curve for the error column.
     */
    public double exactsol(double x){
        return Math.sin(Math.PI*x);
    }

    @Override
    public String toString() {

        /* Karşılaştırdığımız yer *************************************/
        double[] xt = solution(); // approximation
        // Exact values at xx[1..N], aligned with xt so that index i compares the same node.
        double[] yaa = new double[N]; // exact solution
        for (int j = 0; j < N; j++) {
            yaa[j] = exactsol(xx[j+1]);
        }
        double veri1[] = new double[N-1];
        //plots x ve y verisi
        int m=0;
        for(int i=1;i<=N-1;i++){
            veri1[m]=xx[i];
            m++;
        }
        Plot p = new Plot (veri1, yaa);
        p.addData(veri1, xt);
        p.plot();
        /* ********************************************************* */
        String str="   Exact sol             Approximation              Error  \n";
        // Each row gives the exact value, the approximation and their absolute difference at
        // xx[i+1]. The last row pairs sin(pi), about 0, with the 0 that solution leaves unfilled.
        for (int i=0;i<N;i++){
            str=str+exactsol(xx[i+1]) + "  " + xt[i] + " " + Math.abs((exactsol(xx[i+1]) - xt[i])) +"\n";
        }



        return str;
    }

    public static void main(String[] args){
        px p = new px();
        qx q = new qx();
        rx r = new rx();
        int N=750; // N -1 bilinmeyene sahipiz.
        // N=750 gives a 750 by 750 dense matrix, so elimination dominates the run time.
        piecewise_linear_rayleigh_ritz fem = new piecewise_linear_rayleigh_ritz(N,p,q,r);
        // output
        System.out.println(fem.toString());
    }
}
