// SolverFacade's name for ce2M: Newton minimum search of the function f2D that FunctionEvaluator compiled
class NewtonOptimizer extends ce2M {
  double result;

  NewtonOptimizer(double x0) {
    super(x0);
    result = r;
  }
}
