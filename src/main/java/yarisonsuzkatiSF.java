/*
 * Steps 1-D heat conduction explicitly. The left node is held at 100 and the other nodes start at
 * 20. Tduvar returns the temperature profile at tmax. main plots that profile against the node
 * positions.
 */
import javax.swing.JOptionPane;

public class yarisonsuzkatiSF {
    public static double[] Tduvar(double α,double tmax,double y, int ndiv)
    {
      double dx=y/ndiv;
      double dt=10;
      // With main's values dx=0.01, so k=0.000005·10/0.0001=0.5, the edge of the explicit scheme's
      // stability range.
      double k=α*dt/(dx*dx);
      double[]T=new double[ndiv];
      double[]Tt=new double[ndiv];
        T[0]=100;
        T[ndiv-1]=20;
        Tt[ndiv-1]=20;
for (int i=1;i<ndiv;i++)
    T[i]=20;
       int index=0;
       // The int counter advances by dt=10, so tmax=36000 gives 3601 steps (i = 0 … 36000).
       for (int i=0;i<=tmax;i+=dt)
       {
           for (int j=1;j<ndiv-1;j++)
           {
               Tt[j]=T[j]+k*(T[j+1]+T[j-1]-2*T[j]);

           }
    // T[0] is never copied, so it stays at 100. Copying index ndiv-1 keeps it at 20 from Tt.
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
    double α=0.000005;
    double y=10;
double tmax=36000;
    int ndiv=1000;
    double[]T = Tduvar(α,tmax,y,ndiv);
        double[]x = new double[ndiv];
        x[0]=0;
        double dx=y/ndiv;
        System.out.println("dx="+dx);

        for (int i=1;i<ndiv;i++)
            x[i]= x[i-1] + dx;



        // T değerlerinin grafiğe çekilmesi bu satırda gerçekleşiyor
        Plot.data(x,T);


    }
    }
