// Temperature dependent functions selected by index
class TemperatureCoefficientFunction extends IndexedFunction {
   double func(double td, int i) {
   double K0,T,z=1;
      K0 = 1;
      // Celsius input scaled to T; 183.68 °C gives T = 1.
      T  = (td + 273.15)/456.83 ;
      // Indices 0–23 give (1-T)^((i-10)/3), index 24 gives ln T, and others give 1.
      if (i >= 0 && i < 24) {
        z = Math.pow(1 - T, (i - 10)/3.0);
      } else if (i == 24) {
         z = Math.log(T);
      }
      return z;
   }
}
