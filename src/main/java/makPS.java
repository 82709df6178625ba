/*
 * Computes a saturation pressure from a Celsius temperature with two closed-form correlations, Ps1
 * and Ps2, and reports how far each one falls from measured data. main reads temperature and
 * pressure columns from a file, and hata1 and hata2 evaluate Ps1 and Ps2 at every sample to give a
 * root-mean-square error.
 */
import java.io.IOException;

import javax.swing.JOptionPane;

public class makPS
{
  public static double Ps1(double tc)
  {double T=tc+273.15;
   // Multiplying by ln 10 lets base-10 terms go straight into Math.exp; at T of 376.1111 K or
   // above, the last log gives NaN.
   double lo=Math.log(10.);
   double [] k ={40.69889*lo,-2362.54*lo,-13.06883,7.616005E-3*lo,0.2342564,376.1111};
   return Math.exp(k[0]+k[1]/T+k[2]*Math.log(T)+k[3]*T+k[4]*((k[5]-T)/T)*Math.log(k[5]-T));
  }

  public static double Ps2(double tc)
  { double k[]=new double[6];
   k[0]=-45.37032;
   k[1]=26233.885;
   k[2]=4.164859;
   k[3]=-.11599104+.29506258*k[2]*k[2]-.00021222*k[2]*k[2]*k[2]*k[2]*k[2];
   k[4]=-.01546028+.08978160*k[2]*k[2]-.05322199*k[2]*k[2]*k[2];
   k[5]=-.05725757-.06817687*k[2]+.00047188*k[2]*k[2]*k[2]*k[2]*k[2];

   double T=tc+273.15;
   double a=k[0],b=k[1],c=k[3],d=k[4],e=k[5];
   double Tc=374.23,T2=169.861,A=0.42,K=4056.0;
   double s=(Tc-T2)/T2,t=(T-T2)/(Tc-T2),R=8.314471;
   double x=a/R,y=(b/(R*T2))-x,z=1+s*t,fo,go;
   fo=1-A/(K-A)*(1-Math.pow(z,x)*Math.exp(s*y*t/z));
   // From here, t measures reduced distance below Tc rather than above T2.
   t=1-t;
   go=2.-k[2]*t+c*Math.pow(t,2.-.199)+d*t*t*t+e*t*t*t*t;
   x=87*T2/Tc;
   y=Math.pow(Math.pow(fo,x)+Math.pow(go,x),1/x);
   return (y-1)*(K-A)+A;
  }

  /**
   * Returns sqrt(sum of squared residuals / (n-1)); for example, residuals 1 and -1 give sqrt(2/1)
   * ≈ 1.41, and a single sample divides by zero.
   */
  public static double hata1(double[] T ,double[] P)
  {double x=T.length,h=0,err=0.;
    for(int i=0;i<x;i++)
       {err=P[i]-Ps1(T[i]);
        h+=err*err;
       }
    return  Math.sqrt(h/(x-1));
  }

  public static double hata2(double[] T ,double[] P)
  { double x=T.length,h=0,err=0.;
    for(int i=0;i<x;i++)
      { err=P[i]-Ps2(T[i]);
        h+=err*err;
      }
    return  Math.sqrt(h/(x-1));
  }


/////-----------------------------------
		  public static void main(String []args) throws IOException
		  {
		   String f=JOptionPane.showInputDialog("dosya ad\u0131 : ");
		   // Cancelling the dialog yields null, so nothing is read.
		   if (f == null) return;
		   double [][] e=Text.readDoubleT(f);    //  x[0]  ve y[1]
		   System.out.println("hata1 = "+hata1(e[0],e[1]));
           System.out.println("hata2 = "+hata2(e[0],e[1]));
		  }
}
