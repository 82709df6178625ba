import java.io.IOException;

import javax.swing.JOptionPane;

// Tavlama simulasyonu (simulated annealing) ile fonksiyon minimumu aranir



public class SAn{

    // The sphere x0^2+x1^2, minimum 0 at the origin
    static class fa extends f_xj {
        double func(double x[]) {
            return x[0]*x[0]+x[1]*x[1];
        }
    }

    public static double[] simulatedannealing(f_xj f, double[] a, double[] b, double T){
    double k=1;
    double k0=1;

    double T0=T;
    // The passed T is kept in T0, and only T0 drives cooling; the working temperature starts at
    // 20.
    T=20; //initial temperature
    int NVARS=a.length;
    //! Vectors
    double[] x = new double[NVARS];
    double[] x1 = new double[NVARS];
    double[] step = new double[NVARS];
    double[] Ve = new double[NVARS];
    //! Function values
    double fx_best=0;


    //! Number of iterations
    int iteri=100;


    double pdf=0;

    for(int h=0;h<iteri;h++){
    //Randomly drawn initial estimates
    for(int i=0;i<NVARS;i++){
    // Every outer pass restarts from a uniform random point in [a,b]. Ve is seeded only on the
    // first pass.
    x[i]= a[i]+(b[i]-a[i])*Math.random();
    //setting the best x
    if(h==0){
    Ve[i]=x[i];}
    fx_best=f.func(Ve);
    }

    double fx=f.func(x);
    System.out.println("f="+fx);
    //! Number of successes
    int successes=5;

    //! Number of accepted steps
    int i=0;

    while(i < successes){
    double fx1;
    for(int j=0;j<NVARS;j++){
    // zero-mean Gaussian noise with standard deviation T
    step[j]=gaussrandom()*T;
    // generating suggested solution x1 by summing Gaussian step to x
    x1[j]=x[j]+step[j];
    // step generation should continue until x1 becomes equal or greater
    // than lower variable boundary (a) and equal or less than upper variable boundary (b).

    while((x1[j]>b[j]) || (x1[j]<a[j])){
    // Only this coordinate is redrawn until it lies within [a[j],b[j]].
    step[j]=gaussrandom()*T;
    x1[j]=x[j]+step[j];}
    }

    // d is uniform in [0, 1/(k*T)). Comparing it with pdf = exp(-df/(k*T))/(k*T) accepts an uphill
    // step with probability exp(-df/(k*T)).
    double d=1/(k*T)*Math.random();


    double df;
    // Calculating function value for x1
    fx1=f.func(x1);


    if(fx1<fx_best){fx_best=fx1;
    // The clone keeps Ve from changing when x1 is overwritten by later steps.
    Ve=x1.clone();
    }

    System.out.println("f1="+fx1);

    // Difference between function values of x and x1
    df=(fx1-fx);

    // if df is positive, pdf decreases as df increases.
    // Probability density function
    pdf=1/(k*T)*Math.exp(-df/(k*T));


    // Downhill steps are always taken. i counts accepted steps, and the pass ends after 5 of them.
    if(df<0){
    x=x1.clone();
    i=i+1;
    fx=f.func(x);
    System.out.println("it="+i+"f="+fx+"df="+df);
    }
    else{
    if(pdf>d){
    x=x1.clone();
    i=i+1;
    fx=f.func(x);
    System.out.println("it="+i+"f="+fx+"df="+df+"pdf="+pdf);
    }
   }
  }

k=k+1;
// With T0=20, k=2 gives T of about 6.67 and k=3 gives T=5.
T=T0/(1+k);

System.out.println("k="+k+"T="+T+"pdf="+pdf+"f="+fx);

}
return Ve;
}





// Gaussian random number generator (with parameters mean=0, sigma=1)
public static double gaussrandom()
{
    // AVAILABLE is local, so every call returns Y2, a standard normal value.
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
            return(x);
        }




public static void main(String a[]) throws IOException {

double[] x1=new double[2];
double[] x2=new double[2];

x1[0]=-10;
x2[0]=10;
x1[1]=-10;
x2[1]=10;


double[] enb=simulatedannealing(new fa(),x1,x2,20);

JOptionPane.showMessageDialog(null,"simulated annealing (tavlama simulasyonu) metodu sonucu ="+"\n"+Matrix.toStringT(enb),"simulated annealing :", -1);


}



}
