/*
 * Fits piecewise least-squares polynomials to x–y data and shows their error. EKKgenel splits the
 * points into consecutive groups, builds each group's normal equations over the powers of x
 * supplied by fa, and solves them with pivotlugauss. Each result row holds the coefficients, then
 * the group's start and end x. funcEKKgenel evaluates such rows at a point, hata and funcEKKPlot
 * compare the fit with the data, and the five-argument funcEKKgenel resamples it between data
 * points. main reads a file named in a dialog and runs funcEKKPlot.
 */
import java.io.IOException;

import javax.swing.JOptionPane;

/*
 EgriyiUydurma örneği  (Weightless)

 */

class makPCLS {
  /////////////////////////////////////////////
  // pivotlugauss
  ////////////////////////////////////////////
  public static double[] pivotlugauss(double a[][],double b[])
{
  // Solves a·x = b by Gaussian elimination with partial pivoting, then back substitution. Both a
  // and b are overwritten in place, so callers must refill them before reuse. A zero pivot is not
  // detected, and double division then yields Infinity or NaN rather than an exception.
  int n=b.length;
  double [] x = new double [n];
  double t=0;
  double xmax=0, sum=0;
  int pivot=0;
  /* Elimination (with pivoting) */
  for (int i=0; i<n-1;i++)
  {
    // The row at or below i with the largest |a[k][i]| becomes the pivot, which keeps each
    // multiplier t at most 1 in magnitude.
    pivot=i;
    xmax=Math.abs(a[i][i]);
    for(int k=i+1; k<n;k++)
      {
	t=Math.abs(a[k][i]);
	if(t>xmax)	{pivot=k; xmax=t; }
      }
    if (pivot !=i)
      {
	for(int p=i;p<n;p++) {t=a[pivot][p]; a[pivot][p]=a[i][p]; a[i][p]=t; }
	t=b[pivot]; b[pivot]=b[i]; b[i]=t;
      }

    for (int k=i+1;k<n;k++)
      {
	t=a[k][i]/a[i][i];
	a[k][i]=0;
	for (int j=i+1;j<n;j++) a[k][j]-=t*a[i][j];
	b[k]-=t*b[i];
      }
  }
  /* Backwards Sweep */
  x[n-1]=b[n-1]/a[n-1][n-1];
  for ( int i=n-2;i>=0;i--)
    {
      sum=0;
      for (int j=i+1;j<n;j++) sum+=a[i][j]*x[j];
      x[i]=(b[i]-sum)/a[i][i];
    }
  return x;
  }
  ////////////////////////////////////////////////

  /*********************************************************************************
 En Küçük Kareler Yöntemi (Weightless)
   Genelleştirilmiş veri setleri için

    x,y veri seti ngrup elemanlı guruplara bölünür, her gurup için
    terim+1 katsayılı fonksiyon kombinasyonu uydurulur.
    Her satır : katsayılar, gurup başlangıç x değeri, gurup bitiş x değeri
*********************************************************************************/
 public static double[][] EKKgenel(double x[],double y[],int terim,int ngrup)
 {
  // With ngrup at least terim, each regular group's ngrup+1 points are at least as many as its
  // terim+1 coefficients.
  if(ngrup<terim) ngrup=terim;
  int m=terim, n=x.length;
  // This forms gr groups of ngrup points, and the last group also takes the n%ngrup leftover
  // points. Example: n=10 and ngrup=3 give gr=3 and gru=4, so the groups cover indices 0–3, 3–6
  // and 6–9. This needs n ≥ ngrup so that gr is at least 1.
  int gr=n/ngrup;
  int gru=ngrup+n%ngrup;
  fa f=new fa();
  double[][] a=new double[m+1][m+1];
  double[] b=new double[m+1];
  double[] xx=new double[m+1];
  double[][] cn=new double[gr][m+3];
  int p=0,ii=0;
  double MAX=0.;
  System.out.println( "gurup sayisi = "+ gr);
  ////    gr -1 gurup kadar dongu
  for(int nn=0;nn<gr-1;nn++){
       // A Matrisini doldur
      for(int i=0; i<=m ; i++){
                                b[i]=0.;
        for(int j=0; j<=m ; j++){
                                a[i][j]=0.;
                               // The inclusive upper bound also takes the next group's first
                               // point, so neighbouring fits share a boundary point and their x
                               // ranges meet.
                               for( int k=nn*ngrup; k<=(nn+1)*ngrup;k++){
                                    a[i][j]+=f.func(x[k],i)*f.func(x[k],j) ; }}
                                for( int k=nn*ngrup; k<=(nn+1)*ngrup;k++){
                                    b[i]+=f.func(x[k],i)*y[k]; }
                                                                }
                               // a and b are zeroed and refilled above for every group because
                               // pivotlugauss overwrites them.
                               xx=pivotlugauss(a,b);
   for( ii=0; ii<xx.length; ii++){cn[nn][ii]=xx[ii];}
                          cn[nn][ii]=x[nn*ngrup];
                          cn[nn][ii+1]=x[(nn+1)*ngrup]; // başlangıç ve bitiş
// çok küçük katsayıların sıfırlanması
 for( int ikk=0;ikk<m+1;ikk++) {if( Math.abs(cn[nn][ikk])>MAX)MAX=Math.abs(cn[nn][ikk]);}
 // MAX is the largest coefficient magnitude seen so far; coefficients whose ratio to it is nonzero
 // but below 1e-100 are set to exactly zero.
 for( int ikk=0;ikk<m+1;ikk++){if( Math.abs(cn[nn][ikk]/MAX)>0. && Math.abs(cn[nn][ikk]/MAX)<1.e-100)cn[nn][ikk]=0.;}
 } // totalgurup döngü sonu
// son gurup (kalan verilerle birlikte)
  int nn=gr-1;
            // The last group starts at (gr-1)·ngrup and spans gru points, ending at index n-1
            // because (gr-1)·ngrup+gru = n.
            for(int i=0; i<=m ; i++){
                                b[i]=0.;
                                for(int j=0; j<=m ; j++){
                                a[i][j]=0.;
                                for( int k=nn*ngrup; k<gru+nn*ngrup;k++){
                                    a[i][j]+=f.func(x[k],i)*f.func(x[k],j) ; }}
                                for( int k=nn*ngrup; k<gru+nn*ngrup;k++){
                                    b[i]+=f.func(x[k],i)*y[k]; }
                                                                }

                               xx=pivotlugauss(a,b);

   for( ii=0; ii<xx.length; ii++){cn[nn][ii]=xx[ii];}
                          cn[nn][ii]=x[nn*ngrup];
                          cn[nn][ii+1]=x[gru+nn*ngrup-1]; // başlangıç ve bitiş
 return cn;
}
/****************************************************************
*       fonksiyon Değeri Hesaplama En Küçük Karere Göre
*       kn : EKKgenel ile bulunan gurup katsayıları ve sınırları
*       x aralığına düşen gurubun katsayıları kullanılır
*********************************************************************************/
 static public double funcEKKgenel(double[][] kn, double x){

   fa p=new fa();
   int n=kn.length; //group length
   // Each row ends with two range columns, so m is the coefficient count, terim+1.
   int m=kn[0].length-2; //katsayi sayısı
   double xStart,xEnd,yy=0.;


      // Every group is checked. A point on a shared boundary lies in two ranges, and the later
      // group wins because yy is overwritten. If x lies in no range, the result is 0. Ranges
      // follow index order, so this lookup assumes x is ascending.
      for(int yy1=0;yy1<n;yy1++) { xStart=kn[yy1][m];
                    xEnd=kn[yy1][m+1];
                    if(x>=xStart && x<=xEnd){
                                yy=0.;
                             // Sums kn[g][jr]·x^jr, e.g. coefficients {1, 2} at x=3 give 1+2·3 =
                             // 7.
                             if ( m!=0)for( int jr=m-1; jr>=0; jr--){yy+=kn[yy1][jr]*p.func(x,jr);}
                    }
      }
 return yy;
}
/////////////////////////////////////////////////////

/*********************************************************************************
  Hata hesaplamaları (EKKgenel takımı için)
 *********************************************************************************/
  public static double hata(double[] x,double[] y,double[][] cn){
   double sum=0.;
   // The result is the root of the squared-residual sum divided by N-1, with each residual taken
   // against the piecewise fit.
   double d=x.length;
   double yy=0;
   for(int i=0;i<d;i++) {
           yy=y[i]-funcEKKgenel(cn, x[i]);
           sum+=yy*yy;
   }
   return Math.sqrt(sum/(d-1.));
  } // kalan hesaplama
 ////////////////////////////////////////////////////

 /*********************************************************************************
  EKKgenel uydurmasının katsayılarını ve hatasını yazar,
  yüzde hatayı x e göre çizer
 *********************************************************************************/
 static public void funcEKKPlot(double[] x,double[] y,int terim, int ngrup){

   int s=x.length;
   double[][] graph=new double[10][s];
   Plot plotefnewton;
   double MAX=0.,error;
   int nn=0;

   double[][] cn=EKKgenel(x,y,terim,ngrup);

   error=hata(x,y,cn);
   System.out.println( "hata="+ error);
   System.out.print( "{");
   for(int ed=0;ed<cn.length;ed++){
         System.out.print( "{ ");
         for(int ded=0;ded<cn[0].length-1;ded++){
         System.out.print( cn[ed][ded] + "  ,");} System.out.println( cn[ed][cn[0].length-1]+"},");}
  System.out.print( "}");
   // Percent error 100·(y−fit)/y goes in graph[1] against x in graph[0]; a zero y gives an
   // infinite or NaN entry.
   for(int k=0;k<s;k++) {   graph[0][k]=x[k];graph[1][k]= (( (y[k]-funcEKKgenel(cn, graph[0][k])))/y[k])*100;
                            }
   plotefnewton=new Plot(graph[0],graph[1]);

   plotefnewton.setPlabel("P=a0+a1T+a2T^2+a3T^3+a4/T+a5/T^2+a6/T^3 7 katsayı  R134a");
      plotefnewton.setXlabel("T derece C");
      plotefnewton.setYlabel("hata %");
 /* grupların değişimine gore hata araştırması*/
    for(int ok=2;ok<2;ok++)
       {ngrup=ngrup/2;
      cn=EKKgenel(x,y,terim,ngrup);

      System.out.print( "{");

      for(int ed=0;ed<cn.length;ed++){
         System.out.print( "{ ");
         for(int ded=0;ded<cn[0].length-1;ded++){
         System.out.print( cn[ed][ded] + "  ,");} System.out.println( cn[ed][cn[0].length-1]+"},");}
      System.out.print( "}");

      error=hata(x,y,cn);
      System.out.println( "hata="+ error+"ngurup = "+ngrup);
      for(int k=0;k<s;k++) {graph[0][k]=x[k];
                            graph[ok][k]= ( (y[k]-funcEKKgenel(cn, graph[0][k]))/y[k])*100;
                            }


       plotefnewton.addData(graph[0],graph[ok],ok);
 }// ok  döngüsu
     plotefnewton.plot();

 }
 public static double[][] funcEKKgenel(double[] x,double[] y,int terim, int ngrup, int size){
   int s=x.length;
   // Each of the s-1 intervals gives its left point plus size inserted points, and the final point
   // is appended. Example: s=3 and size=1 give five samples: x0, a midpoint, x1, a midpoint, x2.
   double[][] Dout=new double[2][(s-1)*(size+1)+1];
   double[][] cn=EKKgenel(x,y,terim,ngrup);
  double g=0.;
   int kk=0;
   int k;

   for(k=0;k<(s-1);k++)
   {
                   Dout[0][kk]=x[k];
                   Dout[1][kk]=funcEKKgenel(cn, Dout[0][kk]);
                   kk++;
                   for(int kkk1=0;kkk1<size;kkk1++){
                   // The size inserted points split each interval into size+1 equal steps.
                   g=(x[k+1]-x[k])/((double)size+1.);
                   Dout[0][kk]=Dout[0][kk-1]+g;
                   Dout[1][kk]=funcEKKgenel(cn, Dout[0][kk]);
                   kk++;}
   } 
    // After the loop k equals s-1, so the last data point is appended here.
    Dout[0][kk]=x[k];
    Dout[1][kk]=funcEKKgenel(cn, Dout[0][kk]);

 return Dout;
 }


/*********************************************************************************
  Ana program
 *********************************************************************************/
  public static void  main(String[] args) throws IOException{


   String ad=null;
   ad=JOptionPane.showInputDialog("dosya adı : ");
   // Cancelling the dialog returns null, and the program ends without reading a file.
   if (ad == null) return;

   double[][] graph=Text.readDoubleT(ad);

  // degree becomes terim (five coefficients, x^0 to x^4), and length becomes ngrup, the number of
  // points per group.
  int degree=4, length=190;

            funcEKKPlot(graph[0], graph[1],degree,length);

}

 // basis of the fitted polynomial of the given degree: f.func(x,i) = x^i
 static class fa extends f_xr {
   double func(double x, int i) {
     return Math.pow(x, i);
   }
 }
}
