class dif1 {
	
	
    /**
     * Romberg-style extrapolation of dfdx over seven step sizes, each half the previous one.
     * Column i of r holds m - i entries, so r[0][m-1] is the single most-extrapolated value.
     */
    public static double derivative(f_x f, double x) { /*romberg formülü*/
        double h = 1.0e-3;
        int m = 7;
        double con = 0.5;
        double r[][] = new double[m][m];
        double[] h_dize = new double[m];
        h_dize[0] = h;

        for (int i = 1; i < m; i++) {
            // Steps are 1e-3, 5e-4, 2.5e-4 and so on, down to 1e-3 * 0.5^6 = 1.5625e-5.
            h_dize[i] = h * Math.pow(con, i);
        }



        for (int i = 0; i < m; i++) {
            r[i][0] = (dfdx(f, x, h_dize[i]));
        }

        for (int i = 1; i < m; i++) {
            for (int j = 0; j < m - i; j++) {
                // This fits a line in h^2 through rows j and j+i and evaluates it at h = 0. The
                // denominator is nonzero because each h_dize entry is strictly smaller than the
                // one before it.
                r[j][i] = ((h_dize[j] * h_dize[j] * r[j + 1][i - 1] - h_dize[j + i] * h_dize[j + i] * r[j][i - 1]) / (h_dize[j] * h_dize[j] - h_dize[j + i] * h_dize[j + i]));
            }
        }
        return r[0][m - 1];
    }

    public static double dfdx_ridder(f_x f, double x, double h) { /*dfdx_ridder formülü*/
//Returns the derivative of a function func at a point x by Ridders’ method of polynomial extrapolation.
//The value h is input as an estimated initial stepsize; it need not be small, but rather should be an
//increment in x over which func changes substantially.
        double con = 1.4, con2 = con * con;
        // err starts huge so that the first extrapolation is always kept as the answer.
        double big = 1.0e30;
        int ntab = 10;
        double safe = 2.0;
        double ans = 0.0;
        // indices run from 1 to ntab
        double[][] a = new double[ntab + 1][ntab + 1];
        double errt, fac, hh;
        if (h == 0.0) {
            System.out.println("h must be nonzero in dfridr.");
        }
        hh = h;
        a[1][1] = (f.func(x + hh) - f.func(x - hh)) / (2.0 * hh);
        double err = big;
        for (int i = 2; i <= ntab; i++) { // Successive columns in the Neville tableau
            // Each column shrinks the step by 1.4, for example 0.005, 0.00357, 0.00255.
            hh /= con; // with a smaller stepsize.
            a[1][i] = (f.func(x + hh) - f.func(x - hh)) / (2.0 * hh) ;
            // The central-difference error is a series in even powers of h, so each order of
            // extrapolation divides by a further factor of con^2 = 1.96.
            fac = con2;

            for (int j = 2; j <= i; j++) {
                a[j][i] = (a[j - 1][i] * fac - a[j - 1][i - 1]) / (fac - 1.0); // Steps in higher order of extrapolation.
                fac = con2 * fac;
                errt = Math.max(Math.abs(a[j][i] - a[j - 1][i]), Math.abs(a[j][i] - a[j - 1][i - 1]));
				// The error strategy is to compare each new extrapolation to one order lower,
                // both at the present stepsize and the previous one.
                if (errt <= err) {
				// If error is decreased, save the improved answer.
                    err = errt;
                    ans = a[j][i];
                }
            }
            if (Math.abs(a[i][i] - a[i - 1][i - 1]) >= safe * err) {
			// If higher order is worse by a significant factor safe, then quit early.
                break;
            }
        }
        // If every errt is NaN, the comparison never succeeds and 0.0 is returned.
        return ans;
    }

    /**
     * The step halves ten times from 0.01, so the last row uses 0.01 / 512, about 1.95e-5.
     */
    public static double dfdx_richardson(f_x f, double x) { /* richardson formülü*/
        double h = 0.01;
        int m = 10;
        double r[][] = new double[m][m];
        for (int i = 0; i < m; i++) {
            r[i][0] = (dfdx(f, x, h));
            h /= 2;
        }
        for (int i = 1; i < m; i++) {
            for (int j = 0; j < m - i; j++) {
                // With a halved step, weights 4/3 and -1/3 cancel an h^2 error term. The same
                // weights are used in every column.
                r[j][i] = ((4.0 / 3.0) * r[j + 1][i - 1] - (1.0 / 3.0) * r[j][i - 1]);
            }
        }
        return r[0][m - 1];
    }

    public static double dfdx(f_x f, double x) { /* merkezi fark türevi, sabit adım*/
        return dfdx(f, x, 1e-5);
    }

    /**
     * Five-point central difference with O(h^4) error. It does not evaluate f(x) itself.
     */
    public static double dfdx(f_x f, double x, double h) { /* merkezi fark türevi, verilen adımla*/
        return ((-f.func(x + 2 * h) + 8 * f.func(x + h) - 8 * f.func(x - h) + f.func(x - 2 * h)) / 12.) * (1.0 / h);
    }

    public static double d2fdx2(f_x f, double x) {
        return d2fdx2(f, x, 1e-5);
    }

    public static double d2fdx2(f_x f, double x, double h) {
        double h_2 = 1.0 / h;
        // Five-point stencil 1, -16, 30, -16, 1 over 12h^2, with O(h^4) error. h_2 is 1/h, so it
        // is squared here.
        return ((-f.func(x + 2 * h) + 16 * f.func(x + h) - 30 * f.func(x) + 16 * f.func(x - h) - f.func(x - 2 * h)) / 12.) * h_2 * h_2;
    }
    public static double d3fdx3( f_x f,double x){
        return d3fdx3(f,x,1e-3);
    }
    public static double d3fdx3(f_x f, double x, double h) {
        double h_3 = 1.0 / h;
        // The coefficients -1, 8, -13, 13, -8, 1 sum to zero, so a constant function gives 0. It
        // does not evaluate f(x) itself.
        return (((- f.func(x + 3.0 * h) + 8.0 * f.func(x + 2.0 * h) - 13.0 * f.func(x + h) + 13.0 * f.func(x - h) - 8.0 * f.func(x - 2.0 *h) + f.func(x - 3.0 * h)) / 8.0) * h_3 * h_3 * h_3);
    }

    public static void main(String[] a) {
        f1 f = new f1();
        System.out.println("turev dfdx    : " + dfdx(f, 1.0));
        System.out.println("turev dfdx (ridder formülü)    : " + dfdx_ridder(f, 1.0,0.005));
        System.out.println("turev d2dfx2  : " + d2fdx2(f, 1.0));
        System.out.println("turev d3dfx3  : " + d3fdx3(f, 1.0));
        System.out.println("turev dfdx (romberg formülü)   : " + derivative(f, 1.0));
        System.out.println("turev dfdx (richardson formülü)   : " + dfdx_richardson(f, 1.0));
    }

    // f(x) = sin(x): at x = 1, f' = cos(1), f'' = -sin(1), f''' = -cos(1)
    static class f1 extends f_x {
        public double func(double x) {
            return Math.sin(x);
        }
    }
}
