/*
 * Evaluates a truncated power series at x=0..10 for five orders and passes each point set through
 * a natural cubic spline with 20 extra samples per interval. It then plots the five curves and
 * prints the first one. besselCiz drives the flow: besselJ and fact give the knot values, and
 * funcSpline(x,y,k) calls cubic_spline, which solves for the knot second derivatives with thomas.
 * Each sample is then evaluated with funcSpline(spl,x). The spline travels as a 4-row array: rows
 * 0 and 1 hold per-segment linear coefficients, row 2 the second derivatives and row 3 the knots.
 */
import java.io.IOException;

class problem4bessel
{
    /**
     * Tridiagonal solve from a dense matrix: it reads only the three diagonals of A, then
     * forward-eliminates into c, overwriting the caller's right-hand side. There is no pivoting,
     * so a zero e[i] gives Infinity or NaN.
     */
    public static double[] thomas(double[][]A,double[]c)
    {
        int N=A.length;
        double[] e,a,g,x;
        e=new double[N];
        a=new double[N];
        g=new double[N];
        x=new double[N];
        for(int i=0;i<N;i++)
            e[i]=A[i][i];
        for(int i=0;i<N-1;i++)
            g[i]=A[i][i+1];
        for(int i=0;i<N-1;i++)
            a[i+1]=A[i+1][i];
        for(int i=1;i<N;i++)
        {
            a[i]=a[i]/e[i-1];
            e[i]=e[i]-a[i]*g[i-1];
        }
        for(int i=1;i<N;i++)
            c[i]=c[i]-a[i]*c[i-1];
        x[N-1]=c[N-1]/e[N-1];
        for(int i=N-2;i>=0;i--)
            x[i]=(c[i]-g[i]*x[i+1])/e[i];
        return x;
    }
    /**
     * Same algorithm on separate diagonals: d is the main diagonal, a lies below it (a[0] unused)
     * and b above it. d, a and c are all changed in place.
     */
    public static double[] thomas(double[]d,double[]a,double[]b,double[]c)
    {
        int N=d.length;
        double[] x=new double[N];
        for(int i=1;i<N;i++)
        {
            a[i]=a[i]/d[i-1];
            d[i]=d[i]-a[i]*b[i-1];
        }
        for(int i=1;i<N;i++)
            c[i]=c[i]-a[i]*c[i-1];
        x[N-1]=c[N-1]/d[N-1];
        for(int i=N-2;i>=0;i--)
            x[i]=(c[i]-b[i]*x[i+1])/d[i];
        return x;
    }
    /**
     * Solves for knot second derivatives u with prescribed end values sol2 and s_N. Rows 0 and N-1
     * read u = end value. Interior rows are h[i-1]u[i-1] + 2(h[i-1]+h[i])u[i] + h[i]u[i+1] =
     * 6(p[i]-p[i-1]), where p holds the segment slopes. For x=0,1,2 and y=0,1,0 with zero ends,
     * u=(0,-3,0).
     */
    public static double[][] cubic_spline(double[]x,double[]y,double sol2,double s_N)
    {
        int N=x.length;
        double[] h,p,d,a,b,c,u;
        double[][] s;
        h=new double[N];
        p=new double[N];
        d=new double[N];
        a=new double[N];
        b=new double[N];
        c=new double[N];
        u=new double[N];
        s=new double[4][N];
        for(int i=0;i<N-1;i++)
        {
            h[i]=x[i+1]-x[i];
            p[i]=(y[i+1]-y[i])/h[i];
        }
        c[0]=sol2;
        c[N-1]=s_N;
        for(int i=1;i<N-1;i++)
        {
            c[i]=6*(p[i]-p[i-1]);
        }
        d[0]=1;
        d[N-1]=1;
        b[0]=0;
        b[N-1]=0;
        a[0]=0;
        a[N-1]=0;
        for(int i=1;i<N-1;i++)
        {
            d[i]=2*(h[i]+h[i-1]);
            a[i]=h[i-1];
            b[i]=h[i];
        }
        u=thomas(d,a,b,c);
        // Rows 2 and 3 refer directly to u and to the caller's x array.
        s[2]=u;
        s[3]=x;
        for(int i=0;i<N-1;i++)
        {
            // Per-segment linear coefficients y/h - h*u/6 at the right and at the left knot; in
            // the example above, segment 0 gets 1.5 and 0.
            s[0][i]=(6*y[i+1]-h[i]*h[i]*s[2][i+1])/(6*h[i]);
            s[1][i]=(6*y[i]-h[i]*h[i]*s[2][i])/(6*h[i]);
        }
        return s;
    }

    /**
     * On the matched segment it adds u[i](x[i+1]-t)^3/(6h) + u[i+1](t-x[i])^3/(6h) to the two
     * linear terms. The example spline gives 0.75+0-0.0625=0.6875 at t=0.5.
     */
    public static double funcSpline(double[][]spl,double xx)
    {
        int N_spl=spl[0].length;
        double S = 0;
        double A =0;
        double h;
        double t1=0,t2=0,t3=0;
        // egri x0=a,x1,x2,...,x_i,...xn=b  f(x0)=y0,...,f(x_i)=y_i, y_n=f(b)
        for(int i=0;i<N_spl-1;i++){
            // A shared knot matches the left segment first. A point left of the first knot matches
            // the first segment.
            if ((i == 0 || spl[3][i] <= xx)  && xx <= spl[3][i+1]){
                h = spl[3][i+1] - spl[3][i];
                t1 = (xx-spl[3][i])*spl[0][i];
                t2 =(spl[3][i+1]-xx)*spl[1][i];
                t3 = ((xx-spl[3][i])*(xx-spl[3][i])*(xx-spl[3][i])*spl[2][i+1]
                        +(spl[3][i+1]-xx)*(spl[3][i+1]-xx)*(spl[3][i+1]-xx)*spl[2][i])/(6*h);

                S = ( t1+t2 ) + t3;
                break;
            }
        }
        // beyond the last knot: extrapolate with the last segment
        if(S == 0 && spl[3][N_spl-2] <= xx ){
            // Reached when no segment matched, that is past the last knot. It is also reached when
            // the matched value was exactly 0 at or after the second-to-last knot, where the last
            // segment yields the same knot value.
            int ii = N_spl-2;
            h = spl[3][ii+1] - spl[3][ii];
            t1 = (xx-spl[3][ii])*spl[0][ii];
            t2 =(spl[3][ii+1]-xx)*spl[1][ii];
            t3 = ((xx-spl[3][ii])*(xx-spl[3][ii])*(xx-spl[3][ii])*spl[2][ii+1]
                    +(spl[3][ii+1]-xx)*(spl[3][ii+1]-xx)*(spl[3][ii+1]-xx)*spl[2][ii])/(6*h);

            S = ( t1+t2 ) + t3;
        }
        return S;
    }
    /**
     * Output has (N-1)(k+1)+1 points: each knot followed by k points spaced width/(k+1), then the
     * last knot; 11 knots with k=20 give 211 points. The spline is natural, with both end second
     * derivatives set to 0.
     */
    public static double[][] funcSpline(double[]xx0,double[]yy0,int kacParca)
    {
        int N_spl=xx0.length;
        double h=0;
        double[][] xxyy = new double[2][((N_spl-1)*(kacParca+1))+1];


        double[][] spl = cubic_spline(xx0,yy0,0,0);

        int index_xx;
        int k=0;
        for(index_xx=0;index_xx<N_spl-1;index_xx++){
            xxyy[0][k] = xx0[index_xx];
            xxyy[1][k] = funcSpline(spl,xxyy[0][k]);
            k++;
            for(int j=0;j<kacParca;j++) {
                h = (xx0[index_xx+1] - xx0[index_xx]) / (kacParca + 1.0);
                // Each point is the previous one plus h, so extra point j lands at the knot plus
                // (j+1)h.
                xxyy[0][k] = xxyy[0][k - 1] + h;
                xxyy[1][k] = funcSpline(spl, xxyy[0][k]);
                k++;
            }
        }
        xxyy[0][k] = xx0[index_xx];
        xxyy[1][k] = funcSpline(spl,xxyy[0][k]);
        return xxyy;
    }

    public  static void main(String[] args){
        try {
            besselCiz();
        }catch (IOException E){
            E.printStackTrace();
        }
    }

    private static void besselCiz() throws IOException {
        double[] xx = new double[]{0,1,2,3,4,5,6,7,8,9,10};
        double[][] xxx = new double[5][]; // x degerleri
        double[][] yyy = new double[5][]; // y degerleri

        //J0 egrisi.
        double[] yy0 = new double[11];
        double J0=0;
        for(int x=0;x<=10;x++){
            J0 = besselJ(0,x);
            yy0[x] = J0;
            System.out.println(J0);
        }
        int N = xx.length;
        double[] xxj = new double[N];
        for(int ixx=0;ixx<N;ixx++) xxj[ixx] = ixx;
        // A natural spline through collinear points is that line, so splining 0..10 against itself
        // reproduces the sample positions; row 1 of _spl serves as the x row of the curve.
        double[][] _spl = funcSpline(xxj,xx,20);
        double[][] __spl = funcSpline(xxj,yy0,20);
        xxx[0] = _spl[1]; yyy[0] = __spl[1];// allocated to index
        //****J0.5
        yy0 = new double[11];
        J0=0;
        for(int x=0;x<=10;x++){
            J0 = besselJ(0.5,x);
            yy0[x] = J0;
            System.out.println(J0);
        }
        N = xx.length;
        xxj = new double[N];
        for(int ixx=0;ixx<N;ixx++) xxj[ixx] = ixx;
        _spl = funcSpline(xxj,xx,20);
        __spl = funcSpline(xxj,yy0,20);
        xxx[1] = _spl[1]; yyy[1] = __spl[1];
        //*****J1
        yy0 = new double[11];
        J0=0;
        for(int x=0;x<=10;x++){
            J0 = besselJ(1.0,x);
            yy0[x] = J0;
            System.out.println(J0);
        }
        N = xx.length;
        xxj = new double[N];
        for(int ixx=0;ixx<N;ixx++) xxj[ixx] = ixx;
        _spl = funcSpline(xxj,xx,20);
        __spl = funcSpline(xxj,yy0,20);
        xxx[2] = _spl[1]; yyy[2] = __spl[1];
        //*****J1.5
        yy0 = new double[11];
        J0=0;
        for(int x=0;x<=10;x++){
            J0 = besselJ(1.5,x);
            yy0[x] = J0;
            System.out.println(J0);
        }
        N = xx.length;
        xxj = new double[N];
        for(int ixx=0;ixx<N;ixx++) xxj[ixx] = ixx;
        _spl = funcSpline(xxj,xx,20);
        __spl = funcSpline(xxj,yy0,20);
        xxx[3] = _spl[1]; yyy[3] = __spl[1];
        //*****J2
        yy0 = new double[11];
        J0=0;
        for(int x=0;x<=10;x++){
            J0 = besselJ(2,x);
            yy0[x] = J0;
            System.out.println(J0);
        }
        N = xx.length;
        xxj = new double[N];
        for(int ixx=0;ixx<N;ixx++) xxj[ixx] = ixx;
        _spl = funcSpline(xxj,xx,20);
        __spl = funcSpline(xxj,yy0,20);
        xxx[4] = _spl[1]; yyy[4] = __spl[1];
        Plot v = new Plot(xxx,yyy);
        // curve
        v.setPlabel("kübik serit yöntemi ile parametrik egri uydurma");
        v.setXlabel("x");
        v.setYlabel("y");
        v.setPlotType(0,0);
        // show values of the J0 curve
        double[][] verT = new double[2][xxx[0].length];
        for(int i=0;i<xxx[0].length;i++){
            verT[0][i] = xxx[0][i];
            verT[1][i] = yyy[0][i];
        }
        Text.print(Text.T(verT));
        // show
        v.plot();
    }
    /**
     * Sums 100 terms of (-y^2/4)^n / (n! * exp(sayisal.gammln(x+n+1))) and multiplies by (y/2)^x,
     * with x the order and y the argument. Math.pow(n*1.0,1.0) and Math.pow(x*1.0,1.0) are just n
     * and x. At y=0 only the n=0 term is nonzero, because Math.pow(0,0) is 1.
     */
    public static double besselJ(double x,double y){
        double cevap=0.0;
        double toplam=0.0;
        for(int n=0;n<100;n++) {
            double sol = (-1*(y*y))/4;
            sol = Math.pow(sol,Math.pow(n*1.0,1.0));
            double sag = Math.pow(Math.E,sayisal.gammln(x+n+1));
            double pay = sol;
            double payda = fact(n)*sag;
            toplam = toplam + (pay/payda);
        }
        double carpim = Math.pow(y/2.0,Math.pow(x*1.0,1.0));

        return carpim*toplam;
    }
    /**
     * Returns 1 for k<=1, printing a message first when k is negative. For k<=32 it builds the
     * table by multiplication (fact(5): 24, then 120). Above 32 it switches to
     * exp(sayisal.gammln(k+1)).
     */
    public static double fact(int k){
        double[] d = new double[33];
        d[0] = 1;d[1]=1;
        d[2] = 2;

        d[3] = 6;
        if (k < 0) System.out.println("Negative factorial in routine FACTLN");
        if (k <= 1) return 1;
        if (k > 32) return Math.exp(sayisal.gammln(k + 1));
        for(int i=4;k>=4 && i<=k;i++){
            d[i] = d[i-1] * i;
        }
        return d[k];
    }
}
