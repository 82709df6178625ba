// minimum value 0.0 in origin (0,0)
class MatyasFunction extends VectorFunction {
	@Override
	double func(double[] argument) {
		double value;
		// For example, (1,1) gives 0.26*2 - 0.48 = 0.04; only the first two entries are read.
		value = 0.26 * (argument[0] * argument[0] + argument[1] * argument[1])
				- 0.48 * argument[0] * argument[1];

		return value;
	}

}
