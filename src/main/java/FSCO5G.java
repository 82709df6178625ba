/*
 * Solves F(x) = 0 by Newton–Raphson, where F is the gradient of Rosenbrock's function and the
 * Jacobian comes from the analytic Hessian fxc. main reads a start vector with verigir and hands
 * it to newtond. Each pass gets F from dy and the Jacobian from H, solves J·d = F with divide's
 * pivoted elimination and adds -s·d to x. Both vectors are printed on every pass, and the loop
 * ends on a small step or at the iteration cap.
 */
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

public class FSCO5G {

 public static double[] newtond(fi_xi f,fij_xi jac,double[] x )
 {

  double s=1;
  int maks_iterasyon_sayisi=500;
  double delta=1.0E-15;
  int n = x.length;
  double[] eps=new double[n];
  int itr=0;
  double[][] a=new double[n][n];
  
  // iterasyon sayacı n'den başlar
  for(itr=0; itr<n; itr++){eps[itr]=1.0;}  

     // The post-increment also counts the test, so with n = 2 the counter enters at 2 and at most
     // 498 Newton steps run.
     while((itr++)< maks_iterasyon_sayisi && Matrix.abs(eps)> delta) // Matrix sınıfından abs

     {
         for(int i=0; i<n; i++)for(int j=0; j<n; j++){a[i][j]= dfx(f,x,i,j);}

         // Java evaluates dy before H, so F(x) is printed before the Jacobian; divide then
         // overwrites both arrays while solving.
         eps=multiply(divide(dy(f,x),H(jac,x)),-s);
         x= add(x,eps);

     }
     
     // The failing test still increments the counter, so it is at least 500 here when the cap
     // ended the loop.
     if (itr >=  maks_iterasyon_sayisi){

        JOptionPane.showMessageDialog(null,"Uyarı maximum iterasyon sayısı aşıldı \n çözüm geçerli olmıyabilir",
                                      "MAKSİMUM ITERASYON SAYISI UYARISI",JOptionPane.WARNING_MESSAGE);
    }
     
  return x;

 }
 
 /**
  * Returns the matrix the fij_xi object computes at x, printing it first with Matrix.toString.
  */
 public static double[][] H(fij_xi jac,double[] x)
 {
  
  int n = x.length;
  double[][] df=jac.func(x);
  
  System.out.println(Matrix.toString(df));
  return df;
 }
 
 /**
  * Evaluates F at x and prints it with Matrix.toStringT before handing the same array to the
  * solver.
  */
 public static double[] dy(fi_xi f,double[] x)
 {
  
  int n =x.length;
  double[] Fx=f.func(x);
  
  System.out.println(Matrix.toStringT(Fx));
  return Fx;
 }

 

    /**
     * Approximates ∂F_func/∂x_var by a five-point central difference with step 1e-3, keeping only
     * component func of each full F evaluation. The weighted sum is divided by 12 and then
     * multiplied by 1/dx, which gives the sum over 12·dx. For F = t² at t = 1 the sum is -1.004004
     * + 8.016008 - 7.984008 + 0.996004 = 0.024, and 0.024/12·1000 = 2.
     */
    public static double dfx(fi_xi f,double[] x,int func,int var){
    /*
     4. dereceden türev hesaplayan QUINCLOS formülüdür
     f(x)= df/dx= (-f(x+2h)+8*f(x+h)-8*f(x-h)+f(x-2h) /12*h
     */
    double dx= 1.0E-3,deriv;
    double coef=1./dx;//doðrudan sayý ile çarpmak için.
    int n=x.length;
    double[] fl = new double[n];
    double[] fh = new double[n];
    double[] fl0 =new double[n];
    double[] fh0= new double[n];
    double[] xb =new double[n];
    double[] xf =new double[n];
    double[] xfh =new double[n];
    double[] xbh =new double[n];
    // The shifts go into copies, so x itself stays unchanged and only coordinate var moves.
    for(int i=0; i<n; i++){
        xfh[i]=x[i];
        xf[i]=x[i];
        xb[i]=x[i];
        xbh[i]=x[i];
    }
    xfh[var]=x[var]+2.0*dx;
    xf[var]= x[var]+  dx;
    xb[var]= x[var]-  dx;
    xbh[var]=x[var]-2.0*dx;

    fl=f.func(xfh);
    fh=f.func(xf);
    fl0=f.func(xb);
    fh0=f.func(xbh);

    deriv=(-fl[func]+8.*fh[func]-8.*fl0[func]+fh0[func])/12.0*coef;

    return deriv;



    }
    
    public static double[] multiply (double[] A, double scalar)

 {

  int n =A.length;
  double[] C=new double[n];

  for( int i=0; i< n; i++)
  {
   C[i]=scalar*A[i];

  }

  return C;

 }
    
     /**
      * Sum of absolute values: {3,-4} gives 7.
      */
     public static double abs (double[] A)

 {
  double s=0;

  for (double vektor :A )
  {
   s=s+Math.abs(vektor);


  }

    return s;

 }


 /**
  * The result takes the longer length, and the shorter vector acts as if zero-padded: {1,2} plus
  * {3} gives {4,2}.
  */
 public static double[] add (double[] A,double[] B)
 {

    int m=A.length;
    int n=B.length;
    int k=m>=n?m:n;

    double[] C=new double[k];

    for(int i=0; i<m; i++){C[i]= C[i]+A[i];}
    for(int i=0; i<n; i++){C[i]= C[i]+B[i];}


  return C;

 }
 
        /**
         * The right-hand side comes first here, which is the reverse of pivotlugauss's order.
         */
        public static double[] divide(double[] b,double[][] a)
	{//Gauss eliminasyonu
	  double[]  x = pivotlugauss(a,b );
		 return x;
	} 
 

    /**
     * Solves a·x = b by Gaussian elimination with partial pivoting, then back substitution, and
     * changes a and b in place. For a = {{1,2},{3,4}} and b = {5,6}, row 1 has the larger pivot 3
     * and is swapped up. Factor 1/3 then gives a[1][1] = 2/3 and b[1] = 3, so x[1] = 4.5 and x[0]
     * = (6 - 4·4.5)/3 = -4.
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
       // Only columns from i onward are swapped, because entries left of i are already zero in
       // both rows.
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
       // Set directly, since back substitution reads only entries right of the diagonal.
       a[ij][i]=0;


       for(int j = i+1; j<n; j++){
        a[ij][j]=a[ij][j]-dummy*a[i][j];
       }
       b[ij]=b[ij]-dummy*b[i];
      }
     }

      // A zero pivot yields infinite or NaN entries under double division, not an exception.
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
     * A cancelled dialog ends the program. A non-numeric token throws NumberFormatException. Blank
     * input yields a zero-length array.
     */
    public static double[] verigir(){
        int i=0;
        int n=0;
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
    
     //****Anametod **********
    public static void main(String[] args) {
       
        fxa objective = new fxa();
        fxb problem =new fxb();
        fxc jac = new fxc();
        
         double X[] = FSCO5G.verigir();
         
         String pencere_adi="Newton-Raphson kök bulma : ";
         
         // The fxc Hessian serves as the Jacobian of the fxb system.
         double[] sonuc=FSCO5G.newtond(problem, jac, X);
                        
         JOptionPane.showMessageDialog(null," kök değerleri  : " +
                           "\n"+ Matrix.toStringT(sonuc),
                           pencere_adi,
                           JOptionPane.PLAIN_MESSAGE);
        
       
       // Exits explicitly so the Swing event thread started by the dialogs does not keep the JVM
       // running.
       System.exit(0);
        
      
    }
    
    

    // Rosenbrock's function 100 (x1 - x0^2)^2 + (1 - x0)^2,
    // minimum 0 at (1, 1)
    static class fxa extends f_xj {
        double func(double x[]) {
            // At (-1.2, 1) this gives 100·0.1936 + 4.84 = 24.2.
            return 100.0*(x[1]-x[0]*x[0])*(x[1]-x[0]*x[0])+(1.0-x[0])*(1.0-x[0]);
        }
    }

    // the gradient of fxa: its root is the minimum of fxa
    static class fxb extends ffxb {
        fxb() { super(new fxa()); }
    }

    // the Jacobian of fxb, the Hessian matrix of fxa
    static class fxc extends fij_xi {
        double[][] func(double x[]) {
            // At the minimum (1,1) this gives {{802,-400},{-400,200}}.
            return new double[][] {{1200.0*x[0]*x[0]-400.0*x[1]+2.0, -400.0*x[0]},
                                   {-400.0*x[0], 200.0}};
        }
    }
}
