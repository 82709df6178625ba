// cei's default functions; the class that cei writes and compiles in the working folder at run
// time takes its place
class fi2D
{
public double[] func(double x)
{
double ff[]=new double[2];
ff[0] = x;
ff[1] = x*x;
return ff;
}
}
