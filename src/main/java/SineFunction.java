/**
 * Scales sin(pi*u) by a fixed factor, so whole-number u gives nearly zero.
 */
class SineFunction extends UnivariateFunction { // 2*pi^2*sin(pi*x)
	@Override
	public double func(double u) {
		double value = 19.739208802178716 * Math.sin(Math.PI * u);
		return value;
	}
}
