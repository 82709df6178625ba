// SolverFacade's name for ce2G: Muller root search of the function f2D that FunctionEvaluator compiled
class MullerRootFinder extends ce2G {
  double result;

  MullerRootFinder(double a, double b, double c) {
    super(a, b, c);
    result = r;
  }
}
