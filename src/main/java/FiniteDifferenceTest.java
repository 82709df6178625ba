/**
 * Prints f(1) and its first derivative, with step 0.0001, for a DifferentiableFunction.
 */
class FiniteDifferenceTest{
  public static void main(String args[]){

  DifferentiableFunction f = new DifferentiableFunction();
    double x = 1;
  System.out.println("f("
  + x + ")=" + f.func(x)
  + "df("
  + x + ")/dx=" + f.dfunc(x,1,1.E-4 ));
   }
}
