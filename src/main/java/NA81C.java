/*
 * Fits a cubic spline through tabulated points and evaluates it or its first derivative.
 * cubic_spline sets up a tridiagonal system for the second derivatives at the knots and solves it
 * with thomas. It returns a four-row table holding two linear-term coefficient rows, the second
 * derivatives and the knots. funcSpline and dfSpline find the interval that holds a query point in
 * that table, apply the piecewise formula, and fall back to the last interval past the end.
 */
import java.io.IOException;

class NA81C{
    /**
     * Solves a tridiagonal system stored in the full matrix A by elimination without pivoting,
     * reading only its three central diagonals. d is overwritten, and a zero pivot gives Infinity
     * or NaN rather than an exception.
     */
    public static double[] thomas(double[][] A, double[] d) {
        int N = A.length;
        double[] b = new double[N];
        double[] a = new double[N];
        double[] c = new double[N];
        double[] x = new double[N];

        for (int i=0; i<N; i++) {
            b[i] = A[i][i];
        }

        for (int i=0; i<N-1; i++) {
            c[i] = A[i][i+1];
        }

        for (int i=0; i<N-1; i++) {
            a[i+1] = A[i+1][i];
        }
        // a[i] becomes the elimination multiplier for row i and b[i] the updated pivot; c needs no
        // update because the row above has nothing beyond its super-diagonal.
        for (int i=1; i<N; i++) {
            a[i] = a[i]/b[i-1];
            b[i] = b[i] - a[i]*c[i-1];
        }
        for (int i=1; i<N; i++) {
            d[i] = d[i] - a[i]*d[i-1];
        }
        x[N-1] = d[N-1] / b[N-1];
        for (int i=N-2; i>=0; i--) {
            x[i] = (d[i] - c[i]*x[i+1])/b[i];
        }
        return x;
    }
    /**
     * Takes the diagonals directly, with a[i] being the entry left of the diagonal in row i; a[0]
     * and c[N-1] are ignored, and b, a and d are overwritten in place.
     */
    public static double[] thomas(double[] b, double[] a, double[] c, double[] d) {
        int N = b.length;
        double[] x = new double[N];

        for (int i=1; i<N; i++) {
            a[i] = a[i]/b[i-1];
            b[i] = b[i] - a[i]*c[i-1];
        }
        for (int i=1; i<N; i++) {
            d[i] = d[i] - a[i]*d[i-1];
        }
        x[N-1] = d[N-1] / b[N-1];
        for (int i=N-2; i>=0; i--) {
            x[i] = (d[i] - c[i]*x[i+1])/b[i];
        }
        return x;
    }

    /**
     * x must be strictly increasing, or h[i] is 0 and the slopes divide by zero; ypp0 and yppn fix
     * the second derivatives at the first and last knot.
     */
    public static double[][] cubic_spline(double[] x, double[] y, double ypp0, double yppn) {
        int N = x.length;
        double[] h = new double[N];
        double[] delta = new double[N];
        double[] b = new double[N];
        double[] a = new double[N];
        double[] c = new double[N];
        double[] rhs = new double[N];
        double[] b0 = new double[N];

        // 样条系数
        double[][] coef = new double[4][N];

        for (int i=0; i<N-1; i++) {
            h[i] = x[i+1] - x[i];
            delta[i] = (y[i+1] - y[i]) / h[i];
        }
        

        // 特殊外理系数和rhs中第一个和最后一个元素
        rhs[0]=ypp0; rhs[N-1]=yppn;

        // 为中间元素赋值
        for (int i=1; i<N-1; i++) {
            // Row i reads h[i-1]M[i-1] + 2(h[i-1]+h[i])M[i] + h[i]M[i+1] = 6(delta[i]-delta[i-1]),
            // where M are the knot second derivatives; rows 0 and N-1 are identity rows that pin
            // the end values.
            rhs[i] = 6 * (delta[i] - delta[i-1]);
        }

        // 对角元素，包括系数矩阵的第一个和最后一个元素
        b[0]=1; b[N-1]=1;
        // 次对角元素
        a[0]=0; a[N-1]=0;
        // 超对角元素
        c[0]=0; c[N-1]=0;

        // 为中间元素赋值
        for (int i=1; i<N-1; i++) {
            b[i] = 2*(h[i]+h[i-1]);
            a[i] = h[i-1];
            c[i] = h[i];
        }

        // Example: x={0,1,2}, y={0,1,0} and both ends 0 give rhs={0,-12,0}, diagonal {1,4,1} and
        // M={0,-3,0}.
        coef[2] = thomas(b,a,c,rhs);

        // 计算三次样条的系数
        coef[3] = x;
        // coef[3] is the caller's x array itself, not a copy.
        for (int i=0; i<N-1; i++) {
            // Chosen so that the interval-i formula used by funcSpline equals y at both knots; in
            // the example coef[0][0]=(6+3)/6=1.5 and coef[1][0]=0. Entry N-1 of both rows stays 0.
            coef[0][i] = (6*y[i+1] - h[i]*h[i]*coef[2][i+1])/(6*h[i]);
            coef[1][i] = (6*y[i] - h[i]*h[i]*coef[2][i])/(6*h[i]);
        }

        return coef;
    }

    /**
     * The first interval containing xn is used, so at an interior knot the left interval wins.
     * Below the first knot the first interval is used.
     */
    public static double funcSpline(double[][] coef, double xn) {
        int N = coef[0].length;
        double yn=0;
        double alpha=0,beta=0;

        double temp = 0;
        
        int i=0;
        for (i=0; i<N-1; i++) {
            // The i==0 clause sends every xn up to x[1], even one below x[0], to the first
            // interval. Example at 0.5: 1.5*0.5 + (0.125*(-3))/6 = 0.6875.
            if ((i==0 || coef[3][i]<=xn) && xn <=coef[3][i+1]) {
                alpha = coef[3][i+1] - coef[3][i];
                beta = xn - coef[3][i];
                temp = coef[3][i+1] - xn;
                yn = coef[0][i]*beta + coef[1][i]*temp 
                    + (beta*beta*beta*coef[2][i+1] + temp*temp*temp*coef[2][i])/(6*alpha);
                break;
            }
        }
        // 超出最后一个节点时按最后一个区间外推
        if (yn==0 && coef[3][N-2]<=xn) {
            // yn==0 serves as the no-match marker, so a matched value of exactly 0 at or beyond
            // x[N-2] is also recomputed here. This needs N of at least 2.
            int alphaIDX = N-2;
            alpha = coef[3][alphaIDX+1] - coef[3][alphaIDX];
            beta = xn - coef[3][alphaIDX];
            temp = coef[3][alphaIDX+1] - xn;
            yn = coef[0][alphaIDX]*beta + coef[1][alphaIDX]*temp 
                + (beta*beta*beta*coef[2][alphaIDX+1] + temp*temp*temp*coef[2][alphaIDX])/(6*alpha);
        }
        
        return yn;
    }

    public static double dfSpline(double[] x, double[] y, double ypp0, double yppn, double x0) {
        double[][] coef = cubic_spline(x, y, ypp0, yppn);
        return dfSpline(coef,x0);
    }
    public static double dfSpline(double[][] coef, double xn) {
        int N = coef[0].length;
        double dy=0;
        double alpha=0,beta=0;

        double temp = 0;

        int i=0;
        for (i=0; i<N-1; i++) {
            // There is no i==0 clause here, so for xn below x[0] nothing matches and 0 is
            // returned.
            if (coef[3][i]<=xn && xn <=coef[3][i+1]) {
                alpha = coef[3][i+1] - coef[3][i];
                beta = xn - coef[3][i];
                temp = coef[3][i+1] - xn;
                // Derivative of the interval formula; at 0.5 in the example it is 1.5 +
                // (0.25*(-3))/2 = 1.125.
                dy = coef[0][i]-coef[1][i] 
                +(beta*beta*coef[2][i+1]-temp*temp*coef[2][i])/(2*alpha);
                break;
            }
        }
        // 超出最后一个节点时按最后一个区间外推
        if (dy==0 && coef[3][N-2]<=xn) {
            int alphaIDX = N-2;
            alpha = coef[3][alphaIDX+1] - coef[3][alphaIDX];
            beta = xn - coef[3][alphaIDX];
            temp = coef[3][alphaIDX+1] - xn;
            dy = coef[0][alphaIDX]-coef[1][alphaIDX] 
                +(beta*beta*coef[2][alphaIDX+1]-temp*temp*coef[2][alphaIDX])/(2*alpha);
        }
        
        return dy;
    }
    public static double dfSpline(double[] x, double[] y, double x0) {
        double[][] coef = cubic_spline(x, y, 0, 0);
        return dfSpline(coef,x0);
    }

    public static void main(String[] args) throws IOException{
        double[][] a = Text.readDoubleT("a.txt");
        double[] xi = a[0];
        double[] yi = a[1];
        int N=xi.length;
        double[][] coef = cubic_spline(xi,yi,0,24);
        System.out.println(dfSpline(coef,1));
    }
}
