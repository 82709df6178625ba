import javax.swing.JOptionPane;

//The rational approximation that equals the Maclaurin expansion in powers of t,
//    f(t)=sum(k=0..n+m)[a_k*t^k],
//is
//    f(t)=p(t)/q(t),
//    p(t)=sum(k=0..n)[p_k*t^k],
//    q(t)=sum(j=0..m)[q_j*t^j],
//under the constraint that q_0=1. Equating the coefficients of the
//various powers of t gives a linear system for the remaining
//coefficients p_1..p_n and q_1..q_m.

class pade{
public double [] q;
public double [] p;
public double [] a;
public static double [] Maclaurin(f_x  f,double xo,int n){
//Maclaurin coefficients f^(k)(xo)/k!
double ff[]=new double [n+1];
double fact=1.0;

for(int i=0;i<=n;i++){
   // fact holds i! here, so for i=3 the third derivative is divided by 6.
   ff[i]=f.dfunc(xo,i)/fact;
   fact*=(double)(i+1);
   }
return ff;
}

public pade(f_x fx,int n,int m){
// Coefficients are taken at 0. m+n+1 of them are needed, so derivatives up to order m+n are
// evaluated.
double aa[]=Maclaurin(fx,0.0,m+n);
initilize(aa,n,m);
}

public pade(double aa[],int n,int m){
initilize(aa,n,m);
}

public void initilize(double aa[],int n,int m){
//n is the degree of the numerator p(x), m the degree of the denominator q(x)
//the first m+n+1 series coefficients of f(x) are used

a=new double[m+n+1];
for(int i1=0;i1<a.length;i1++){
   // Only the first m+n+1 entries of aa are copied, so aa must have at least that many.
   a[i1]=aa[i1];
   }
q=new double[m+1];
p=new double[n+1];
q[0]=1.0;
p[0]=a[0];

//equations for the powers x^1..x^(m+n):
//p_i - sum(j=1..min(i,m)) a_(i-j)*q_j = a_i

double [][] dd=new double[m+n+1][m+n+1];
double [][] b=new double[m+n][m+n];
double hh[]=new double[m+n];

for(int i=1;i<=m+n;i++){
    
    for(int j=1;j<i-1;j++)
      if(j<=n) dd[i][j]=0.0;
    //coefficient of p_i
    if(i<=n) dd[i][i]=1.0;
    for(int j=i+1;j<=m+n;j++)
       dd[i][j]=0.0;
    //coefficients of q_j
      for(int j=1;j<=i;j++)
        if(j<=m) dd[i][n+j]=-a[i-j];
   for(int j=n+i+1;j<=n+m;j++)
   dd[i][j]=0.0;
   
  hh[i-1]=a[i]; //right hand side
   }   

//drop row and column 0
for(int i=0;i<m+n;i++){
    for(int j=0;j<m+n;j++){
       // Row i+1 and column j+1 of dd become b[i][j], so b holds only the equations for powers
       // x^1..x^(m+n).
       b[i][j]=dd[i+1][j+1];
       }
    }

//unknowns are p_1..p_n followed by q_1..q_m
double [] A=pivotlugauss(b,hh);

for(int k=0;k<n;k++) p[k+1]=A[k];
// A[n..n+m-1] fill q_1..q_m, while q_0 stays 1.
for(int k=n;k<n+m;k++) q[k+1-n]=A[k];

}

//Gauss elimination with partial pivoting, dd and hh are modified
public static double [] pivotlugauss(double [][]dd,double hh[]){
// In each column the largest pivot is swapped up before eliminating. If a column is all zero, the
// pivot stays zero and division gives infinite or NaN results.
int n=hh.length;
int p=0;
double up=0,down=0;
double ratio=0;
double somme=0.0;
double []x=new double[n];

for(int i=0;i<n-1;i++){
  p=i;
  down=Math.abs(dd[i][i]);
  for(int j=i+1;j<n;j++){
    up=Math.abs(dd[j][i]);
    if(up>down) {p=j;down=up;}
    }
  if(p!=i){
   for(int k=i;k<n;k++){
    ratio=dd[p][k];
    dd[p][k]=dd[i][k];
    dd[i][k]=ratio;
    }
   ratio=hh[p];
   hh[p]=hh[i];
   hh[i]=ratio;
   }
   for(int j=i+1;j<n;j++){
    ratio=dd[j][i]/dd[i][i];
    dd[j][i]=0.0;
    for(int k=i+1;k<n;k++)
      dd[j][k]=dd[j][k]-ratio*dd[i][k];
    hh[j]=hh[j]-ratio*hh[i];
    }
    }
    
//back substitution
x[n-1]=hh[n-1]/dd[n-1][n-1];
for(int i=n-2;i>=0;i--){
  somme=0.0;
  for(int k=i+1;k<n;k++) 
   somme+=dd[i][k]*x[k];
   x[i]=(hh[i]-somme)/dd[i][i];
 }

return x;
}

public double func(double x){
// Where q(x) is zero, the quotient is infinite or NaN.
return poly_func(p,x)/poly_func(q,x);
};

public static double poly_func(double []coefficient,double x){
double ff=0.0;
int n=coefficient.length;
// An empty coefficient array gives 0.
if(n!=0.0){
   ff=coefficient[n-1];
   // Horner form: coefficients {1,2,3} at x=2 give 3, then 8, then 17, which equals 1+2*2+3*4.
   for(int i=n-2;i>=0;i--) ff=x*ff+coefficient[i];
   }  
return ff;
}

@Override
public String toString(){
String s="a : \n"+Matrix.toStringT(a)+"\n";
s+="p : \n"+Matrix.toStringT(p)+"\n";
s+="q : \n"+Matrix.toStringT(q)+"\n";
return s;
}

public String toString(f_x fexact,double xl,double xu,int n){
String s=Matrix.toStringT(result(fexact,xl,xu,n));
return s;
}

public double [][] result(f_x fexact,double xl,double xu,int n){
// Rows are x, the approximation, the exact value, and exact minus approximation. They are taken at
// n+1 evenly spaced points that include both ends.
double xx[][]=new double[4][n+1];
for(int j=0;j<=n;j++){
  xx[0][j]=xl+(double)j*(xu-xl)/(double)n;
  xx[1][j]=this.func(xx[0][j]);
  xx[2][j]=fexact.func(xx[0][j]);
  xx[3][j]=xx[2][j]-xx[1][j];
  }
return xx;
}

public void plot_func(f_x fexact,double xl,double xu){

int n=100;
double xx[]=new double[n+1];
double yy[]=new double[n+1];
for(int i=0;i<=n;i++){
  xx[i]=xl+(double)i*(xu-xl)/(double)n;
  yy[i]=this.func(xx[i]);
  }
Plot fplot=new Plot(xx,yy);
fplot.setPlabel("Padé rational approximation function");
fplot.plot();
}

public void plot_error(f_x fexact,double xl,double xu){

int n=100;
double xx[]=new double[n+1];
double yy[]=new double[n+1];
for(int i=0;i<=n;i++){
  xx[i]=xl+(double)i*(xu-xl)/(double)n;
  yy[i]=fexact.func(xx[i])-this.func(xx[i]);
  }
Plot fplot=new Plot(xx,yy);
fplot.setPlabel("Padé rational approximation error");
fplot.setYlabel("error");
fplot.plot();
}
public static void print(String ss,String title){
      JOptionPane.showMessageDialog(null,ss,title,
      JOptionPane.PLAIN_MESSAGE);   
}

public static void main(String[] arg){

ff fexact=new ff();
final double aa[]={1.0,1.0,0.5,0.166666666666667,0.0416666666666667,
                   0.00833333333333333,0.00138888888888889,
                   0.000198412698412698,2.48015873015873e-05,
                   2.75573192239859e-06,2.75573192239859e-07,
                   2.5052108385442e-08,2.087675698787e-09,
                   1.60590438368e-10,1.1470745598e-11,7.64716373e-13,
                   4.7794773e-14,2.811457e-15,1.56192e-16};


int n=10;
int m=10;
pade fpade=new pade(fexact,n,m);

print(fpade.toString(),"Padé rational polynomials coefficients");
String s[]={"x","Padé f(x)=p(x)/q(x)","f(x)","error"};
Text.print(Text.T(fpade.result(fexact,-1.0,1.0,20)),s,"Padé rational polynomials n = "+n+" m = "+m);
fpade.plot_func(fexact,-1.0,1.0);
fpade.plot_error(fexact,-1.0,1.0);
}

// f(x) = e^x, whose Maclaurin coefficients 1/k! are listed in aa
static class ff extends f_x{
public double func(double x){
return Math.exp(x);
}
}
}
