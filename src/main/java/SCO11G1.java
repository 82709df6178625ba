/*
 * Fits a polynomial by least squares to data from a file named in an input dialog, then prints and
 * plots the result. EKKgenel builds and solves the x^i normal equations with pivotlugauss and
 * prints the coefficients. funcEKKgenel evaluates the fit, and the four-argument funcEKKgenel
 * tabulates it on a refined grid that main hands to the plot along with the raw points.
 */
import java.io.IOException;

import javax.swing.JOptionPane;

class SCO11G1
{


    /**
     * Partial-pivoting elimination: each column's largest absolute entry is swapped onto the
     * diagonal before the rows below are reduced, and back substitution then runs bottom-up. A and
     * b are modified in place, and a singular matrix gives Infinity or NaN.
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
                // C is the multiple of pivot row p removed from row k; A[k][p] is set to 0
                // directly rather than computed.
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
     * En kücük kareler yöntmi ile genel uydurma
     * @param x bamsýz deðiþkenler
     * @param y baðýmlý degiskenler
     * @param n polynomun derecesi durumunda dizi
     * @return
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
                    // Normal equations: A[i][j] sums x^i*x^j and cozvek[i] sums x^i*y. For
                    // x={0,1,2}, y={1,3,5}, n=1 this gives A={{3,3},{3,5}} and cozvek={9,13},
                    // solved as {1,2}, i.e. y = 1 + 2x.
                    A[i][j] = A[i][j] + f.func(x[k],i)*f.func(x[k],j);
                }
            }

            for(int p=0;p<veri_sayisi;p++)
            {
                cozvek[i] = cozvek[i] + f.func(x[p],i)*y[p];
            }
        }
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
           // Only coefficients tiny relative to the largest are zeroed; an all-zero result makes
           // the ratio NaN and is left as is.
           if(Math.abs(veri)>0 && Math.abs(veri)<1.0e-100)
           {
               katsayilar[i]=0.0;
           }
        }
        Text.printT(katsayilar);
        return(katsayilar);
    }

    /**
     * Genel EKK denklemle bulunan katsayý deðerlerinden deðer bulmayý saðlar.
     * @param katsayilar Bir ucta 0 eklenebilir.
     * @param x Veri
     * @return
     */
    public static double funcEKKgenel(double katsayilar[],double x)
    {
        //genel ekk nýn çözümünün özelliklerini taþýyan sýnýf nesnesi
        fa f=new fa();
        int derece=katsayilar.length;
        double y=0.0;
        if (derece!=0.0)
        {
        // Summing from the highest degree down gives the same value up to rounding.
        for (int j=derece-1;j>=0;j--)
            {
            y=y+katsayilar[j]*f.func(x,j);
            }
        }

        return y;
    }

    public static double hata(double x[],double y[],double a[])
    {
        //a bilinmeyenlerin bulunduðu vektör (double[])
        double s=x.length;

        double toplam=0.0;

        for (int i=0;i<s;i++)
        {
            toplam=toplam+(y[i]-funcEKKgenel(a,x[i]))*(y[i]-funcEKKgenel(a,x[i]));
        }
        // Root of the sum of squared residuals, not a mean.
        return Math.sqrt(toplam);
    }

    /**
     * Builds a table with x in row 0 and the fitted y in row 1. It inserts gerilim equally spaced
     * points inside each data interval and appends the last data point, for (N-1)*(gerilim+1)+1
     * entries; N=5 with gerilim=2 gives 13.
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
        
        String f=JOptionPane.showInputDialog("dosya adı : ");
        // A cancelled dialog returns null and the program stops.
        if (f == null) return;
        double xy[][]=Text.readDoubleT(f);
        // Fits degree 4 and prints the coefficients. The next call refits from scratch to build a
        // table with two extra points per interval.
        double katsayilar[]=EKKgenel(xy[0],xy[1],4);
        System.out.println("Genel EKK Denklem katsayıları : \n"+Matrix.toStringT(katsayilar));
        double degerler[][]=funcEKKgenel(xy[0],xy[1],4,2);
        System.out.println("Genel E.K.K. çözüm seti \n"+Matrix.toStringT(degerler));
        Plot plt=new Plot(xy[0],xy[1]);
        plt.setPlabel("Genel En küçük kareler yöntemi ile R134a sıcaklık - doyma sıvı yoğunluğu eğrisi uydurma");
        plt.setXlabel("T derece K");
        plt.setYlabel("Cp KJ/kmol K");
        plt.addData(degerler[0], degerler[1]);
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
