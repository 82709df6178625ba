/**
 * Evaluates -2z divided by 4 + 0.8z + z² + 0.2z³; func(0) returns 0.
 */
class RationalQuotientFunction extends UnivariateFunction {
   double func(double z) {
     return -2.0*z/(4.0 + 0.8*z + z*z + 0.2*z*z*z);
   }
}
