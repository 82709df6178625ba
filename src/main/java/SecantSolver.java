// SolverFacade's name for ce2D: Secant root search of the function f2D that FunctionEvaluator compiled
class SecantSolver extends ce2D {
  double root;

  SecantSolver(double a) {
    super(a);
    root = r;
  }
}
