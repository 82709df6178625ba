import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class Darcy_friction {

    //this method needs Re and relative_roughness as inputs and returns friction_factor
    public static double f_Haaland(double Re, double relative_roughness) {
        // Haaland form: 1/sqrt(f) = -1.8 log10((E/3.7)^1.11 + 6.9/Re).
        double E = relative_roughness;
        return 1 / Math.pow(-1.8 * Math.log10(Math.pow(E / 3.7, 1.11) + 6.9 / Re), 2);
    }

    //this method needs Re and relative_roughness as inputs and returns friction_factor
    public static double f_Moody(double Re, double relative_roughness) {
        double E = relative_roughness;
        // Example: E = 0, Re = 1E6 gives 0.0055*(1 + 1) = 0.011.
        return 5.5 * 1E-3 * (1 + Math.pow(20000 * E + 1E6 / Re, 1.0 / 3.0));
    }

    //this method needs Re and relative_roughness as inputs and returns friction_factor
    public static double f_Wood(double Re, double relative_roughness) {
        double E = relative_roughness;
        // At E = 0 every term is zero, so f is 0.
        return 0.53 * E + 0.094 * Math.pow(E, 0.225) + 88 * Math.pow(E, 0.44) * Math.pow(Re, -(1.62 * Math.pow(E, 0.134)));

    }

    //this method needs Re and relative_roughness as inputs and returns friction_factor
    public static double f_Churchill(double Re, double relative_roughness) {
        double E = relative_roughness;
        // Uses the natural log, unlike most forms here; the 16th power keeps A1 positive.
        double A1 = Math.pow(-2.457 * Math.log(Math.pow(7 / Re, 0.9) + 0.27 * E), 16);
        double B1 = Math.pow(37530 / Re, 16);
        // Blends laminar and turbulent parts; for small Re the (8/Re)^12 term dominates and f
        // tends to 64/Re.
        double f = 8 * Math.pow(Math.pow(8 / Re, 12) + 1 / Math.pow(A1 + B1, 3.0 / 2), 1.0 / 12.0);
        return f;
    }

    //this method needs Re and relative_roughness as inputs and returns friction_factor
    public static double f_Chen(double Re, double relative_roughness) {
        double E = relative_roughness;
        double no_name=Math.pow(E,1.1098)/2.8257+5.8506/Math.pow(Re,0.8981);
        double no_name2=(E/3.7065)-5.0452*Math.log10(no_name)/Re;
        double f= 1.0/Math.pow(-2*Math.log10(no_name2),2);
        return f;
    }

    //this method needs Re and relative_roughness as inputs and returns friction_factor
    public static double f_Swamee(double Re, double relative_roughness) {
        double E = relative_roughness;
        double f = 1 / Math.pow(-2 * Math.log10(E / 3.7 + 5.74 / Math.pow(Re, 0.9)), 2);
        return f;
    }

    //this method needs Re and relative_roughness as inputs and returns friction_factor
    public static double f_Zigrand(double Re, double relative_roughness) {
        double E = relative_roughness;
        double no_name=(5.02/Re)*(Math.log10((E/3.7)+(13/Re)));
        double no_name2=(E/3.7)-no_name;
        double f=1.0/Math.pow(-2*Math.log10((E/3.7)-5.02*Math.log10(no_name2)/Re),2);
        return f;
    }

    //this method needs Re and relative_roughness as inputs and returns friction_factor
    public static double f_Romeo(double Re, double relative_roughness) {
        double E = relative_roughness;
        double no_name=Math.pow(E/7.7918,0.9924)+Math.pow((5.3326/(208.815+Re)),0.9345);
        double no_name2=E/3.827-4.567*Math.log10(no_name)/Re;
        double no_name3=(E/3.7065)-5.0272*Math.log10(no_name2)/Re;
        double f=1/(Math.pow(-2*Math.log10(no_name3),2));
        return f;
    }

    //this method needs Re and relative_roughness as inputs and returns friction_factor
    public static double f_Serghides(double Re, double relative_roughness) {
        double E = relative_roughness;
        double A = -2 * Math.log10(E / 3.7 + 12 / Re);
        double B = -2 * Math.log10(E / 3.7 + 2.51 * A / Re);
        double C = -2 * Math.log10(E / 3.7 + 2.51 * B / Re);
        // Aitken extrapolation of the three fixed-point iterates A, B, C; a zero denominator gives
        // Infinity or NaN.
        double f = A - (B - A) * (B - A) / (C - 2 * B + A);
        return 1 / f / f;
    }

    //this method needs Re and relative_roughness as inputs and returns friction_factor
    public static double f_Goudar(double Re, double relative_roughness) {
        double E = relative_roughness;
        // a turns the natural logs below into the base-10 Colebrook form.
        double a=2.0/Math.log(10.0);
        double b=E/3.7;
        // Example: Re = 50200 gives c = ln(10)*10000, about 23026.
        double c=(Math.log(10.0)/5.02)*Re;
        double d=b*c+Math.log(c);
        double s=Math.pow(d,d/(d+1));
        double g=b*c+Math.log(c/s);
        double q=Math.log(s/g);
        double Z=a*(Math.log(c/s)+(g/(1+g))*q*(1+q/2/(Math.pow(1+g,2)+(q/3)*(2*g-1))));
        return 1/(Z*Z);
    }

    //this method needs Re and relative_roughness as inputs and returns friction_factor
    public static double f_turhan(double Re, double relative_roughness) {
        double E = relative_roughness;
        double a1 = -0.522742801770317;
        double b = -0.862597376548066;
        double c = 0.623145107999888;
        double d = -0.090643514190191;
        double a2 = -0.31223723546911;
        double e = 0.627834486425472;
        double g1 = 3.304936649648337;
        // log10(E^b) equals b*log10(E), so E must be positive; E = 0 makes these terms infinite.
        double f = 1/(Math.pow(a1 * Math.log10(Math.pow(E,b)) + c * Math.log10(Math.pow(Re,d)) + a2 * Math.log10(Math.pow(E,e) * Math.pow(Re,g1)),2));
        return f;
    }

    /**
     * Colebrook residual in x = 1/sqrt(f); it is zero where x = -2 log10(E/3.7 + 2.51 x/Re).
     */
    public static double fx(double x, double Re, double N_D) {//non explicit equation level0 colebrook eq. for function f
        double relative_roughness = N_D;
        double E = relative_roughness;
        return 2 * Math.log10((E / 3.7) + (2.51 / Re) * x) + x;
    }

    /**
     * Derivative of fx; the log argument E/3.7 + 2.51x/Re must stay positive, otherwise both
     * functions return NaN.
     */
    public static double dfx(double x, double Re, double N_D) {//derivative of x in level0 of colebrook eq.
        double relative_roughness = N_D;
        double E = relative_roughness;
        return 1 + 2 / ((E / 3.7) + (2.51 / Re) * x) / Math.log(10) * (2.51 / Re);
    }
// the x that is xkplus1 will be injected to the function below to calculate new x end of the day
    public static double f_colebrook(double Re, double relative_roughness) { //colebrook-white relation solved by newton iteration
        double E = relative_roughness;
        // Newton start x0 = 1/sqrt(f_Goudar), already close to the root.
        double x=1/Math.pow(f_Goudar(Re,E),0.5);//x0
        double xkplus1=x;//from goudar
        int max_esit_k = 50; //maximum interation number if converge does not happen
        double min_esit_değeri = 1E-20;//minimum value to break loop
        double fxdx;
        for(int k = 0; k < max_esit_k; k++){
            fxdx= fx(xkplus1,Re,E);
            xkplus1-=fxdx / dfx(xkplus1,Re,E);
            // The residual is taken before the step, so the step is applied even on the iteration
            // that breaks.
            if (Math.abs(fxdx) < min_esit_değeri){//convergence state
                break;
            }
        }
        // Without convergence the last iterate after 50 steps is returned with no signal.
        return 1 / (xkplus1 * xkplus1);
    }

    /**
     * Each method is evaluated on the same Re grid and roughness list that error() rebuilds.
     */
    public static double[][][] calculate() {//f values are calculated for 51 different Re numbers starting at 2100
        double E[] = {0.0000000100, 0.0000010000, 0.0001000000, 0.0100000000, 0.1000000000};
        double[] Re = {790, 9000, 90000, 900000, 900000, 900000};
        double[] Re2 = new double[51];
        double Re1 = 0;
        int k = 0;
        int j = 0;
        int m = 0;
        int n = 0;
        int colN = E.length;
        // Layout absF[method][roughness][Re point]; index 0 is Colebrook, which error() uses as
        // the reference.
        double[][][] absF = new double[12][colN][51];
        double[] Re3 = new double[51];
        Re1 = 2100;
        // k = i/10 picks the step: Re3[0] = 2100, Re3[10] = 10000, Re3[20] = 1E5, Re3[30] = 1E6,
        // Re3[40] = 1E7, Re3[50] = 1.9E7.
        for (int i=0;i<51;i++){
        	k=i/10;
            Re3[i] = Re1;//Re number, step size grows every 10 points
            Re1 += Re[k];
        }
        // Changing this method order also changes the errF index and the label each method gets in
        // plot().
        for (m = 0; m < 12; m++) {//methods
            for (n = 0; n < colN; n++) {//relative roughness values
                for (j = 0; j < 51; j++) {//Re values
                    if (m == 0) {
                        absF[m][n][j] = f_colebrook(Re3[j], E[n]);
                    } else if (m == 1) {
                        absF[m][n][j] = f_Haaland(Re3[j], E[n]);
                    } else if (m == 2) {
                        absF[m][n][j] = f_Moody(Re3[j], E[n]);
                    } else if (m == 3) {
                        absF[m][n][j] = f_Wood(Re3[j], E[n]);
                    } else if (m == 4) {
                        absF[m][n][j] = f_Churchill(Re3[j], E[n]);
                    } else if (m == 5) {
                        absF[m][n][j] = f_Chen(Re3[j], E[n]);
                    } else if (m == 6) {
                        absF[m][n][j] = f_Swamee(Re3[j], E[n]);
                    } else if (m == 7) {
                        absF[m][n][j] = f_Zigrand(Re3[j], E[n]);
                    } else if (m == 8) {
                        absF[m][n][j] = f_Serghides(Re3[j], E[n]);
                    } else if (m == 9) {
                        absF[m][n][j] = f_Goudar(Re3[j], E[n]);
                    } else if (m == 10) {
                        absF[m][n][j] = f_Romeo(Re3[j], E[n]);
                    } else if (m == 11) {
                        absF[m][n][j] = f_turhan(Re3[j], E[n]);
                    }

                }
            }
        }
        return absF;
    }
    //with respect to colebrook-white all moethods RE-deviation is calculated
    public static double[][][] error() {
        // Must match the E values in calculate(), or the headers label the wrong columns.
        double E[]={0.00000001,0.000001,0.0001,0.01,0.1};//roughness values
        int colN = E.length;
        double[][][] absF = calculate();
        // Row 0 holds Re in columns 1..51, column 0 holds E in rows 1..5; errF[11] stays all zero.
        double[][][] errF = new double[12][colN+1][51+1];//relative roughness
        int i=0;
        int j=0;
        int m=0;
        int n=0;
        double Re = 0;
        double[] Re3 = new double[51];
        //Re values are written in Re3 array
        double[] Re2={790,9000,90000,900000,900000,900000};
        // Same grid as calculate(), so Re3[i] lines up with absF[..][..][i].
        Re=2100;
        for (i=0;i<51;i++){//Re values
        	j=i/10;
            Re3[i]=Re;
            Re+=Re2[j];
        }
     
        // errF index is method minus 1: errF[0] is Haaland and errF[10] is turhan.
        for (m=1;m<12;m++){ //methods 1 to 11
            for (n=0;n<colN;n++){ //relative roughness values
            	errF[m-1][n+1][0]=E[n];
                for (i=0;i<51;i++){//reynolds number
                errF[m-1][0][i+1]=Re3[i];
                // Percent deviation from Colebrook: (f - f_colebrook)/f_colebrook*100.
                errF[m-1][n+1][i+1]=(absF[m][n][i]-absF[0][n][i])/(absF[0][n][i])*100;
                }
            }
        }
        return errF;
    }
    //all the results are written into a file with the name "a.txt"
    public static void create_data() throws IOException {//file will be created
        // Overwrites a.txt in the working directory, one "Re E f" line per point.
        PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter("a.txt")));
        double relative_roughness[] = {0.00000001, 0.00000005, 0.0000001, 0.0000005, 0.000001,
            0.000005, 0.00001, 0.00005, 0.0001,
            0.0005, 0.001, 0.005, 0.01, 0.05};
        int m = relative_roughness.length;
        int i = 0;
        double[] Re = new double[2001];
        double a=15.8;
        double b=180;
        double c=1800;
        double d=18000;
        double e=18000;
        double[] f = {a, b, c, d, e, e};
        double Reynolds = 2100;
        int k=0;
        // k = i/500 picks the step: Re[0] = 2100, Re[500] = 10000, Re[1000] = 1E5, Re[1500] = 1E6,
        // Re[2000] = 1E7.
        for(i = 0; i < 2001; i++){//Re values between 2100-10^7
            k=i/500;
            Re[i]=Reynolds;
            Reynolds+=f[k];
        }
        double[] absf = new double[Re.length];
        // The first and last roughness values are skipped.
        for (i = 1; i < m-1; i++) {//relative_roughness values
            for (int a1=0;a1<2001;a1++){//absF values
                absf[a1]= f_colebrook(Re[a1], relative_roughness[i]);
                pw.println(Re[a1]+" "+relative_roughness[i]+" "+absf[a1]);
            }
        }
        pw.close();
    }
    
    public static void plot(){//method 1:Haaland....,relative roughness e/N_D. $\varepsilon$/D
        double[][][] errF=error();//the return of this method(ex:f_Haaland) will be included in errF[m][n][i].
        // Dimensions follow error(): 12 methods, 1 header row plus 5 roughness rows, 1 header
        // column plus 51 Re columns.
        int m=errF.length;//12
        int n=errF[0].length;//6
        int i=errF[0][0].length;//52
        Plot p[]=new Plot[m];//for 10 method, 10 graphs generated
        double errF2[][]=new double[n][i];
        double E[]=new double[n];
        double[] Re2=new double[i];
        double sumEF=0;
        String[] plabel={"Haaland","Moody","Wood","Churchill","Chen","Swamee","Zigrand","Serghides","Goudor","Romeo"};
        double[] Re = new double[51];
        double[] Re3={790,9000,90000,900000,900000,900000};
        double Re1=2100;
        int j=0;
        for (int k=0;k<51;k++){
        	j=k/10;
        	Re[k]=Re1;
        	Re1=Re1+Re3[j];
        }
        for (int k=0;k<10;k++){//method-1=k
            for (int l=0;l<n-1;l++){//5 relative roughness values start with 1E-8
                // Column 0 of each roughness row holds its E value.
                E[l]=errF[k][l+1][0];
                for(int a=0;a<51;a++){//51 points for one graph(f-Error graph)
                    errF2[l][a]=errF[k][l+1][a+1];//error value f hata
                }
                // The first roughness creates the plot and later ones add curves to it.
                if(l==0){
                p[k]=new Plot(Re,errF2[l]);
                p[k].setPlabel(plabel[k]+" denklemi");
				p[k].setXlabel("Re");
				p[k].setYlabel("f_"+"hata %");

                }
                else{
                p[k].addData(Re, errF2[l]);		
                }
                System.out.println(Matrix.toString(Re));
	}
            p[k].plot();

        }
        }
    public static void plot_f() {
        double relative_roughness[] = {0.00000001, 0.00000005, 0.0000001, 0.0000005, 0.000001,
            0.000005, 0.00001, 0.00005, 0.0001,
            0.0005, 0.001, 0.005, 0.01, 0.05};
        int m = relative_roughness.length;
        int i = 0;
        double[] Re = new double[201];
        double a=790;
        double b=9000;
        double c=90000;
        double d=900000;
        double e=900000;
        double[] f = {a, b, c, d, e, e};
        double Reynolds = 2100;
        int k=0;
        for(i = 0; i < 201; i++){//first 201 Re values starting at 2100 with stepsize:a-e
            k=i/200;
            Re[i]=Reynolds;
            Reynolds+=f[k];
        }
        double[] absf = new double[Re.length];
        for (i=0;i<Re.length;i++){
        absf[i]= f_colebrook(Re[i], relative_roughness[0]);//colebrook-white with the first relative roughness
        }
        Plot gridnin1=new Plot(Re,absf);
		gridnin1.setPlabel("Moody diagramı");//Moody diagram is plot
		gridnin1.setXlabel("Re");//x- axis
		gridnin1.setYlabel("f");//y- axis
		gridnin1.setXlogScaleOn();
		gridnin1.setYlogScaleOn();
        // Index 0 is already drawn by the constructor; the loop stops before the last roughness.
        for (i = 1; i < m - 1; i++) {
          for (int a1=0;a1<Re.length;a1++){
                absf[a1]= f_colebrook(Re[a1], relative_roughness[i]); //colebrook-white friction
            }
              gridnin1.addData(Re, absf);
            }
         gridnin1.plot();
    }
    
    public static void main(String args[]) throws IOException {
        double E = 0.00184;
        double Re = 107163.52439399;
        double f=f_colebrook(Re,E);
        System.out.println("f : " + f);
    }           
}
