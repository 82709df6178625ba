// (4/pi)*sqrt(1-x^2) function
class CircleFunction extends UnivariateFunction {
	@Override
	double func(double x) {
		// Outside [-1, 1] the square-root argument is negative, giving NaN.
		return 4.0 / Math.PI * Math.sqrt(1 - x * x);
	}
}
