/**
 * The function plot that SolverFacade and ezplot start: ce3's plot of f2D over [a, b] at n
 * points, headed with the function text.
 */
public class FunctionPlotApplet extends ce3 {

    public FunctionPlotApplet(double a, double b, int n, String text) {
        super(a, b, n, text);
    }
}
