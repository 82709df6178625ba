// SolverFacade's name for ce2C: Newton-Raphson root search of the function f2D that FunctionEvaluator compiled
class NewtonSolver extends ce2C {
  double root;

  NewtonSolver(double a) {
    super(a);
    root = r;
  }
}
