// SolverFacade's name for ce2O: Gauss-Legendre integral of the function f2D that FunctionEvaluator compiled
class GaussLegendreIntegrator extends ce2O {
  double result;

  GaussLegendreIntegrator(double a, double b) {
    super(a, b);
    result = r;
  }
}
