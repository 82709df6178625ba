// SolverFacade's name for ce1X: compiles the function text as f2D; text keeps that text
class FunctionEvaluator extends ce1X {
  String text;

  FunctionEvaluator() {
    super();
    text = functionInput.s;
  }

  FunctionEvaluator(String func) {
    super(func);
    text = functionInput.s;
  }
}
