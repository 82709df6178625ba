// SolverFacade's name for ce2H: Newton-bisection root search of the function f2D that FunctionEvaluator compiled
class NewtonBisectionRootFinder extends ce2H {
  double result;

  NewtonBisectionRootFinder(double a, double b) {
    super(a, b);
    result = r;
  }
}
