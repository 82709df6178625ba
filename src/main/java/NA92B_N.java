/*
 * Integrates a system of first-order ODEs from x to b with a 16-stage explicit Runge-Kutta tableau
 * whose two weight rows give a lower and a higher estimate for each component. Each step evaluates
 * every stage for all components through the f_xi callback, carries the higher estimate forward
 * and shrinks h from the gap between the two estimates. Each accepted state is stored in a Vector
 * as a space-separated line, and doublearray parses those lines back into a matrix whose row 0
 * holds x and row i holds component i. The nested fm1 and fm2 supply a two-component test system
 * and a scalar reference function for main.
 */
import java.io.IOException;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

/*........................................................................
An embedded Runge-Kutta-Verner method with step size control for systems
of n first order differential equations.  The method does not require a
starting procedure.  The result holds one row per component, row 0 being
the x values.
........................................................................*/
class NA92B_N
{
  /**
   * Splits on whitespace and parses each token as a double, so a line of r tokens gives an array
   * of r values; an empty string yields an empty array, and a non-numeric token throws
   * NumberFormatException.
   */
  public static double[] doublearray(String r)
  { StringTokenizer s=new StringTokenizer(r);
   int n=s.countTokens(); //count number of tokens (split by whitespace)
   double[]x=new double[n];
   int t=0;
   for(;s.hasMoreTokens();t++)
   { String u=s.nextToken();
      Double w=new Double(u);
      x[t]=w.doubleValue();
   }
   return x;
  }
  
public static double[][] RKV16    (f_xi funPtr, double x,double b,double y[], double h,double toler)
{ int m=17;
  // a holds the stage nodes, c the stage coupling coefficients, and n and d the lower and higher
  // weight rows; index 0 of each stays unused because stages are numbered 1 to 16.
  double[]a=new double[m];
  double [][]c=new double[m][m];
  double[]n=new double[m];
  double[]d=new double[m];
  a[0]=0.0;

  a[1]=0.00000000000000000;
  a[2]=0.03462;
  c[2][1]=0.03462;

  a[3]=0.09702435063878044;
  c[3][1]=-0.038933543885728734;
  c[3][2]=0.13595789452450918;

  a[4]=0.14553652595817068;
  c[4][1]=0.03638413148954267;
  c[4][2]=0.0;
  c[4][3]=0.109152394468628;

  a[5]=0.561;
  c[5][1]=2.02576391439397;
  c[5][2]=0.0;
  c[5][3]=-7.638023836496292;
  c[5][4]=6.173259922102322;

  a[6]=0.229007911590485;
  c[6][1]=0.05112275589406061;
  c[6][2]=0.0;
  c[6][3]=0.0;
  c[6][4]=0.17708237945550215;
  c[6][5]=0.0008027762409222502;

  a[7]=0.544992088409515;
  c[7][1]=0.13160063579752163;
  c[7][2]=0.0;
  c[7][3]=0.0;
  c[7][4]=-0.29572762526696367;
  c[7][5]=0.08781378035642952;
  c[7][6]=0.6213052975225275;

  a[8]=0.645;
  c[8][1]=0.07166666666666667;
  c[8][2]=0.0;
  c[8][3]=0.0;
  c[8][4]=0.0;
  c[8][5]=0.0;
  c[8][6]=0.33055335789153195;
  c[8][7]=0.24277997544180138;

  a[9]=0.48375;
  c[9][1]=0.071806640625;
  c[9][2]=0.0;
  c[9][3]=0.0;
  c[9][4]=0.0;
  c[9][5]=0.0;
  c[9][6]=0.3294380283228177;
  c[9][7]=0.11651900292718229;
  c[9][8]=-0.034013671875;

  a[10]=0.06757;
  c[10][1]=0.04836757646340647;
  c[10][2]=0.0;
  c[10][3]=0.0;
  c[10][4]=0.0;
  c[10][5]=0.0;
  c[10][6]=0.03928989925676164;
  c[10][7]=0.10547409458903446;
  c[10][8]=-0.021438652846483126;
  c[10][9]=-0.10412291746271944;

  a[11]=0.25;
  c[11][1]=-0.026645614872014785;
  c[11][2]=0.0;
  c[11][3]=0.0;
  c[11][4]=0.0;
  c[11][5]=0.0;
  c[11][6]=0.03333333333333333;
  c[11][7]=-0.1631072244872467;
  c[11][8]=0.033960816841277615;
  c[11][9]=0.1572319413814626;
  c[11][10]=0.21522674780318796;

  a[12]=0.6590650618730999;
  c[12][1]=0.036890092487086225;
  c[12][2]=0.0;
  c[12][3]=0.0;
  c[12][4]=0.0;
  c[12][5]=0.0;
  c[12][6]=-0.1465181576725543;
  c[12][7]=0.22425777681720244;
  c[12][8]=0.022944057170660725;
  c[12][9]=-0.003585005290572876;
  c[12][10]=0.08669223316444385;
  c[12][11]=0.43838406519683376;

  a[13]=0.8206;
  c[13][1]=-0.48660122151133406;
  c[13][2]=0.0;
  c[13][3]=0.0;
  c[13][4]=0.0;
  c[13][5]=0.0;
  c[13][6]=-6.304602650282853;
  c[13][7]=-0.2812456182894726;
  c[13][8]=-2.6790192362198493;
  c[13][9]=0.5188156639241576;
  c[13][10]=1.3653531876033418;
  c[13][11]=5.8850910885039465;
  c[13][12]=2.8028087862720628;

  a[14]=0.9012;
  c[14][1]=0.41853674577534716;
  c[14][2]=0.0;
  c[14][3]=0.0;
  c[14][4]=0.0;
  c[14][5]=0.0;
  c[14][6]=6.724547581906459;
  c[14][7]= -0.4254442801646118;
  c[14][8]=3.3432791530012658;
  c[14][9]=0.6170816631175378;
  c[14][10]=-0.9299661239399328;
  c[14][11]=-6.099948804751011;
  c[14][12]=-3.002206187889399;
  c[14][13]=+0.2553202529443446;

  a[15]=1.0;
  c[15][1]=-0.7793740861228846;
  c[15][2]=0.0;
  c[15][3]=0.0;
  c[15][4]=0.0;
  c[15][5]=0.0;
  c[15][6]=-13.937342538107776;
  c[15][7]=1.2520488533793572;
  c[15][8]=-14.69150040801687;
  c[15][9]=-0.4947050585331417;
  c[15][10]=2.2429749091462368;
  c[15][11]=13.367893803828643;
  c[15][12]=14.396650486650687;
  c[15][13]=-0.79758133317768;
  c[15][14]=0.4409353709534278;

  a[16]=1.0;
  c[16][1]=2.0580513374668863;
  c[16][2]=0.0;
  c[16][3]=0.0;
  c[16][4]=0.0;
  c[16][5]=0.0;
  c[16][6]=22.357937727968032;
  c[16][7]=0.9094981099755634;
  c[16][8]=35.89110098240264;
  c[16][9]=-3.4425150276244536;
  c[16][10]=-4.8654813580363685;
  c[16][11]=-18.909803813543427;
  c[16][12]=-34.26354448030452;
  c[16][13]=1.2647565216956427;
  c[16][14]=0.0;
  c[16][15]=0.0;

  n[1]=0.014611976858423152;
  n[2]=0.0;
  n[3]=0.0;
  n[4]=0.0;
  n[5]=0.0;
  n[6]=0.0;
  n[7]=0.0;
  n[8]=-0.3915211862331339;
  n[9]=0.23109325002895065;
  n[10]=0.12747667699928525;
  n[11]=0.2246434176204158;
  n[12]=0.5684352689748513;
  n[13]=0.058258715572158275;
  n[14]=0.13643174034822156;
  n[15]=0.030570139830827976;
  n[16]=0.0;

  d[1]=0.01996996514886773;
  d[2]=0.0;
  d[3]=0.0;
  d[4]=0.0;
  d[5]=0.0;
  d[6]=0.0;
  d[7]=0.0;
  d[8]=2.19149930494933;
  d[9]=0.08857071848208438;
  d[10]=0.11405602348659656;
  d[11]=0.2533163805345107;
  d[12]=-2.056564386240941;
  d[13]=0.340809679901312;
  d[14]=0.0;
  d[15]=0.0;
  d[16]=0.048342313738239585;
  //INITIALIZING
  String q="";
  // k counts the steps taken in the main loop and later sizes the columns of the result.
  int n_equa=y.length,k=0;
  Vector vetor=new Vector();
  double h1=h;
  double [] err2=new double[n_equa];
  double al = 1.e0;
  double det = 1.e0;
  double scale = 1.e0;
  double safety = 1.e0;
  double maxh=9.99e60;
  double err = 9.99e60;
  double h0 = h;
  
  // ti holds the current state with x at index 0 and component i at index i, and tip holds a stage
  // argument in the same layout; s[k][i] stores stage k's derivative of component i.
  double [] ti=new double[n_equa+2];
  double [] tip=new double[n_equa+2];
  double [][] s=new double[m][n_equa+2];
  double [] err1p=new double[m];
  double [] errs=new double[8];
  // Put in the START values
  ti[0]=x;
  // Storing the start state as the first line means the result has a column 0 even when no full
  // step fits before b.
  q=ti[0]+" ";

  for (int i = 0;i< n_equa;i++) {
  ti[i+1]=y[i];
  q+=ti[i+1]+" ";
  }
  vetor.add(q);
  //MAIN LOOP
  while (x+h<=b) {
  ti[0]=x+h;
  al = 1.0;
  // tip[0] is the stage abscissa. Every stage is formed for all components together, and func
  // gets i-1 as the zero-based component index.
  for (int k1= 1 ;k1< m;k1++) {
  tip[ 0 ]=x+a [ k1 ]*h;
  for (int i = 1;i<= n_equa;i++) {
  tip[ i ]=ti [ i ];
  // Only earlier stages j<k1 are summed, so each stage uses values already computed in this step.
  for (int j = 1 ;j< k1;j++)
  tip[ i ] =tip [ i ] + h*c [ k1 ][ j ] * s [ j ][ i ];
  }
  for (int i = 1;i<= n_equa;i++)
  s[ k1 ][ i ]=funPtr.func(tip,i-1);
  }
  for (int i = 1;i<= n_equa;i++) {
  // lower and higher order estimates of component i
  double lower=ti[i];
  double higher=ti[i];
  
  for (int k1= 1 ;k1< m;k1++) {
  lower += h * n[ k1 ] * s[ k1 ][ i ] ;
  higher += h * d[ k1 ] * s[ k1 ][ i ];
  }

  // The higher estimate becomes the new state; lower serves only in the error test.
  ti[ i ]=higher;
  System.out.println("x="+ti[0]+"y="+ti[i]+"j="+i);
//  Compute the error and path
  double sum1 = (Math.abs(lower - higher));

  // The tolerance is relative to the new value, so a component whose value is 0 gives err 0 and
  // leaves its candidate step at h.
  err = (Math.abs( toler * higher));

  if (sum1 <= err) {
  al=0.200000000000000e0;
  }
  else

  {
  al=0.250000000000000e0;
  }
//Compute the appropriate step-length
  err2[ i-1 ]=(err > 0) ? Math.pow(err/sum1,al)*h : h;
  }
  // h takes a candidate only when it is below the current h, so within the loop the step never
  // grows; in the second example above h stays 0.1.
  for (int i = 1 ;i<=n_equa;i++)
  if (err2[ i-1 ] < h )
  h=err2[ i-1 ];
  q=ti[0]+" ";
  for (int i1 = 0 ;i1 <n_equa;i1++) {
  q+=ti[i1+1]+" ";
  }
    System.out.println(q);
  vetor.add(q);
    x=ti[0];
  k++;
  }

  // Last step up to b
  h=b-x;
  ti[0]=b;
  al = 1.0;
  for (int k1= 1 ;k1< m;k1++) {
  tip[ 0 ] =x+a [ k1 ]*h;
  for (int i = 1 ;i<=n_equa;i++) {
  tip[ i ]=ti [ i ];
  for (int j = 1 ;j< k1;j++)
  tip[ i ] =tip [ i ] + h*c [ k1 ][ j ] * s [ j ][ i ];
  }
  for (int i = 1 ;i<=n_equa;i++)
  s[ k1 ][ i ] =funPtr.func(tip,i-1);
  }
  for (int i = 1 ;i<=n_equa;i++) {
  double lower=ti[i];
  double higher=ti[i];
  for (int k1= 1 ;k1< m;k1++) {
  lower += h * n[ k1 ] * s[ k1 ][ i ] ;
  higher += h * d[ k1 ] * s[ k1 ][ i ];
  }

  ti[ i ] =higher;
  System.out.println("x="+ti[0]+"y="+ti[i]+"j="+i);
  }
  for (int i = 1 ;i<=n_equa;i++)
  if (err2[ i-1 ] < h )
  h=err2[ i-1 ];
  q=ti[0]+" ";
  for (int i = 0 ;i< n_equa;i++) {
  q+=ti[i+1]+" ";
  }
  System.out.println(q);
  vetor.add(q);
  String h2="";


  Iterator iter=vetor.iterator();
  // There is one column per stored line: the start, the k loop steps and the final step, so
  // n_equa=2 and k=3 give a 3 by 5 matrix. Each line carries n_equa+1 tokens, which fill rows 0 to
  // n_equa.
  double [][] y1=new double[n_equa+1][k+2];
  int j2=0;

   while(iter.hasNext()) {
   String r=(String)iter.next();
   double [] m1=doublearray(r);
   for (int i=0;i<=n_equa;i++)
   y1[i][j2]=m1[i];
   ++j2;
  }
   return y1;
 }

  public static void main(String []as) throws IOException
  { fm1 functionSystem=new fm1();
    fm2 exactSolution=new fm2();

    // These are the start values y(0)=0 and y'(0)=0 for the two components of fm1.
    double[]solvector= {0.0,0.0};

    double  []  [] solution =
      NA92C.RKV8(functionSystem,0, 0.2,solvector,500);
    double  [][] M =
      NA92B.RKV8(functionSystem,0,0.2,solvector,1e-3,1e-8);
    Text.print(Text.T(solution));
    Plot plot=new Plot(solution);
    plot.addFunction(exactSolution,0,0.2,20);
    plot.addData(M[0],M[1]);
    plot.addData(M[0],M[2]);
    plot.setPlotType(2,33);
    plot.plot();
  }

  // y'' = 10 - 10 y - 11 y', y(0) = y'(0) = 0, as y1 = y, y2 = y'
  static class fm1 extends f_xi {
    double func(double[] x, int i) {
      // Index 0 of x carries the abscissa, so component i of the state sits at x[i+1]. Component 0
      // therefore returns y2 as its derivative.
      if (i == 0) return x[2];
      return 10 - 10 * x[1] - 11 * x[2];
    }
  }

  // exact solution y = 1 - 10/9 e^-t + 1/9 e^-10t: the project's ConstantTorqueDerivative
  static class fm2 extends f_x {
    UnivariateFunction f = new ConstantTorqueDerivative();

    public double func(double x) {
      return f.func(x);
    }
  }
}
