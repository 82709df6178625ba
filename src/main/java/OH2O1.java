/*
 * Solves 2x - 4cos(x) = 0, the slope of x^2 - 4sin(x), by inverse quadratic interpolation between
 * bounds read from dialogs, showing the root and x^2 - 4sin(x) there. It also holds a
 * Richardson-extrapolated derivative and a five-point difference formula.
 */
import javax.swing.JOptionPane;

public class OH2O1
  { 
  public static double  derivative(f_x f,double x) 
  {
  int n=7,i,m=1;
  double h0,h[],R[][],s,b;
  h0=0.256;
  h=new double[n];
  R=new double[n][n];
  for(i=0;i<n;i++){
    h[i]=0.0;
  for(m=0;m<n;m++){
  R[i][m]=0.0;
  }}
  h[0]=h0;
  b=0.5;
  for(i=1;i<n;i++){
  // Steps halve from 0.256 over seven levels, down to 0.256/64 = 0.004.
  h[i]=h0*Math.pow(b,i);
  }
  for(i=0;i<n;i++){
  R[i][0]=(f.func(x+h[i])-f.func(x-h[i]))/(2.0*h[i]);
  }
   
      
  for (m=1; m<n; m++) 
    {for (i=0; i<n-m; i++)
      {
       // Each column removes one more error term; since h[i+m] = h[i]/2^m, column 1 reduces to
       // (4*R[i+1][0] - R[i][0])/3.
       R[i][m]=( h[i]*h[i]*R[i+1][m-1]-h[i+m]*h[i+m]*R[i][m-1] )/(h[i] * h[i] - h[i+m] * h[i+m]);
      }
    }
  
   
  return R[0][n-1];
  
  }// end of Richardson extrapolation
    
  
      public static double dfx(f_x f,double x,double h) {
      
        return ((-f.func(x+2.0*h)+8.0*f.func(x+h)-8.0*f.func(x-h)+f.func(x-2.0*h))/12.0)*(1.0/h);
    }
   
    public static double tersinter2Dkok(f_x f,double a,double b)
  { 
    double p;
   
    p=(a+b)/2.0;
           
           // The midpoint becomes the middle point and b the latest estimate.
           return tersinter2Dkok( f,  a,p,  b);
           }    
    
  public static double tersinter2Dkok(f_x f,double a,double b,double c)
  { 
    double x=0.0,x0,x1,x2,y,y0,y1,y2,eps,eps1;
    double er;
    int maxit,i1;
     maxit=500;
     i1=0;
     eps=1.0e-15;
     eps1=1.0e-7;
     er=1.1*eps1;
    
   x0=a;
   x1=b;
   x2=c;
    
     y0=f.func(x0);
     y1=f.func(x1);
     y2=f.func(x2);
     
     if (y0==0) return x0;
     if (y1==0) return x1;
     if (y2==0) return x2;
     // Equal signs at a and b only print a message; the iteration still runs.
     if (y0*y2>0) System.out.println("verilen bölgede kök yok");
     
  while((er>eps1)&&(i1<maxit)){     
     // inverse quadratic interpolation through the three points
     x=-(y1*y2*x0*(y1-y2)+y2*y0*x1*(y2-y0)+y0*y1*x2*(y0-y1))/((y0-y1)*(y1-y2)*(y2-y0));
     y=f.func(x);
    
     // er is the move from the latest estimate; the loop ends at 1e-7 or after 500 steps.
     er=Math.abs(x2-x);
     if (Math.abs(y2)<eps) return x2;

      // A new x above x2 takes the x0 slot, one below takes x1; if x equals x2 nothing moves and
      // er is 0, ending the loop.
      if (x>x2){
          x0=x2;
          y0=y2;
          x2=x;
          y2=y;
          }
      else if (x < x2){
          x1=x2;
          y1=y2;
          x2=x;
          y2=y;
          }
            
      
      i1=i1+1;
        }
      
      
      if (i1>=maxit){
          JOptionPane.showMessageDialog(null,"Uyarı maximum iterasyon sayısı aşıldı \n çözüm geçerli olmıyabilir","MAKSİMUM ITERASYON SAYISI UYARISI", JOptionPane.WARNING_MESSAGE);
                   
          }
      return x;
  }
  public static void main(String[] arg){
  
      
        fc ff=new fc ();
        fb f=new fb ();
            
         double  a=Double.parseDouble(JOptionPane.showInputDialog(" alt sınırı giriniz  x0 : "));
         double b=Double.parseDouble(JOptionPane.showInputDialog(" üst sınırı giriniz  x1 : "));
              
          double  p=tersinter2Dkok(f,  a,  b);
          
          JOptionPane.showMessageDialog(null," optimizasyon değeri  : "+p+"\nFonksiyon değeri : "+ff.func(p),"brent kök bulma yöntemiyle optimizasyon : ", JOptionPane.PLAIN_MESSAGE);
        
        System.exit(0);
      
    } 
 

    // f(x) = x^2 - 4 sin(x), the function to optimise
    static class fc extends f_x {
        public double func(double x) {
            return x * x - 4.0 * Math.sin(x);
        }
    }

    // f'(x) = 2x - 4 cos(x): its root 1.0298665293222589 is the minimum of fc
    static class fb extends f_x {
        public double func(double x) {
            return 2.0 * x - 4.0 * Math.cos(x);
        }
    }
}
