/*
 * Fits a degree-24 polynomial to x-y data from a file by general least squares, prints the 25
 * coefficients and plots the curve against the data. EKKgenel sums x^i products into normal
 * equations, which pivotlugauss solves. The two-argument funcEKKgenel evaluates the result, and
 * the four-argument version samples it on a refined grid for plotting. hata returns the square
 * root of the summed squared residuals.
 */
import java.io.IOException;

import javax.swing.JOptionPane;

class SCO11G3{
  /**
   * The input arrays are overwritten: rows are swapped and a is reduced to upper-triangular form.
   */
  public static double[] pivotlugauss(double[][] a,double[] b){
  int n=b.length; double[] x=new double[n];
  double buyukkat=0,m=0,toplam=0;
  for(int k=0;k<n-1;k++){
    // The largest absolute value in column k at or below the diagonal is chosen as the pivot.
    int r=k;double max=Math.abs(a[k][k]);
    for(int i=k+1;i<n;i++){
      double deger=Math.abs(a[i][k]);
      if(deger>max){max=deger;r=i;}
    }
    if(r!=k){
      for(int j=k;j<n;j++){
        buyukkat=a[r][j];
        a[r][j]=a[k][j];
        a[k][j]=buyukkat;
      }
      buyukkat=b[r];b[r]=b[k];b[k]=buyukkat;
    }
    for(int i=k+1;i<n;i++){
      // The multiplier scales row k so that subtracting it clears column k of row i.
      m=a[i][k]/(a[k][k]);
      a[i][k]=0;
      for(int j=k+1;j<n;j++){a[i][j]-=m*(a[k][j]);}
      b[i]-=m*b[k];
    }
  }
  // The last unknown comes straight from the last row, and each earlier one subtracts the sum of
  // the already known terms.
  x[n-1]=b[n-1]/(a[n-1][n-1]);
  for(int k=n-2;k>=0;k--){
    toplam=0;
    for(int j=k+1;j<n;j++){toplam+=a[k][j]*x[j];}
    x[k]=(b[k]-toplam)/(a[k][k]);
  }
  return x;
  }
  public static double[] EKKgenel(double[] xs,double[] ys,int m){
    fa MonFon=new fa();
    int n=xs.length;
    double[][] A=new double[m+1][m+1];
    double[] b=new double[m+1];
    double[] x=new double[m+1];
    for(int i=0;i<m+1;i++){
      b[i]=0;
      for(int j=0;j<m+1;j++){
        A[i][j]=0;
        // The matrix entry sums x^i·x^j over the points, and the right side sums x^i·y.
        for(int k=0;k<n;k++)
          A[i][j]+=MonFon.func(xs[k],i)*MonFon.func(xs[k],j);
      }
      for(int j=0;j<n;j++)
        b[i]+=MonFon.func(xs[j],i)*ys[j];
    }
    double[] p=pivotlugauss(A,b);
    double maks=0;
    for(int j=0;j<m+1;j++){
      if(Math.abs(p[j])>maks){
        maks=Math.abs(p[j]);
      }
    }
    for(int j=0;j<m+1;j++){
      // Entries whose size relative to the largest coefficient lies strictly between 0 and 1e-100
      // are zeroed.
      if(Math.abs(p[j]/maks)>0 && Math.abs(p[j]/maks)<1e-100){
        p[j]=0;
      }
    }
    Text.printT(p);//p dizisinin içeriğini ekrana yazdırma
    return p;
  }
  public static double funcEKKgenel(double[] p,double x){
    fa MonFon=new fa();
    int n=p.length;
    double s=0;
    if(n!=0)
      for(int i=n-1;i>=0;i--){s+=p[i]*MonFon.func(x,i);}
    return s;
  }

  public static double hata(double[] xs,double[] Ts,double[] pD){//Ts -> gerçek değerler
    double	sayac=xs.length;
    double	sum =0.0;
    for (int i=0; i<sayac; i++)
      sum +=(Ts[i]-funcEKKgenel(pD,xs[i]))*(Ts[i]-funcEKKgenel(pD,xs[i]));
    return Math.sqrt(sum);
  }

  public static double[][]  funcEKKgenel(double[] xs,double[] ys,int M,int A){
    int n=xs.length;
    // For n=4 points and A=2 the grid has 3·3+1 = 10 samples.
    double[][] qc=new double[2][(n-1)*(A+1)+1];
    double[] p2=EKKgenel(xs,ys,M);
    double h=0;
    int sayac=0;
    int i;
    for (i=0;i<n-1;i++){
      qc[0][sayac]=xs[i];
      qc[1][sayac]=funcEKKgenel(p2,qc[0][sayac]);
      sayac+=1;
      for (int j=0;j<A;j++){
        // The step splits one data interval into A+1 equal parts.
        h=	(xs[i+1]-xs[i])/(A+1.);
        qc[0][sayac]=qc[0][sayac-1]+h;
        qc[1][sayac]=funcEKKgenel(p2,qc[0][sayac]);
        sayac+=1;
      }
    }
    // The loop leaves i at n-1, so the final grid point is the last data x.
    qc[0][sayac]=xs[i];
    qc[1][sayac]=funcEKKgenel(p2,qc[0][sayac]);
    return qc;
  }
  public static void main(String[] args) throws IOException{
    String dosyaadi= JOptionPane.showInputDialog("dosya adı : ");
    if (dosyaadi == null) return;
    double[][] xy1=Text.readDoubleT(dosyaadi);
  // This fit only feeds the printout, because the four-argument funcEKKgenel fits again with the
  // same degree.
  double[] p=EKKgenel(xy1[0],xy1[1],24);
  System.out.println("Genel EKK Denklem katsayıları : \n"+Matrix.toStringT(p));

  double[][] xy2=funcEKKgenel(xy1[0],xy1[1],24,2);
  System.out.println("Genel E.K.K. çözüm seti \n"+Matrix.toStringT(xy2));//sonuç
  Plot plot2=new Plot(xy1[0],xy1[1]);
  plot2.setPlabel("Genel En küçük kareler yöntemi ile R134a sıcaklık - doyma sıvı yoğunluğu eğrisi uydurma");
  plot2.setXlabel("T derece C");
  plot2.setYlabel("ro sıvı kg/m^3");
  plot2.addData(xy2[0],xy2[1]);
  plot2.plot();
}
  // polynomial terms of the general least squares fit: term i is x^i
  static class fa extends f_xr{
    double func(double x,int i){return Math.pow(x,i);}
  }
}
