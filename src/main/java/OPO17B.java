import java.io.IOException;
import java.rmi.RemoteException;

import visad.VisADException;

class OPO17B
{
  public static void main(String[] args)
    throws IOException, RemoteException, VisADException
  {

    int bits = 18;

    int population = 200;

    int generations = 200;

    int dim = 2;

    double pattach = 0.3;   //Probability of crossover
    double pattack = 0.02;   //Probability of mutation


    fa fonk = new fa();

    Genetic1 gen1 = new Genetic1(population, generations, dim, bits, pattach, pattack);


      double [] alttuss = new double[dim];

      double[] tussinirlari= new double[dim];

      // The search box is x in [-3, 12.1] and y in [4.1, 5.8].
      alttuss[0] = -3;
      tussinirlari[0] = 12.1;
      alttuss[1] = 4.1;
      tussinirlari[1] = 5.80;
    gen1.setPopulation(alttuss, tussinirlari,fonk);

   double[] best= gen1.calculate(fonk, false);
  System.out.println("best=\n"+ Matrix.toStringT(best));

  // The plot uses the same x and y ranges as the search box, so the best point falls inside the
  // drawn surface.
  Plot3D.plot3D_CD1(fonk, -3, 12.1, 4.1, 5.8, 300,300,40,
                 "x",  "y","z=f(x,y)");


  }

  // The test function of its box [-3, 12.1] x [4.1, 5.8],
  // f(x, y) = 21.5 + x sin(4 pi x) + y sin(20 pi y), largest value
  // 38.85 at (11.6255, 5.7250)
  static class fa extends f_xj {
    double func(double x[]) {
      return 21.5+x[0]*Math.sin(4.0*Math.PI*x[0])+x[1]*Math.sin(20.0*Math.PI*x[1]);
    }
  }
}
