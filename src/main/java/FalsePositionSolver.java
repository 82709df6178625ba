// SolverFacade's name for ce2A: False position root search of the function f2D that FunctionEvaluator compiled
class FalsePositionSolver extends ce2A {
  double root;

  FalsePositionSolver(double a, double b) {
    super(a, b);
    root = r;
  }
}
