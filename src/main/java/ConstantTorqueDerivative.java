/**
 * Returns 1 − (10/9)e^(−t) + (1/9)e^(−10t) for a scalar t, which gives 0 at t = 0 and tends to 1
 * as t grows.
 */
class ConstantTorqueDerivative extends UnivariateFunction{
	public double func(double t){
	return 1.-10./9.*Math.exp(-t)+1./9.*Math.exp(-10.*t);
}}
