// SolverFacade's name for ce2J: Golden section minimum search of the function f2D that FunctionEvaluator compiled
class GoldenSectionSearch extends ce2J {
  double result;

  GoldenSectionSearch(double a, double b) {
    super(a, b);
    result = r;
  }
}
