/*
 * Fits a quadratic B-spline through knots x and values y, then samples it for plotting. B_Spline
 * turns the data into m+2 coefficients. The sampling overload computes those once and evaluates
 * the point overload on them at each sample. Both steps take step widths from hi, and main plots
 * the sampled curve over the raw points.
 */
import java.io.IOException;

class SCO11L {

    /**
     * Returns the step widths h[i]=x[i]-x[i-1], padded at each end by copying the end width;
     * x={0,1,3} gives {1,1,2,2}.
     */
    public static double [] hi(double [] x){
        int m = x.length - 1;
        double [] v = new double[m+2];
        for(int i = 1; i <= m; i++)
            v[i] = x[i] - x[i-1];
        v[0] = v[1];
        v[m+1] = v[m];
        return v;
    }

    public static double [] B_Spline(double [] x, double [] y){

        int m = x.length - 1;
        double [] b = new double[m+2];
        double [] h = new double[m+2];
        // Each b[k] is kept as u+f*b[0], starting from b[1]=2*y[0]-b[0] because h[0]=h[1]. a sums
        // u*f and e sums f*f over every coefficient, so b[0]=-a/e gives the smallest sum of
        // squared coefficients.
        double e = 2.0, f = -1.0, g, u = 2.0*y[0], a = f*u;
        h = hi(x);

        for(int i = 1; i <= m; i++){
            g = h[i+1]/h[i];
            f = (-1.0)*g*f;
            u = (-1.0)*g*u + (1+g)*y[i];
            a = a + u*f;
            e = e + f*f;
        }
        b[0] = -a/e;
        for(int i = 1; i <= m+1; i++)
            b[i] = ((h[i-1] + h[i])*y[i-1] - h[i]*b[i-1])/h[i-1];

        return b;
    }

    public static double funcB_Spline(double [] x, double [] y, double z){


        double p, q;
        double [] h = hi(x);
        int m = x.length - 1;
        // Scans down for the last knot at or left of z; after the increment, i lies in 1..m.
        int i = m - 1;
        while(i >= 1){
            p = z - x[i];
            if(p >= 0) break;
            i--;
        }
        i++;
        p = (y[i+1]*(z - x[i-1]) + y[i]*(x[i] - z + h[i+1]))/(h[i] + h[i+1]);
        q = (y[i]*(z - x[i-1] + h[i-1]) + y[i-1]*(x[i-1] - z + h[i]))/(h[i-1] + h[i]);

        return (p*(z - x[i-1]) + q*(x[i] - z))/h[i];
    }

    public static double [][] funcB_Spline(double [] x, double [] y, int N){
        int m = x.length;
        // Each of the m-1 intervals gives its left knot plus N inner points, then the last knot is
        // added: 20 knots with N=20 gives 400 samples.
        double [][] f1 = new double[2][(m-1)*(N+1)+1];
        double v;
        int i = 0;
        double [] b = new double[m];
        b = B_Spline(x, y);
        for(int j = 0; j < m-1; j++){
            f1[0][i] = x[j];
            f1[1][i] = funcB_Spline(x, b, f1[0][i]);
            i++;
            for(int k = 0; k < N; k++){
                v = (x[j+1] - x[j])/(N+1.0);
                f1[0][i] = f1[0][i-1] + v;
                f1[1][i] = funcB_Spline(x, b, f1[0][i]);
                i++;
            }
        }
        f1[0][i] = x[m-1]; 
        f1[1][i] = funcB_Spline(x, b, f1[0][i]);
        return f1;

    }
    public static void main(String[] args) throws IOException{
        double [] x = {0.0,0.6,1.5,1.7,1.9,2.1,2.3,2.6,2.8,3.0,3.6,4.7,5.2, 5.7, 5.8, 6.0, 6.4, 6.9, 7.6, 8.0};
        double [] y = {-0.8,-0.34,0.59,0.59,0.23,0.10,0.28,1.03,1.50,1.44,0.74,-0.82,-1.27,-0.92,-0.92, -1.04, -0.79, -0.06, 1.00,0.00};
        int m = x.length;
        double [][] f = new double [2][];

        f = funcB_Spline(x, y, 20);
        
        Plot p = new Plot(f[0], f[1]);
        p.setPlabel("B-spline yöntemi eğri uydurma");
        p.setXlabel("x");
        p.setYlabel("y");
        p.setPlotType(0, 0);
        p.addData(x, y);
        p.setPlotType(1, 24);
        p.plot();
    }

}
