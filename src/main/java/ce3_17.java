/**
 * Runs Genetic1 on f3D with population 200, stop value 200, 18 bits, min.length parameters and
 * arguments 0.3 and 0.02, seeded between min and max, storing the result in r.
 */
public class ce3_17
{

  public double[] r;

  public ce3_17(double min[] , double max[])
    {
         f3D f=new f3D();

          int bb=18;      // toplam bite sayisi
          int popsize=200;   // populasyon büyüklügü
          int tt=200;  //stop value


          int parametersize=min.length;
          Genetic1 alg=new Genetic1(popsize,tt,parametersize,bb,0.3,0.02);

          alg.setPopulation(min,max,f);

          r=alg.calculate(f,false);
    }

}/*ce3_17*/
