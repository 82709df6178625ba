/**
 * Works on the argument in consecutive groups of four (a,b,c,d), adding (a+10b)² + 5(c−d)² +
 * (b−2c)⁴ + 10(a−d)⁴ for each group. Entries beyond the last full group of four are ignored, so an
 * array shorter than four gives 0.
 */
class PowellFunction extends VectorFunction { // n dimension
												// minimum 0 at 0
	@Override
	double func(double[] argument) {
		double value = 0.0;
		int many = argument.length / 4;
		for (int i = 1; i <= many; i++) {
			value = value + (argument[4 * i - 4] + 10 * argument[4 * i - 3])
					* (argument[4 * i - 4] + 10 * argument[4 * i - 3])
					+ 5.0
					* (argument[4 * i - 2] - argument[4 * i - 1])
					* (argument[4 * i - 2] - argument[4 * i - 1])
					+ Math.pow((argument[4 * i - 3] - 2 * argument[4 * i - 2]),
							4)
					+ 10.0
					* Math.pow((argument[4 * i - 4] - argument[4 * i - 1]), 4);
		}

		return value;
	}

}
