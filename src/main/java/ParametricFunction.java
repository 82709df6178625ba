// Function of one variable with a parameter array
abstract class ParametricFunction {
   /**
    * Value at t for the parameter values held in par.
    */
   abstract double func(double t,double [] par);
}
