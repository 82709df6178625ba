import javax.swing.JOptionPane;

public class yarisonsuzkatiSF1 {
    public static double[] Tduvar(double α,double λ,double h,double tx,double tmax,double y, int ndiv)
    {
      double dx=y/ndiv;
      double dt=1;
      // With y=10 and ndiv=1000, k = 0.0000231*1/0.0001 = 0.231, which stays under the 0.5 limit
      // of the explicit scheme.
      double k=α*dt/(dx*dx);
      double[]T=new double[ndiv];
      double[]Tt=new double[ndiv];
      T[ndiv-1]=20;
      Tt[ndiv-1]=20;
// Every node starts at 20, including T[0], which the loop below overwrites each step.
for (int i=0;i<ndiv;i++)
    T[i]=20;
       int index=0;
       // Runs 3601 steps for tmax=3600. Each step first sets T[0] as a weighted average of tx and
       // T[1], with weights h and λ/dx. On the first step that gives (400*30+8020*20)/(400+8020) ≈
       // 20.48.
       for (int i=0;i<=tmax;i+=dt)
       {
         // yüzey sıcaklığı sınır koşulundan hesaplanır
         T[0]=(tx*h+(λ/dx)*T[1])/(h+λ/dx);
           // Prints one line per step, 3601 lines with the values in main.
           System.out.println("T0="+T[0]);
           for (int j=1;j<ndiv-1;j++)
           {
               Tt[j]=T[j]+k*(T[j+1]+T[j-1]-2*T[j]);

           }
    // Tt[ndiv-1] is never updated, so this copy keeps the last node at 20.
    for (int j=1;j<ndiv;j++)
           {
               T[j]=Tt[j];
           }



       }


return T;
    }


    public static void ciktipenceresi(String çıktı) {
	JOptionPane.showMessageDialog(null, çıktı,
				      "polar sınıfı çıktı penceresi", JOptionPane.PLAIN_MESSAGE);
		}

	public static void main(String args[]){
    double α=0.0000231;
        double λ=80.2;//w/(m*k)
        double tx=30;// 'c
        double h=400;//W/(m^2*K)
double tmax=3600;
    int ndiv=1000;
    double[]T = Tduvar(α,λ,h,tx,tmax,10,ndiv);
        double[]x = new double[ndiv];
        x[0]=0;
        double dx=10.0/ndiv;

        for (int i=1;i<ndiv;i++)
            x[i]= x[i-1] + dx;



        // T değerlerinin grafiğe çekilmesi bu satırda gerçekleşiyor
        Plot.data(x,T);


    }
    }
