// Gradient of f as a system of equations: its root is the extremum of f (opt.df)
class ffxb extends fi_xi
{
f_xj f;
public ffxb(f_xj f)
{this.f=f;}
public double[] func(double x[])
{return opt.df(f,x);}
}
