// SolverFacade's name for ce2L: Cubic interpolation minimum search of the function f2D that FunctionEvaluator compiled
class CubicSearchOptimizer extends ce2L {
  double result;

  CubicSearchOptimizer(double a, double b) {
    super(a, b);
    result = r;
  }
}
