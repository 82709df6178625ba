// SolverFacade's name for ce2E: Ridder root search of the function f2D that FunctionEvaluator compiled
class RidderRootFinder extends ce2E {
  double result;

  RidderRootFinder(double a, double b) {
    super(a, b);
    result = r;
  }
}
