import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/*=======================================================================
Runge-Kutta-Cash-Karp embedded method for the IVP y'=f(x,y), y(a)=w.
Two formulas are evaluated per step from the same six function values;
their difference gives the error estimate used to adapt the step size h.
The result holds the x values in row 0 and the y values in row 1.
========================================================================*/

class NA92H
{        public static double[] [] RKCK45(f_xy funPtr, double a,double w, double b, double h, double t)
{
// Arrays are used from index 1, so a size of 7 holds stages 1 to 6.
int m = 7;
double[]c=new double[m];
double[][]a1= new double[m][m];
double[]b2= new double[m];
double[]b3= new double[m];
double[]K=new double[m];
double x,y,p,q;
// x - independent variable
//y-profile
//Initialisation
c[1]=0.0; c[2]=0.2; c[3]=0.3; c[4]=0.6; c[5]=1.0; c[6]=0.875;
a1[1][1]=0.0;
a1[2][1]=0.2;
a1[3][1]=0.075;a1[3][2]=0.225;
a1[4][1]=0.3; a1[4][2]= -0.9; a1[4][3]=1.2;
a1[5][1]=-0.20370370370370370370370370;
a1[5][2]=2.5 ;
a1[5][3]=-2.59259259259259259259259;
a1[5][4]=1.29629629629629629629629629;
a1[6][1]=1631.0/55296; a1[6][2]=175.0/512; a1[6][3]=575.0/13824; a1[6][4]=44275.0/110592; a1[6][5]=253.0/4096;
b2[1]=0.097883597883597883;
b2[3]=0.4025764895330113;
b2[4]=0.21043771043771045;
b2[6]=0.2891022021456804;
b2[5]=0.0;
b3[1]=0.10217737268518518519e0;
b3[3]=0.38390790343915343040e0;
b3[4]=0.24459273726851851852e0;
b3[5]=0.19321986607142857143e-1;
b3[6]=0.25000000000000000000e0;
int k =0;
	  Vector xCoor  = new Vector();
    Vector yCoor=new Vector();
                        // Initial conditions
	 double h1=h;
           double y1,y2;
	 double tau=t*w;

           x=a;y=w;
          y1=y2=0.0e0;
//Put in the START values
		xCoor.add(new Double(x));
		yCoor.add(new Double(y));
        double x1=x;
        double y11=y;
//Loop
while (x+h<=b) {
  x1=x;
  y11=y;
  y1=y; y2=y;
  // K[j] for j < k1 is always set earlier in the same step, so reusing K across steps carries
  // nothing over.
  for (int k1= 1;k1< m;k1++) {
   double xs=x+c[k1]*h;
   double ys=y;
   for (int j = 1;j<k1;j++)
  ys = ys + h * a1[k1][j] * K[j];
   K[k1]=funPtr.func(xs,ys);
  y1 += h * b2[k1] * K[k1] ;
  y2 += h * b3[k1] * K[k1];
  }
  // The step is stored before h is adapted, so the new h only applies to the next step.
  y=y2;
  x+=h;
  Double xi=new Double(x),yi=new Double(y);
  xCoor.add(xi);yCoor.add(yi);
  q=Math.abs(y2-y1);
  // The allowed error is t times h, an absolute bound per step.
  p=Math.abs( t *h);
//Compute the appropriate step-length
  double al=(q <= p)?0.2e0:0.25e0;
  // Example: p/q = 32 with exponent 0.2 doubles h, and p/q = 1/16 with exponent 0.25 halves it. If
  // q is 0 and p is positive, h becomes infinite, the loop ends and the final step covers the
  // rest.
  h*=Math.pow(p/q,al);
  k++;
}
// Shortens the last step so that the final point lands exactly on b.
if (x<b) {
  h=b-x;
  y1=y; y2=y;
  for (int k1= 1;k1< m;k1++) {
   double xs=x+c[k1]*h;
   double ys=y;
   for (int j = 1;j<k1;j++)
  ys=ys + h *a1[k1][j]*K[j];
   K[k1]=funPtr.func(xs,ys);
  y1 += h * b2[k1] * K[k1] ;
  y2 += h * b3[k1] * K[k1];
  }
y=y2;
  x=b;
  Double xi=new Double(x),yi=new Double(y);
  xCoor.add(xi);yCoor.add(yi);
  k++;
  }
// k counts the stored steps, so the start point plus k steps gives k+1 columns. Both vectors hold
// that many entries in the same order.
double [][] t1=new double[2][k+1];
//Put in the return vector
   Enumeration header=xCoor.elements();
   Enumeration columns=yCoor.elements();
for (int i=0;i<=k;i++) {
   Object value1=header.nextElement();
   Object value2=columns.nextElement();
   Double d1=(Double)value1;
   Double d2=(Double)value2;
   t1[0][i]=d1.doubleValue();
   t1[1][i]=d2.doubleValue();
}
return t1;
}
public static void main(String[]as) throws IOException
{
 fxy2 exp1=new fxy2();
  double ts[][] = RKCK45 (exp1,0.0E0, 0.5,4.0,0.1,1e-3);
  Text.print(Text.T(ts));
  Plot plot=new Plot(ts);
  plot.setPlotType(0,24);
  plot.addSpline(ts,8);
  plot.plot();

              }

    // dy/dx = y - x^2 + 1, y(0) = 0.5: exact solution y = (x + 1)^2 - 0.5 e^x
    static class fxy2 extends f_xy {
        double func(double x, double y) {
            return y - x * x + 1;
        }
    }
}
