import java.io.IOException;

/**
Finds root of  equation y(x)=0  by using
regula falsi method
*/
class false_position {
   public static void main(String args[]) throws IOException {
   // Target function

  String fs = "x*x-3.0";
  // The root of x*x-3 in [0, 4] is about 1.732.
  System.out.println("root bisection = " +
  SolverFacade.false_position(fs,0.0,4.0));
   }
}
