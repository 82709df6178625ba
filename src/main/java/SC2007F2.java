import java.io.IOException;

// Runge-Kutta 4.dereceden adımlı yöntemle diferansiyel denklem çözümü

class SC2007F2
{
  
// Runge Kutta 4.dereceden adımlı yöntemle diferansiyel denklem çözümü
// Matris eleman değerlerinin üreltilmesi için başlangıç değerleri ve aralık 
// verilir.
 
    public static double[][] RK4(f_xy f, double x, double y, double b, double h)
    {
        // Row 0 holds x and row 1 holds y. For x=0, b=1 and h=0.5 there are 3 columns: 0, 0.5 and
        // 1.
        double[][] K=new double [2][(int)Math.round((b-x)/h)+1];
	        	
        K[0][0]=x;
        K[1][0]=y;
        int i = 0;
        double k1,k2,k3,k4;
        // The i+1 check keeps the index inside the array if accumulated rounding leaves t just
        // below b.
        for(double t=x;t<b && i+1<K[0].length;t+=h) {
            K[0][(i+1)]=t+h;
            
            k1=f.func(K[0][i], K[1][i]);
            k2=f.func(K[0][i]+h/2, K[1][i]+k1*h/2) ;
            k3=f.func(K[0][i]+h/2, K[1][i]+k2*h/2) ;
            k4=f.func(K[0][i]+h, K[1][i]+k3*h);
            // The four slopes are weighted 1,2,2,1 and divided by 6.
            K[1][i+1]=K[1][i]+(k1+2*k2+2*k3+k4)/6*h;
            i++;
        }
        return K;
    }


    
    public static  void main(String args[]) throws IOException {
        double x = 0;		
        double y = 1;
        double b =1;
        double h =0.5;
  // yeni obje ile oluşturulan sınıf methodları çağırılır.
            fxy df = new fxy();
            fxyKC ef = new fxyKC();

        double[][] karsilik = RK4(df,x,y,b,h);		
            Text.print(Text.T(karsilik));
            
            Plot pe=new Plot(karsilik);
            pe.setPlotType(0,24);
            pe.addSpline(karsilik,8);
            pe.plot();	
        
  }

    // dy/dx = -2xy, y(0) = 1
    static class fxy extends f_xy {
        double func(double x, double y) {
            return -2 * x * y;
        }
    }

    // exact solution y = e^(-x^2)
    static class fxyKC extends f_x {
        public double func(double x) {
            return Math.exp(-x * x);
        }
    }
}
