/*
 * Fits a polynomial by least squares and samples it. EKKgenel builds the normal equations from the
 * x^i terms of fa, solves them with pivotlugauss, and zeroes coefficients that are negligible
 * against the largest. funcEKKgenel evaluates the fit and hata measures its residual. The
 * four-argument funcEKKgenel tabulates the fit on a grid refined between the data points.
 */
import java.io.IOException;

class SCO11G
{

      /**
       * Gaussian elimination with partial pivoting: for each column, the row with the largest
       * absolute entry is swapped up, so the divisor is never smaller in magnitude than the
       * entries below it. A and b are overwritten, and a singular system gives Infinity or NaN.
       */
      public static double [] pivotlugauss(double A[][],double b[])
    /**
     * pivotlama varyasyonu aðýrlýklý en büyük eleman olabilir.Þimdilik eklenmedi
     */
    {
        int sutun=b.length;
        double x[]=new double [sutun];
        int yer,k,m,n;
        double temp,buyuk;
        double C;



       for(int p=0;p<sutun-1;p++)
       { yer=p;
         buyuk=Math.abs(A[p][p]);
            for (k=p+1;k<sutun;k++)
            {
                temp=Math.abs(A[k][p]);
                if(temp>buyuk)
                {
                    buyuk=temp;
                    yer=k;
                }

            }

            if(yer!=p)
            {
                // Columns left of p are already zero in both rows, so the swap starts at p.
                for(m=p;m<sutun;m++)
                {
                    temp=A[yer][m];
                    A[yer][m]=A[p][m];
                    A[p][m]=temp;
                }
                temp=b[yer];
                b[yer]=b[p];
                b[p]=temp;


            }

            for (k=p+1;k<sutun;k++)
            {
                C=A[k][p]/A[p][p];
                A[k][p]=0;
                for(m=p+1;m<sutun;m++)
                {
                    A[k][m]=A[k][m]-(C*A[p][m]);
                }

                b[k]=b[k]-(C*b[p]);
            }
        }
        x[sutun-1]=b[sutun-1]/A[sutun-1][sutun-1];
        double temp2;

        for (k=sutun-2;k>=0;k--)
        {
            temp2=0;

            for (n=k+1;n<sutun;n++)
            {
                temp2=temp2+A[k][n]*x[n];
            }
            x[k]=(b[k]-temp2)/A[k][k] ;


        }



   return (x);
    }


    /**
     * A[i][j] sums x^i*x^j over the data and cozvek[i] sums x^i*y. Example: x={0,1,2}, y={1,3,5},
     * n=1 gives A={{3,3},{3,5}} and cozvek={9,13}, so the coefficients are {1,2}.
     */
    public static double[] EKKgenel(double x[],double y[],int n)
    {
        fa f=new fa();
        int veri_sayisi=x.length;
        double katsayilar[]=new double[n+1];//çözüm vektörü tanýmlamasý
        double A[][]=new double[n+1][n+1];
        double cozvek[]=new double[n+1];
        
        //normal denklemler matris in oluþturulmasý
        for(int i=0;i<n+1;i++)
        {
            cozvek[i]=0.0;
            for(int j=0;j<n+1;j++)
            {
                A[i][j]=0.0;
                for(int k=0;k<veri_sayisi;k++)
                {
                    A[i][j] = A[i][j] + f.func(x[k],i)*f.func(x[k],j);
                }
            }

            for(int p=0;p<veri_sayisi;p++)
            {
                cozvek[i] = cozvek[i] + f.func(x[p],i)*y[p];
            }
        }
        System.out.println(Matrix.toString(A));
        System.out.println(Matrix.toStringT(cozvek));
        //normal denklemler matrisinin çözümü
        katsayilar=pivotlugauss(A,cozvek);
        //veri normalizasyonu
        double buyuk_oge=0;
        for (int i=0;i<n+1;i++)
        {
            if (Math.abs(katsayilar[i])>buyuk_oge)
            {
                buyuk_oge=Math.abs(katsayilar[i]);
            }
        }

        for(int i=0;i<n+1;i++)
        {
            double veri=katsayilar[i]/buyuk_oge;
           // A coefficient below 1e-100 of the largest is set to 0. If all coefficients are 0, the
           // ratio is NaN and nothing changes.
           if(Math.abs(veri)>0 && Math.abs(veri)<1.0e-100)
           {
               katsayilar[i]=0.0;
           }
        }
        return(katsayilar);
    }

    public static double funcEKKgenel(double katsayilar[],double x)
    {
        //genel ekk nýn çözümünün özelliklerini taþýyan sýnýf nesnesi
        fa f=new fa();
        int derece=katsayilar.length;
        double y=0.0;
        if (derece!=0.0)
        {
        for (int j=0;j<derece;j++)
            {
            y=y+katsayilar[j]*f.func(x,j);
            }
        }

        return y;
    }

    /**
     * Square root of the summed squared residuals, not divided by the point count.
     */
    public static double hata(double x[],double y[],double a[])
    {
        //a bilinmeyenlerin bulunduðu vektör (double[])
        double s=x.length;

        double toplam=0.0;

        for (int i=0;i<s;i++)
        {
            toplam=toplam+(y[i]-funcEKKgenel(a,x[i]))*(y[i]-funcEKKgenel(a,x[i]));
        }
        return Math.sqrt(toplam);
    }

    /**
     * Returns x in row 0 and the fitted y in row 1. Each data interval contributes its left point
     * plus gerilim equally spaced inner points, and the last data point closes the table, giving
     * (N-1)*(gerilim+1)+1 points. Example: x={1.3,1.6,1.9} with gerilim=4 gives 11 points with
     * step 0.06.
     */
    public static double[][] funcEKKgenel(double x[],double y[],int n,int gerilim)
    {
        int veri_sayisi=x.length;
        double dönüş_değeri[][]=new double[2][(veri_sayisi-1)*(gerilim+1)+1];
        double katsayilar[]=new double [n+1];

        katsayilar=EKKgenel(x,y,n);
        
        double b=0.0;//x adýmlarýný bulmak için.
        //verilerin en ksin eþit aralýklý 
        int z=0;//sayaç
        int k;
        for (k=0;k<(veri_sayisi-1);k++)
        {
            dönüş_değeri[0][z]=x[k];
            dönüş_değeri[1][z]=funcEKKgenel(katsayilar,dönüş_değeri[0][z]);
            z=z+1;

            for(int i=0;i<gerilim;i++)
            {
                b=(x[k+1]-x[k])/(gerilim+1);
                dönüş_değeri[0][z]=dönüş_değeri[0][z-1]+b;
                dönüş_değeri[1][z]=funcEKKgenel(katsayilar,dönüş_değeri[0][z]);
                z=z+1;
            }

        }
         dönüş_değeri[0][z]=x[k];
            dönüş_değeri[1][z]=funcEKKgenel(katsayilar,dönüş_değeri[0][z]);
        return dönüş_değeri;
    }


    public static void main(String[] args) throws IOException
    {

        double x[]={1.3,1.6,1.9};
        double y[]={0.620086,0.4554022,0.281818186};
        double a[]={-0.5220232,-0.5698959,-0.5811571};

        // Degree 2 on three distinct points leaves no residual, so the curve passes through each
        // point.
        double xy[][]=funcEKKgenel(x,y,2,4);
        Text.print(Text.T(xy),"Genel En Küçük kareler yöntemi ile eğri uydurma");
        System.out.println("E.K.K.\n"+Matrix.toStringT(xy));
        Plot plt=new Plot(x,y);
        plt.setPlabel("Genel En küçük kareler yöntemi ile eğri uydurma");
         plt.setPlotType(0, 20);
         plt.addData(xy[0], xy[1]);//yeni çizgi
        plt.plot();
    }

    
  




    // polynomial terms of the general least squares fit: term i is x^i
    static class fa extends f_xr
    {
        double func(double x, int i)
        {
            return Math.pow(x, i);
        }
    }
}
