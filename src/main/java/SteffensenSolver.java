// SolverFacade's name for ce2B: Steffensen root search of the function f2D that FunctionEvaluator compiled
class SteffensenSolver extends ce2B {
  double root;

  SteffensenSolver(double a) {
    super(a);
    root = r;
  }
}
