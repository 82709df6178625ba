import java.io.IOException;

/** Demo program to test RKV16 
*/

class NA94A {

  public static void main(String[] arg) throws IOException {
    f_xi func = (f_xi)(new fm1());
    fm2 exact = new fm2();
    double[] w0 = new double[2];
    w0[0] = 0;
    w0[1] = 0;
    double[][] w = NA92F.RKV16(func, 0, 0.2, w0, 200);
    Text.print(Text.T(w));    
    Plot plot = new Plot(w[0],w[1]);
    // fm2 covers the same interval [0, 0.2] as the solver run, so both can be compared.
    plot.addFunction(exact, 0, 0.2, 20);
    plot.plot();
   }
}
