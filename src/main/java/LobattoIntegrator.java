// SolverFacade's name for ce2P: Adaptive Gauss-Lobatto integral of the function f2D that FunctionEvaluator compiled
class LobattoIntegrator extends ce2P {
  double result;

  LobattoIntegrator(double a, double b) {
    super(a, b);
    result = r;
  }
}
