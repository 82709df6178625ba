//PI^2 FUNCTION  ---------------------------------
class q extends f_x {
@Override
public double func( double x ) {
return Math.PI*Math.PI;
}
}
// q
