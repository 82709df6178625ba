// Basis functions of x selected by index
class PowerBasisFunction extends IndexedFunction {

   double func(double x, int i) {
   double z = x;
   double f = 0;
   // Indices 0..3 are valid and others return 0; index 2 divides by x².
   if (i == 0)              f = 1;
   else if (i == 1)         f = 0.001*z;
   else if (i == 2)         f = 100000/(z*z);
   else if (i == 3)         f = 0.000001*z*z;
   return f;
   }
}
