/*
 * Solves a first-order equation y' = f(x,y) from a starting point, using several fixed-step
 * explicit one-step schemes and one adaptive embedded scheme. Each method returns a two-row array,
 * with x values in row 0 and the matching y values in row 1. The fixed-step methods size their
 * arrays from (int)((xmax-x0)/h)+1 and fill index i+1 from index i, so points are computed
 * strictly in order. Every slope comes from the f_xy argument's func, and the static methods share
 * no state. main runs the adaptive scheme on y' = y - x^2 + 1, prints the table and plots it
 * beside the closed-form solution.
 */
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

class diferansiyelJ{

      /**
       * Forward Euler uses the slope at the left end of each step. The arrays hold n+1 points:
       * x0=0, xmax=4, h=1 gives n=4 and x values 0,1,2,3,4. The loop fills index indx+1, so it
       * needs indx<n to stop after exactly n steps.
       */
      public static double[][] euler (f_xy f,double x0, double y0, double xmax, double h) {
        //n adimsayisini belirliyoruz
        int n=(int)((xmax-x0)/h);
        // n is truncated by the int cast, so the last x falls short of xmax when xmax-x0 is not a
        // whole multiple of h. For example, xmax=4 and h=1.5 give n=2 and stop at x=3. Rounding
        // can also drop a step: x0=0, xmax=0.3, h=0.1 give n=2, not 3, because 0.3/0.1 evaluates
        // just below 3.
        System.out.println("n="+n);
        //xr dizisini burada oluşturuyoruz
        double xr []= new double[n+1];
        //yr dizisini burada oluşturuyoruz
        double yr []= new double[n+1];
        int indx=0;
        // Writing index 0 needs n>=0. With n=0 the loop is skipped and only the start point is
        // returned.
        xr[0]=x0;
        yr[0]=y0;
      
        // x always equals xr[indx], so x+h is the next grid point. The loop is bounded by indx,
        // not x, so floating drift in x cannot add or drop a step.
        for(double x = x0; indx<n;x+=h){
          xr[indx+1]=x+h;
          yr[indx+1]= yr[indx] + f.func(xr[indx], yr[indx])*h;
       
          indx=indx+1;
        }
       
        double [][] result= new double[2][n+1];
        // The returned rows are the working arrays themselves, which replace the freshly allocated
        // inner rows.
        result[0] = xr;
        result[1] = yr;

        return result;
    
      }

      public static double[][] heun(f_xy f,double x0, double y0, double xmax, double h) {
        //nin n sayısını belirliyoruz
        int n=(int)((xmax-x0)/h);
        System.out.println("n="+n);
        double xr []= new double[n+1];
        double yr []= new double[n+1];
        int indx=0;
        xr[0]=x0;
        yr[0]=y0;
        double y_tahmin=0;
       
        for(double x = x0; indx<n;x+=h){
          xr[indx+1]=x+h;
          // Predictor is an Euler step to x+h. With y'=y-x^2+1, y(0)=2 and h=1, the slope is 3, so
          // y_tahmin=5.
          y_tahmin= yr[indx] + f.func(xr[indx], yr[indx])*h;
          // Corrector averages the slopes at both ends. In the example, (3 + f(1,5)=5)/2*1 added
          // to 2 gives 6, against 5 from euler.
          yr[indx+1]= yr[indx] + (f.func(xr[indx], yr[indx])+f.func(xr[indx+1], y_tahmin))/2*h;
       
          indx=indx+1;
        }
    
        double [][] result= new double[2][n+1];
        result[0] = xr;
        result[1] = yr;
        
           
        return result;
    
      }

      public static double[][] polygon(f_xy f,double x0, double y0, double xmax, double h) {
        //n adimsayisini belirliyoruz
        int n=(int)((xmax-x0)/h);
        System.out.println("n="+n);
        //xr dizisini burada oluşturuyoruz
        double xr []= new double[n+1];
        //yr dizisini burada oluşturuyoruz
        double yr []= new double[n+1];
        int indx=0;
        xr[0]=x0;
        yr[0]=y0;
        double y_tahmin=0;
       
        for(double x = x0; indx<n;x+=h){
          xr[indx+1]=x+h;
          // h2 is the midpoint x of the step, not a step size.
          double h2 = x+h/2;
          // Half-step Euler to the midpoint: 2+3*0.5=3.5 in the example.
          y_tahmin= yr[indx] + f.func(xr[indx], yr[indx])*h/2;

          // A full step with the midpoint slope f(0.5,3.5)=4.25 gives 6.25.
          yr[indx+1]= yr[indx] + f.func(h2, y_tahmin)*h;
         
       
          indx=indx+1;
        }
      
 
        double [][] result= new double[2][n+1];
        result[0] = xr;
        result[1] = yr;
        
        
        return result;
    
      }
      
      
      public static double[][] RK2heun(f_xy f,double x0, double y0, double xmax, double h) {
        //n adimsayisini belirliyoruz
        int n=(int)((xmax-x0)/h);
        System.out.println("n="+n);
        //xr dizisini burada oluşturuyoruz
        double xr []= new double[n+1];
        //yr dizisini burada oluşturuyoruz
        double yr []= new double[n+1];
        int indx=0;
        xr[0]=x0;
        yr[0]=y0;

        for(double x = x0; indx<n;x+=h){
            
          xr[indx+1]=x+h;

          double k1 = f.func(xr[indx], yr[indx]);
          
          // k2 uses the full Euler predictor at x+h, and the two slopes get equal weights. This is
          // the same update heun computes, written as stages.
          double k2 = f.func(xr[indx]+1*h, yr[indx]+k1*h);
            
          yr[indx+1]= yr[indx] + (k1+k2)/2*h;
       
          indx=indx+1;
        }
       
        double [][] result= new double[2][n+1];
        result[0] = xr;
        result[1] = yr;
        
        return result;   
      }
      public static double[][] RK2orta(f_xy f,double x0, double y0, double xmax, double h) {
        // Array length is recomputed from the same truncated expression, and the loop bound
        // xr.length-1 plays the role of n.
        double xr []= new double[(int)((xmax-x0)/h)+1];
        //yr dizisini burada oluşturuyoruz
        double yr []= new double[(int)((xmax-x0)/h)+1];
        int indx=0;
        xr[0]=x0;
        yr[0]=y0;

        for(double x = x0; indx<xr.length-1;x+=h){
          xr[indx+1]=x+h;
          double k1 = f.func(xr[indx], yr[indx]);
          // Midpoint stage: weighting only k2 makes this the same step as polygon.
          double k2 = f.func(xr[indx]+0.5*h, yr[indx]+0.5*k1*h);
          yr[indx+1]= yr[indx] + k2*h;
        
          indx=indx+1;
        }
      
        double [][] result= new double[2][(int)((xmax-x0)/h)+1];
        result[0] = xr;
        result[1] = yr;
        

        return result;  
      }

      public static double[][] RK2(f_xy fxy, double x0, double y0, double xSon, double h) {
      
        double[] xler = new double[(int)((xSon-x0)/h)+1];
        double[] yler = new double[(int)((xSon-x0)/h)+1];
        double xn = x0;
        double yn = y0;
        xler[0] = x0;
        yler[0] = y0;
        
        /* sonraki degerler */
        int i = 0;
        while (i < xler.length-1){
            i++;
            double k1, k2;
            k1 = fxy.func(xn, yn);
            // Stage at three quarters of the step, weighted 1/3 and 2/3 in the update. In the
            // example, k1=3 and k2=f(0.75,4.25)=4.6875, so y becomes 2+1+3.125=6.125.
            k2 = fxy.func(xn+(3*h/4), yn+(3*h*k1/4));
            yn += h*((k1/3)+(2*k2/3));
            xn += h;
            // x is stored after yn so that xler[i] and yler[i] describe the same point.
            xler[i] = xn;
            yler[i] = yn;
        }
   
        double [][] result= new double[2][(int)((xSon-x0)/h)+1];
        result[0] = xler;
        result[1] = yler;        
        return result;  
      }
     
      public static double[][] RK3(f_xy f,double x0, double y0, double xmax, double h) {
        //xr dizisini burada oluşturuyoruz
        double xr []= new double[(int)((xmax-x0)/h)+1];
        //yr dizisini burada oluşturuyoruz
        double yr []= new double[(int)((xmax-x0)/h)+1];
        int indx=0;
        xr[0]=x0;
        yr[0]=y0;
       
        for(double x = x0; indx<xr.length-1;x+=h){
          xr[indx+1]=x+h;
          double k1 = f.func(xr[indx], yr[indx]);
          double k2 = f.func(xr[indx]+0.5*h, yr[indx]+0.5*h*k1);
          // The third stage reaches x+h through the combination -k1+2k2. The update weights 1,4,1
          // over 6 follow Simpson's rule across the step.
          double k3 = f.func(xr[indx]+1*h, yr[indx]-1*k1*h+2*k2*h);
          yr[indx+1]= yr[indx] + (k1+4*k2+k3)/6*h;
       
          indx=indx+1;
        }
       
        double [][] result= new double[2][(int)((xmax-x0)/h)+1];
        result[0] = xr;
        result[1] = yr;
        

        return result;  
      }

      public static double[][] RK4(f_xy f,double x0, double y0, double xmax, double h) {
        //xr dizisini burada oluşturuyoruz
        double xr []= new double[(int)((xmax-x0)/h)+1];
        //yr dizisini burada oluşturuyoruz
        double yr []= new double[(int)((xmax-x0)/h)+1];
        int indx=0;
        xr[0]=x0;
        yr[0]=y0;
       
        for(double x = x0; indx<xr.length-1;x+=h){
          xr[indx+1]=x+h;
          double k1 = f.func(xr[indx], yr[indx]);
          double k2 = f.func(xr[indx]+0.5*h, yr[indx]+0.5*h*k1);
          double k3 = f.func(xr[indx]+0.5*h, yr[indx]+0.5*h*k2);
          double k4 = f.func(xr[indx]+1*h, yr[indx]+k3*h);

          // Two midpoint slopes, the second built from the first, plus an endpoint slope built
          // from k3, weighted 1,2,2,1 over 6.
          yr[indx+1]= yr[indx] + (k1+2*k2+2*k3+k4)/6*h;
       
          indx=indx+1;
        }
       
        double [][] result= new double[2][(int)((xmax-x0)/h)+1];
        result[0] = xr;
        result[1] = yr;
        
       
        return result;  
      }

      public static double[][] RK6(f_xy f,double x0, double y0, double xmax, double h) {
        //xr dizisini burada oluşturuyoruz
        double xr []= new double[(int)((xmax-x0)/h)+1];
        //yr dizisini burada oluşturuyoruz
        double yr []= new double[(int)((xmax-x0)/h)+1];
        int indx=0;
        xr[0]=x0;
        yr[0]=y0;
        
        
        for(double x = x0; indx<xr.length-1;x+=h){
          xr[indx+1]=x+h;
         
          double k1 = f.func(xr[indx], yr[indx]);
          double k2 = f.func(xr[indx]+0.25*h, yr[indx]+0.25*k1*h);
          double k3 = f.func(xr[indx]+0.25*h, yr[indx]+0.125*k1*h+0.125*k2*h);

          double k4 = f.func(xr[indx]+0.5*h, yr[indx]-0.5*k2*h+k3*h);
         
          double k5 = f.func(xr[indx]+0.75*h, yr[indx]+0.1875*k1*h+0.5625*k4*h);
          
          double k6 = f.func(xr[indx]+h, yr[indx]-0.428571428571428571*k1*h+0.285714285714285714*k2*h+1.714285714285714286*k3*h
          -1.714285714285714286*k4*h+1.142857142857142857*k5*h);
          // k2 only feeds later stages. The weights 7,32,12,32,7 sum to 90, so a constant slope c
          // advances y by exactly c*h.
          yr[indx+1]= yr[indx] + (7*k1+32*k3+12*k4+32*k5+7*k6)/90*h;
       
          indx=indx+1;
        }
       
        double [][] result= new double[2][(int)((xmax-x0)/h)+1];
        result[0] = xr;
        result[1] = yr;
        
       
        return result;  
      }

      
      /**
       * Each step builds six stages once and combines them two ways, as yn and ysn, whose gap ds
       * estimates the local error. Every step is accepted: the gap only resizes the next h. The
       * tolerance hata is relative, scaled by the current |y|.
       */
      public static double[][] RKF6 (f_xy fxy,
      double x0, double y0, double xmax, double h, double hata) {
      final double ilkh = h;
      final double ilke = hata * y0;
      double k1, k2, k3, k4, k5, k6, yn, ysn, ds, y5, y6, x, y, xd=0, yd;

      // Vectors are used because the number of adaptive steps is not known in advance.
      Vector xler = new Vector();
      Vector yler = new Vector();
      x = x0;
      y = y0;
      Double xD=new Double(x);
      Double yD=new Double(y);
      xler.add(xD);
      yler.add(yD);
      // xd holds the x the next step would reach. After each step it stays equal to x+h with the
      // updated h, so the loop stops before stepping past xmax.
      xd=x+h;

      /* x+h degeri xmax degerini asmadigi surece */
      int sayi = 0;
      while (xd <= xmax){
      k1 = fxy.func(x, y);
      k2 = fxy.func(x+(h/5), y+ (h*k1/5));
      k3 = fxy.func(x+(3*h/10), y
        +(3*h*k1/40)+(9*h*k2/40));
      k4 = fxy.func(x+(3*h/5), y
        +(3*h*k1/10)-(9*h*k2/10)+(6*h*k3/5));
      k5 = fxy.func(x+h, y-(11*h*k1/54)+(5*h*k2/2)
        -(70*h*k3/27) +(35*h*k4/27));
      k6 = fxy.func(x+(7*h/8),
          y+(1631*h*k1/55296)+(175*h*k2/512)
        +(575*h*k3/13824)+(44275*h*k4/110592)+(253*h*k5/4096));

      /* h"nin alt ve ust seviyelerinde y_n degerleri */
      yn = y + h*((2825*k1/27648)+(18575*k3/48384)
        +(13525*k4/55296) +(277*k5/14336)+(k6/4)); 
      ysn = y + h*((37*k1/378) + (250*k3/621)
          +(125*k4/594) +(512*k6/1771));

      ds = Math.abs(ysn - yn);
      
      // The solution advances with yn, and ysn serves only the error estimate.
      y = yn;
      x += h;
      xD=new Double(x);
      yD=new Double(y);
      xler.add(xD);
      yler.add(yD);
      
      
      // When ds is within |hata*y|, the ratio is at least 1 and h grows by its fifth root, so a
      // ratio of 32 doubles h. Otherwise the ratio is below 1 and the fourth root shrinks h, so
      // 1/16 halves it.
      double pow = Math.abs(hata * y);
      /* Adim buyuklugu kontrolunu yap */
      if (ds <= pow) h *= Math.pow(pow/ds,1.0/5);
      else h *= Math.pow(pow/ds,1.0/4);
        
      xd+=h;
      sayi++;
      }
      // The loop leaves a gap when x+h would overshoot xmax. One more step of exactly xmax-x
      // closes it, and xmax itself is stored so the last point lands on the end.
      if (x < xmax){
      h = xmax - x;
      k1 = fxy.func(x, y);
      k2 = fxy.func(x+(h/5), y+ (h*k1/5));
      k3 = fxy.func(x+(3*h/10), y
        +(3*h*k1/40)+(9*h*k2/40));
      k4 = fxy.func(x+(3*h/5), y
        +(3*h*k1/10)-(9*h*k2/10)+(6*h*k3/5));
      k5 = fxy.func(x+h, y-(11*h*k1/54)+(5*h*k2/2)
        -(70*h*k3/27) +(35*h*k4/27));
      k6 = fxy.func(x+(7*h/8),
          y+(1631*h*k1/55296)+(175*h*k2/512)
        +(575*h*k3/13824)+(44275*h*k4/110592)+(253*h*k5/4096));

      /* h"nin alt ve ust seviyelerinde y_n degerleri */
      yn = y + h*((2825*k1/27648)+(18575*k3/48384)
        +(13525*k4/55296) +(277*k5/14336)+(k6/4)); 
      ysn = y + h*((37*k1/378) + (250*k3/621)
          +(125*k4/594) +(512*k6/1771));
        Double Dx=new Double(xmax);
        Double Dy=new Double(yn);
        xler.add(Dx);
        yler.add(Dy);
        sayi++;
        }
      // sayi counts stored steps, so there are sayi+1 points including the start.
      double [][] result= new double[2][sayi+1];
      Enumeration elemanx = xler.elements();
      Enumeration elemany = yler.elements();
      // Both Enumerations walk their Vectors in insertion order, pairing each x with its y. The
      // Double values are unboxed on assignment.
      for(int i=0;i<sayi+1;i++){
      Double sx =(Double)elemanx.nextElement();
      Double sy =(Double)elemany.nextElement();
      result[0][i]=sx; 
      result[1][i]=sy; 
      }
      return result;

      }


      public static void main(String args[]) throws IOException{
       // parametrelerimizin başlangıç değerlerini belirliyoruz.
       double x0=0.0,y0=2.0;
       
       //diferansiyel denklemin fonksiyonu
       fxy1 integrand = new fxy1();
   
       //grafiğe eklenecek fonksiyon
       fxKC p= new fxKC();
       
  
       //xmax bitiş değerini belirliyoruz.
       double xmax=4.0;
       //h adım büyüklüğünü belirliyoruz.
       double step=1;

       // step=1 is only the first guess. RKF6 rescales it after every step, so the number of
       // output points depends on the 1e-8 tolerance.
       double [][] result3= RKF6(integrand,x0,y0,xmax,step,0.00000001);

       Text.print(Text.T(result3));

       Plot mygraph = new Plot(result3);
       mygraph.setPlotType(0,24);
       mygraph.addSpline(result3,10);
         // The closed-form solution spans the same 0 to 4 interval as xmax, so the numeric points
         // can be checked against it.
         mygraph.addFunction(p,0.0,4.0,200);
         mygraph.plot();
        
      }
  
    

    // dy/dx = y - x^2 + 1, y(0) = 2
    static class fxy1 extends f_xy {
        /**
         * At the start point, f(0,2)=3, the slope used in the worked examples above.
         */
        double func(double x, double y) {
            return y - x * x + 1;
        }
    }

    // exact solution y = (x + 1)^2 + e^x
    static class fxKC extends f_x {
        /**
         * At x=0 this gives 2, matching y0. At x=1 it gives 4+e, about 6.72, against 5, 6, 6.25
         * and 6.125 from euler, heun, polygon and RK2 with h=1.
         */
        public double func(double x) {
            return (x + 1) * (x + 1) + Math.exp(x);
        }
    }
}
