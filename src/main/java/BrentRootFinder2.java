// SolverFacade's name for ce2F: Brent root search of the function f2D that FunctionEvaluator compiled
class BrentRootFinder2 extends ce2F {
  double result;

  BrentRootFinder2(double a, double b) {
    super(a, b);
    result = r;
  }
}
