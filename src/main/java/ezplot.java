/**
 * Its constructor passes the evaluator's text and the bounds a, b to a new FunctionPlotApplet.
 */
public class ezplot {
	public ezplot(String func, double a, double b) {
		   FunctionEvaluator f = new FunctionEvaluator(func);
		new FunctionPlotApplet(a,b,400,f.text);
	   }

}
