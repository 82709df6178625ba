public class tersmatris{//Linear algebraic equations

 /**
  * Inverts a square matrix in place with Gauss-Jordan elimination and full pivoting. A non-square
  * or singular input prints a message and returns an n×n zero matrix.
  */
 static public double[][] inv(double[][] a) {
/*********************************************************
*          inverse of A                                  *
*********************************************************
    | Get the largest element.
    row_p.col_p=largest ... to be swapped to be
    the pivot element.           */

int n=a.length;

double t=0.0d;  int col_p=0;  int row_p=0; int m=a[0].length;
// v[k] counts how often column k has been the pivot column. 0 means unused, 1 means used, and
// above 1 means it was reused.
double[] [] b=new   double[n][n];int[] ipivot=new int[n]; int[] icolpivot=new int[n]; double big; double v[]=new double[n];

if (n != m) {    System.out.println("Matrix must be square "); for(int i=0;i<n;i++){for(int j=0;j<n;j++){b[i][j]=0.0d;}}   return b;   }
for(int i=0;i<n;i++){for(int j=0;j<n;j++){b[i][j]=a[i][j];}}

for(int ii=0;ii<n;ii++){
    big=0.0d;
    for(int i=0;i<n;i++){
        if(v[i]==1.0d){continue;}// no pivot elements are used again
        for(int k=0;k<n;k++){
            if(v[k]==0.0d){
                 // Because of >=, a tie goes to the later element. If every remaining entry is
                 // zero, the zero-pivot check below catches it.
                 if(Math.abs(b[i][k])>=big){ big=Math.abs(b[i][k]) ; row_p=i ; col_p=k ;}
            }
            else if(v[k]>1.0d){System.out.println("error : inverse of the matrix : singular matrix-1"); for(int l=0;l<n;l++){for(int j=0;j<n;j++){b[l][j]=0.0d;}} return b;}
        }
    }
    v[col_p]=v[col_p]+1.0d;
    //row interchanged to make the diagonal
    //element the largest.. largest element will be used as
    //pivot...
    if (row_p != col_p)  {
        // Moves the pivot row onto the diagonal. Each swap is recorded so it can be undone on the
        // columns at the end.
        for(int l=0;l<n;l++)
        {t=b[row_p][l];b[row_p][l]=b[col_p][l];b[col_p][l]=t; }
    }
    ipivot[ii]=row_p;
    icolpivot[ii]=col_p;
    //Interchanging done..
    //pivot is made 1.
    //All the other non-diagonal are made zero
    //
    //If zero pivot element encountered,,.. singular matrix..
    if (b[col_p][col_p] == 0.0d) {
         System.out.println("error : inverse of the matrix : singular matrix-2");for(int l=0;l<n;l++){for(int j=0;j<n;j++){b[l][j]=0.0d;}} return b;
    }
    //
    t=1.0d/b[col_p][col_p];  b[col_p][col_p]=1.0d;// division
    for(int l=0;l<n;l++){b[col_p][l]=b[col_p][l]*t;}//division
    for(int i=0;i<n;i++){
        if(i!=col_p){
            t=b[i][col_p];
            // Zeroing first makes this entry end as -t*(1/pivot) after the subtraction. This is
            // the inverse's entry for that column.
            b[i][col_p]=0.d;
            for(int l=0;l<n;l++){b[i][l]=b[i][l]-b[col_p][l]*t;}//multiplication
        }
    }
}
// Row swaps become column swaps in the inverse. They are undone in reverse order.
for(int l=(n-1);l>=0;l--)
{
if(ipivot[l]!=icolpivot[l])
  for(int k=0;k<n;k++)
   {t=b[k][icolpivot[l]];b[k][icolpivot[l]]=b[k][ipivot[l]];b[k][ipivot[l]]=t;}
} //columns in the inverse must be interchanged
return b;
}  //inv ends

 public static void main(String[] args) {

    double[][] a = {  { 10.0d, 4.0d,-6.0d},    { 4.0d, -6.0d,8.0d},   {-6.0d, 8.0d,14.0d}    };
    System.out.println("Matris a : \n"+Matrix.toString(a));
    double[][] irs= tersmatris.inv(a);
    System.out.println("Ters Matris a : \n"+Matrix.toString(irs));
  }
}
