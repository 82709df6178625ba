/*
 * Searches for the minimum of func over a square box using cuckoo search, starting from random
 * nests. main gets the starting nests from init and scores them with get_best_nest. Each pass then
 * runs two phases, Lévy-flight moves from get_cuckoos and mixing of shuffled nests from
 * empty_nests. After each phase, get_best_nest keeps a candidate only where it lowers that nest's
 * own fitness. The fields nn, nd, pa and the bound fields are shared by all methods, and results
 * travel between them as 3-D arrays with fixed slots.
 */
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class cuckoo_search {

    /**
     * Number of nests; the loops in get_cuckoos, get_best_nest and empty_nests run to nn, so any
     * nest array passed to them needs at least nn rows of nd entries.
     */
    int nn=50;
    /**
     * Threshold for the discovery mask in empty_nests; with 0.35 a component is moved with
     * probability about 0.65.
     */
    double pa=0.35;
    double tol=0.0001;
    int nd=2;
    double [] Lb;
    double [] Ub;
    /**
     * Box bounds used both to sample starting nests in init and to clamp new cuckoos in
     * get_cuckoos.
     */
    double Lbbb = -5.0;
    double Ubbb = 5.0;

    public cuckoo_search() {
    }

    /**
     * Sums -sin(x_i)·sin((i+1)·x_i²/π)^20 over the components, the Michalewicz form; the 20th
     * power lies in [0,1], so each term is in [-1,1] and a two-component input scores between -2
     * and 2.
     */
    public double func(double[] input){
        double res =0;
        int n = input.length;
        for(int i=0;i<n;i++){
            res = res +  (-Math.sin(input[i])*Math.pow((Math.sin(((i+1)*input[i]*input[i])/Math.PI)),20));
        }
        return res;
    }

    public double getminval(double [] input){
        // Starts from element 0, so an empty array throws; on ties the value is the same,
        // whichever index holds it.
        double min = input[0];
        for(int i=0;i<input.length;i++){
            if(input[i] < min)
                min = input[i];
        }
        return min;
    }

    public double gamma(double input){
        double ret;
        double [] tmp = lngamma(input);
        // Rebuilds gamma as sign·exp(log|gamma|); for 2.5 this gives about 1.329.
        ret = tmp[1] * Math.exp(tmp[0]);
        return ret;
    }

    // Returns { log|gamma(x)|, sign of gamma(x) }
    public double [] lngamma(double x){
        double [] ret = new double[2];

        double LNSQ2PI = 0.9189385332046728;
        double LNPI = 1.1447298858494002;
        double one = 1.0;

        int j;
        double z, d, d1, w;
        double result, logresult, sign;

        /* Negative arguments handled separately */
        if (x < -34.0) {
            z = -x;
            double [] tmp = lngamma(z);
            result = tmp[0];
            d = Math.floor(z);
            j = (int)Math.round(d);
            if ((j % 2) == 0)  sign = -one;
            else  sign = one;
            d1 = z - d;
            if (d1 > .5)  d1 = d + one - z;
            logresult = LNPI - Math.log(z * Math.sin(Math.PI * d1)) - result;
            ret[0] = logresult;
            ret[1] = sign;
            return ret;
        }
        // Moves the argument into [2,3) with the recurrence gamma(w+1)=w·gamma(w), collecting the
        // factors in z. For 5.5, w steps 4.5, 3.5, 2.5 and z=4.5·3.5·2.5=39.375. For 0.5,
        // z=1/(0.5·1.5) and w ends at 2.5.
        if (x < 13.0) {
            z = 1.0;
            j = 0;
            w = x;
            while (w>=3.0) {
                j = j - 1;
                w = x + j;
                z = z * w;
            }
            while (w<2.0)  {
                z = z / w;
                j = j + 1;
                w = x + j;
            }
            sign = one;
            if (z < 0.0)  {
                sign = -sign;
                z = -z;
            }
            if (w == 2.0) {
                logresult = Math.log(z);
                ret[0] = logresult;
                ret[1] = sign;
                return ret;
            }
            // Shifts x to w-2, a value in [0,1), for the rational approximation; for 5.5 with j=-3
            // that is 0.5.
            x = x + (j - 2.0);
            logresult = Math.log(z) + x * (-853555.6642457654 + x * (-1.7217370082083966E06 + x * (-1.162370974927623E06
                    + x * (-331612.9927388712 + x * (-38801.631513463784 + x * -1378.2515256912086)))))
                    / (-2.0188914143353277E06 + x * (-2.5325230717758294E06 + x * (-1.1393344436798252E06
                    + x * (-220528.59055385445 + x * (-17064.210665188115 + x * (-351.81570143652345 + x * one))))));
            ret[0] = logresult;
            ret[1] = sign;
            return ret;
        }
        // Stirling's series for x of 13 and above; past 1e8 the correction terms are dropped and
        // only the leading terms are returned.
        z = (x-0.5) * Math.log(x) - x + LNSQ2PI;
        if (x > 1.0e8) {
            ret[0] = z;
            ret[1] = one;
            return ret;
        }
        double p = 1.0 / (x*x);
        if (x >= 1000.0) {
            z = z + ((0.0007936507936507938 * p - 0.002777777777777778) *p + 0.08333333333333333) / x;
        } else {
            z = z + (0.0833333333333332 + p * (-0.002777777777300997
                    + p * (0.0007936503404577169 + p * (-0.0005950619042843014 + p * 0.0008116141674705084)))) / x;

        }
        ret[0] = z;
        ret[1] = one;
        return ret;
    }

    /**
     * Returns slot 0 as nn random nests uniform in [Lbbb,Ubbb] per component, and slot 1 with
     * fitness 1e7 in column 0 of each row. Any real func value is below 1e7, so the first
     * get_best_nest accepts every nest.
     */
    public double [][][] init(){
        double [][] nest = new double [nn][nd];
        double [] fitness = new double[nn];
        Lb = new double[nd];
        Ub = new double[nd];
        double [] x = new double[nd];
        double [] b = new double[nd];

        for(int i=0;i<nd;i++){
            Lb [i] = Lbbb;
            Ub[i] = Ubbb;
        }
        for(int i=0;i<nn;i++){
            for(int j=0;j<nd;j++){
                x[j] = Math.random();
                b[j] = Lb[j] + (Ub[j] - Lb[j]) * x[j];
                nest[i][j] = b[j];
            }
        }

        for(int i=0;i<nn;i++){
            fitness[i] = Math.pow(10,7);
        }

        double [][][] output = new double[2][nn][nd];
        for(int i=0;i<nn;i++){
            for(int j=0;j<nd;j++){
                output[0][i][j] = nest[i][j];
            }
        }

        for(int i=0;i<nn;i++){
            output[1][i][0] = fitness[i];
        }

        return output;
    }

    public double [][] get_cuckoos(double nest[][],double []best,double Lbbb, double Ubbb){
        double []x=new double[nd];
        double []y=new double[nd];
        double []r=new double[nd];
        double []steps=new double[nd];
        double []stepsize=new double[nd];
        int m =nest.length;
        double []fnew;

        double BETA = 3.0/2.0;
        // Scale for the Lévy step with BETA 1.5; the expression works out to roughly 0.70.
        double sigma = Math.pow((gamma(1+BETA)*Math.sin(3.1415*BETA/2)/(gamma((1+BETA)/2)*BETA*Math.pow(2,((BETA-1)/2)))),(1/BETA));
        Random rd = new Random();
        // a copy, so that the caller's nest stays as it is
        nest = nest.clone();
        for(int j=0;j<nn;j++){
            fnew = nest[j].clone();
            for(int i=0;i<nd;i++){
                r[i]=rd.nextGaussian()*sigma;
                y[i]=rd.nextGaussian();
                // Heavy-tailed step: a Gaussian scaled by sigma, divided by |Gaussian|^(2/3), so
                // occasional very long jumps occur.
                steps[i] = r[i]/Math.pow(Math.abs(y[i]),(1/BETA));
                // The step is proportional to the distance from best, so the nest equal to best
                // gets no move at all.
                stepsize[i] = 0.01 * steps[i] *(fnew[i] - best[i]);
                fnew[i]=fnew[i]+ stepsize[i]*rd.nextGaussian();
            }
            nest[j] = fnew;
        }

        // bounds are taken from the fields
        return simplebounds(nest,this.Lbbb,this.Ubbb);
    }

    /**
     * Clamps ns in place and also returns a copy; for example 6.2 becomes 5.0 and -7 becomes -5.
     * An empty ns throws on ns[0].
     */
    public double [][] simplebounds(double [][]ns,double Lb,double Ub){
        double [][] nests = new double[ns.length][ns[0].length];


        for(int i=0;i<ns.length;i++){
            for(int j=0;j<ns[0].length;j++){
                if (ns[i][j] < Lb)
                    ns[i][j] = Lb;
                else if (ns[i][j] > Ub)
                    ns[i][j] = Ub;

            }
        }

        for(int i=0;i<ns.length;i++){
            for(int j=0;j<ns[0].length;j++){
                nests[i][j] = ns[i][j];
            }
        }

        return nests;
    }

    /**
     * Evaluates every candidate and overwrites both nest and fitness in place where the candidate
     * scores lower. It returns slot 0 with the nests, slot 1 [0][0] with the lowest fitness, slot
     * 2 column 0 with each fitness, and slot 3 row 1 with the best position.
     */
    public double [][][] get_best_nest(double[][] nest, double[][]newnest,double fitness[]){
        int m;
        double fnew;
        double []best = new double[nd];

        for(int j=0;j<nn;j++){
            m = j;
            fnew = func(newnest[j]);
            if(fnew<fitness[j]){
                fitness[j] = fnew;
                for(int x=0;x<nd;x++){
                    nest[m][x] = newnest[j][x];
                }
            }

        }

        int k=0;

        double fmin = getminval(fitness);
        for(int i=0;i<fitness.length;i++){
            // Exact comparison is sound here because fmin was taken from this same array; on ties
            // the first index wins.
            if(fitness[i] == fmin)
                break;
            k++;
        }
        for(int i=0;i<nd;i++){
            best[i] = nest[k][i];
        }

        double [][][] res = new double[4][nn][nd];
        for(int i=0;i<nn;i++){
            for(int j=0;j<nd;j++){
                res[0][i][j] = nest[i][j];
            }
        }

        res[1][0][0] = fmin;
        for(int i=0;i<nn;i++){
            res[2][i][0] = fitness[i];
        }

        for(int j=0;j<nd;j++){
            res[3][1][j] = best[j];
        }


        return res;
    }

    public double [] randperm(double input[]){
        int size = input.length;
        Double arr[] = new Double[size];
        for(int i=0;i<size;i++)
            arr[i] = input[i];


        // The list is backed by arr, so shuffle permutes arr; the values themselves, not indices,
        // come back in shuffled order.
        List aList = Arrays.asList(arr);
        double res[];

        Collections.shuffle(aList);
        Object [] aArray = aList.toArray();
        res = new double[aArray.length];
        for(int i=0;i<aArray.length;i++){
            // Double.toString round-trips exactly, so each value is returned unchanged.
            res[i] = Double.valueOf(aArray[i].toString());
        }

        return res;
    }

    public double [][] empty_nests(double[][] nest){
        int i,j;
        int n = nest.length;
        double []nesttmp1 = new double[nest.length];
        double []nesttmp2 = new double[nest.length];
        double K[][] = new double[nest.length][nest[0].length];
        double s[][] = new double[nest.length][nest[0].length];
        double nests[][] = new double[nest.length][nest[0].length];
        double Pa = pa;
        double []P = new double[nest.length];
        double stepsizetmp [][] =new double[nest.length][nest[0].length];
        double K_[][] = new double[nest.length][nest[0].length];

        for(int x=0;x<nn;x++){
            for(int y=0;y<nd;y++){
                nests[x][y] = nest[x][y];
            }
        }

        for(int x=0;x<nn;x++){
            for(int y=0;y<nd;y++){
                // Fresh uniform draws in [0,1) decide, per component, whether it is moved.
                K[x][y] = Math.random();
                K_[x][y] = 0;
            }
        }

        // discovery mask: 1 where the nest component gets replaced
        for(int x=0;x<nn;x++){
            for(int y=0;y<nd;y++){
                if(K[x][y] < Pa)
                    K_[x][y] = 0;
                else if (K[x][y] > Pa)
                    K_[x][y] = 1;
            }

        }

        double []index;
        for(i=0;i<nd;i++){
            for(j=0;j<nn;j++){
                nesttmp1[j] = nest[j][i];
            }
            // s gets each column of nest independently shuffled; below, nests gets a second
            // independent shuffle of the same columns.
            index = randperm(nesttmp1);
            for(int x=0;x<nn;x++){
                s[x][i] = index[x];
            }
        }

        for(i=0;i<nd;i++){
            for(j=0;j<nn;j++){
                nesttmp2[j] = nests[j][i];
            }
            index = randperm(nesttmp2);
            for(int x=0;x<nn;x++){
                nests[x][i] = index[x];
            }
        }

        // temp holds the result of Matrix.substract on the two shuffled copies; each entry is then
        // scaled by a new uniform draw.
        double temp[][] = Matrix.substract(s,nests);
        for(int x=0;x<nn;x++){
            for(int y=0;y<nd;y++){
                temp[x][y] = Math.random() * temp[x][y];
                // A component with mask 0 keeps the nest's value unchanged. No bounds are
                // applied to s.
                stepsizetmp[x][y] = temp[x][y] * K_[x][y];
                s[x][y] = (nest[x][y] + stepsizetmp[x][y]);
            }
        }

        return s;
    }

    public static void main(String args[]){

        int nn=50;
        double pa=0.35;
        double tol=0.0001;
        int nd = 2;
        double Lbbb = -5.0;
        double Ubbb = 5.0;

        double nest[][] = new double[nn][nd];
        double fitness[] = new double[nn];
        double fnew;
        double fmin;
        double sbest[] = new double[nd];
        int iter = 0;
        double sbestnew[] = new double[nd];
        double [][] nests = new double[nn][nd];


        cuckoo_search cs = new cuckoo_search();
        // Slot 0 holds the nests and slot 1 column 0 holds the fitness, as laid out by init.
        double tmp [][][] = cs.init();


        for(int i=0;i<nn;i++) {
            fitness[i] = tmp[1][i][0];

            for(int j=0;j<nd;j++){
                nest[i][j] = tmp[0][i][j];
            }
        }

        //[0][nn][nd] nests | [1] fmin+0,0 | [2] fitness(n,1) | [3] best
        double res[][][] = cs.get_best_nest(nest,nest,fitness);


        for(int i=0;i<nn;i++) {
            fitness[i] = res[2][i][0];
            for(int j=0;j<nd;j++){
                sbest[j] = res[3][1][j];
                nest[i][j] = res[0][i][j];
            }
        }

        fmin = res[1][0][0];

        // Starting from MAX_VALUE makes the first pass always run.
        double fold = Double.MAX_VALUE;
        // The search stops when a pass lowers the best fitness by no more than tol.
        while(fold - fmin > tol){
            fold = fmin;
            // Candidates come from get_cuckoos, which leaves nest itself untouched, and are
            // accepted per nest by get_best_nest.
            double []res1[][] = cs.get_best_nest(nest,cs.get_cuckoos(nest,sbest,Lbbb,Ubbb),fitness);

            for(int i=0;i<nn;i++) {
                fitness[i] = res1[2][i][0];
                for(int j=0;j<nd;j++){
                    sbestnew[j] = res1[3][1][j];
                    nest[i][j] = res1[0][i][j];
                }
            }

            double fnew1 = res1[1][0][0];
            // iter counts func evaluations, nn per get_best_nest call and 2·nn per pass.
            iter = iter + nn;
            double fnew2[][][] = cs.get_best_nest(nest,cs.empty_nests(nest),fitness);

            for(int i=0;i<nn;i++) {
                fitness[i] = fnew2[2][i][0];
                for(int j=0;j<nd;j++){
                    sbestnew[j] = fnew2[3][1][j];
                    nest[i][j] = fnew2[0][i][j];
                }
            }

            fnew = fnew2[1][0][0];
            iter = iter +nn;

            // Fitness entries only ever decrease, so the minimum after the second phase already
            // includes any gain from the first phase.
            if(fnew < fmin){
                fmin = fnew;
                sbest = sbestnew.clone();
            }
        }

        System.out.println(Matrix.toString(sbest));
        System.out.println(fmin);
        System.out.println(iter + " iterasyon");

    }

}
