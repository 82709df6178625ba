/**
 * <p>Description: genetic algorithm class for the travelling salesman problem.
 */

class TSP_genetic {
  /**
   * Holds POPSIZE+1 tours. The extra slot G[POPSIZE] keeps a copy of the best member, and the
   * breeding loops never write to it, so it survives every generation.
   */
  public TSP_gene[] G;
  public boolean Breeder;
  public int POPSIZE;
  int MAXGENS;
  double PMUTATION;
  double PXOVER;
  int Generation;
  int NBreeder, Best;
  /**
   * globalbest is never reset and keeps the smallest reciprocal fitness seen over all evaluations.
   * generationbest is reset at each evaluate().
   */
  double globalbest = 0.0, generationbest = 0.0;
  double[] xi, yi;

  /**
   * constructor that reads the city coordinates from a file and creates a random population.
   * @param file String
   * @param population_size int
   * @param MaxGenerations int
   * @param PCrossover double
   * @param PMutation double
   */
  public TSP_genetic(String file, int population_size, int MaxGenerations, double PCrossover, double PMutation) {
    double[][] input = Text.readDoubleT(file);
    double[] x = input[0], y = input[1];
    xi = x;
    yi = y;
    POPSIZE = population_size;
    PXOVER = PCrossover;
    MAXGENS = MaxGenerations;
    PMUTATION = PMutation;
    G = new TSP_gene[POPSIZE + 1];
    double toplam = 0d;
    for (int i = 0; i < POPSIZE + 1; i++) {
      G[i] = new TSP_gene(x, y);
      G[i].setFitness();
      toplam += G[i].getFitness();
    }
    // CFitness is the running total of the normalized values and serves as the roulette wheel in
    // select().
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
      G[i] = new TSP_gene(xi, yi);
    }
    this.evaluate();
  }

  /**
   * evaluate the POPSIZE+1'th member to be the best and other relative and cumulative fitness values.
   */
  public void evaluate() {
    double temp;
    generationbest = 0d;
    double toplam = 0d;
    for (int i = 0; i < POPSIZE + 1; i++) {
      G[i].setFitness();
      temp = 1d / G[i].getFitness();
      if (generationbest == 0d || temp < generationbest)generationbest = temp;
      if (globalbest == 0d || temp < globalbest)globalbest = temp;
      toplam += G[i].getFitness();
    }
    // Shares and cumulative values cover only the first POPSIZE members, so the wheel ends below 1
    // by the elite's share. The elite is replaced only by a strictly larger share. Best ends as
    // the index of the last replacement.
    double last = 0d, fitness, best = G[POPSIZE].getFitness() / toplam;
    for (int i = 0; i < POPSIZE; i++) {
      fitness = G[i].getFitness() / toplam;
      last += fitness;
      G[i].setRFitness(fitness);
      G[i].setCFitness(last);
      if (fitness > best) {
        Best = i;
        G[POPSIZE] = new TSP_gene(G[i]);
        best = G[POPSIZE].getFitness() / toplam;
      }
    }
  }

  /**
   * copy population into new population array.
   * @return cpy TSP_gene[]
   */
  public TSP_gene[] copyPopulation() {
    // Fitness fields are copied explicitly so the copy carries the current evaluation.
    TSP_gene[] cpy = new TSP_gene[POPSIZE+1];
    for (int i = 0; i < POPSIZE+1; i++) {
      cpy[i] = new TSP_gene(G[i]);
      cpy[i].Fitness=G[i].Fitness;
      cpy[i].RFitness=G[i].RFitness;
      cpy[i].CFitness=G[i].CFitness;
    } return cpy;
  }

  /**
   * select breeders from population.
   */
  public void select() {
    this.evaluate();
    TSP_gene[] TSP_genebreeders = new TSP_gene[POPSIZE + 1];
    // select breeders from the population
    this.NBreeder = 0;
    // A draw above the last CFitness matches no member, so NBreeder can be less than POPSIZE+1.
    // Parents are drawn only from the filled indices.
    for (int i = 0; i < POPSIZE + 1; i++) {
      double r = Math.random();
      double lower = 0d;
      for (int j = 0; j < POPSIZE; j++) {
        double upper = G[j].getCFitness();
        // Both bounds are inclusive, so a draw equal to a boundary goes to the lower index.
        if ( r >= lower && r <= upper) {
          TSP_genebreeders[NBreeder] = new TSP_gene(G[j]);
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

      G[i] = new TSP_gene(TSP_genebreeders[parent1], TSP_genebreeders[parent2]);
      if (Math.random() < PMUTATION) G[i].mutate();
    }

    // if mating is not being used we select only one parent string
    for (int i = jcross; i < POPSIZE; i++) {
      int parent = (int) (Math.random() * NBreeder);
      G[i] = new TSP_gene(TSP_genebreeders[parent]);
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

  public TSP_gene selected_generation() {
    generations();
    // The last select() breeds without evaluating again, so this is the best as of the final
    // evaluate().
    G[POPSIZE].plot();
    return G[POPSIZE];
  }

  public static void main(String[] args) {
    TSP_genetic gene = new TSP_genetic("H.txt", 1000, 2000, 0.3, 0.05);
    System.out.println("selected generation : " + gene.selected_generation().toString());
  }
}
