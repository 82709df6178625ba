/*
 * Sets up a genetic search on a two-variable paraboloid. Genetic2 gets the population, generation,
 * dimension, bit and probability settings. setPopulation then receives each variable's bounds with
 * the function, and the point that calculate returns is printed.
 */
import java.io.IOException;

class OPO17C
{
  public static void main(String[] args)
    throws IOException
  {

    int bits = 25;

    int population = 400;

    int generations = 400;

    int dim = 2;

    double pattach = 0.30;   //Probability of crossover
    double pattack = 0.02;   //Probability of mutation


    fa fonk = new fa();


    Genetic2 gen2 = new
  Genetic2(population, generations, dim, bits, pattach, pattack);


      double [] alttuss = new double[dim];

      double[] tussinirlari= new double[dim];

      // Both variables share the range -1 to 5.
      alttuss[0] = -1;
      tussinirlari[0] = 5;
      alttuss[1] = -1;
      tussinirlari[1] = 5;
    gen2.setPopulation(alttuss, tussinirlari,fonk);

   double[] best= gen2.calculate(fonk, false);
   System.out.println("best=\n"+ Matrix.toStringT(best));


  }

  // A paraboloid over the search box [-1, 5] x [-1, 5], largest
  // value 50 at (2, 3)
  static class fa extends f_xj {
    double func(double x[]) {
      return 50.0-(x[0]-2.0)*(x[0]-2.0)-(x[1]-3.0)*(x[1]-3.0);
    }
  }
}
