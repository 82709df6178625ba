/*
 * Integrates a real function over a closed interval with adaptive Simpson's rule. The overloads
 * supply a default tolerance or depth cap and hand off to the five-argument method, which samples
 * the ends and midpoint, forms one Simpson estimate of the whole interval and passes the points to
 * simpson1_3. That recursive method adds the quarter points, compares the two half-interval
 * estimates against its parent's estimate, and either accepts their sum or splits again. Each call
 * returns the total for its own interval only.
 */
import java.io.IOException;

class NA66 {

    /**
     * Defaults are tolerance 1E-20 and depth cap 30; a cap of 30 allows up to 2^31 - 1 recursive
     * calls.
     */
    public static double adaptive_simpson_integral(f_x f, double lower_bound, double upper_bound) {
        double tolerance = 1E-20;
        int max_recursion_deep = 30;
        return adaptive_simpson_integral(f, lower_bound, upper_bound, tolerance, max_recursion_deep);
    }

    /**
     * Depth cap fixed at 30, tolerance chosen by the caller.
     */
    public static double adaptive_simpson_integral(f_x f, double lower_bound, double upper_bound, double tolerance) {
        int max_recursion_deep = 30;
        return adaptive_simpson_integral(f, lower_bound, upper_bound, tolerance, max_recursion_deep);
    }

    /**
     * Tolerance fixed at 1E-12, depth cap chosen by the caller.
     */
    public static double adaptive_simpson_integral(f_x f, double lower_bound, double upper_bound, int max_recursion_deep) {
        double tolerance = 1E-12;
        return adaptive_simpson_integral(f, lower_bound, upper_bound, tolerance, max_recursion_deep);
    }

    /**
     * 
     * @param f
     * real function or class that implements interface f_x
     * @param lower_bound
     * integration lower limit or bound
     * @param upper_bound
     * integration upper limit or bound
     * @param tolerance
     * numerical tolerance or error margin
     * @param max_recursion_deep
     * as the called method name says maximum  iteration or recursion deep
     * @return
     * the value of integral f(x)dx from a (lower_bound) to b (upper_bound)
     * with margin or error tolerance
     */
    public static double adaptive_simpson_integral(f_x f, double lower_bound, double upper_bound, double tolerance, int max_recursion_deep) {
        // simpson1_3 increments this on entry, so its first call runs at depth 1.
        int my_recursion = 0;
        // For [0,1] the step is 0.25, so slots 0, 2, 4 get 0, 0.5, 1; slots 1 and 3 stay unset
        // until simpson1_3 fills them.
        double one_fourth = (upper_bound - lower_bound) / 4;
        double[] x_points_to_evaluate = new double[5];
        double[] y_points_to_evaluate = new double[5];
        // end points and midpoint: lower bound + i quarter steps for i = 0, 2, 4
        for (int i = 0; i < x_points_to_evaluate.length; i += 2) {
            x_points_to_evaluate[i] = lower_bound + (one_fourth * i);
            y_points_to_evaluate[i] = f.func(x_points_to_evaluate[i]);// f(x) for each x point
        }
        // Coarse Simpson estimate of the whole interval; for x e^x on [0,1] it is (0 + 4*0.824 +
        // 2.718)/6 ≈ 1.0026, which the first split is measured against.
        double value_integral = (upper_bound - lower_bound)
                * (y_points_to_evaluate[0] + 4 * y_points_to_evaluate[2] + y_points_to_evaluate[4])
                / 6;         
        double value_integral_full =  simpson1_3(f,x_points_to_evaluate,y_points_to_evaluate, value_integral
        ,tolerance,my_recursion,max_recursion_deep,0
        );
         return value_integral_full;
    }

    /**
     * Slots 0, 2, 4 of the arrays must hold one interval's ends and midpoint; this method writes
     * slots 1 and 3 into the caller's arrays, and each call costs two evaluations of f.
     */
    public static double simpson1_3(f_x f, double[] x_points_to_evaluate, double[] y_points_to_evaluate
            , double value_previous_integral,double tolerance,int my_recursion,int max_recursion_deep,double value_integral_full) {
        double length_interval = x_points_to_evaluate[4]-x_points_to_evaluate[0];
        double length_half = length_interval/2;
        double length_subinterval = length_interval/4 ;
        double[] left_x_points_to_evaluate_integral = new double[5];
        double[] left_y_points_to_evaluate_integral = new double[5];
        double[] right_x_points_to_evaluate_integral = new double[5];
        double[] right_y_points_to_evaluate_integral = new double[5];
        // Children receive the incremented value, so this counts levels, not total calls.
        my_recursion++;        
        // quarter points: left bound + i quarter steps for i = 1, 3
        for (int i = 1; i < 5; i+= 2) {
            x_points_to_evaluate[i] = x_points_to_evaluate[0] + (length_subinterval * i);
            y_points_to_evaluate[i] = f.func(x_points_to_evaluate[i]);// f(x) for each x point
        }
        // Each half has width length_half; for [0,1] the left half is [0,0.5], sampled at 0, 0.25
        // and 0.5.
        double value_integral_left =  length_half*(y_points_to_evaluate[0] + 4 * y_points_to_evaluate[1] + y_points_to_evaluate[2]) / 6;
        double value_integral_right =  length_half*(y_points_to_evaluate[2] + 4 * y_points_to_evaluate[3] + y_points_to_evaluate[4]) / 6;
        // Each child gets three samples already computed here, so it only evaluates its own two
        // quarter points.
        left_x_points_to_evaluate_integral[0] = x_points_to_evaluate[0];
        left_y_points_to_evaluate_integral[0] = y_points_to_evaluate[0];
        left_x_points_to_evaluate_integral[2] = x_points_to_evaluate[1];
        left_y_points_to_evaluate_integral[2] = y_points_to_evaluate[1];
        left_x_points_to_evaluate_integral[4] = x_points_to_evaluate[2];
        left_y_points_to_evaluate_integral[4] = y_points_to_evaluate[2];

        right_x_points_to_evaluate_integral[0] = x_points_to_evaluate[2];
        right_y_points_to_evaluate_integral[0] = y_points_to_evaluate[2];
        right_x_points_to_evaluate_integral[2] = x_points_to_evaluate[3];
        right_y_points_to_evaluate_integral[2] = y_points_to_evaluate[3];
        right_x_points_to_evaluate_integral[4] = x_points_to_evaluate[4];
        right_y_points_to_evaluate_integral[4] = y_points_to_evaluate[4];
        // The two-half sum differs from the whole estimate by about 15 times its own error, so
        // dividing by 15 estimates that error; every subinterval uses the same tolerance. Levels
        // run up to max_recursion_deep + 1.
        if ((((1.0/15)*Math.abs(value_integral_left+value_integral_right-value_previous_integral))<tolerance)||(my_recursion>max_recursion_deep)) {
             value_integral_full += value_integral_left + value_integral_right;
        }
        else {
            double left_part_integral=0.0;
            double right_part_integral=0.0;
            // Both children get this call's incoming value_integral_full, which starts at 0 and is
            // forwarded unchanged, so each returns only its own interval's sum.
            left_part_integral=  simpson1_3(f,left_x_points_to_evaluate_integral,left_y_points_to_evaluate_integral,
                    value_integral_left,tolerance,my_recursion,max_recursion_deep,value_integral_full
                    );
            right_part_integral=  simpson1_3(f,right_x_points_to_evaluate_integral,right_y_points_to_evaluate_integral,
                    value_integral_right,tolerance,my_recursion,max_recursion_deep,value_integral_full);
            value_integral_full=value_integral_full+(left_part_integral+right_part_integral);
        }

        return value_integral_full;
    }

    public static void main(String[] args) throws IOException {
        f1 f1 = new f1();
        System.out.println("integral of class         f1 : "  + adaptive_simpson_integral(f1, 0.0, 1.0,1E-12,20));
    }

    // f(x) = x e^x; its integral from 0 to 1 is 1
    static class f1 extends f_x {
        public double func(double x) {
            return x * Math.exp(x);
        }
    }
}
