/*
 * Passes the expression ln(x)-1.0 and the interval 0 to 4 to ez.bisection and prints the returned
 * value.
 */
import java.io.IOException;

class bisection {
	public static void main(String []args) throws IOException {
		String equation="ln(x)-1.0";
		double xstart=0;
		double xend=4;

		System.out.println("cubic root bisection = " + ez.bisection(equation, xstart, xend));

	}
}
