// SolverFacade's name for ce2Q: Adaptive Simpson integral of the function f2D that FunctionEvaluator compiled
class AdaptiveSimpsonIntegrator extends ce2Q {
  double result;

  AdaptiveSimpsonIntegrator(double a, double b) {
    super(a, b);
    result = r;
  }
}
