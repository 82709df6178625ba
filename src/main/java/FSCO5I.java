/*
 * Minimizes a function by applying Newton–Raphson to its gradient. main wraps the Rosenbrock
 * objective in an fxb residual and passes only that residual to newtond, which estimates the
 * Jacobian with five-point differences. Each pass prints F(x) from dy and the n×n Jacobian from H,
 * solves J·d = F by divide's pivoted elimination, and adds -s·d to x. The loop stops once the step
 * is small or the cap is hit. The start vector comes from an input dialog, and the result is shown
 * in a message dialog.
 */
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

public class FSCO5I {

 public static double[] newtond(fi_xi f, double[] x )
 {

  double s=1;// adým deðiþkeni
  int maks_iterasyon_sayisi=500;
  double delta=1.0E-15;
  int n = x.length;
  // n çözülmesi istenen vektörün boyutu (dimension)
  double[] eps=new double[n]; // adým uzunluðu
  double[][] a=new double[n][n];
  int itr=0;
  
  // iterasyon sayacı n'den başlar
  for(itr=0; itr<n; itr++){eps[itr]=1.0;}  

     // The post-increment counts the test too, so with n = 2 at most 498 Newton passes run.
     while((itr++)< maks_iterasyon_sayisi && Matrix.abs(eps)> delta) 
     {
         for(int i=0; i<n; i++)for(int j=0; j<n; j++){a[i][j]= dfx(f,x,i,j);}

        // dy runs before H, so F(x) is printed before the Jacobian; divide overwrites both while
        // solving.
        eps=multiply(divide(dy(f,x),H(f,x)),-s);
         x= add(x,eps);
     }

     // The counter is 500 or more here when the cap ended the loop, because the failing test still
     // increments it.
     if (itr >=  maks_iterasyon_sayisi){

        JOptionPane.showMessageDialog(null,"Uyarı maximum iterasyon sayısı aşıldı \n çözüm geçerli olmıyabilir",
                                      "MAKSİMUM ITERASYON SAYISI UYARISI",JOptionPane.WARNING_MESSAGE);
    }

    return x;

 }
 
    /**
     * Uses one fixed step h for every coordinate and keeps only component func of each F
     * evaluation. The weighted sum is divided by 12 and multiplied by 1/h. For F = 3t at t = 0 the
     * sum is -6h + 24h + 24h - 6h = 36h, and 36h/12·(1/h) = 3.
     */
    public static double dfx(fi_xi f,double[] x,int func,int var)
    {
    /*
     4. dereceden türev hesaplayan QUINCLOS formülüdür
     id=(-f(x+2h)+8*f(x+h)-8*f(x-h)+f(x-2h) /12*h
     */
    double h= 0.00014354523465;
    double deriv;
    double coef=1./h;//doðrudan sayý ile çarpmak için.
    int n=x.length;
    double[] fl  =new double[n];
    double[] fh  =new double[n];
    double[] fl0 =new double[n];
    double[] fh0=new double[n];
    double[] xb =new double[n];
    double[] xf =new double[n];
    double[] xfh=new double[n];
    double[] xbh=new double[n];
    // Copies leave x unchanged, and each shifts only coordinate var.
    for(int i=0; i<n; i++){
        xfh[i]=x[i];
        xf[i]=x[i];
        xb[i]=x[i];
        xbh[i]=x[i];
    }
    xfh[var]=x[var]+2.0*h;
    xf[var]= x[var]+  h;
    xb[var]= x[var]-  h;
    xbh[var]=x[var]-2.0*h;

    fl=f.func(xfh);
    fh=f.func(xf);
    fl0=f.func(xb);
    fh0=f.func(xbh);

    deriv=(-fl[func]+8.*fh[func]-8.*fl0[func]+fh0[func])/12.0*coef;

    return deriv;
    }
    
 /**
  * Fills entry [i][j] with the difference of F_i along x_j, which costs 4n² evaluations of F per
  * call.
  */
 public static double[][] H(fi_xi f,double[] x)
 {

     // quincloss formülüne göre jacobian hesaplýyor

    int n = x.length;
    double[][] df=new double[n][n];
    for(int i=0; i<n; i++){
    for(int j=0; j<n; j++){
    df[i][j]= dfx(f,x,i,j);


    }
    }
    System.out.println(Matrix.toString(df));
    return df;
 }
 
 public static double[] dy(fi_xi f,double[] x)
 {
  
  int n =x.length;
  double[] Fx=f.func(x);
  
  System.out.println(Matrix.toStringT(Fx));
  return Fx;
 }

 /**
  * newtond passes -s here, so the solved direction becomes the step added to x.
  */
 public static double[] multiply (double[] A, double scalar)
 {
  // Vektör carpý skalerdir.
  int n =A.length;
  double[] C=new double[n];

  for( int i=0; i< n; i++)
  {
   C[i]=scalar*A[i];

  }
  return C;
 }
 
 /**
  * Takes the right-hand side first, the reverse of pivotlugauss's order.
  */
 public static double[] divide(double[] b,double[][] a)
	{//Gauss eliminasyonu
	  double[]  x = pivotlugauss(a,b );
        return x;
	} 
 
   /**
    * Pivoted Gaussian elimination followed by back substitution, overwriting a and b. With one
    * equation (n = 1) the elimination loop is skipped and x[0] = b[0]/a[0][0].
    */
   public static double[] pivotlugauss(double a[][],double b[]) {
    
    int n = b.length;
    double[] x=new double[ n];
    double max_a=0, dummy=0;
    int k,ij = 0;
    for(int i = 0; i<n-1;i++){
     //Pivotlama iþlemi
    ij=i;
    max_a = Math.abs(a[i][i]);
      for(int j = i+1; j<n; j++){
      // pivot deðerini bul ve pivotlama için tuttuðu yerin indisini yaz

       if (Math.abs(a[j][i]) > max_a){
        ij=j;
        max_a =Math.abs(a[j][i]);
       }
      }

      //satýr deðiþtirme iþlemi
      if (i != ij){
       // Entries left of column i are already zero in both rows, so the swap starts at i.
       for(k=i; k<n; k++){
        dummy=a[ij][k];
        a[ij][k]=a[i][k];
        a[i][k]=dummy;
       }
       dummy=b[ij];
       b[ij]=b[i];
       b[i]=dummy;
      }

      for (ij = i+1; ij<n; ij++){
	      dummy=a[ij][i]/a[i][i];
       // Written as zero directly, since back substitution never reads below the diagonal.
       a[ij][i]=0;


       for(int j = i+1; j<n; j++){
        a[ij][j]=a[ij][j]-dummy*a[i][j];
       }
       b[ij]=b[ij]-dummy*b[i];
      }
     }


      // A zero pivot gives infinite or NaN components under double division instead of an
      // exception.
      x[n-1]=b[n-1]/a[n-1][n-1];



      for (k = n-2; k>=0; k--){
	    dummy = 0;
        for (int j = k+1;j<n;j++){
         dummy=dummy+a[k][j]*x[j];
        }
        x[k]=(b[k]-dummy)/a[k][k];
      }

    return x;

	}

    /**
     * The result has the longer length and treats missing entries as zero: {1,2} plus {3} gives
     * {4,2}.
     */
    public static double[] add (double[] A,double[] B)
    {
      
 // iki vektörü toplama

    int m=A.length;
    int n=B.length;
    int k=m>=n?m:n;

    double[] C=new double[k];

    for(int i=0; i<m; i++){C[i]= C[i]+A[i];}
    for(int i=0; i<n; i++){C[i]= C[i]+B[i];}

  
  return C;

 }
   
    public static double[] verigir(){
        
        // kullanýcýnýn verdiði çok sayýda deðeri almak ve vektör haline getirmek için yazýldý.
        
        int i=0;
        int n=0;
        // Cancel ends the program. A non-numeric token throws NumberFormatException. Blank input gives
        // a zero-length array.
        String verger1=JOptionPane.showInputDialog("kök tahmin değerlerini arada bir boşluk bırakarak giriniz: ");
        if (verger1 == null)
            System.exit(0);
                        
        StringTokenizer stk = new StringTokenizer(verger1);
                        n=stk.countTokens();
        // One slot per whitespace-separated token.
        double[] A = new double[n-1+1];
                        
                        while(stk.hasMoreTokens()){

                            Double sayi = new Double(stk.nextToken());
                            A[i++] = sayi;
                        }

                        return A;

    }
    
  
    public static void main(String[] args) {
       
        fxa objective = new fxa();
        // The objective is passed through the constructor, so any f_xj subclass can be used here.
        fxb problem = new fxb(objective);
        
         double X[] = FSCO5I.verigir();
         
         String pencere_adi="Newton-Raphson kök bulma : ";
         
         double[] sonuc=FSCO5I.newtond(problem, X);
                        
         JOptionPane.showMessageDialog(null," kök değerleri  : " +
                           "\n"+ Matrix.toStringT(sonuc),
                           pencere_adi,
                           JOptionPane.PLAIN_MESSAGE);
        
       
       // Explicit exit keeps the Swing event thread from holding the JVM open.
       System.exit(0);
        
      
    }

    // Rosenbrock's function 100 (x1 - x0^2)^2 + (1 - x0)^2,
    // minimum 0 at (1, 1)
    static class fxa extends f_xj {
        double func(double x[]) {
            // At (2,4) the first term vanishes and the value is (1 - 2)² = 1.
            return 100.0*(x[1]-x[0]*x[0])*(x[1]-x[0]*x[0])+(1.0-x[0])*(1.0-x[0]);
        }
    }

    // the gradient of the objective f: its root is the minimum of f
    static class fxb extends ffxb {
        /**
         * Hands the objective on to the ffxb constructor.
         */
        fxb(f_xj f) { super(f); }
    }
}
