/*
 * Shows a dialog listing numerical methods for root finding, optimisation, integration,
 * derivatives and plotting. It reads the starting values the chosen method needs with
 * Text.readDoubleV, passes them to the matching static method of ez, and shows the outcome with
 * ez.print. Control is one chain of string comparisons on the selected item. Each branch reads its
 * inputs, stores the value in result[0] and builds a message from the label and that number.
 */
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class numeric1 {
	public static void main(String[] args) {
		// The constructor does all the work, so main only has to create an instance.
		new numeric1();
	};

	public numeric1() {

		// The labels double as dispatch keys: each string must match a literal in the if chain
		// below character for character, or choosing it does nothing.
		Object[] possibilities = { 
				// root finding methods choices
				"Bisection root finding", 
				"False position root finding",
				"Stephensen root finding", 
				"Brent root finding",
				"Ridder root finding",
				"Newton root finding",
				"Secant root finding",
				"Inverse interpolation root finding",
				"Muller root finding",
				"Newton-bisection root finding",
				// optimisation methods choices
				"Golden search optimisation", 
				"Quadratic polynomial optimisation",
				"Cubic polynomial optimisation",
				"Newton optimisation",
				"Brent optimisation",
				// integration methods choices
				"Gauss-Legendre Integration",  
				"Adaptive Gauss-Lobatto Integration",
				"Adaptive Simpson Integration",
				"Adaptive Gauss-Kronroad Integration",
                // derivative and function plot choices
				"First order derivative",  
				"nth order derivative",
				"plot the function"

		};

		Icon icon = new ImageIcon("fall.jpg");
		// Returns the chosen element of possibilities, or null if the dialog is closed or
		// cancelled; null matches no branch, so the program then ends without output.
		String s = (String) JOptionPane.showInputDialog(null, "Please select a name : ",
				"Numerical analysis by java examples simple function methods", JOptionPane.QUESTION_MESSAGE, icon,
				possibilities, "Bisection root finding");
		// Both arrays are replaced or only partly used: d is reassigned to whatever
		// Text.readDoubleV returns, and only result[0] ever receives a value.
		double d[] = new double[10];
		double result[] = new double[10];
		// == compares references; it matches here because the dialog hands back the array element
		// itself, and equal string literals in one class are the same interned object.
		if (s == "Bisection root finding") {
			// Both bounds come from one input line, and the call reads d[0] and d[1], so the entry
			// must hold at least two numbers.
			d = Text.readDoubleV("x_low,x_high = ");
			result[0] = ez.bisection(d[0], d[1]);
			ez.print(s + " root x=" + result[0], s + " method");
		} else if (s == "False position root finding") {
			d = Text.readDoubleV("x_low,x_high = ");
			result[0] = ez.false_position(d[0], d[1]);
			ez.print(s + " root x=" + result[0], s + " method");
		} else if (s == "Stephensen root finding") {
			// Only one starting value is read, so only d[0] is used.
			d = Text.readDoubleV("x   = ");
			result[0] = ez.stefensen(d[0]);
			ez.print(s + " root x=" + result[0], s + " method");
		} else if (s == "Brent root finding") {
			d = Text.readDoubleV("x_low,x_high = ");
			result[0] = ez.brent(d[0], d[1]);
			ez.print(s + " root x=" + result[0], s + " method");
		} else if (s == "Ridder root finding") {
			d = Text.readDoubleV("x_low,x_high = ");
			result[0] = ez.ridder(d[0], d[1]);
			ez.print(s + " root x=" + result[0], s + " method");
		} else if (s == "Newton root finding") {
			d = Text.readDoubleV("x0 = ");
			result[0] = ez.newton(d[0]);
			ez.print(s + " root x=" + result[0], s + " method");
		} else if (s == "Secant root finding") {
			d = Text.readDoubleV("x0 = ");
			result[0] = ez.secant(d[0]);
			ez.print(s + " root x=" + result[0], s + " method");
		} else if (s == "Inverse interpolation root finding") {
			// Three points come from one entry, so it must hold at least three numbers for d[2] to
			// exist.
			d = Text.readDoubleV("x0,x1,x2 = ");
			result[0] = ez.inverseinterpolation(d[0], d[1], d[2]);
			ez.print(s + " root x=" + result[0], s + " method");
		} else if (s == "Muller root finding") {
			d = Text.readDoubleV("x0,x1,x2 = ");
			result[0] = ez.muller(d[0], d[1], d[2]);
			ez.print(s + " root x=" + result[0], s + " method");
		} else if (s == "Newton-bisection root finding") {
			d = Text.readDoubleV("x_low,x_high = ");
			result[0] = ez.newton_bisection(d[0], d[1]);
			ez.print(s + " root x=" + result[0], s + " method");
		} else if (s == "Golden search optimisation") {
			d = Text.readDoubleV("x_low,x_high = ");
			result[0] = ez.golden_search(d[0], d[1]);
			ez.print(s + " optimum point x=" + result[0], s + " method");
		} else if (s == "Quadratic polynomial optimisation") {
			d = Text.readDoubleV("x_low,x_high = ");
			result[0] = ez.quadratic_polynomial_search(d[0], d[1]);
			ez.print(s + " optimum point x=" + result[0], s + " method");
		} else if (s == "Cubic polynomial optimisation") {
			d = Text.readDoubleV("x_low,x_high = ");
			result[0] = ez.cubic_polynomial_search(d[0], d[1]);
			ez.print(s + " optimum point x=" + result[0], s + " method");
		} else if (s == "Newton optimisation") {
			d = Text.readDoubleV("x0 = ");
			result[0] = ez.newton_search(d[0]);
			ez.print(s + " optimum point x=" + result[0], s + " method");
		} else if (s == "Brent optimisation") {
			// This optimiser takes three points rather than a pair of bounds.
			d = Text.readDoubleV("x1,x2,x3 = ");
			result[0] = ez.brent_search(d[0],d[1],d[2]);
			ez.print(s + " optimum point x=" + result[0], s + " method");
		} else if (s == "Gauss-Legendre Integration") {
			d = Text.readDoubleV("xl,x2, = ");
			result[0] = ez.Gauss_Legendre_integral(d[0], d[1]);
			ez.print(s + " Integral =" + result[0], s + " method");
		} else if (s == "Gauss-Legendre Integration") {
			d = Text.readDoubleV("xl,x2, = ");
			result[0] = ez.Gauss_Legendre_integral(d[0], d[1]);
			ez.print(s + " Integral =" + result[0], s + " method");
		} else if (s == "Adaptive Gauss-Lobatto Integration") {
			d = Text.readDoubleV("xl,x2, = ");
			result[0] = ez.Gauss_Lobatto_integral(d[0], d[1]);
			ez.print(s + " Integral =" + result[0], s + " method");
		} else if (s == "Adaptive Simpson Integration") {
			d = Text.readDoubleV("xl,x2, = ");
			result[0] = ez.Simpson_Integral(d[0], d[1]);
			ez.print(s + " Integral =" + result[0], s + " method");
		} else if (s == "Adaptive Gauss-Kronroad Integration") {
				d = Text.readDoubleV("xl,x2, = ");
				result[0] = ez.Gauss_Kronroad_Integral(d[0], d[1]);
				ez.print(s + " Integral =" + result[0], s + " method");
		} else if (s == "nth order derivative") {
			d = Text.readDoubleV("x, n(order of derivative) = ");
			// The cast truncates toward zero, so an entry of 2.9 asks for the second derivative.
			int n=(int) d[1];
			result[0] = ez.derivative_n(d[0],n);
			ez.print(s + " Derivative df" +n+ "/dx"+n+" at x="+d[0]+" = " + result[0], s + " method");
		} else if (s == "First order derivative") {
			d = Text.readDoubleV("x = ");
			result[0] = ez.derivative(d[0]);
			ez.print(s + " Derivative df/dx at =" +d[0]+" = "+ result[0], s + " method");		
		} else if (s == "plot the function") {
			   // No values are read for plotting and no result message is shown.
			   ez.plot();
		} 
	}

}
