// SolverFacade's name for ce2K: Quadratic interpolation minimum search of the function f2D that FunctionEvaluator compiled
class QuadraticInterpolationMinimizer extends ce2K {
  double result;

  QuadraticInterpolationMinimizer(double a, double b) {
    super(a, b);
    result = r;
  }
}
