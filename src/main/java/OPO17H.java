/*
 * Applies Genetic1 to a three-variable paraboloid: the settings go to the constructor,
 * setPopulation takes the bounds of each variable with the function, and the point that calculate
 * returns is printed.
 */
import java.io.IOException;

class OPO17H
{
  public static void main(String[] args)
    throws IOException
  {

    int bits = 18;

    int population = 200;

    int generations = 200;

    int dim = 3;

    double pattach = 0.3;   //Probability of crossover
    double pattack =0.02;   //Probability of mutation


    fa funk = new fa();

    Genetic1 gen1 = new Genetic1(population, generations, dim, bits, pattach, pattack);


      double [] alttuss = new double[dim];

      double[] tussinirlari= new double[dim];

      // Each of the three variables is searched between 0 and 10.
      alttuss[0] = 0;
      tussinirlari[0] = 10;
      alttuss[1] = 0;
      tussinirlari[1] = 10;
      alttuss[2] = 0;
      tussinirlari[2] = 10;
    gen1.setPopulation(alttuss, tussinirlari,funk);

   double[] best= gen1.calculate(funk, false);
  System.out.println("best=\n"+ Matrix.toStringT(best));


  }

  // A paraboloid over the cube [0, 10]^3, largest value 200 at
  // (2, 4, 6)
  static class fa extends f_xj {
    /**
     * At the corner (10, 0, 0), for example, the value is 200-64-16-36 = 84.
     */
    double func(double x[]) {
      return 200.0-(x[0]-2.0)*(x[0]-2.0)-(x[1]-4.0)*(x[1]-4.0)-(x[2]-6.0)*(x[2]-6.0);
    }
  }
}
