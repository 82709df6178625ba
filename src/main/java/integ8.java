/*
 * Approximates the integral of an f_x over [a,b] with three-point Gauss quadrature. Each node t in
 * [-1,1] is mapped to (b+a)/2 + t(b-a)/2, and the weighted sum is scaled by (b-a)/2. main applies
 * it to x e^x on [0,1].
 */
import java.io.IOException;

class integ8 {

   public static double integral(f_x f, double a, double b){

            // Gauss quadrature node and weight arrays for n = 3.



           int n = 3;
           double[] x = new double[n];
           double[] w = new double[n];
           x[0] = -0.774596669241483;
           x[1] = 0.0;
           x[2] = 0.774596669241483;
           w[0] = 0.555555555555552;
           w[1] = 0.888888888888888;
           w[2] = 0.555555555555552;

           double sum = 0.0;
           double h = (b-a)/2.0;
           double w2 = (b+a)/2.0;
           double y;


           // For [0,1] the mapped samples are at about 0.1127, 0.5 and 0.8873, and the weights add
           // up to about 2, so a constant c gives c(b-a).
           for (int i=0; i<x.length; i++) {
              y = f.func(w2+h*x[i]);
              sum += h*w[i]*y;

           }
                return sum;



           }


    public static void main(String[] args) throws IOException{

                    f1 f1 = new f1();

                    System.out.println("integral of class         f1 : " + integ8.integral(f1,0.0,1.0));

   }

    // f(x) = x e^x; its integral from 0 to 1 is 1
    static class f1 extends f_x {
        public double func(double x) {
            return x * Math.exp(x);
        }
    }
}
