import javax.swing.JOptionPane;

/**
 computes a root of F(x)=0 in the range [x1,x2] for a function y = f(x)
 with Brent's method: inverse quadratic interpolation through three points
 combined with bisection steps.
 If the function values at the two end points have the same sign, a message
 is printed, but the iteration is still carried out.
*/
public class NA13{

public static double brent( f_x func, double x1 ,double x2) {
/*
        Here a,c,b correspond to x1,x3,x2
        Fa, Fc, Fb correspond to y1,y3,y2
        s is the interpolated estimate, Fs its function value
    */
double x3,Fs;
     double delta_tol = 1.0e-15; // used as a measure of absolute error contribution -abs(y) where y should be zero
     double delta_x  = 1.0e-7 ; // used as a measure for x termination 
                                   // (if |x3 - s| <= delta_x is detected, terminate iteration)
int maxit = 500 ; // maximum number of iterations
int m = 0 ;

double y1 = func.func(x1);
double y2 = func.func(x2);
// The third interpolation point starts at the midpoint.
double delta = (x1+x2)/2.0;
double y3 = func.func(delta);
// Exact zeros at any starting point are returned at once.
if (Math.abs(y1) == 0.0) return x1; 
if (Math.abs(y2) == 0.0) return x2;
if (Math.abs(y3) == 0.0) return delta;
x3 = delta;
// Equal signs only print a message. The iteration still runs.
if (y1*y2 > 0.0) System.out.println("No root is existed in the given region");
// Inverse quadratic interpolation fits x as a quadratic in y through the three points and
// evaluates it at y = 0. y1, y2 and y3 must be pairwise distinct, or the denominator is 0.
double s = -(y2*y3*x1*(y2-y3)+y3*y1*x2*(y3-y1)+y1*y2*x3*(y1-y2))
/((y1-y2)*(y2-y3)*(y3-y1));

Fs= func.func(s);
double ddx = Math.abs(x3-s);
// Stops when the new estimate is within 1e-7 of x3 or after 500 iterations.
while ( ddx>delta_x && m < maxit ) {
        m = m + 1 ;
        if (Math.abs(y3)< delta_tol) return x3;
        if (s < x1 || s > x2 ) {
           // Bisects the half of the bracket where f changes sign around x3.
           s = (y1*y3 < 0) ? (x1+x3)/2.0 : (x3+x2)/2.0;
           Fs = func.func(s);
           if (s>x3) {
              x1 = x3;
              y1 = y3;
              x3 = s;
              y3 = Fs; }
           else if (s < x3) {
              x2 = x3;
              y2 = y3;
              x3 = s;
              y3 = Fs;}
           s = -(y2*y3*x1*(y2-y3)+y3*y1*x2*(y3-y1)+y1*y2*x3*(y1-y2))
           /((y1-y2)*(y2-y3)*(y3-y1));
           Fs= func.func(s);
           ddx = Math.abs(x3-s);
        } // if 
        else {
            // The end on the side of s is replaced by x3 and x3 moves to s, so the three points
            // stay ordered.
            if (s>x3)  {
              x1 = x3;
              y1 = y3;
              x3 = s;
              y3 = Fs; }
            else if (s<x3) {
              x2 = x3;
              y2 = y3;
              x3 = s;
              y3 = Fs; 
            }

              s = -(y2*y3*x1*(y2-y3)+y3*y1*x2*(y3-y1)+y1*y2*x3*(y1-y2))
              /((y1-y2)*(y2-y3)*(y3-y1));

        Fs= func.func(s);
        ddx = Math.abs(x3-s);
        }  //if s> x1 - else

     } // while
// Only a warning is shown, and the last estimate is still returned.
if (m >= maxit) JOptionPane.showMessageDialog(null,"Warning : MAximum number of iteration is exceeded \n result may not be valid","MAXIMUM ITERATION NUMBER WARNING",JOptionPane.WARNING_MESSAGE);
// Returns the latest estimate s, not x3.
return s;
}      // method brent

// reads two root estimates from the user and applies Brent's method
public static void main(String args[]) {

fc monom;
monom = new fc( );

double root;
double x1,x2;
String mesaj;

    	x1 = Double.parseDouble(JOptionPane.showInputDialog(" root estimation x1 : "));
        x2 = Double.parseDouble(JOptionPane.showInputDialog(" root estimation x2 : "));

root = brent(monom, x1,x2);

	mesaj = " root value  : " + root + 
        "\nFunction value : " + monom.func(root);

JOptionPane.showMessageDialog(null,mesaj,"Brent method : ",JOptionPane.PLAIN_MESSAGE);
 System.exit(0);
}

// f(x) = x^3 - x - 1, root 1.324717957244746
static class fc extends f_x {
    public double func(double x) {
        return x * x * x - x - 1.0;
    }
}
}
