/*
 * Fits a cubic spline through increasing knots and evaluates the spline, its first derivative and
 * its definite integral. cubic_spline sets up a tridiagonal system for the second derivatives at
 * the knots and solves it with the four-argument thomas. It returns a 4-row table: rows 0 and 1
 * hold per-interval coefficients of (t - x_i) and (x_{i+1} - t), row 2 the second derivatives, and
 * row 3 the knots. funcSpline, dfSpline and intSpline read only that table, while the overloads
 * that take raw data rebuild it on every call.
 */
import java.io.IOException;

//kübik spline enterpolasyonu
class SCO11FB
{

    /**
     * Solves a tridiagonal system stored in the full square matrix g. Only the main diagonal and
     * its two neighbours are read, and g itself is not changed because they are copied first, but
     * b is overwritten. There is no pivoting, so a zero on the reduced diagonal yields Infinity or
     * NaN rather than an exception.
     */
    public static double[] thomas(double g[][],double b[])
{
        //thomas sadece uc kosegen algoritmasý
        //gğdiagona, a lower diagonal, c upper diagonal

        int matboy=g.length;
        double gğdiagonal[]=new double[matboy];
        double a[]=new double[matboy];
        double c[]=new double[matboy];
        double x[]=new double[matboy];
        //migdiagonal elemanlarý atama
        for (int i=0;i<matboy;i++)
        {
            gğdiagonal[i]=g[i][i];
        }

        //üst diagonal elemanlarý atamasý
        for(int i=0;i<matboy-1;i++)
        {
            c[i]=g[i][i+1];
        }

        //alt diagonal elemanlarý atamasý
        for(int i=0;i<matboy-1;i++)
        {
            a[i+1]=g[i+1][i];
        }

        //newA
        for (int i=1;i<matboy;i++)
        {
            // a[i] becomes the row multiplier and the diagonal is reduced by it; b is updated
            // afterwards with these final multipliers.
            a[i]=a[i]/gğdiagonal[i-1];
            gğdiagonal[i]=gğdiagonal[i]-a[i]*c[i-1];
        }

        //newB
        for (int i=1;i<matboy;i++)
        {
            b[i]=b[i]-a[i]*b[i-1];
        }

        //xE assigment
        x[matboy-1]=b[matboy-1]/gğdiagonal[matboy-1];

        //backward aþama
        for(int i=matboy-2;i>=0;i--)
        {
            // Back substitution needs only the reduced diagonal and the upper neighbour, because
            // the lower entries were eliminated.
            x[i]=(b[i]-c[i]*x[i+1])/gğdiagonal[i];
        }

        return (x);

    }


     /**
      * This is the same solver taking the diagonals separately. gğd, a and b are all overwritten.
      * a[0] and c[matboy-1] are never read.
      */
     public static double[] thomas(double gğd[],double a[],double c[],double b[])
    {
        //thomas sadece uc kosegen algoritmasý
        //gğdiagona, a lower diagonal, c upper diagonal

        int matboy=gğd.length;

        double x[]=new double[matboy];

        //newA
        for (int i=1;i<matboy;i++)
        {
            a[i]=a[i]/gğd[i-1];
            gğd[i]=gğd[i]-a[i]*c[i-1];
        }

        //newB
        for (int i=1;i<matboy;i++)
        {
            b[i]=b[i]-a[i]*b[i-1];
        }

        //xE assigment
        x[matboy-1]=b[matboy-1]/gğd[matboy-1];

        //backward aþama
        for(int i=matboy-2;i>=0;i--)
        {
            x[i]=(b[i]-c[i]*x[i+1])/gğd[i];
        }

        return (x);

    }

    /**
     * f1 and fmatboy are the second derivatives imposed at the first and last knot; 0 and 0 give
     * the natural spline. Example: x={0,1,2}, y={0,1,0} with both ends 0 gives k={0,-12,0} and
     * diagonal {1,4,1}. The second derivatives are then {0,-3,0}, and row 0 starts with
     * (6*1-1*(-3))/6=1.5.
     */
    public static double[][] cubic_spline(double x[],double y[],double f1,double fmatboy)
    {
        int matboy=x.length;
        double h[]=new double[matboy];
        double c[]=new double[matboy];
        double gğd[]=new double[matboy];
        double a[]=new double[matboy];
        double b[]=new double[matboy];
        double k[]=new double[matboy];
        double soncoef[][]=new double[4][matboy];

        for (int i=0;i<matboy-1;i++)
        {
            h[i]=x[i+1]-x[i];
            // Equal knots make h[i] zero and this slope infinite or NaN.
            c[i]=(y[i+1]-y[i])/h[i];
        }


        //k matrisi
        k[0]=f1;
        k[matboy-1]=fmatboy;
        for (int i=1;i<matboy-1;i++)
        {
            // Interior row: h[i-1]*M[i-1] + 2*(h[i-1]+h[i])*M[i] + h[i]*M[i+1] equals 6 times the
            // slope change, which matches the first derivatives at knot i.
            k[i]=6*(c[i]-c[i-1]);
        }
        //migdiagonal
        gğd[0]=1;
        // Identity end rows make the solver return exactly f1 and fmatboy at the two ends.
        gğd[matboy-1]=1;

        //upper diagonal
        b[0]=0;
        b[matboy-1]=0;

        //lower diagonal
        a[0]=0;
        a[matboy-1]=0;

        for (int i=1;i<matboy-1;i++)
        {
            gğd[i]=2*(h[i]+h[i-1]);
            a[i]=h[i-1];
            b[i]=h[i];
        }

        //ikinci dereceden türev kat sayý matrisi ->soncoef[2]
        soncoef[2]=thomas(gğd,a,b,k);
        // Row 3 is the caller's x array itself, so later changes to x move the knots. The call
        // above overwrote gğd, a and k.
        soncoef[3]=x;


        //A ve B matrisi lerin oluþturulmasý
        for (int i=0;i<matboy-1;i++)
        {
            // These make each piece equal y[i] at its left knot and y[i+1] at its right; entry n-1
            // of rows 0 and 1 stays 0.
            soncoef[0][i]=(6*y[i+1]-h[i]*h[i]*soncoef[2][i+1])/(6*h[i]);
            soncoef[1][i]=(6*y[i]-h[i]*h[i]*soncoef[2][i])/(6*h[i]);

        }

        return soncoef;
    }


    /**
     * Evaluates A_i*u1 + B_i*u2 + (u1^3*M[i+1] + u2^3*M[i])/(6h), with u1 = t - x_i and u2 =
     * x_{i+1} - t, on the first interval whose right knot is at or above t. The i==0 test sends
     * any t below the first knot to interval 0. With the example table, t=0.5 gives 0.75 +
     * (0.125*(-3))/6 = 0.6875.
     */
    public static double funcSpline(double soncoef[][],double x)
    {
        int matboy=soncoef[0].length;
        double uzaklık1=0;
        double uzaklık2=0;
        double f=0;
        double h=0;
        for (int i=0;i<matboy-1;i++)
        {
            if ((i==0 || soncoef[3][i]<=x) && x<=soncoef[3][i+1])
            {
               h=soncoef[3][i+1]-soncoef[3][i];
               uzaklık1=x-soncoef[3][i];
               uzaklık2=soncoef[3][i+1]-x;

               f=soncoef[0][i]*uzaklık1+soncoef[1][i]*uzaklık2+(uzaklık1*uzaklık1*uzaklık1*soncoef[2][i+1]+uzaklık2*uzaklık2*uzaklık2*soncoef[2][i])/(6*h);
               break;
            }

        }

        // An x past the last knot is extrapolated with the last cubic, and an x below the first
        // knot with the first. A true result of 0 inside the last interval is computed again here and
        // gives the same value.
        if(f==0&& soncoef[3][matboy-2]<=x)
            {

               int i=matboy-2;
               h=soncoef[3][i+1]-soncoef[3][i];
               uzaklık1=x-soncoef[3][i];
               uzaklık2=soncoef[3][i+1]-x;

               f=soncoef[0][i]*uzaklık1+soncoef[1][i]*uzaklık2+(uzaklık1*uzaklık1*uzaklık1*soncoef[2][i+1]+uzaklık2*uzaklık2*uzaklık2*soncoef[2][i])/(6*h);



            }

        return f;
    }

    public static double dfSpline(double x[],double y[],double f1,double fmatboy,double z)
    {
        double soncoef[][]=cubic_spline(x,y,f1,fmatboy);
        return dfSpline(soncoef,z);
    }

    /**
     * Derivative of the same piece: A_i - B_i + (u1^2*M[i+1] - u2^2*M[i])/(2h). The search has no
     * i==0 case, so a t below the first knot matches nothing and 0 is returned; a t past the last
     * knot falls to the last interval.
     */
    public static double dfSpline(double soncoef[][],double x)
    {
        int matboy=soncoef[0].length;
        double uzaklık1=0;
        double uzaklık2=0;
        double f=0;
        double h=0;
        for (int i=0;i<matboy-1;i++)
        {
            if (soncoef[3][i]<=x && x<=soncoef[3][i+1])
            {
               h=soncoef[3][i+1]-soncoef[3][i];
               uzaklık1=x-soncoef[3][i];
               uzaklık2=soncoef[3][i+1]-x;

               f=soncoef[0][i]-soncoef[1][i]+(uzaklık1*uzaklık1*soncoef[2][i+1]-uzaklık2*uzaklık2*soncoef[2][i])/(2*h);
               break;
            }

        }

        if(f==0&& soncoef[3][matboy-2]<=x)
            {

               int i=matboy-2;
               h=soncoef[3][i+1]-soncoef[3][i];
               uzaklık1=x-soncoef[3][i];
               uzaklık2=soncoef[3][i+1]-x;

               f=soncoef[0][i]-soncoef[1][i]+(uzaklık1*uzaklık1*soncoef[2][i+1]-uzaklık2*uzaklık2*soncoef[2][i])/(2*h);



            }

        return f;
    }

    /**
     * Natural end conditions, with both end second derivatives 0.
     */
    public static double dfSpline(double x[],double y[],double z)
    {
        double soncoef[][]=cubic_spline(x,y,0,0);
        return dfSpline(soncoef,z);
    }

    /**
     * Walks the intervals left to right and adds F(end) - F(start) for the part of [x1,x2] inside
     * each, using the antiderivative F = A_i*u1^2/2 - B_i*u2^2/2 + (u1^4*M[i+1] -
     * u2^4*M[i])/(24h). Only the part within the knots counts. With the example table, 0 to 1:
     * interval 0 adds 0.625 - 0, and interval 1 adds 0 because x2 is its left knot.
     */
    public static double intSpline(double soncoef[][],double x1,double x2)
    {
        int matboy=soncoef[0].length;
        double a=0;
        double b=0;
        double h=0;
        double alan=0;
        double uzaklık1=0;
        double uzaklık2=0;
        double ara_sonuç=0;

        for (int i=0;i<matboy-1;i++)
        {
            h=soncoef[3][i+1]-soncoef[3][i];

            if (x1>soncoef[3][i+1]){
                // Nothing has been added before the interval that holds x1, so alan is still 0
                // here.
                alan=0;

            }
            else if(soncoef[3][i]<=x1 && x1<=soncoef[3][i+1] && x2>soncoef[3][i+1]){
                // Integrates from x1 to the right knot, where u1 = h and u2 = 0; here b holds the
                // length h, not a position.
                a=x1;
                b=h;
                //önce çýkartýlacak olan ara sonucu hesapla
                uzaklık1=x1-soncoef[3][i];
                uzaklık2=soncoef[3][i+1]-x1;

                ara_sonuç=soncoef[0][i]*uzaklık1*uzaklık1/2-soncoef[1][i]*uzaklık2*uzaklık2/2+(uzaklık1*uzaklık1*uzaklık1*uzaklık1*soncoef[2][i+1]-uzaklık2*uzaklık2*uzaklık2*uzaklık2*soncoef[2][i])/(24*h);
                uzaklık1=b;
                uzaklık2=0;

                alan+=soncoef[0][i]*uzaklık1*uzaklık1/2-soncoef[1][i]*uzaklık2*uzaklık2/2+(uzaklık1*uzaklık1*uzaklık1*uzaklık1*soncoef[2][i+1]-uzaklık2*uzaklık2*uzaklık2*uzaklık2*soncoef[2][i])/(24*h)-ara_sonuç;



            }
            else if (soncoef[3][i]<=x1 && x1<=soncoef[3][i+1] && soncoef[3][i]<=x2 && x2<=soncoef[3][i+1] ){

               a=x1;
               b=x2;
               //önce çýkartýlacak olan ara sonucu hesapla
               uzaklık1=x1-soncoef[3][i];
               uzaklık2=soncoef[3][i+1]-x1;

               ara_sonuç=soncoef[0][i]*uzaklık1*uzaklık1/2-soncoef[1][i]*uzaklık2*uzaklık2/2+(uzaklık1*uzaklık1*uzaklık1*uzaklık1*soncoef[2][i+1]-uzaklık2*uzaklık2*uzaklık2*uzaklık2*soncoef[2][i])/(24*h);
               uzaklık1=b-soncoef[3][i];
               uzaklık2=soncoef[3][i+1]-b;

                alan+=soncoef[0][i]*uzaklık1*uzaklık1/2-soncoef[1][i]*uzaklık2*uzaklık2/2+(uzaklık1*uzaklık1*uzaklık1*uzaklık1*soncoef[2][i+1]-uzaklık2*uzaklık2*uzaklık2*uzaklık2*soncoef[2][i])/(24*h)-ara_sonuç;

            }
            else if (x1<soncoef[3][i]  && x2>=soncoef[3][i+1]){
                //aralýk tamamen x1 ile x2 arasýnda

               a=0;
               b=h;
               //önce çýkartýlacak olan ara sonucu hesapla
               uzaklık1=a;
               uzaklık2=h-a;

               ara_sonuç=soncoef[0][i]*uzaklık1*uzaklık1/2-soncoef[1][i]*uzaklık2*uzaklık2/2+(uzaklık1*uzaklık1*uzaklık1*uzaklık1*soncoef[2][i+1]-uzaklık2*uzaklık2*uzaklık2*uzaklık2*soncoef[2][i])/(24*h);
                uzaklık1=b;
                uzaklık2=0;


                alan+=soncoef[0][i]*uzaklık1*uzaklık1/2-soncoef[1][i]*uzaklık2*uzaklık2/2+(uzaklık1*uzaklık1*uzaklık1*uzaklık1*soncoef[2][i+1]-uzaklık2*uzaklık2*uzaklık2*uzaklık2*soncoef[2][i])/(24*h)-ara_sonuç;

            }
            else if(soncoef[3][i]<=x2 && x2<=soncoef[3][i+1]){
                //x sadece b üzerinde bu aralýkta

               a=0;
               b=x2;
               //önce çýkartýlacak olan ara sonucu hesapla
               uzaklık1=a;
               uzaklık2=h-a;

               ara_sonuç=soncoef[0][i]*uzaklık1*uzaklık1/2-soncoef[1][i]*uzaklık2*uzaklık2/2+(uzaklık1*uzaklık1*uzaklık1*uzaklık1*soncoef[2][i+1]-uzaklık2*uzaklık2*uzaklık2*uzaklık2*soncoef[2][i])/(24*h);
               uzaklık1=b-soncoef[3][i];
               uzaklık2=soncoef[3][i+1]-b;

                alan+=soncoef[0][i]*uzaklık1*uzaklık1/2-soncoef[1][i]*uzaklık2*uzaklık2/2+(uzaklık1*uzaklık1*uzaklık1*uzaklık1*soncoef[2][i+1]-uzaklık2*uzaklık2*uzaklık2*uzaklık2*soncoef[2][i])/(24*h)-ara_sonuç;
            }

            else
            {
                // This interval lies past x2, and with increasing knots so do all later ones.
                return alan;
            }





        }

        return alan;
    }

    public static double intSpline(double x[],double y[],double f1,double fmatboy,double a,double b)
    {
        double soncoef[][]=cubic_spline(x,y,f1,fmatboy);
        return intSpline(soncoef,a,b);
    }



    public static void main(String[] args) throws IOException
    {
        // Row 0 of the file data gives the knots and row 1 the values.
        double xy[][]=Text.readDoubleT("a.txt"); 
        double x[]=xy[0];
        double y[]=xy[1];
        int matboy=x.length;

        
        double semman[][]=cubic_spline(x,y,0.0,0.0);

        double s=intSpline(semman,0,2);
        System.out.println("s="+s);

    }






}
