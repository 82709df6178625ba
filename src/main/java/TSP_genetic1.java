class TSP_genetic1 {
  /**
   * Holds POPSIZE+1 tours. G[POPSIZE] keeps a copy of the best member and is never overwritten by
   * breeding, so it survives all generations.
   */
  public TSP_gene1[] G;
  public boolean Breeder;
  public int POPSIZE;
  int MAXGENS;
  double PMUTATION;
  double PXOVER;
  int Generation;
  int NBreeder, Best;
  /**
   * toplameniyi is never reset and spans all evaluations. nesileniyi is reset at each evaluate().
   */
  double toplameniyi = 0.0, nesileniyi = 0.0;
  double[] xi, yi;

  /**
   * constructor that reads the city coordinates from a file and creates a random population.
   * @param file String
   * @param population_size int
   * @param MaxGenerations int
   * @param PCrossover double
   * @param PMutation double
   */
  public TSP_genetic1(String file, int population_size, int MaxGenerations,
                      double PCrossover, double PMutation) {
    double[][] input = Text.readDoubleT(file);
    double[] x = input[0], y = input[1];
    xi = x;
    yi = y;
    POPSIZE = population_size;
    PXOVER = PCrossover;
    MAXGENS = MaxGenerations;
    PMUTATION = PMutation;
    G = new TSP_gene1[POPSIZE + 1];
    double toplam = 0d;
    for (int i = 0; i < POPSIZE + 1; i++) {
      G[i] = new TSP_gene1(x, y);
      G[i].setFitness();
      toplam += G[i].getFitness();
    }
    // CFitness accumulates the normalized values and is the roulette wheel used by select().
    double kfitness = 0d;
    for (int i = 0; i < POPSIZE + 1; i++) {
      double nfitness = G[i].getRFitness() / toplam;
      kfitness += nfitness;
      G[i].setRFitness(nfitness);
      G[i].setCFitness(kfitness);
    }
  }

  /**
   * set population
   */
  public void setPopulation() {
    double toplam = 0d;
    for (int i = 0; i < POPSIZE; i++) {
      G[i] = new TSP_gene1(xi, yi);
    }
    this.evaluate();
  }

  /**
   * evaluate the POPSIZE+1'th member to be the best and other relative and
   * cumulative fitness values.
   */
  public void evaluate() {
    double temp;
    nesileniyi = 0d;
    double toplam = 0d;
    for (int i = 0; i < POPSIZE + 1; i++) {
      G[i].setFitness();
      temp = 1d / G[i].getFitness();
      if (nesileniyi == 0d || temp < nesileniyi)
        nesileniyi = temp;
      if (toplameniyi == 0d || temp < toplameniyi)
        toplameniyi = temp;
      toplam += G[i].getFitness();
    }
    // Only the first POPSIZE members enter the wheel, so it stops short of 1 by the elite's share.
    // A member replaces the elite only with a strictly larger share.
    double last = 0d, fitness, best = G[POPSIZE].getFitness() / toplam;
    for (int i = 0; i < POPSIZE; i++) {
      fitness = G[i].getFitness() / toplam;
      last += fitness;
      G[i].setRFitness(fitness);
      G[i].setCFitness(last);
      if (fitness > best) {
        Best = i;
        G[POPSIZE] = new TSP_gene1(G[i]);
        best = G[POPSIZE].getFitness() / toplam;
      }
    }
  }

  /**
   * copy population into new population array.
   * @return cpy TSP_gene1[]
   */
  public TSP_gene1[] copyPopulation() {
    // Fitness fields are copied explicitly so the copy keeps this evaluation.
    TSP_gene1[] cpy = new TSP_gene1[POPSIZE + 1];
    for (int i = 0; i < POPSIZE + 1; i++) {
      cpy[i] = new TSP_gene1(G[i]);
      cpy[i].Fitness = G[i].Fitness;
      cpy[i].RFitness = G[i].RFitness;
      cpy[i].CFitness = G[i].CFitness;
    }
    return cpy;
  }

  /**
   * select breeders from population.
   */
  public void select() {
    this.evaluate();
    TSP_gene1[] TSP_genebreeders = new TSP_gene1[POPSIZE + 1];
    // select breeders from the population
    this.NBreeder = 0;
    // Draws above the last CFitness select nobody, so NBreeder may fall below POPSIZE+1. Parents
    // come only from filled indices.
    for (int i = 0; i < POPSIZE + 1; i++) {
      double r = Math.random();
      double lower = 0d;
      for (int j = 0; j < POPSIZE; j++) {
        double upper = G[j].getCFitness();
        if (r >= lower && r <= upper) {
          TSP_genebreeders[NBreeder] = new TSP_gene1(G[j]);
          NBreeder++;
          break;
        }
        lower = upper;
      }
    }
    // if mating is being used select at random two parent strings
    int jcross = (int) ( (double) POPSIZE * PXOVER);
    for (int i = 0; i < jcross; i++) {
      int parent1 = (int) (Math.random() * NBreeder);
      int parent2 = (int) (Math.random() * NBreeder);

      G[i] = new TSP_gene1(TSP_genebreeders[parent1],
                                    TSP_genebreeders[parent2]);
      if (Math.random() < PMUTATION)
        G[i].mutate();
    }

    // if mating is not being used we select only one parent string
    for (int i = jcross; i < POPSIZE; i++) {
      int parent = (int) (Math.random() * NBreeder);
      G[i] = new TSP_gene1(TSP_genebreeders[parent]);
    }

  }

  /**
   * generate new populations.
   */
  public void generations() {
    for (int igen = 0; igen < MAXGENS; igen++) {
      this.select();
    }
  }

  public TSP_gene1 selected_generation() {
    generations();
    // This is the best as of the last evaluate(), since the final select() breeds afterwards.
    G[POPSIZE].plot();
    return G[POPSIZE];
  }

  public static void main(String[] args) {
    TSP_genetic1 gene = new TSP_genetic1("cities1.txt", 1000, 1000, 1.0, 0.03);
    System.out.println("selected generation : " + gene.selected_generation().toString());
  }
}
