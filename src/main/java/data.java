// One line of numbers read from a data file
class data
{
double[] x;
public data(double[] x)
{this.x=x;}
}
