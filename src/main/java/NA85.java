/*
 * Solves dy/dx = f(x,y) with Ralston's two-stage second-order Runge-Kutta method, returning x in
 * row 0 and y in row 1. main runs the x - y + 1 problem with step 1.
 */
import java.io.IOException;

class NA85 {
    public static double[][] RK2(f_xy f,double x0, double y0, double x_end, double dx) {
        double[][] RK2 = null;

        int n = (int) ((x_end-x0)/dx);
        System.out.println("n="+n);
        RK2=new double[2][n+1];
        int index=0;
        RK2[0][index]=x0;
        RK2[1][index]=y0;

        double K1=0,K2=0;
        for(double i=x0; index<n; i+=dx) {
            RK2[0][index+1]=i+dx;
            K1=f.func(RK2[0][index],RK2[1][index]);
            // Second order holds because 1/3+2/3=1 and 2/3*0.75=1/2. With dx=1 from (0,1): K1=0,
            // K2=f(0.75,1)=0.75 and y=1.5, against the exact 1.368.
            K2=f.func(RK2[0][index]+0.75*dx,RK2[1][index]+0.75*K1*dx);
            RK2[1][index+1]=RK2[1][index]+(1.0/3*K1+2.0/3*K2)*dx;
            index=index+1;
        }
        return RK2;
    }

    public static void main(String[] args) throws IOException {
        double x0=0;
        double y0=1;
        fxy df=new fxy();
        fxyKC sf=new fxyKC();

        double[][] double_solution = RK2(df,x0,y0,4.0,1.0);

        Text.print(Text.T(double_solution));

        Plot plt=new Plot(double_solution);

        plt.setPlotType(0,24);
        plt.addFunction(sf,0,4,200);
        plt.plot();
    }

    // dy/dx = x - y + 1, y(0) = 1
    static class fxy extends f_xy {
        double func(double x, double y) {
            return x - y + 1;
        }
    }

    // exact solution y = x + e^-x
    static class fxyKC extends f_x {
        public double func(double x) {
            return x + Math.exp(-x);
        }
    }
}
