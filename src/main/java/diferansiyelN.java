import java.io.IOException;

class diferansiyelN{
        //RK6M metodu 
        public static double[][] RK6M(f_xy f,double x0, double y0, double xmax, double h) {
            //n adimsayisini belirliyoruz
            int n=(int)((xmax-x0)/h);
            //xr dizisini burada oluşturuyoruz
            double xr []= new double[n+1];
            //yr dizisini burada oluşturuyoruz
            double yr []= new double[n+1];
            double yp[]= new double[n+1];
            double yc[][]= new double[6][n+1];
            //indx n başlangıc değeri
            int indx=0;
            xr[0]=x0;
            yr[0]=y0;
            // 3h degerini buluyoruz
            double x3h=x0+3*h;
            
            //RK6 Metodu ile 3h degerine kadar x değerlerini buluyoruz
            for(double x = x0; x<x3h;x+=h){
              // Three RK6 steps give four points, because the Milne predictor reaches back to
              // yr[indx-3]. With x0=0, xmax=10 and h=0.0625, the arrays hold 161 points.
              xr[indx+1]=x+h;
             
               double k1 = f.func(xr[indx], yr[indx]);
                double k2 = f.func(xr[indx]+0.25*h, yr[indx]+0.25*k1*h);
               double k3 = f.func(xr[indx]+0.25*h, yr[indx]+0.125*k1*h+0.125*k2*h);
                double k4 = f.func(xr[indx]+0.5*h, yr[indx]-0.5*k2*h+k3*h);
                double k5 = f.func(xr[indx]+0.75*h, yr[indx]+0.1875*k1*h+0.5625*k4*h);
                double k6 = f.func(xr[indx]+h, yr[indx]-0.428571428571428571*k1*h+0.285714285714285714*k2*h
                                   +1.714285714285714286*k3*h -1.714285714285714286*k4*h+1.142857142857142857*k5*h);

                yr[indx+1]= yr[indx] + (7*k1+32*k3+12*k4+32*k5+7*k6)/90*h;
           
              indx=indx+1;
            }
            // Milne yöntemiyle xmax değerine kadar devam ederiz
            for(double x = x3h; x<xmax && indx<n;x+=h){
              xr[indx+1]=x+h;
                double y = f.func(xr[indx], yr[indx]);
                double yr_1 = f.func(xr[indx-1], yr[indx-1]);
                double yr_2 = f.func(xr[indx-2], yr[indx-2]);
                //milne_simpson metodu ile yeniden değerimizi buluruz
                yp[indx+1]= yr[indx-3] + 4*(h/3)*(2*y-yr_1+2*yr_2);
             //y düzeltme d ile  buluruz 
               yc[0][indx+1]=yp[indx+1]+ (x>x3h ? 0.9655172413793104 * (yr[indx]-yp[indx]) : 0.0);
               int i=0;
               //yc deerlerini buluyoruz 
                for( i=0;i<5;i++){
                  //y değerini buluyoruz
                  double yn = f.func(xr[indx+1], yc[i][indx+1]);
                  //yc1 ve yc deerlerini buluyoruz
                  yc[i+1][indx+1]=yr[indx-1]+(h/3)*(yn+4*y+yr_1 );  
                }
               
                // i is 5 after the loop, so the last pass is kept.
                yr[indx+1]= yc[i][indx+1];

              indx=indx+1;
            }
           
            double [][] result= new double[2][n+1];
            result[0] = xr;
            result[1] = yr;
       
            return result;
        
          }
    //main metodu ile çalıştırıyoruz.
    public static void main(String args[]) throws IOException{
        // parametrelerimizin başlangıç değerlerini belirliyoruz.
       double x0=0.0,y0=0.0;
       //h(step değerimiz)
       double step=0.0625;
       //xmax= bitiş değerimiz
       double xmax=10.0;
       //diferansiyel denklemin fonksiyonu
       fxy differential = new fxy();


       fxyKC Dpf= new fxyKC();


       // plotlamak için RK6M metodunu çalıştırıp değerini resultN 2d dizisine atıyoruz.
       double [][] resultN= RK6M(differential,x0,y0,xmax,step);
        //dizinin değerini yazdırıyoruz.
       Text.print(Text.T(resultN));
       // Plot sınıfı ile resultN değerlerini çiziyoruz
       Plot myPlot = new Plot(resultN);

       myPlot.setPlotType(0,24);
       myPlot.addFunction(Dpf,0.0,10.0,50);

       myPlot.plot();


    }

    // dy/dx = x - y, y(0) = 0
    static class fxy extends f_xy {
        double func(double x, double y) {
            return x - y;
        }
    }

    // exact solution y = x - 1 + e^-x
    static class fxyKC extends f_x {
        public double func(double x) {
            return x - 1 + Math.exp(-x);
        }
    }
}
