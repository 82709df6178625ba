import java.io.IOException;

/**
 * Genetik algoritma (Genetic1) ile iki değişkenli fonksiyon optimizasyonu.
 */

class OPO17
{
  public static void main(String[] args)
    throws IOException
  {

    int bits = 18;

    int population = 200;

    int generations = 200;

    int dim = 2;

    // Both probabilities are fractions between 0 and 1.
    double pattach = 0.4;   //Probability of crossover

    double pattack = 0.02;   //Probability of mutation


    fa fonk = new fa();

    Genetic1 gen1 = new Genetic1(population, generations, dim, bits, pattach, pattack);

    double [] alttuss = new double[dim];

    double[] tussinirlari= new double[dim];

    // Both bound arrays need one entry per dimension. Here each of the two variables is searched
    // between -1 and 5.
    alttuss[0] = -1;
    tussinirlari[0] = 5;
    alttuss[1] = -1;
    tussinirlari[1] = 5;

    gen1.setPopulation(alttuss, tussinirlari,fonk);

    double[] best = gen1.calculate(fonk, false);
    System.out.println("best=\n" + Matrix.toStringT(best));

  }

  // A paraboloid over the search box [-1, 5] x [-1, 5], largest
  // value 50 at (2, 3)
  static class fa extends f_xj {
    double func(double x[]) {
      return 50.0-(x[0]-2.0)*(x[0]-2.0)-(x[1]-3.0)*(x[1]-3.0);
    }
  }
}
