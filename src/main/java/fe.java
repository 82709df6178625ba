// Jacobian matrix dF[i]/dx[j] of the system F (central differences of fi_xi.dfunc)
class fe extends fij_xi
{
fi_xi F;
public fe(fi_xi F)
{this.F=F;}
public double[][] func(double x[])
{return F.dfunc(x);}
}
