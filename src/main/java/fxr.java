// functiongenerator_xr's default basis function x^i; the class it writes and compiles in the
// working folder at run time takes its place
class fxr extends f_xr
 {
 public double func (double x,int i)
{ double y=Math.pow(x,i);
 return y;
}
}
