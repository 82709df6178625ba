import java.io.IOException;

class NA81B{

    // Thomas algorithm for solving AX=D in one-dimension
    // Notice: this method modify the input array 'd'
    public static double[] thomas(double[][] a, double[] d) {
        int n = a.length;
        double[] b = new double[n];
        double[] c = new double[n];
        double[] p = new double[n];
        double[] x = new double[n];

        for (int i=0; i < n; i++) b[i] = a[i][i];
        for (int i=0; i < n-1; i++) c[i] = a[i][i+1];
        for (int i=0; i < n-1; i++) p[i+1] = a[i+1][i];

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
        int n = a.length;
        double[] x = new double[n];
        
        for (int i=1; i < n; i++) {
            b[i] = b[i] / a[i-1];
            a[i] = a[i] - b[i]*c[i-1];
        }
        
        for (int i=1; i < n; i++)
            d[i] = d[i] - b[i]*d[i-1];
        
        // back substitution: to get the progress
        x[n-1] = d[n-1] / a[n-1];

        for (int i=n-2; i >= 0; i--)
            x[i] = (d[i] - c[i]*x[i+1]) / a[i];

        return x;
    }

    public static double[][] df(f_x f, double a, double b, int n){
        // n counts intervals. n=200 on [0,3] gives 201 points spaced h=0.015 apart.
        n=n+1;
        double[][] t=new double[3][n];
        
        double h;
        double[] x=new double[n];
        double[] d=new double[n];
        double[] D=new double[n];
        double[] U=new double[n];
        double[] L=new double[n];  

        h=(b-a)/(n-1);
        
        for(int i=0; i<n;i++){
            x[i]=a+h*i;
        }

        // set t
        t[0]=x;
        
        // Interior rows read m[i-1] + 4*m[i] + m[i+1] = 3*(f[i+1]-f[i-1])/h. Only the first and
        // last right-hand sides differ from NA81A.
        for(int i=0; i<n;i++){
            // set D
            if (i==0 ){
                D[i]=1; 
            } else if (i==n-1 ){
                D[i]=1;
            } else {D[i]=4;}
            
            // set U
            if (i==0 ){
                U[i]=2; 
            } else if (i==n-1 ){
                U[i]=0;
            } else {U[i]=1;}
            
            // set L
            if (i==n-1 ){
                L[i]=2; 
            } else if (i==0 ){
                L[i]=0;
            } else {L[i]=1;}
            
            // set d
            if (i==0 ){
                // The end rows each use four samples, x[0..3] and x[n-4..n-1], so the grid needs
                // at least 4 points (n of at least 3 as passed).
                d[i]=(f.func(x[3])+3*f.func(x[2])+27*f.func(x[1])-31*f.func(x[0]))/(12*h); 
            } else if (i==n-1 ){
                d[i]=(31*f.func(x[n-1])-27*f.func(x[n-2])-3*f.func(x[n-3])-f.func(x[n-4]))/(12*h);
            } else {d[i]=(1/h)*3*(f.func(x[i+1])-f.func(x[i-1]));}
        }
        
        // set t
        t[1]=d;
        // thomas overwrites D, L and d. Because t[1] is the same array as d, it ends up holding
        // the eliminated right-hand side.
        double[] m=thomas(D, L, U, d);
        // set t
        t[2]=m;
        
        return t; 
    }

    public static void main(String[] args) throws IOException{
        double[][] t=df(new f1(),0.0,3.0,200);
        Plot plot0=new Plot(t[0], t[2]);
        int l=t[0].length;
        double[] y=new double[l];
        f2 fn = new f2();
        // Each printed line holds x, the computed m at x, and fn at x.
        for ( int i=0; i<l; i++){
                y[i]=fn.func(t[0][i]);
                System.out.println(t[0][i]+" "+t[2][i]+" "+y[i]);
        }
        // The computed m and the fn values are drawn on the same plot.
        plot0.addData(t[0], y);
        plot0.plot();
    }

    // f(x) = sin(x) on [0, 3]
    static class f1 extends f_x {
        public double func(double x) {
            return Math.sin(x);
        }
    }

    // its exact derivative cos(x), printed beside the computed m
    static class f2 extends f_x {
        public double func(double x) {
            return Math.cos(x);
        }
    }
}
