// SolverFacade's name for ce2R: Adaptive Gauss-Kronrod integral of the function f2D that FunctionEvaluator compiled
class GaussKronrodIntegrator extends ce2R {
  double result;

  GaussKronrodIntegrator(double a, double b) {
    super(a, b);
    result = r;
  }
}
