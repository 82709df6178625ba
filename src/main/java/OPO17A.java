import java.io.IOException;

class OPO17A
{
  public static void main(String[] args)
    throws IOException
  {

    int bits = 18;

    int population = 200;

    int generations = 200;

    int dim = 1;

    double pattach = 0.30;   //Probability of crossover
    double pattack = 0.02;   //Probability of mutation


    fa fonk = new fa();


    Genetic1 gen1 = new Genetic1(population, generations, dim, bits, pattach, pattack);


      double [] alttuss = new double[dim];

      double[] tussinirlari= new double[dim];

      // With dim set to 1, only one bound pair exists, and the single variable runs from -1 to 2.
      alttuss[0] = -1;
      tussinirlari[0] = 2;
    gen1.setPopulation(alttuss, tussinirlari,fonk);

   double[] best= gen1.calculate(fonk, false);
  System.out.println("best=\n"+ Matrix.toStringT(best));


  }

  // The test function of its interval [-1, 2], x sin(10 pi x) + 1,
  // largest value 2.8503 at x = 1.8505
  static class fa extends f_xj {
    double func(double x[]) {
      return x[0]*Math.sin(10.0*Math.PI*x[0])+1.0;
    }
  }
}
