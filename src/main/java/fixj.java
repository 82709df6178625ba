/**
 * Residuals x[0]² − 2 and x[1]² − 3, both zero at x[0] = ±√2 and x[1] = ±√3.
 */
class fixj extends DoubleOutputVectorFunction {
	public double[] func (double x[])
	{double f[]=new double[2];
	f[0]=x[0]*x[0]-2.;
	f[1]=x[1]*x[1]-3.;
	return f;
	}
}
