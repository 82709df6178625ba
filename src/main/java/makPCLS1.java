import java.io.IOException;

import javax.swing.JOptionPane;

/**
 * Fits ln(P/Pc) piece by piece over groups of consecutive samples; each group keeps its own
 * coefficients and its temperature range.
 */
class makPCLS1
{ public static double[] pivotlugauss(double[][] a, double[] b)
 //pivotlama la yazilan gauss denklem cozumu //
 {
  // Solves a·x = b by Gaussian elimination with partial pivoting. It overwrites a and b, so
  // callers must refill both before every call. A singular system gives Infinity or NaN instead of
  // an exception, and n must be at least 1.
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
      // This is set to exactly zero rather than computed, so no rounding residue stays below the
      // diagonal.
      a[i][k] = 0.;
      for (int j = k + 1; j < n; j++)
      { //matris icindeki terimleri duzeltmek icin yapilan islemler//
        a[i][j] = a[i][j] - l * a[k][j];
      }
      //buna paralel olarak b kolon vektorunun terimleri de duzeltiliyor //
      b[i] = b[i] - l * b[k];
    }
  }

  // Back substitution divides by every diagonal entry, so each one must be nonzero after
  // elimination.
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
	{ int m=3;    // polinomnun derecesi
		//////////  ln(P)=logaritmik basinçin hesaplanmasi//////////////
     double[] lnP=new double[T.length];
		 int k=0;
     // P must be positive. P = Pc gives 0, and P = 0 gives -Infinity.
     for(int   i=0;i<T.length;i++)
		{ lnP[i]=Math.log(P[i]/Pc); }  // burada P degerleri loga cevriliyor//

		if(ngurup<m){ngurup=m;}		//en az polinomun derecesi kadar gurup olabilir
		// Example: 20 samples with ngurup 3 give ng = 6 and ng_sigma = 3 + 2 = 5, so the last
		// group takes samples 15..19. T needs more than ngurup samples for ng to be at least 1.
		int ng = (T.length-1)/ngurup; 			//gurubun sayisi
		int ng_sigma=T.length-(ng-1)*ngurup ;   // son gurubun boyu, artan veriler de eklenir
		////////////////

		fa lf=new fa();

		   double[][] a= new double[m+1][m+1];
		   double[] b=new double[m+1];
		   // Row layout is m+1 coefficients, then start T, end T, Tc and Pc; funcEKKgenel(c, T)
		   // reads this layout.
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
				   	       // The bound is inclusive, so group j uses ngurup+1 samples and shares
				   	       // its last sample with the first one of group j+1.
				   	       for(k=j*ngurup;k<=((j+1)*ngurup);k++)
						       a[i][p] +=    lf.func(T[k],i)*lf.func(T[k],p);
	                        }
						   for(k=j*ngurup;k<=((j+1)*ngurup);k++)
				            b[i] += lf.func(T[k],i)*lnP[k];
					 	}

   	      // a and b are filled again for each group because this call overwrites them.
   	      double[] oa=pivotlugauss(a, b);

	 	int p;
	 	for(p=0;p<oa.length;p++)
             c[j][p]=oa[p];


/////Bulunan polinomun katsayilari j inci satira yerlestirilerek//
/////matrisin son sutununa koordinatlar giriliyor.
        c[j][p]=T[j*ngurup];
        // The end of this range is the start of the next, so a T exactly on the boundary is
        // matched to the earlier group.
        c[j][p+1]=T[(j+1)*ngurup];
		c[j][p+2]=Tc;    // kritik sicaklik
		c[j][p+3]=Pc;    // kritik basinç

		// en buyuk katsayiya gore cok kucuk kalan katsayilar sifirlaniyor
		for(int n=0;n<m+1;n++)
		  if(Math.abs(c[j][n])>eng_buyuk_sayi)
		    eng_buyuk_sayi=Math.abs(c[j][n]);
		// Coefficients smaller than 1e-100 of the largest magnitude become zero; exact zeros are
		// left as they are.
		for(int n=0;n<m+1;n++)
		  if(Math.abs(c[j][n]/eng_buyuk_sayi)>0. && Math.abs(c[j][n]/eng_buyuk_sayi)<1e-100)
		    c[j][n]=0.;

				}

	////-----------------------------------
		                 int j=ng-1;
		                 // The last group starts at (ng-1)*ngurup and takes ng_sigma samples, so
		                 // it ends at T.length-1 and absorbs the leftover samples.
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
		  c[j][p+1]=T[indis+ng_sigma-1];

		  c[j][p+2]=Tc;
		  c[j][p+3]=Pc;


		return c;
         }


	/**
	 * Takes the first row whose [start, end] contains T and returns Pc·exp(z). The ranges assume T
	 * is ascending. A T outside every range leaves z at 0, so the result is Pc.
	 */
	public static double  funcEKKgenel(double[][] c,double T)
	//   P(T)=Pc*exp([c]*lf(T))   //
	{ int ng=c.length;              // satir sayisi c de
	  // Example: a row width of 8 gives m = 3.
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
		        z +=c[j][n]*lf.func(T,n);   // m.derece
		 break;
                   }
	       }

	   // Pc is always read from the last column of row 0.
	   return Math.exp(z)*c[0][c[0].length-1];         //genel denklem P(T) = Pc*exp(z)
	}

	/**
	 * Takes the square root of the squared error sum over n-1. A single sample divides by zero and
	 * gives Infinity or NaN.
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




     /**
      * Row 0 holds T, and row k holds the percent error of curve k; there are only 10 rows.
      */
     public static void funcEKKPlot(double[] T1,double[] P1,double Tc ,double Pc,int ngurup)
     {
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
   	                       // The error is relative to the measured value, so P1 = 0 gives Infinity
   	                       // or NaN.
   	                       pdata[1][i]=(P1[i]-funcEKKgenel(c,pdata[0][i]))/P1[i]*100.0;
	                        }
     Plot plot=new Plot(pdata[0],pdata[1]);
	 plot.setPlabel("P=a0+a1T+a2T^2+a3T^3+a4/T+a5/T^2+a6/T^3 7 katsay\u0131  R134a");
         plot.setXlabel("T derece C");
         plot.setYlabel("hata %");
           int n1=2;
           for(int k=n1;k<n1;k++)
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

   	                       pdata[k][i]=(P1[i]-funcEKKgenel(c,pdata[0][i]))/P1[i]*100.0;
	                        }

              plot.addData(pdata[0],pdata[k],k);
	    }



	 plot.plot();
      }

/////////// fonkesyonu duzgun cizmek  icin  //////////////////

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
		   // After the loop i equals x, so this stores the last sample.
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
					
			funcEKKPlot(e[0],e[1],369.83,4247.1,3); //(T,Po,Tc,Pc,ngurup)
		  }

	// basis of the fitted polynomial: lf.func(T,n) = T^n
	static class fa extends f_xr {
		double func(double T, int n) {
			return Math.pow(T, n);
		}
	}
}
