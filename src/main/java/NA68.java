import java.io.IOException;

class NA68 {


    /**
     * Points come back in ascending order, already mapped to [lower_bound, upper_bound], with
     * weights scaled by the half length. With one point, Newton lands on z = 0, giving the
     * midpoint with weight upper_bound - lower_bound.
     */
    public static double[][] gauss_legendre_coefficients(double lower_bound, double upper_bound, int number_of_points){
        double[][] gauss_points_and_weights=new double[2][number_of_points];
        final double accuracy = 3.0e-15;// convergence tolerance of the newton iteration
        //midpoint and half length of the interval
        double xm = 0.5*(upper_bound  + lower_bound);
        double xl = 0.5*(upper_bound  - lower_bound);
        double z,z_old,p1,p2,p3,pp; //recurrence relation formula just basic computation

        for(int i=1; i<= (number_of_points +1) /2;i++) { //  roots are symmetric, so only the left half is searched
            //initial guess for the ith root
            z =Math.cos(Math.PI * ((i-.25)/(number_of_points+.5)));
            do {
                p1= 1.0;
                p2= 0.0;
                for(int j=1;j<=number_of_points;j++) { //recurrence loop
                    p3=p2;
                    p2=p1;
                    // After this loop p1 is P_n(z) and p2 is P_{n-1}(z).
                    p1=((2.0*(double) (j)-1.0)*z*p2-((double) (j)-1.0)*p3)/((double) j);
                }
                //to find root p1 is the legendre polynomial of degree
                pp=number_of_points*(z*p1-p2)/(z*z-1.0);//derivative of legendre polynomial
                z_old=z;
                // legendre polynomial roots scaled from -1 to 1
                z=z_old-p1/pp; //newton point

            }while(Math.abs(z-z_old) > accuracy);

            // save sample points and weights
            gauss_points_and_weights[0][i-1] =xm - xl*z;
            // For odd n the middle root has i-1 equal to n-i, so both writes hit one slot.
            gauss_points_and_weights[0][number_of_points-i] = xm + xl*z;
            gauss_points_and_weights[1][i-1]  = 2.0*xl/((1.0-z*z)*pp*pp);
            gauss_points_and_weights[1][number_of_points-i] = gauss_points_and_weights[1][i-1];
        }
        return  gauss_points_and_weights;
    }
    /**
     *
     * @param f  the integrand f(x)
     * @param lower_bound integration lower bound
     * @param upper_bound integration upper bound
     * @param number_of_points it is number of sample point for gauss legendre
     * @return the double value which is integral of f(x) from lower_bound  to upper upper_bound.
     */
    public static double gauss_legendre_integral(f_x f, double lower_bound, double upper_bound, int number_of_points) {
        double gauss_points_and_weights[][]= new double[2][number_of_points];
        gauss_points_and_weights=gauss_legendre_coefficients(lower_bound, upper_bound,number_of_points);
        double sum=0.0;
        for(int i=0;i<number_of_points;i++) {
            sum+=gauss_points_and_weights[1][i]*f.func(gauss_points_and_weights[0][i]);
        }
        return sum;
    }

    /**
     * Uses a tolerance of 1e-12 and at most 100 sample points.
     * @param f  the integrand f(x)
     * @param a is lower bound.
     * @param b is upper bound.
     * @return the double value integral of f(x) from a to b
     */
    public static double adaptive_gauss_legendre_integral(f_x f, double a, double b) {
        double tolerance = 1e-12;// default is 1e-12
        double maximum_point = 100.0; //default 100.0

        return adaptive_gauss_legendre_integral(f, a, b, tolerance,maximum_point);
    }
    /**
     * Uses at most 100 sample points.
     * @param f  the integrand f(x)
     * @param a is lower bound.
     * @param b is upper bound.
     * @param tolerance this parameters comes from the limitations of the floating-point operations.
     *            If we want to decrease the tolerance , the maximum point parameter is wise to increase
     * @return the double value integral of f(x) from a to b
     */
    public static double adaptive_gauss_legendre_integral(f_x f, double a, double b, double tolerance) {
        double maximum_point = 100.0; //default 100.0
        return adaptive_gauss_legendre_integral(f, a, b, tolerance,maximum_point);
    }

    /**
     *
     * @param f  the integrand f(x)
     * @param a is lower bound.
     * @param b is upper bound.
     * @param tolerance this parameters comes from the limitations of the floating-point operations.
     * @param maximum_point is maximum point for that function to automatically compute the
     *               sample points and weights for Gauss Legendre Quadrature
     * @return the double value integral of f(x) from a to b
     */

    public static double adaptive_gauss_legendre_integral(f_x f, double a, double b, double tolerance, double maximum_point) {
        // Each pass rebuilds every node for one more point, so reaching n points costs about
        // n(n+1)/2 evaluations of f.
        int number_of_points = 1;
        double integral_value = gauss_legendre_integral(f,a,b,  number_of_points);
        double integral_value_old;
        do {
            integral_value_old=integral_value;
            number_of_points = number_of_points + 1;
            integral_value = gauss_legendre_integral(f,a,b,  number_of_points);
        }while(  Math.abs(integral_value_old- integral_value) > tolerance && number_of_points < maximum_point);

        // The notice is printed whenever the count reached maximum_point, even when that last step
        // met the tolerance.
        if(number_of_points==maximum_point) {
            System.out.println("istenilen hata seviyesi tutturulamad\u0131 n="+number_of_points);
        }

        // The estimate with one point fewer is returned. For example, a stop at n = 10 gives the
        // 9-point result.
        return integral_value_old;
    }

    public static void main(String[] args) throws IOException {
        f1 f = new f1(650.0);
        System.out.println("integral  : " + adaptive_gauss_legendre_integral(f, 3.5, 9.5));
     }

    // Planck distribution of blackbody emissive power at temperature T (K), wavelength in micrometres
    static class f1 extends f_x {
        PlanckRadiance planck;

        f1(double T) {
            planck = new PlanckRadiance(T);
        }

        public double func(double lambda) {
            return planck.func(lambda);
        }
    }
}
