/*
 * Builds an air Gas on a molar base and prints its h, s and pr at 300 K.
 */
import java.io.IOException;

public class Gastest {

	public static void main(String args[]) throws IOException {
		double temperature = 300.0;// K
		double partialPressure = 1.0;
		Gas y = new Gas("air");
		y.base("mole");
		System.out.println("h=" + y.h(temperature));
		System.out.println("s=" + y.s(temperature));
		System.out.println("pr=" + y.pr(temperature));
	}
}
