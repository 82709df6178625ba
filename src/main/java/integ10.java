/*
 * Integrates a one-variable function over [a, b] by adaptive Simpson's rule: the overloads fill in
 * defaults, the full method makes a whole-interval estimate from three samples, and simpson1_3
 * halves intervals recursively until the halves agree with their parent.
 */
import java.io.IOException;

class integ10{

  /**
   * Defaults: tolerance 1e-12 and at most 30 levels of halving.
   */
  public static double adaptive_simpson_integral (f_x f, double a, double b){
        return adaptive_simpson_integral ( f,a,b,1.0e-12,30);
  }

  public static double adaptive_simpson_integral ( f_x f, double a, double b, double eps){
        return adaptive_simpson_integral (f,a,b,eps,30);
  }

  public static double adaptive_simpson_integral ( f_x f, double a, double b, int maxrecursion ){
        return adaptive_simpson_integral ( f,a,b,1.0e-12,maxrecursion);
  }

  public static double adaptive_simpson_integral ( f_x f, double a, double b, double eps, int maxrecursion ){
    double itemp,x0,x2,x4,y0,y2,y4;
    double h;
    
    h = (b-a)/4.0;
    // ara noktalar (1 ve 3) simpson1_3 içinde hesaplanır
    x0 = a;x2=a+2*h;x4=a+4*h;
    y0=f.func(x0);y2=f.func(x2);y4=f.func(x4);
    // Simpson's rule on the whole interval; for x*x on [0,1] it is (0+4*0.25+1)/6 = 1/3. If b is
    // below a, h and the result are negative.
    itemp=((b-a)*(y0+4.0*y2+y4)/6.0);
    return simpson1_3(f,new double[]{x0,0.0,x2,0.0,x4},
                               new double[]{y0,0.0,y2,0.0,y4},
                               itemp,eps, 0,maxrecursion,0.0);
   }


  public static double simpson1_3(f_x f, double[] x, double[] y, double itemp,double eps, int rec, int recmax,double acc){
   double l,itempl,itempr,h,result;
   double[] xl=new double[5],yl=new double[5],xr=new double[5],yr=new double[5];
   
   l=x[4]-x[0];
   h=l/2.0;
   double hd=l/4.0;
   ++rec;
   for(int i=1;i<5;i+=2){
     // Writes the quarter points into the caller's arrays, so each call costs two evaluations of f
     // and reuses the rest.
     x[i]=x[0]+i*hd;
     y[i]=f.func(x[i]);
   }
   
   itempl=h*(y[0]+4.0*y[1]+y[2])/6.0;
   itempr=h*(y[2]+4.0*y[3]+y[4])/6.0;

   // sol ve sağ yarı aralıkların uç ve orta noktaları
   xl[0]=x[0];yl[0]=y[0];
   xl[2]=x[1];yl[2]=y[1];
   xl[4]=x[2];yl[4]=y[2];
   xr[0]=x[2];yr[0]=y[2];
   xr[2]=x[3];yr[2]=y[3];
   xr[4]=x[4];yr[4]=y[4];

   // error-analysis and adaptive recursion
   if(!((1.0/15.0)*Math.abs(itempl +itempr-itemp) < eps) && rec <= recmax){
     // Stops when a fifteenth of the change is under eps or rec passes recmax; eps is not reduced
     // per level, a NaN estimate fails the test and splits to the limit, and acc is 0 from the
     // entry.
     result = acc + (simpson1_3(f,xl,yl,itempl,eps,rec,recmax,acc) + simpson1_3(f,xr,yr,itempr,eps,rec,recmax,acc));
   }else{
     result = acc + (itempl +itempr);
   }

   return result;

  }


  public static void main(String args[])
        throws IOException{
    
    f1 di = new f1();
    // Simpson's rule is exact for x*x, so the halves 1/24 and 7/24 sum to the whole 1/3 and the
    // first call returns.
    System.out.println("integral of class         f1 : " + adaptive_simpson_integral(di, 0.0, 1.0,1e-8));
      
  }

  // f(x) = x^2, whose integral from 0 to 1 is 1/3
  static class f1 extends f_x {
    public double func(double x) {
      return x * x;
    }
  }
}
