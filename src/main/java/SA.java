//Simulated Annealing 

public class SA{

double T;

// current state vector
double Vc[];

// neighbourhood vectors
double Vn[][];

// best state vector
double best[];

int MAX;// k icin ust sinir
int GLIMIT;// iyilesme sayaci siniri
boolean local;

int NVARS; //değişken sayısı
int N; // mutasyon sayisi carpani
double T0; // baslangic sicakligi
double k; // Boltzmann sabiti

double k0; // sicaklik azaltiminda kullanilan baslangic sabiti

int POPSIZE; // komsu sayisi

//değişkenin alt ve üst sınırları

double low[];
double high[];


public SA(int pop, int var, int nor, double T){

this.T=T;
T0=this.T;
POPSIZE=pop;
NVARS=var;

MAX=20;
N=nor;

local=false;
GLIMIT=30;
k=100;
k0=k;

Vc = new double[NVARS];

// Vn has POPSIZE+1 rows. mutate only picks rows 0..POPSIZE-1, and the last row holds the best
// neighbour chosen by evaluate.
Vn = new double[POPSIZE+1][NVARS];

best = new double[NVARS];

low = new double[NVARS];
high = new double[NVARS];
}


// Gaussian random number generator (Marsaglia polar method)
public static double gaussrandom(double mean, double sigma)
{
    // AVAILABLE is local, so every call draws a new pair and returns Y2.
    boolean AVAILABLE = false;
    double  X2 = 0.0, Y1, Y2, W, V1, V2, x;

    if (AVAILABLE == false)
    {
            do {
                V1 = 2.0*Math.random() - 1.;
                V2 = 2.0*Math.random() - 1.;
                W = V1*V1 + V2*V2;
            } while ((W >= 1.0) || (W == 0.0));
            W = Math.sqrt((-2.0 * Math.log(W)) / W);
            Y1 = V1 * W;
            Y2 = V2 * W;
            AVAILABLE = true;
            x= Y2;
        }
        else
        {
            AVAILABLE = false;
            x= X2;
        }
            // Dividing by 4 makes the spread sigma/4 times a standard normal value.
            x=(x)/4;
        return (x * sigma + mean);
        }



public void setVc( double[] x, double[] y,f_xj f){
for(int i=0;i<NVARS;i++){
low[i]=x[i];
high[i]=y[i];
Vc[i]=low[i]+(high[i]-low[i])*Math.random();

}
}

public void setBest(double[] x, f_xj f){
for(int i=0;i<NVARS;i++){

best[i]=x[i];
}
}

public void setVc(double[] x,f_xj f){
for(int i=0;i<NVARS;i++){

Vc[i]=x[i];
}
}

public void setVn(f_xj f){

for(int i=0;i<POPSIZE+1;i++){
for(int j=0;j<NVARS;j++){
Vn[i][j]=Vc[j];
}
}
mutate(f);

}


public void mutate(f_xj f){
// Each mutation changes one random coordinate. For example, POPSIZE=10, NVARS=2 and N=3 gives 60
// mutations.
int nelements=POPSIZE*NVARS*N;
for(int i=0;i<nelements;i++){
double sigma;
int a=(int)(Math.random()*POPSIZE);
int b=(int)(Math.random()* NVARS);
// sigma is the distance to the nearer bound, so steps shrink near the edges and become 0 at a
// bound.
sigma=Math.min((high[b]-Vn[a][b]),(Vn[a][b]-low[b]));

Vn[a][b]=gaussrandom(Vn[a][b], sigma*Math.random());
// A value that leaves the range or lands on a bound is put back just inside that bound.
if(Vn[a][b]>=high[b]) 
Vn[a][b]=high[b]-Math.random()*0.22561462; 
else
if(Vn[a][b]<=low[b]) 
Vn[a][b]=low[b]+Math.random()*0.22561462; 

}
}




public void evaluate(f_xj f){

double[] tmp= new double[NVARS];

for(int i=0;i<POPSIZE;i++){

// Fitness is maximised. Vn[POPSIZE] starts as a copy of Vc (see setVn), so it ends as the best of
// Vc and all neighbours.
if(getFitness(Vn[i],f)>getFitness(Vn[POPSIZE],f)){
for(int j=0;j<NVARS;j++){
Vn[POPSIZE][j]=Vn[i][j];}}}}

public void toString(genotype[] A){

int P=A.length;
for(int i=0;i<P;i++){
System.out.println("Vn["+i+"]="+A[i].toString());
}
}

public double[] getBest(double[] V, f_xj f){
// The returned array has the NVARS coordinates followed by their fitness in the last slot.
double[] tmp= new double[NVARS+1];
for(int i=0;i<NVARS;i++){
tmp[i]=V[i];
}
tmp[NVARS]=getFitness(V,f);
return tmp;
}




public double getFitness(double[] V, f_xj f){
double fitness;
fitness=f.func(V);
return fitness;
}



public double[] calculate(double[] x,double[] y, f_xj f,boolean traceresult){
// MAKING OF INITIAL CONFIGURATION
int h=0;
setVc(x,y,f);
setBest(Vc,f);
while(true){
setVn(f);
evaluate(f);

if(getFitness(Vn[POPSIZE],f)>getFitness(Vc,f)){
setVc(Vn[POPSIZE],f);
if(getFitness(Vn[POPSIZE],f)>getFitness(best,f)){setBest(Vn[POPSIZE],f);} h=h+1;
}
else if (Math.random()<Math.exp((getFitness(Vn[0],f)-getFitness(Vc,f))/(k*T))){
setVc(Vn[0],f);
}

if(traceresult){
System.out.println(Matrix.toString(getBest(best,f)));
}

if(h>=GLIMIT){


k=k+1;
h=0;
// For example, with k0=100 and k=101: ln100/(101*ln101^2) is about 4.605/(101*21.3), about 0.0021.
T=T-(Math.log(k0)/(k*Math.log(k)*Math.log(k)));

setVc(x,y,f);


if(k-k0<MAX){}
else{
// Returns once MAX cooling steps have been made.
return getBest(best,f);
}
}
}}}
