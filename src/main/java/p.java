/**
 * Constant function: func returns 1 for every x, whatever the argument.
 */
class p extends f_x {
  @Override
  public double func(double x){
      return 1;}
}
