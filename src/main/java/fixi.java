/**
 * Returns a one-element array holding the squared distance of (x[0], x[1]) from (2, 2).
 */
class fixi extends fi_xi {
	
	public double[] func (double []x)
	{double F[]=new double[1];
	F[0]=(x[0]-2.)*(x[0]-2.)+(x[1]-2.)*(x[1]-2.);
	return F;

	}
	
	
}
