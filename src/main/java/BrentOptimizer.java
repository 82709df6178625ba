// SolverFacade's name for ce2N: Brent minimum search of the function f2D that FunctionEvaluator compiled
class BrentOptimizer extends ce2N {
  double result;

  BrentOptimizer(double a, double b, double c) {
    super(a, b, c);
    result = r;
  }
}
