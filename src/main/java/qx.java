//PI^2 FUNCTION ----------------------------------
class qx extends f_x {
@Override
public double func( double x ) {
 return Math.PI*Math.PI;
} 
}
// class qx
