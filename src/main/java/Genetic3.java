/**
 * Evolves genotype3 members toward higher fitness, with slot POPSIZE holding the best member found
 * so far. Once setPopulation has filled every slot, calculate scores the population and then runs
 * select, crossover, mutate and evaluate for MAXGENS generations. Selection uses cumulative
 * fitness from setRFCF, crossover pairs flagged breeders through each gene's cross method, and
 * mutation changes random genes. The best slot's object is kept, and its fitness and genes are
 * overwritten whenever a strictly fitter member appears.
 */
public class Genetic3 {
   int POPSIZE;        /* population size              */
   int MAXGENS;        /* max. number of generations   */
   int NVARS;          /* no. of problem variables     */
   int N;
   double PXOVER;      /* probability of crossover     */
   double PMUTATION;   /* probability of mutation      */

   int Generation;     /* current generation no.       */
   int NBreeder;
   int Best;           /* best population member last gen  */
   /**
    * Holds POPSIZE working members, with the best so far at index POPSIZE.
    */
   genotype3 Population[];

   public Genetic3(int n, int ngenerations, int nvarx, int nbitsx, double pcrossover, double pmutation) {
      POPSIZE = n; /*population size*/
      MAXGENS = ngenerations; /*actual iteration number*/
      NVARS = nvarx; /*number of problem variables*/
      N = nbitsx; /*number of bits*/
      PXOVER = pcrossover; /*crossover probability*/
      PMUTATION = pmutation; /*mutation probability*/
      NBreeder = 0;
      // Slots are null until setPopulation, which must run before calculate.
      Population = new genotype3[POPSIZE + 1]; /*population size + best*/
   }

   public void setPopulation(double lowlim[], double uplim[], f_xj f) {
      for (int popcount = 0; popcount < POPSIZE + 1; popcount++) {
         Population[popcount] = new genotype3(NVARS, lowlim, uplim, N, f);
      }
   }

   public genotype3[] copyPopulation(f_xj f) {
      genotype3 x[] = new genotype3[POPSIZE + 1];
      for (int popcount = 0; popcount < POPSIZE + 1; popcount++) {
         // After the copy constructor, all three fitness values are carried over explicitly.
         x[popcount] = new genotype3(Population[popcount], f);
         x[popcount].Fitness = Population[popcount].Fitness;
         x[popcount].RFitness = Population[popcount].RFitness;
         x[popcount].CFitness = Population[popcount].CFitness;
      }
      return x;
   }

   /**
    * A member replaces the best slot's fitness and genes only if it scores strictly higher, and
    * its index goes to Best.
    */
   public void evaluate(f_xj f) {
      double x[] = new double[NVARS];
      for (int popcount = 0; popcount < POPSIZE; popcount++) {
         Population[popcount].setFitness(f);
         if (Population[popcount].getFitness() > Population[POPSIZE].getFitness()) {
            Best = popcount;
            Population[POPSIZE].Fitness = Population[popcount].Fitness;
            for (int i = 0; i < NVARS; i++) {
               Population[POPSIZE].G[i].copyGene(Population[popcount].G[i]);
            }
         }
      }
   }

   /**
    * The total of Fitness over every slot is passed to each setRFitness, and CFitness is the
    * running sum of RFitness, so 0.25, 0.25 and 0.5 give 0.25, 0.5 and 1.0.
    */
   public void setRFCF(genotype3 x[]) {
      int n = x.length; double toplam = 0.0D;
      for (int i = 0; i < n; i++) toplam += x[i].Fitness;
      for (int i = 0; i < n; i++) x[i].setRFitness(toplam);
      x[0].setCFitness(x[0].getRFitness());
      for (int i = 1; i < n; i++) x[i].setCFitness (x[i - 1].getCFitness() + x[i].getRFitness());
   }

   /**
    * Prints every member to standard output, one per line.
    */
   public void toString(genotype3 x[]) {
      int n = x.length;
      for (int i = 0; i < n; i++) {
         System.out.println("Population[" + i + "]=" + x[i].toString());
      }
   }

   /**
    * Each working slot of a full copy is replaced by a copy of the member chosen by a uniform draw
    * in [0,1) against the cumulative values.
    */
   public void select(f_xj f) {
      setRFCF(Population); /*calculate relative fitness and cumulative fitness*/
      genotype3 mate_pop[] = copyPopulation(f);
      setRFCF(mate_pop);
      for (int popcount = 0; popcount < POPSIZE; popcount++) {
         int winner = 0;
         double roulette = Math.random(); /*roullete selection bahavior*/
         double cum_fitness_start = Population[0].getCFitness();
         if (cum_fitness_start > roulette) {
            mate_pop[popcount] = Population[winner].copygenotype(f);
         }
         // Takes the first member from index 1 whose cumulative value reaches the draw, but only
         // when the draw exceeds member 0's value; with 0.25, 0.5, 1.0 a draw of 0.7 picks member
         // 2, and with no match the slot keeps its earlier copy.
         for (int counter = 1; counter < POPSIZE; counter++) {
            if (Population[counter].getCFitness() >= roulette && cum_fitness_start < roulette) {
               mate_pop[popcount] = Population[counter].copygenotype(f);
               break;
            }
         }
      }
      setRFCF(mate_pop);
      // The selected array becomes the population, and evaluate sets Best for crossover.
      Population = mate_pop;
      evaluate(f);
   }

   /**
    * Members are flagged as breeders with probability PXOVER and counted in NBreeder, and POPSIZE
    * pairings are then drawn from the flagged members.
    */
   public void crossover(f_xj f) {
      int parent[] = new int[POPSIZE];
      int i, mate1, mate2, counter = 0;

      for (i = 0; i < POPSIZE; i++) {
         if ((Math.random() < PXOVER)) {
            parent[counter++] = i; Population[i].breed(); NBreeder++;
         }
         else
            Population[i].not_breed();
      }

      // Best is flagged here without adding to the count.
      Population[Best].breed();
      genotype3 child[] = new genotype3[2];

      for (int popcount = 0; popcount < POPSIZE; popcount++) {
         // Each rank lies in 1..NBreeder and is 1 when NBreeder is 0.
         mate1 = (int)(Math.random() * (double)NBreeder) + 1;
         mate2 = (int)(Math.random() * (double)NBreeder) + 1;
         i = 0;
         int mate_count1=0;
         int mate_count2=0;        
         // Finds the index of the flagged member at each rank, defaulting to 0.
         for (int j = 0; j < POPSIZE; j++){
             if(Population[j].isBreed()){            
               if((++i == mate1)) mate_count1=j; 
               if(i == mate2) mate_count2=j;
             }
         }
      	// Copies of both parents, made before crossing, feed both cross calls.
      	child[0] = Population[mate_count1].copygenotype(f);
      	child[1] = Population[mate_count2].copygenotype(f);
      
      //*************** crossover ****************//
        
         for (i = 0; i < NVARS; i++) {
            Population[mate_count1].G[i].cross(Math.random(), child[0].G[i], child[1].G[i]);
            Population[mate_count2].G[i].cross(Math.random(), child[0].G[i], child[1].G[i]);   
         }
       
         Population[mate_count1].setFitness(f);
         Population[mate_count2].setFitness(f);
      }
   }

   public void mutate(f_xj f) { /* mutate a population */
      // The number of mutations is fixed per call: POPSIZE 20, NVARS 5, PMUTATION 0.05 and N 8
      // give 40.
      for (int i = 0; i < (int)(POPSIZE * NVARS*PMUTATION*N); i++) {
         /* pick mutations uniformly distributed */
         int j = (int)(Math.random() * POPSIZE); /* choose mutation point */
         int k = (int)(Math.random() * NVARS);
         // Only working members are picked, and each mutation rescores its member.
         Population[j].G[k].mutate();
         Population[j].setFitness(f);
      }
   }

   public String report() {
      double avg_fitness = 0.0, sqfitness;
      double total_fitness = 0.0;
      for (int i = 0; i < POPSIZE; i++) {
         avg_fitness += (sqfitness = Population[i].getFitness());
         sqfitness *= sqfitness;
         total_fitness += sqfitness;
      }
      avg_fitness /= (double)POPSIZE;
      total_fitness = Math.sqrt(total_fitness * total_fitness / POPSIZE);
      double best_fitness = Population[POPSIZE].getFitness();
      double x[] = new double[NVARS + 1];
      for (int i = 0; i < NVARS; i++) x[i] = Population[POPSIZE].getGene(i);
      x[NVARS] = Population[POPSIZE].getFitness();
      // The returned text carries the generation number and the best slot's genes with its fitness
      // last.
      return "Generation = " + Generation + "best value = " + Matrix.toString(x);
   }

   /**
    * The result holds NVARS genes followed by the fitness.
    */
   public double[] getBest() {
      double x[] = new double[NVARS + 1];
      for (int i = 0; i < NVARS; i++) x[i] = Population[POPSIZE].getGene(i);
      x[NVARS] = Population[POPSIZE].getFitness();
      return x;
   }

   public double[] calculate(f_xj f , boolean stopit) {
      // The initial scoring sets Best and the best slot before the loop.
      evaluate(f);
      Generation = 0;
      while (Generation < MAXGENS) {
         Generation += 1;
         // Reset every generation; crossover counts the breeders from zero.
         NBreeder = 0;
         select(f);
         crossover(f);
         mutate(f);
         evaluate(f);
      }
      return getBest();
   }
}
