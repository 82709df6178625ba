// functiongenerator3D's default function; the class that ce5, ce5A or ce5_1 writes and compiles in
// the working folder at run time takes its place
class f3D extends f_xj
 {
 public double func (double xi[])
{ double x=xi[0],y=xi[1];
 double z=x*x+y*y-4.0;
 return z;
}
}
