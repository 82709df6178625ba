import java.io.IOException;

// N81 Interpolation
class NA81{

    // Thomas algorithm for solving AX=D in one-dimension
    // Notice: this method modify the input array 'd'
    public static double[] thomas(double[][] a, double[] d) {
        // Only the three diagonals of a are read. Every reduced pivot b[i] must stay nonzero.
        int n = a.length;
        double[] b = new double[n];
        double[] c = new double[n];
        double[] p = new double[n];
        double[] x = new double[n];

        for (int i=0; i < n; i++) b[i] = a[i][i];
        for (int i=0; i < n-1; i++) c[i] = a[i][i+1];
        for (int i=0; i < n-1; i++) p[i+1] = a[i+1][i];

        // After this loop p holds the elimination multipliers and b holds the reduced pivots.
        for (int i=1; i < n; i++) {
            p[i] = p[i] / b[i-1];
            b[i] = b[i] - p[i]*c[i-1];
        }

        for (int i = 1; i < n; i++)
            d[i] = d[i] - p[i]*d[i-1];

        // Use back substitution to generate the final result
        x[n-1] = d[n-1] / b[n-1];

        for (int i=n-2; i >= 0; i--)
            x[i] = (d[i] - c[i]*x[i+1]) / b[i];

        return x;
    }

    // Thomas algorithm for solving AX=D 
    // Here, the parameters a, b, and c denote the middle, lower, and upper diagonal terms in matrix A,
    // and d denotes the right hand side D.
    // a, b, c, and d must have the same length.
    public static double[] thomas(double[] a, double[] b, double[] c, double[] d){
        // The arrays a, b and d are overwritten as well. b[0] and c[n-1] are never read.
        int n = a.length;
        double[] x = new double[n];
        
        for (int i=1; i < n; i++) {
            b[i] = b[i] / a[i-1];
            a[i] = a[i] - b[i]*c[i-1];
        }
        
        for (int i=1; i < n; i++)
            d[i] = d[i] - b[i]*d[i-1];
        
        // back substitution: to get the progress
        // UX=Y-> AX=D  
        x[n-1] = d[n-1] / a[n-1];

        for (int i=n-2; i >= 0; i--)
            x[i] = (d[i] - c[i]*x[i+1]) / a[i];

        return x;
    }


    /**
     * Needs at least 3 points with strictly increasing x. Returns rows 0 and 1 as linear
     * coefficients, row 2 as the second derivatives and row 3 as the knots.
     */
    public static double[][] cubic_spline(double[] x, double[] y, double m0, double mn){
        int n=x.length;
        double[] h = new double[n];
        double[] d = new double[n];
        double[] D = new double[n];
        double[] L = new double[n]; // lower
        double[] U = new double[n]; // upper
        double[] v = new double[n]; // right-hand side
        double[] E = new double[n];
        double[][] a = new double[4][n];
        
        for(int i=0; i < n-1; i++){
            h[i]=x[i+1]-x[i];
            d[i]=(y[i+1]-y[i])/h[i];
        }
        
    
        v[0]=m0;
        v[n-1]=mn;
        

        for(int i=1; i<=n-2;i++){
            v[i]=6*(d[i]-d[i-1]);
        }

        // The first and last rows reduce to m[0]=m0 and m[n-1]=mn, so these set the end second
        // derivatives. Passing 0 and 0 gives a natural spline.
        D[0]=1;
        D[n-1]=1;
        U[0]=0;
        U[n-1]=0;
        L[0]=0;
        L[n-1]=0;
        // Interior row i reads h[i-1]*m[i-1] + 2*(h[i-1]+h[i])*m[i] + h[i]*m[i+1] =
        // 6*(d[i]-d[i-1]).
        for(int i=1; i<=n-2;i++){
            D[i]=2*(h[i]+h[i-1]);
            L[i]=h[i-1];
            U[i]=h[i];
        }

        // call Thomas algorithm
        double[] m=thomas(D, L, U, v);

        // Row 3 is the caller's x array itself. Index n-1 of rows 0 and 1 stays 0.
        a[2]=m;
        a[3]=x;
        for(int i=0; i<=n-2;i++){
            // With these coefficients the cubic on [x[i], x[i+1]] equals y[i] at z=x[i] and y[i+1]
            // at z=x[i+1].
            a[0][i]=(6*y[i+1]-h[i]*h[i]*m[i+1])/(6*h[i]);
            a[1][i]=(6*y[i]-h[i]*h[i]*m[i])/(6*h[i]);
        }
        
        return a;
    }

    // calculate f(x)
    public static double funcSpline(double[][] a, double z){
        int n=a[0].length;
        double zi=0;
        double zi1=0;
        double z1=0;
        double zo=0;
        
        for(int i=0; i <= n-2;i++){
            // At an inner knot the left interval matches first. Both cubics give the same value
            // there.
            if ((i==0 || a[3][i] <= z) && z <= a[3][i+1]){ //zi <= z && z <= zi1 
                zi=a[3][i];
                zi1=a[3][i+1];
                double h=zi1-zi;
                double x=z-zi;
                double y=zi1-z;
                z1=a[0][i]*x+a[1][i]*y+(x*x*x*a[2][i+1]+y*y*y*a[2][i])/(6*h);
                break;
            }
        }
        int j = n-2;
        // Runs when no interval gave a nonzero value and z is at or past x[n-2]. This extends the
        // last cubic beyond x[n-1]. A z below x[0] uses the first cubic.
        if (z1==0 && a[3][j] <= z) {
            zi=a[3][j];
            zi1=a[3][j+1];
            double h=zi1-zi;
            double x=z-zi;
            double y=zi1-z;
            z1=a[0][j]*x+a[1][j]*y+(x*x*x*a[2][j+1]+y*y*y*a[2][j])/(6*h);
        }
        return z1;
    }
    
    public static double dfSpline(double[] x, double[] y, double a, double b, double z){
       
        return dfSpline(cubic_spline(x,y,a,b),z);
    }
    // calculate derivative f' (x)
    public static double dfSpline(double[][] a, double z){
        int n=a[0].length;
        double zi=0;
        double zi1=0;
        double z1=0;
        double zo=0;
        
        for(int i=0; i <= n-2;i++){
            if (a[3][i] <= z && z <= a[3][i+1]){ //zi <= z && z <= zi1 
                zi=a[3][i]; // x
                zi1=a[3][i+1]; // x+1
                double h=zi1-zi;
                double x=z-zi;
                double y=zi1-z;
                // Derivative of the funcSpline formula: the cubic terms become
                // (x*x*m[i+1]-y*y*m[i])/(2h).
                z1=a[0][i]-a[1][i]+(x*x*a[2][i+1]-y*y*a[2][i])/(2*h);
                
                break;
            }
        }
        int j = n-2;
        if (z1==0 && a[3][j] <= z) {
            zi=a[3][j];
            zi1=a[3][j+1];
            double h=zi1-zi;
            double x=z-zi;
            double y=zi1-z;
            z1=a[0][j]-a[1][j]+(x*x*a[2][j+1]-y*y*a[2][j])/(2*h);
        }
        return z1;
    }
    
    public static double dfSpline(double[] x, double[] y, double z){
        return dfSpline(cubic_spline(x,y,0.0,0.0),z);
    }

    public static void main(String[] args) throws IOException{
        double[][] ab = Text.readDoubleT("a.txt");
        double[] a = ab[0];
        double[] b = ab[1];
        int n=a.length; // the number of points
        double [][] s; // activate a spline
        s=cubic_spline(a,b, 2.0 ,2.0);

        // Get the first derivative points
        double[] x=new double[18];
        double[] y=new double[18];
        // Writes 18 samples at 0, 0.5, ..., 8.5, so a.length must be at least 9.
        for (int i=0; i<=17; i++){
        x[i]=i*0.5;
        y[i]=dfSpline(s,x[i]);
        }
        double [][] s1;
        s1=cubic_spline(x,y, 2.0 ,2.0);// get a derivative spline

        // Get second derivative points
        double[] x1=new double[2*a.length];
        double[] y1=new double[2*a.length];
        for (int i=0; i<=17; i++){
        x1[i]=i*0.5;
        y1[i]=dfSpline(s1,x1[i]);
        System.out.println(x[i] + " " + y[i] + " " + x1[i] + " " + y1[i]);
        }
    }
}
