// SolverFacade's name for ce2I: Inverse interpolation root search of the function f2D that FunctionEvaluator compiled
class InverseInterpolationRootFinder extends ce2I {
  double result;

  InverseInterpolationRootFinder(double a, double b, double c) {
    super(a, b, c);
    result = r;
  }
}
