/*
 * Fits data with piecewise least squares: the x range is cut into consecutive groups of points,
 * each group gets its own four-coefficient fit in the basis given by an f_xr, and the fitted
 * pieces are then evaluated, scored and plotted. EKKgenel builds the normal equations for each
 * group and solves them with pivotlugauss, returning one row per group that holds the coefficients
 * followed by that group's lower and upper x. funcEKKgenel finds the row whose x range holds a
 * point, and hata turns those evaluations into an RMS error. funcEKKPlot repeats the fit while
 * halving the requested group size and plots the percent errors. main reads the x and y rows from
 * a file and starts the plot.
 */
import java.io.IOException;

import javax.swing.JOptionPane;

class Gas_GEN {
    /**
     * Solves a·x = c by Gaussian elimination with partial pivoting, then back substitution; a and
     * c are overwritten, so callers must rebuild them before each call. With n = 1 the elimination
     * loop is skipped and the result is c[0]/a[0][0].
     */
    public static double[] pivotlugauss(double[][] a, double[] c) {      //Birinci derece denklem takımını çözer
        int n = c.length;   // n = degisken sayisi
        int i, j, p;
        double buyuk, temp, carpan;
        double[] xx = new double[n];
        double mw = 0., A_ = 0., B_ = 0.;

        for (int k = 0; k < (n - 1); k++) {    //pivotlama                 //pivotlama
            buyuk = Math.abs(a[k][k]);                //pivotlama
            p = k;                                //pivotlama
            for (i = k + 1; i < n; i++) {        //pivotlama
                if (Math.abs(a[i][k]) > buyuk) {             //pivotlama
                    buyuk = Math.abs(a[i][k]);         //pivotlama
                    p = i;                          //pivotlama
                }                                 //pivotlama
            }                                     //pivotlama
            if (p != k) {           //pivotlama
                // The swap can start at column k because columns left of k are already zero in
                // both rows.
                for (i = k; i < n; i++) {          //pivotlama
                    temp = a[p][i];                 //pivotlama
                    a[p][i] = a[k][i];               //pivotlama
                    a[k][i] = temp;                   //pivotlama
                }                                   //pivotlama
                temp = c[p];                     //pivotlama
                c[p] = c[k];                   //pivotlama
                c[k] = temp;                   //pivotlama
            }                                 //pivotlama
            for ( i = k+1; i < n; i++) {       // üçgen matris elde etmek için işlemler
                carpan = a[i][k] / a[k][k];
                // The eliminated entry is set to exactly zero rather than computed, which avoids
                // rounding leftovers below the diagonal.
                a[i][k] = 0.;
                for (j = k + 1; j < n; j++) {
                    a[i][j] -= carpan * a[k][j];
                }
                c[i] -= carpan * c[k];
            }
        }
        // Back substitution runs from the last row upward, so each xx[i] uses only the xx[j]
        // values already solved for j > i.
        xx[n-1] = c[n-1] / a[n-1][n-1];
        for(i = n-2; i>=0; i--){
            double toplam = 0.;
            for(j=i+1; j<n; j++)
                toplam += a[i][j]*xx[j];
            xx[i] = (c[i]-toplam)/a[i][i];
        }
        return xx;                            // sonuçlar
    }

    /**
     * Returns ngrup rows of six entries: four coefficients, then the x at the start and end of
     * that group. It needs at least as many points as the group size, which is at least 3; with
     * fewer points ngrup is zero and the last-group step indexes row -1.
     */
    public static double[][] EKKgenel(f_xr fonksiyon, double[]xx, double[]yy, int ngurup_ ) {
        int n = xx.length;
        int ngurup = ngurup_;
        int n_parameters;
        int ntanim = 3;
        int ndegisken = ntanim;
        double temp[] = new double[n];
        for (int i=0; i<n; i++) { temp[i] = yy[i]; }
        // A requested group size below 3 is raised to 3, so a request of 0 or 1 behaves like 3.
        if (ngurup<ntanim) ngurup = ntanim;
        // For example, n = 10 and ngurup = 3 give ngrup = 3 groups and kalan = 1 leftover point.
        int ngrup = n/ngurup;
        int kalan = (n % ngurup);
        int ndeg_gurup=ngurup+kalan;

        int n_variables = 4;
        n_parameters = n_variables+2;

        double[][] A = new double[n_variables][n_variables];
        double[] B = new double[n_variables];
        double[][] ZZ = new double[ngrup][n_parameters];
        System.out.println("gurup sayisi = "+ngrup);
        double[] XX = new double[n_variables];
        double hata=0,oran=0,max=0,eps=0;

        int i;
        // Every group but the last spans indices isl1*ngurup through (isl1+1)*ngurup inclusive,
        // which is ngurup+1 points, so neighbouring groups share their boundary point; for n = 10
        // and ngurup = 3 these are 0..3 and 3..6.
        for (int isl1 = 0; isl1 < (ngrup - 1); isl1++) {
            for (int j = 0; j < n_variables; j++) {
                B[j] = 0;
                for (int jj = 0; jj < n_variables; jj++) {
                    A[j][jj] = 0;
                    for (i = (isl1 * ngurup); i <= (isl1 + 1) * ngurup; i++) {
                        // Each entry of the normal matrix is the sum, over the group's points, of
                        // basis j times basis jj at that x.
                        A[j][jj] = A[j][jj] + fonksiyon.func(xx[i], j) * fonksiyon.func(xx[i], jj);
                    }
                }
                for (int ii = isl1 * ngurup; ii <= (isl1 + 1) * ngurup; ii++) {
                    B[j] = B[j] + fonksiyon.func(xx[ii], j) * temp[ii];
                }
            }
            XX=pivotlugauss(A,B);
            for (i=0;i<XX.length;i++){
                ZZ[isl1][i] = XX[i];
            }
            // After the copy loop i equals XX.length, which is 4, so the bounds land in columns 4
            // and 5.
            ZZ[isl1][i] = xx[isl1 * ngurup];
            ZZ[isl1][i + 1] = xx[(isl1 + 1) * ngurup];

            // max is not reset between groups, so it is the largest coefficient magnitude seen so
            // far. Coefficients that are nonzero but smaller than 1e-100 times max are set to
            // zero. If max is still zero the ratio is NaN, and nothing is changed.
            for (int j = 0; j < (ndegisken+1); j++){
                if (Math.abs(ZZ[isl1][j]) > max) {max = Math.abs(ZZ[isl1][j]); }
            }
            for (int j = 0; j < (ndegisken+1); j++){

                oran = ZZ[isl1][j]/max;

                if (Math.abs(oran) > 0 && Math.abs(oran) < 1E-100){
                    eps=0;
                    ZZ[isl1][j] = eps;
                }
            }
        }
        int islg = ngrup-1;
        int lb = (islg)*ngurup;
        // Here ub works out to ngrup*ngurup + n%ngurup = n, so the last group takes in the
        // leftover points; for n = 10 and ngurup = 3 it spans indices 6..9, with ub exclusive.
        int ub = ((islg+1)*ngurup)+(n%ngurup);   //esasen ub n olmali????
        for (int j = 0; j < n_variables; j++) {
            B[j] = 0;
            for (int jj = 0; jj < n_variables; jj++) {
                A[j][jj] = 0;
                for (i = lb; i < ub; i++) {
                    A[j][jj] = A[j][jj] + fonksiyon.func(xx[i], j) * fonksiyon.func(xx[i], jj);
                }
            }
            for (int ii = lb; ii < ub; ii++) {
                B[j] = B[j] + fonksiyon.func(xx[ii], j) * temp[ii];
            }
        }

        XX=pivotlugauss(A,B);
        for (i=0;i<XX.length;i++){
            ZZ[islg][i] = XX[i];
        }
        ZZ[islg][i] = xx[lb];
        ZZ[islg][i + 1] = xx[(ub-1)];
        return ZZ;
    }

    /**
     * Evaluates the fit at X using the first row whose [lower, upper] range contains X, so a
     * shared boundary point is taken by the earlier group. An X outside every range gives 0.
     */
    public static double funcEKKgenel(f_xr fonksiyon, double[][] ZZ, double X) {
        int gurup = ZZ.length;
        int tanim = (ZZ[0].length) - 2;   //(4 den)
        double T = 0;
        for (int isl2=0; isl2<gurup; isl2++){
            double alt=ZZ[isl2][tanim];
            double ust=ZZ[isl2][tanim+1];
            if (X >= alt && X <= ust ){

                T = 0;
                for (int i=0; i<tanim; i++) {
                    T = T + ZZ[isl2][i]*(fonksiyon.func(X,i));
                }
                break;
            }
        }
        return T;
    }

    /**
     * Computes the root of the sum of squared residuals divided by n-1; n is a double, so this
     * division is in floating point.
     */
    public static double hata(f_xr fonksiyon, double[] xx, double[]yy, double[][] ZZ ) {
        double n =xx.length;
        double toplam = 0;
        double med=0;
        for (int i=0; i<n; i++){
            double Deger = funcEKKgenel(fonksiyon,ZZ,xx[i]);
            double hata = yy[i]-Deger;
            toplam=toplam+(hata*hata);
        }
        toplam=toplam/(n-1);
        toplam=Math.sqrt(toplam);
        return toplam;
    }


    public static void funcEKKPlot(f_xr fonksiyon,double[] xx, double[] yy, int ngurup ) {      // hatalari çizmek için
        int n = xx.length;
        double[][] dizi = new double[10][n];
        double f=0;
        int ng=0;
        double[][] ZZ = EKKgenel( fonksiyon,xx,yy,ngurup );
        double hata = hata(fonksiyon, xx, yy,ZZ );
        System.out.println("hata="+hata);
        for (int isl2 = 0; isl2 < ZZ.length; isl2++) {
            for (int ii = 0; ii < ZZ[0].length; ii++) {
                System.out.print(ZZ[isl2][ii]+" ");
            }
            System.out.println(" ");
        }
        for(int i=0; i<n; i++){
            dizi[0][i]=xx[i];
            // The error is taken relative to yy[i] and given in percent, so a y value of zero
            // gives an infinite or NaN entry.
            dizi[1][i]=(((yy[i]-(funcEKKgenel(fonksiyon,ZZ,dizi[0][i])))/yy[i])*100);
        }
        Plot plt = new Plot(dizi[0],dizi[1]);
        plt.setPlabel("Cp=a0+a1*1e-3*T+a2*1e5/T^2+a3*1e-5*T^2  Tl<=T<=Th");
        plt.setXlabel("T derece K");
        plt.setYlabel("hata %");
        // Five more fits follow, for j = 2..6, each halving ngurup by integer division and storing
        // its series in dizi[j]. Starting from main's 1, halving gives 0 each time, and EKKgenel
        // raises that to 3, so every fit in that run uses groups of 3.
        for (int j=2;j<7;j++){
            ngurup=ngurup/2;
            ZZ = EKKgenel( fonksiyon,xx,yy,ngurup );
            for (int isl2 = 0; isl2 < ZZ.length; isl2++) {
                for (int ii = 0; ii < ZZ[0].length; ii++) {
                    System.out.print(ZZ[isl2][ii]+" ");
                }
                System.out.println(" ");
            }
            hata = hata(fonksiyon, xx, yy,ZZ );
            System.out.println("hata="+hata+"ngurup = "+ngurup);
            for(int i=0; i<n; i++){
                dizi[0][i]=xx[i];
                dizi[j][i]=(((yy[i]-(funcEKKgenel(fonksiyon,ZZ,dizi[0][i])))/yy[i])*100);
            }
            plt.addData(dizi[0],dizi[j],j);
        }
        plt.plot();
    }

    /**
     * Samples the fitted curve at each data x plus say evenly spaced points before the next x,
     * then at the last x. Row 0 holds the x values and row 1 the fitted values, with length
     * (n-1)*(say+1)+1; for example, n = 3 and say = 2 give 7 points.
     */
    public static double[][] funcEKKgenel(f_xr fonksiyon,double[] xx, double[] yy, int gurup, int say){
        int n=xx.length;
        double[][] sonuc = new double[2][(n-1)*(say+1)+1];
        double[][] ZZ = EKKgenel( fonksiyon,xx,yy,gurup );
        double f=0;

        int p = 0;
        int i = 0;
        for (i=0;i<n-1;i++){
            sonuc[0][p]=xx[i];
            sonuc[1][p]=funcEKKgenel(fonksiyon,ZZ,sonuc[0][p]);
            p++;
            for(int j=0;j<say;j++) {
                double delta=(xx[i+1]-xx[i])/(say+1.0);
                sonuc[0][p] = sonuc[0][p-1] + delta;
                sonuc[1][p] = funcEKKgenel(fonksiyon, ZZ, sonuc[0][p]);
                p++;
            }
        }
        // After the loop i equals n-1, so this step adds the last data point.
        sonuc[0][p]=xx[i];
        sonuc[1][p]=funcEKKgenel(fonksiyon,ZZ,sonuc[0][p]);
        return sonuc;
    }



    public static void main(String[] args) throws IOException {

        String f=JOptionPane.showInputDialog("dosya adı : ");
        // A cancelled dialog returns null, which ends the program.
        if (f == null) return;
        // Row 0 of the file data is used as x and row 1 as y.
        double[][] a=Text.readDoubleT(f);
        double tl = 369.83;
        double th = 4247.1;

        funcEKKPlot(new fcp(),a[0],a[1],1);
    }
}
