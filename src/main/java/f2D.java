// functiongenerator's default function; the class that ce1 writes and compiles in the working
// folder at run time takes its place
class f2D extends f_x
 {
 public double func (double x)
{ double y=x*x-4.0;
 return y;
}
}
