// SolverFacade's name for ce2: Bisection root search of the function f2D that FunctionEvaluator compiled
class BisectionSolver extends ce2 {
  double root;

  BisectionSolver(double a, double b) {
    super(a, b);
    root = r;
  }
}
