import java.io.IOException;

import javax.swing.JOptionPane;

/**
 * Same piecewise fit of ln(P/Pc), with degree 8 and so 9 coefficients per group.
 */
class makPCLS2
{ public static double[] pivotlugauss(double[][] a, double[] b)
 //pivotlama la yazilan gauss denklem cozumu //
 {
  // Overwrites a and b during elimination with partial pivoting. Zero pivots give Infinity or NaN,
  // not an exception.
  int n = b.length;
  double[] x = new double[n];
  double l;
  double maxA = 0.0;               // satir de ki A matrisindeki max deger
  double pivot = 0.0;              // pivot secmek icin kullanilan buyuklukler
  double term = 0.0;               // yuk yukarı terimler geri geri yerlestirmek icin gerekli
  int maxsatir = 0;
  for (int k = 0; k < n - 1; k++)  // ust ucgen matris
  { // burada pivot secmek icin her bir kolon icin
    // max deger ve max satir ayriliyor
    maxsatir = k;
    maxA = Math.abs(a[k][k]);
    for (int i = k + 1; i < n; i++)
    { if (Math.abs(a[i][k]) > maxA)
      { maxA = Math.abs(a[i][k]);
        maxsatir = i;
      }
    }
//   eeger maxsatir k=dan farkli ise bulunan max satir k satiri ile yer degistiriliyor
    if (maxsatir != k)
    { for (int j = k; j < n; j++)
      { pivot = a[maxsatir][j];
        a[maxsatir][j] = a[k][j];
        a[k][j] = pivot;
      }
      term = b[maxsatir];
      b[maxsatir] = b[k];
      b[k] = term;
    }
    for (int i = k + 1; i < n; i++)
    {
      l = a[i][k] / a[k][k];
      // Stored as exact zero so rounding leaves nothing under the diagonal.
      a[i][k] = 0.;
      for (int j = k + 1; j < n; j++)
      { //matris icindeki terimleri duzeltmek icin yapilan islemler//
        a[i][j] = a[i][j] - l * a[k][j];
      }
      //buna paralel olarak b kolon vektorunun terimleri de duzeltiliyor //
      b[i] = b[i] - l * b[k];
    }
  }

  // Every diagonal entry must be nonzero here.
  x[n - 1] = b[n - 1] / a[n - 1][n - 1];

  for (int i = n - 2; i >= 0; i--)
  { double sum = 0.0; //ust ucgen matris icin bu dongu geriden baslatilip //
    //onceden bulunani degerler degiskenlere yerlestiriliyor//
    for (int j = i + 1; j < n; j++)
    { sum = sum + a[i][j] * x[j];
    }
    x[i] = (b[i] - sum) / a[i][i];
  }
  return x;
 }

	/////////////EKKgenel\\\\\\\\\\

	 public static double[][] EKKgenel(double[] T, double[] P, double Tc, double Pc, int ngurup)
	{ int m=8;    // polinomnun derecesi ,8. derece

		int degree = m;
		//////////  ln(P)=normalize loga
    double[] lnP=new double[T.length];
		 int k=0;
     // Samples with P of zero or below give -Infinity or NaN in lnP.
     for(int   i=0;i<T.length;i++)
		{ lnP[i]=Math.log(P[i]/Pc); }


		if(ngurup<m){ngurup=m;}		//en az polinomun derecesi kadar gurup olabilir
		if(ngurup>T.length){ngurup=T.length;}	// kisa veride tek gurup kullanilir
		// Example: 20 samples with ngurup raised to 8 give ng = 2 and ng_sigma = 8 + 4 = 12, so
		// the last group covers samples 8..19.
		int ng = T.length/ngurup; 			//gurubun sayisi
		int ng_sigma=ngurup+T.length%ngurup ;   // son gurubun boyu, artan veriler de eklenir
		////////////////

		fa lf=new fa();

		   double[][] a= new double[m+1][m+1];
		   double[] b=new double[m+1];
		   // Each row holds 9 coefficients, then start T, end T, Tc and Pc, 13 columns in all.
		   double[][]c =new double[ng][(m+1)+4];

		   System.out.println("gurup sayisi = "+ng);

		  double[] x=new double[m+1];
		  double eng_buyuk_sayi=0.;
                  int indis=0;

	 	          for(int j=0;j<ng-1;j++)
			         {  for(int i=0 ;i<m+1;i++)
			 	       {  b[i] = 0.;
				          for(int p=0;p<m+1;p++)
					     {  a[i][p] = 0.;
				   	       // Inclusive end: neighbouring groups share one sample.
				   	       for(k=j*ngurup;k<=((j+1)*ngurup);k++)
						       a[i][p] +=    lf.func(T[k],i)*lf.func(T[k],p);
	                        }
						   for(k=j*ngurup;k<=((j+1)*ngurup);k++)
				            b[i] += lf.func(T[k],i)*lnP[k];
					 	}

  // a and b are refilled per group because the solver overwrites them.
  double[] oa=pivotlugauss(a, b);

	 	int p;
	 	for(p=0;p<oa.length;p++)
             c[j][p]=oa[p];


/////Bulunan polinomun katsayilari j inci satira yerlestirilerek//
/////matrisin son sutununa koordinatlar giriliyor.
        c[j][p]=T[j*ngurup];
        // A boundary T belongs to the earlier group when evaluated.
        c[j][p+1]=T[(j+1)*ngurup];
		c[j][p+2]=Tc;    // kritik sicaklik
		c[j][p+3]=Pc;    // kritik basinç

		// en buyuk katsayiya gore cok kucuk kalan katsayilar sifirlaniyor
		for(int n=0;n<degree+1;n++)
		  if(Math.abs(c[j][n])>eng_buyuk_sayi)
		    eng_buyuk_sayi=Math.abs(c[j][n]);
		// Relative magnitudes under 1e-100 are zeroed, and exact zeros are skipped.
		for(int n=0;n<degree+1;n++)
		  if(Math.abs(c[j][n]/eng_buyuk_sayi)>0. && Math.abs(c[j][n]/eng_buyuk_sayi)<1e-100)
		    c[j][n]=0.;

				}

	 
		                 int j=ng-1;
		                 // The final group runs to T.length-1, taking the remainder samples.
		                 indis=j*ngurup;
		                 for(int i=0 ;i<m+1;i++)
						   {  b[i] = 0.;
						     for(int p=0;p<m+1;p++)
						  {  a[i][p] = 0.;
							for(int n=indis;n<(indis+ng_sigma);n++)
							a[i][p] += lf.func(T[n],i)*lf.func(T[n],p);
							}

							  for(int n=indis;n<(indis+ng_sigma);n++)
									  b[i] += lf.func(T[n],i)*lnP[n];
					 }

		 double[] oa=pivotlugauss(a, b);

		 int i;
		 for(i=0;i<oa.length;i++)
		  c[j][i]=oa[i];

                   int p=i;

                  //// ----- ngurup_sigma nin son deger //////

		  c[j][p]=T[indis];
		  // Always the last sample index.
		  c[j][p+1]=T[indis+ng_sigma-1];

		  c[j][p+2]=Tc;
		  c[j][p+3]=Pc;


		return c;
         }


	/**
	 * Uses the first row whose range holds T. If none holds it, z stays 0 and Pc is returned.
	 */
	public static double  funcEKKgenel(double[][] c,double T)
	// 	P(T)=Pc*exp([c]*lf(T))   //
	{ int ng=c.length;              // satir sayisi c de
	  // Example: width 13 gives m = 8.
	  int m=c[0].length-4-1;            // genel polinomun derecesi
          double g1=0, g2 = 0;
	  double z=0;
	  fa lf=new fa();

	         for(int j=0 ;j<ng ;j++)
	         { g1=c[j][m+1];
	           g2=c[j][m+2];
		   if(T>= g1&&T<=g2)
		   { z=0.;
	             for(int n=0;n<m+1;n++)
		        z +=c[j][n]*lf.func(T,n);
		 break;
                   }
	       }

	   // Pc comes from row 0.
	   return Math.exp(z)*c[0][c[0].length-1];         //genel denklem P(T) = Pc*exp(z)
	}

	/**
	 * Divides by n-1, so a single sample gives Infinity or NaN.
	 */
	public static double hata(double[] T,double[] P,double[][]c)
	 { double x=T.length;        // veri numunesi sayisi
                double h=0.0;
		double err=0.0;
				for(int i=0;i<x;i++)
		                 { err=P[i]-funcEKKgenel(c,T[i]);
		                       h+=err*err;
		                 }
		 return  Math.sqrt(h/(x-1));
	 }




     public static void funcEKKPlot(double[] T1,double[] P1,double Tc ,double Pc,int ngurup)
     {
        // Curves 2..6 are stored in rows 2..6, inside the 10 rows.
        double[][] pdata=new double[10][T1.length]; // plot daki cizim degerlerini tutuyor
	int j=0;
	double err=0;
	double[][] c=EKKgenel(T1,P1,Tc,Pc,ngurup);
			
        err=hata(T1,P1,c);
	System.out.println("hata="+err);

        for(int i=0;i<c.length;i++)
				{for(j=0;j<c[0].length;j++)
		System.out.print(c[i][j]+" ");
		System.out.println(" ");
				}


			for(int i=0;i<T1.length;i++)
		         	{pdata[0][i]=T1[i];
   	                       pdata[1][i]=(P1[i]-funcEKKgenel(c,pdata[0][i]))/P1[i]*100.0;
	                        }
     Plot plot=new Plot(pdata[0],pdata[1]);
	 plot.setPlabel("P=a0+a1T+a2T^2+a3T^3+a4/T+a5/T^2+a6/T^3 7 katsay\u0131  R134a");
         plot.setXlabel("T derece C");
         plot.setYlabel("hata %");
           int n1=2;
           // Each pass halves ngurup. Starting from 2278 this gives 1139, 569, 284, 142, 71;
           // values below 8 are raised to 8 by EKKgenel.
           for(int k=n1;k<7;k++)
          {ngurup=ngurup/2;
	             c=EKKgenel(T1,P1,Tc,Pc,ngurup);
                     for (int i=0;i<c.length;i++)
				  {for(j=0;j<c[0].length;j++)
	       System.out.print(c[i][j]+" ");
	System.out.println(" ");
				}
               err=hata(T1,P1,c);
                System.out.println("hata="+err+"ngurup = "+ngurup);


			for(int i=0;i<T1.length;i++)
		         	{pdata[0][i]=T1[i];

   	                       // P1 = 0 makes the percentage Infinity or NaN.
   	                       pdata[k][i]=(P1[i]-funcEKKgenel(c,pdata[0][i]))/P1[i]*100.0;
	                        }

              plot.addData(pdata[0],pdata[k],k);
	    }



	 plot.plot();
      }


	/**
	 * Returns x·(nPlot+1)+1 points: each interval's start plus nPlot interior points, then the
	 * last sample.
	 */
	public static double [][] funcEKKgenel(double[] T,double[] P,double Tc,double Pc,int ngurup ,int nPlot)
	{ int x=T.length-1;   // veri araligi sayisi
    double T1,P1;
		double[][] dp=new double[2][x*(nPlot+1)+1];
		double[][] c=EKKgenel(T,P,Tc,Pc,ngurup);
		int j=0;
		int i;
		 for(i=0;i<x;i++)
		   {dp[0][j]=T[i];
		   dp[1][j]=funcEKKgenel(c,dp[0][j]);
		   j++;
		   for(int k=0;k<nPlot;k++)
		   { T1= (T[i+1]-T[i])/(nPlot+1.);
		       dp[0][j]=dp[0][j-1]+T1;
		       dp[1][j]=funcEKKgenel(c,dp[0][j]);
		       j++;
		       }

		   }
		   // i equals x here, which is the last sample.
		   dp[0][j]=T[i];
		   dp[1][j]=funcEKKgenel(c,dp[0][j]);
				return dp;
	}


/////-----------------------------------
		  public static void main(String []args) throws IOException
		  {
		   String ad=JOptionPane.showInputDialog("dosya ad\u0131 : ");
		   if (ad == null) return;
		   double [][] e=Text.readDoubleT(ad);    //  x[0]  ve y[1]
					
			funcEKKPlot(e[0],e[1],369.83,4247.1,2278); //(T,Po,Tc,Pc,ngurup)
		  }

	// basis of the fitted polynomial: lf.func(T,n) = T^n
	static class fa extends f_xr {
		double func(double T, int n) {
			return Math.pow(T, n);
		}
	}
}
