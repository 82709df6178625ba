/**
 * Harmony search set up step by step (number of variables, memory size HMS, memory considering
 * rate HMCR, pitch adjusting rate PAR, bandwidth BW, bounds, iterations); mainLoop runs harmony on
 * the objective below and prints the best harmony.
 */
public class HarmonySearch {
   int NVAR;
   int HMS;
   double HMCR;
   double PAR;
   double BW;
   int maxIteration;
   double low[];
   double high[];

   // objective minimised: the squared distance from the centre c of the bounds (minimum 0 at c)
   static class objective extends f_xj {
      double c[];

      objective(double c[]) {
         this.c = c;
      }

      double func(double x[]) {
         double s = 0.0;
         for (int i = 0; i < x.length; i++) s += (x[i] - c[i]) * (x[i] - c[i]);
         return s;
      }
   }

   public void setNVAR(int n) {
      NVAR = n;
   }

   public void setHMS(int n) {
      HMS = n;
   }

   public void setHMCR(double x) {
      HMCR = x;
   }

   public void setPAR(double x) {
      PAR = x;
   }

   public void setBW(double x) {
      BW = x;
   }

   public void setMaxIteration(int n) {
      maxIteration = n;
   }

   public void setBounds(double lower[], double upper[]) {
      low = lower;
      high = upper;
   }

   public void mainLoop() {
      double range[][] = new double[NVAR][2];
      double pa_range[] = new double[NVAR];
      double c[] = new double[NVAR];
      for (int i = 0; i < NVAR; i++) {
         range[i][0] = low[i];
         range[i][1] = high[i];
         c[i] = (low[i] + high[i]) / 2;
         // harmony's pitch step is the span divided by pa_range
         pa_range[i] = (high[i] - low[i]) / BW;
      }
      new harmony(new objective(c), maxIteration, HMS, HMCR, PAR, range, pa_range).output();
   }
}
