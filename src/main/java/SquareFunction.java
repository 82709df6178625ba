// u*u function
class SquareFunction extends UnivariateFunction { 
	@Override
	public double func(double u) {
		// Never negative; for |u| above about 1.34e154 the product overflows to Infinity.
		double value=u*u;
		return value;
   }
}
