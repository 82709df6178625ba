// functiongeneratorT's default function; the class that ce1DT writes and compiles in the working
// folder at run time takes its place
class f2DT extends f_xt
 {
 public double func (double x,double t)
{ double y=Math.sin(x-t);
 return y;
}
}
