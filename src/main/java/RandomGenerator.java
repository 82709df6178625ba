import java.util.Random;

/**
 * Uniform random numbers from a fixed seed, so a run can be repeated.
 */
public class RandomGenerator {
   Random r;

   public RandomGenerator(long seed) {
      r = new Random(seed);
   }

   // uniform in [0, 1)
   public double ran1() {
      return r.nextDouble();
   }

   // uniform in [a, b)
   public double randVal(double a, double b) {
      return a + (b - a) * r.nextDouble();
   }
}
