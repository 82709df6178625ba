/*
 * Estimates the integral of 4/(1+x^2) over [0,1] with four-point Gauss-Legendre quadrature,
 * printing the running sum at each node.
 */
import java.io.IOException;

 class NAFP2 {

 
     public static double integral(f_x f,double a, double b) {
         double x, y,k1,k2,z;
         
        int n=4,i;
        double[] xv=new double[n];
        double[] weight=new double[n];
          // 4-point Gauss-Legendre nodes and weights
          xv[0]=-0.861136311594052;xv[1]=-0.339981043584856;xv[2]=0.339981043584856;xv[3]=0.861136311594052;
          weight[0]=0.347854845137447;weight[1]=0.652145154862546;weight[2]=0.652145154862546;weight[3]=0.347854845137447;
          
        z=0;
        
        // k1 and k2 map nodes from [-1,1] onto [a,b]; for a = 0, b = 1 both are 0.5, so node
        // -0.8611 lands at 0.0694.
        k1=( b - a ) / 2.0;
        k2=( b + a ) / 2.0;
        
        for(i=0;i<n;i++){
        x= k2+ k1 * xv[i];
        y = f.func(x);
        // k1 also scales each weight to the width of [a,b].
        z+=k1*weight[i]*y;
        
         System.out.println("k1="+k1+"k2="+k2+"x="+x+"y="+y+"z="+z);
        }
       return z;
     }
   
   public static void main(String args[])throws IOException{
      f1 f1=new f1();
     
      System.out.println("integral of class         f1 : "+integral(f1,0.0,1.0));
         
       
    }

   // f(x) = 4/(1 + x^2), whose integral from 0 to 1 is pi
   static class f1 extends f_x {
     public double func(double x) {
       return 4.0 / (1.0 + x * x);
     }
   }
}
