// multifunctiongenerator's default function; the class it writes and compiles in the working
// folder at run time takes its place
class fd extends fi_xi
{
public double[] func(double x[])
{//çözümü istenen fonksiyon
double ff[]=new double[1];
ff[0] = x[0]*x[0]+x[1]*x[1]-4.0;
return ff;
}
}
