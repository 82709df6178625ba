// Monte Carlo optimisation: number uniform random points of the box [min, max]; the one with
// the largest f is returned, with its f value in the last slot.
public class monte_carlo_opt {

int number;
double[] min;
double[] max;

public monte_carlo_opt(int number, double[] min, double[] max){
this.number=number;
this.min=min;
this.max=max;
}

public double[] monte_carlo_max(f_xj f){
int n=min.length;
double[] best=new double[n+1];
double[] x=new double[n];
for(int k=0;k<number;k++){
for(int i=0;i<n;i++) x[i]=min[i]+(max[i]-min[i])*Math.random();
double fx=f.func(x);
if(k==0 || fx>best[n]){
for(int i=0;i<n;i++) best[i]=x[i];
best[n]=fx;
}
}
return best;
}
}
