// Monomial function.
class MonomialFunction extends IndexedVectorFunction {

   /**
    * Returns monomial i of degree at most 4 in x[0] and x[1]: index 0 gives 1, 1–2 linear terms,
    * 3–5 quadratic, 6–9 cubic, 10–14 quartic; any other index returns 0.
    */
   double func(double [] x, int i) {
   double z = 0;
   if (i == 0)        z = 1;
   else if (i == 1)   z = x[0];
   else if (i == 2)   z = x[1];
   else if (i == 3)   z = x[0]*x[0];
   else if (i == 4)   z = x[1]*x[1];
   else if (i == 5)   z = x[0]*x[1];
   else if (i == 6)   z = x[0]*x[0]*x[0];
   else if (i == 7)   z = x[1]*x[1]*x[1];
   else if (i == 8)   z = x[0]*x[0]*x[1];
   else if (i == 9)   z = x[0]*x[1]*x[1];
   else if (i == 10)  z = x[0]*x[0]*x[0]*x[0];
   else if (i == 11)  z = x[1]*x[1]*x[1]*x[1];
   else if (i == 12)  z = x[0]*x[0]*x[1]*x[1];
   else if (i == 13)  z = x[0]*x[0]*x[0]*x[1];
   else if (i == 14)  z = x[0]*x[1]*x[1]*x[1];
   return z;
   }
}
