/**
 * <p>Description: monte carlo method of solving the travelling salesman problem for reference. it is compared with
 * genetic algorithm. </p>
 */

class TSP_montecarlo {
  public TSP_gene G;
  public int POPSIZE;
  double[] xi, yi;

  /**
   * constructor that reads the city coordinates from a file and keeps the shortest of the random tours.
   * @param file String
   * @param population_size int
   */
  public TSP_montecarlo(String file, int population_size) {
    double[][] input = Text.readDoubleT(file);
    double[] x = input[0], y = input[1];
    POPSIZE = population_size;
    TSP_gene bgene = new TSP_gene(x, y);
    // Starts high so the first tour always becomes the best. If population_size is 0, G stays null
    // and main's plot call fails.
    double toplam = 1e20;
    for (int i = 0; i < POPSIZE; i++) {
      TSP_gene gene = new TSP_gene(x, y);
      // Prints progress every million tours. Only a strictly shorter tour replaces G.
      double uzunluk=gene.distance(); if (i%1000000==0)System.out.println("i="+i);
      if (uzunluk < toplam) {
        toplam = uzunluk;
        G=new TSP_gene(gene);System.out.println("i="+i+"\n"+G.toString());
      }
    }
  }


  public static void main(String[] args) {
    (new TSP_montecarlo("cities.txt", 100000000)).G.plot();
  }
}
