/*
 * Interpolates points with a continued fraction built from inverse differences, then samples it
 * for printing and plotting. inverseDifference turns y into coefficients in place. The point
 * overload of funcSurekliBolme evaluates the fraction at z, and the sampling overload calls it for
 * each sample.
 */
import java.io.IOException;

class SCO11N {

    /**
     * Pass i replaces a[i-1..m-1] with differences taken against x[i-2] and a[i-2]. With main's
     * data, a ends as {2,-1,1/3,-21}, and a[m] stays 0.
     */
    public static double [] inverseDifference(double [] x, double [] y){

        int m = x.length;
        double [] a = new double[m+1];
        for(int i = 0; i < m; i++)
            a[i] = y[i];

        for(int i = 2; i <= m; i++)
            for(int j = m; j >= i; j--)
                a[j-1] = (x[j-1] - x[i-2])/(a[j-1] - a[i-2]);

        return a;
    }


    public static double funcSurekliBolme(double []x, double [] y, double z){

        int m = x.length;
        double s;
        double [] a = new double[m+1];

        // The coefficients are rebuilt on every call, so each sample repeats the O(m²) work.
        a = inverseDifference(x, y);

        // continued fraction evaluated from the last coefficient inwards
        s = a[m-1];
        // With main's coefficients at z=0, s goes from -21 to 8/21, then -1, then 1, which matches
        // y[1].
        for(int j = m-2; j >= 0; j--)
            s = a[j] + (z - x[j])/s;

        return s;

    }
    public static double [][] funcSurekliBolme(double [] x, double [] y, int N){
        int m = x.length;
        // With 4 points and N=9 this holds 3*10+1=31 samples.
        double [][] f1 = new double[2][(m-1)*(N+1)+1];
        double v;
        int i = 0;
        for(int j = 0; j < m-1; j++){
            f1[0][i] = x[j];
            f1[1][i] = funcSurekliBolme(x, y, f1[0][i]);
            i++;
            for(int k = 0; k < N; k++){
                v = (x[j+1] - x[j])/(N+1.0);
                f1[0][i] = f1[0][i-1] + v;
                f1[1][i] = funcSurekliBolme(x, y, f1[0][i]);
                i++;
            }
        }
        f1[0][i] = x[m-1]; 
        f1[1][i] = funcSurekliBolme(x, y, f1[0][i]);
        return f1;

    }

    public static void main(String [] args) throws IOException{

        double [] x = {-1, 0, 1, 2}; 
        double [] y = {2, 1, 3, 2.5}; 

        double [][] f = new double [2][];
        f = funcSurekliBolme(x, y, 9);
        
        System.out.println("Newton interpolasyonu\n" + Matrix.toStringT(f));
        Text.print(Text.T(f), "Sürekli bölme interpolasyonu");
        
        Plot p = new Plot(x, y);
        p.setPlabel("sürekli bölme interpolasyonu yöntemi eğri uydurma");
        p.setPlotType(0, 20);
        p.addData(f[0], f[1]);
        p.plot();       
    }

    
}
