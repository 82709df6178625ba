/*
 * Offers static one-call entry points to root finders, one-dimensional minimizers, integrators,
 * derivatives and function plots. Apart from print and main, every method first builds a
 * FunctionEvaluator, either from the given expression string or with the no-argument constructor.
 * Solver methods then construct the chosen solver from bounds or starting points alone, without
 * passing it the evaluator. They read the answer from the solver's root or result field straight
 * after construction, so whatever the solver computes has to be done inside its constructor. For
 * the root finders and minimizers, the overloads with and without a String differ only in which
 * FunctionEvaluator constructor they call.
 */
import javax.swing.JOptionPane;

public class SolverFacade {
	/**
	 * Shows the message in a modal plain dialog with no icon. The null parent gives it no owner
	 * window and centres it on the screen.
	 */
	public static void print(String message, String title) {
		JOptionPane.showMessageDialog(
				null, // componant
				message, title, JOptionPane.PLAIN_MESSAGE);

	}

	/**
	 * Reads the solver's root field. brent, ridder, inverseinterpolation, muller and
	 * newton_bisection read a field named result instead, so the field name has to match the
	 * solver class used.
	 */
	public static double bisection(String func, double a, double b) {
		FunctionEvaluator f = new FunctionEvaluator(func);
		BisectionSolver SL = new BisectionSolver(a, b);
		return SL.root;
	}
	public static double false_position(String func, double a, double b) {
		FunctionEvaluator f = new FunctionEvaluator(func);
		FalsePositionSolver SL = new FalsePositionSolver(a, b);
		return SL.root;
	}
	/**
	 * Takes one starting value instead of a bracketing pair, as newton and secant also do.
	 */
	public static double stefensen(String func, double a) {
		FunctionEvaluator f = new FunctionEvaluator(func);
		SteffensenSolver SL = new SteffensenSolver(a);
		return SL.root;
	}
	public static double brent(String func, double a,double b) {
		FunctionEvaluator f = new FunctionEvaluator(func);
		BrentRootFinder2 SL = new BrentRootFinder2(a,b);
		return SL.result;
	}
	public static double ridder(String func, double a,double b) {
		FunctionEvaluator f = new FunctionEvaluator(func);
		RidderRootFinder SL = new RidderRootFinder(a,b);
		return SL.result;
	}
	public static double newton(String func, double a) {
		FunctionEvaluator f = new FunctionEvaluator(func);
		NewtonSolver SL = new NewtonSolver(a);
		return SL.root;
	}
	public static double secant(String func, double a) {
		FunctionEvaluator f = new FunctionEvaluator(func);
		SecantSolver SL = new SecantSolver(a);
		return SL.root;
	}
	/**
	 * Forwards the three values a, b and c to the finder in the order given; muller below likewise
	 * takes three.
	 */
	public static double inverseinterpolation(String func, double a,double b,double c) {
		FunctionEvaluator f = new FunctionEvaluator(func);
		InverseInterpolationRootFinder SL = new InverseInterpolationRootFinder(a,b,c);
		return SL.result;
	}
	public static double muller(String func, double a,double b,double d) {
		FunctionEvaluator f = new FunctionEvaluator(func);
		MullerRootFinder SL = new MullerRootFinder(a,b,d);
		return SL.result;
	}
	public static double newton_bisection(String func, double a,double b) {
		FunctionEvaluator f = new FunctionEvaluator(func);
		NewtonBisectionRootFinder SL = new NewtonBisectionRootFinder(a,b);
		return SL.result;
	}
	/**
	 * Same as the string version above, except that the evaluator comes from FunctionEvaluator's
	 * no-argument constructor.
	 */
	public static double bisection(double a, double b) {
		FunctionEvaluator f = new FunctionEvaluator();
		BisectionSolver SL = new BisectionSolver(a, b);
		return SL.root;
	}
	public static double false_position(double a, double b) {
		FunctionEvaluator f = new FunctionEvaluator();
		FalsePositionSolver SL = new FalsePositionSolver(a, b);
		return SL.root;
	}
	public static double stefensen(double a) {
		FunctionEvaluator f = new FunctionEvaluator();
		SteffensenSolver SL = new SteffensenSolver(a);
		return SL.root;
	}
	public static double brent(double a,double b) {
		FunctionEvaluator f = new FunctionEvaluator();
		BrentRootFinder2 SL = new BrentRootFinder2(a,b);
		return SL.result;
	}
	public static double ridder(double a,double b) {
		FunctionEvaluator f = new FunctionEvaluator();
		RidderRootFinder SL = new RidderRootFinder(a,b);
		return SL.result;
	}
	public static double newton(double a) {
		FunctionEvaluator f = new FunctionEvaluator();
		NewtonSolver SL = new NewtonSolver(a);
		return SL.root;
	}
	public static double secant(double a) {
		FunctionEvaluator f = new FunctionEvaluator();
		SecantSolver SL = new SecantSolver(a);
		return SL.root;
	}
	public static double inverseinterpolation(double a,double b,double c) {
		FunctionEvaluator f = new FunctionEvaluator();
		InverseInterpolationRootFinder SL = new InverseInterpolationRootFinder(a,b,c);
		return SL.result;
	}
	public static double muller(double a,double b,double d) {
		FunctionEvaluator f = new FunctionEvaluator();
		MullerRootFinder SL = new MullerRootFinder(a,b,d);
		return SL.result;
	}
	public static double newton_bisection(double a,double b) {
		FunctionEvaluator f = new FunctionEvaluator();
		NewtonBisectionRootFinder SL = new NewtonBisectionRootFinder(a,b);
		return SL.result;
	}
	/**
	 * The minimizer methods follow the same pattern as the root finders and return the optimizer's
	 * result field.
	 */
	public static double golden_search(String func, double a,double b) {
		FunctionEvaluator f = new FunctionEvaluator(func);
		GoldenSectionSearch SL = new GoldenSectionSearch(a,b);
		return SL.result;
	}
	public static double quadratic_polynomial_search(String func, double a,double b) {
		FunctionEvaluator f = new FunctionEvaluator(func);
		QuadraticInterpolationMinimizer SL = new QuadraticInterpolationMinimizer(a,b);
		return SL.result;
	}
	public static double cubic_polynomial_search(String func, double a,double b) {
		FunctionEvaluator f = new FunctionEvaluator(func);
		CubicSearchOptimizer SL = new CubicSearchOptimizer(a,b);
		return SL.result;
	}
	public static double newton_search(String func, double x0) {
		FunctionEvaluator f = new FunctionEvaluator(func);
		NewtonOptimizer SL = new NewtonOptimizer(x0);
		return SL.result;
	}
	/**
	 * Takes a bracket a, b plus a starting point x0, all forwarded unchanged to BrentOptimizer.
	 */
	public static double brent_search(String func, double a,double b,double x0) {
		FunctionEvaluator f = new FunctionEvaluator(func);
		BrentOptimizer SL = new BrentOptimizer(a,b,x0);
		return SL.result;
	}
	public static double golden_search(double a,double b) {
		FunctionEvaluator f = new FunctionEvaluator();
		GoldenSectionSearch SL = new GoldenSectionSearch(a,b);
		return SL.result;
	}
	public static double quadratic_polynomial_search(double a,double b) {
		FunctionEvaluator f = new FunctionEvaluator();
		QuadraticInterpolationMinimizer SL = new QuadraticInterpolationMinimizer(a,b);
		return SL.result;
	}
	public static double cubic_polynomial_search(double a,double b) {
		FunctionEvaluator f = new FunctionEvaluator();
		CubicSearchOptimizer SL = new CubicSearchOptimizer(a,b);
		return SL.result;
	}
	public static double newton_search(double x0) {
		FunctionEvaluator f = new FunctionEvaluator();
		NewtonOptimizer SL = new NewtonOptimizer(x0);
		return SL.result;
	}
	public static double brent_search(double a,double b,double x0) {
		FunctionEvaluator f = new FunctionEvaluator();
		BrentOptimizer SL = new BrentOptimizer(a,b,x0);
		return SL.result;
	}
	/**
	 * The integrators exist only in the no-string form: the evaluator is built with no arguments,
	 * and the limits a and b go straight to the integrator.
	 */
	public static double Gauss_Legendre_integral(double a, double b) {
		FunctionEvaluator f = new FunctionEvaluator();
		GaussLegendreIntegrator SL = new GaussLegendreIntegrator(a, b);
		return SL.result;
	}
	public static double Gauss_Lobatto_integral(double a, double b) {
		FunctionEvaluator f = new FunctionEvaluator();
		LobattoIntegrator SL = new LobattoIntegrator(a, b);
		return SL.result;
	}
	public static double Simpson_Integral(double a, double b) {
		FunctionEvaluator f = new FunctionEvaluator();
		AdaptiveSimpsonIntegrator SL = new AdaptiveSimpsonIntegrator(a, b);
		return SL.result;
	}
	public static double Gauss_Kronroad_Integral(double a, double b) {
		FunctionEvaluator f = new FunctionEvaluator();
		GaussKronrodIntegrator SL = new GaussKronrodIntegrator(a, b);
		return SL.result;
	}
	/**
	 * The value comes from f2D's dfunc at x.
	 */
	public static double derivative(double x) {
		FunctionEvaluator f = new FunctionEvaluator();
		f2D S=new f2D();
		return S.dfunc(x);

	}

	/**
	 * n is forwarded unchanged to the two-argument dfunc, with no range check here.
	 */
	public static double derivative_n(double x, int n) {
		FunctionEvaluator f = new FunctionEvaluator();
		f2D S=new f2D();
		return S.dfunc(x,n);

	}



	/**
	 * Fixes the third FunctionPlotApplet argument at 400; the overload below takes that value from
	 * n instead.
	 */
	public static void plot(String func,double a,double b){
		   FunctionEvaluator f = new FunctionEvaluator(func);
		new FunctionPlotApplet(a,b,400,f.text);
	   }
	public static void plot(String func,double a,double b,int n){
		   FunctionEvaluator f = new FunctionEvaluator(func);
		new FunctionPlotApplet(a,b,n,f.text);
	   }
	 /**
	  * minmax[0] and minmax[1] become the lower and upper plot bounds. If the returned array holds
	  * fewer than two values, indexing it throws ArrayIndexOutOfBoundsException.
	  */
	 public static void plot(){
		 FunctionEvaluator f = new FunctionEvaluator();
		 double[] minmax= Text.readDoubleV("Enter minimum and maximum values of the function xmin xmax");
		new FunctionPlotApplet(minmax[0],minmax[1],400,f.text);
	   }

	 /**
	  * Runs the interactive plot: the bounds are asked for, then the applet is created.
	  */
	 public static void main(String[] args) {
		 plot() ;
		}

}
