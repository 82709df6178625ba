/*
 * Solves dy/dx = f(x,y) with the classical fourth-order Runge-Kutta method, printing the four
 * slopes and the new y at each step. Rows 0 and 1 hold x and y. main runs dy/dx = x + y from
 * y(0)=2 to 1 with step 0.01.
 */
import java.io.IOException;

class NA87 {
    public static double[][] RK4(f_xy f, double x0, double y0, double x_end, double dx) {
        int n = (int) ((x_end-x0)/dx);
        double[][] rk4=new double[2][n+1];
        double K1=0,K2=0,K3=0,K4=0;
        int index=0;
        rk4[0][index]=x0;
        rk4[1][index]=y0;

        for(int step=0; step<n; step++){
            // x is computed from the step index, so it carries no accumulated rounding.
            rk4[0][index+1]=x0+(index+1)*dx;
            K1=f.func(rk4[0][index],rk4[1][index]);
            K2=f.func(rk4[0][index]+dx*0.5,rk4[1][index]+dx*0.5*K1);
            K3=f.func(rk4[0][index]+dx*0.5,rk4[1][index]+dx*0.5*K2);
            K4=f.func(rk4[0][index]+dx,rk4[1][index]+dx*K3);
            // First step of main: K1=2, K2=2.015, K3=2.015075 and K4=2.03015075 give 2.0201505,
            // the same as the exact solution.
            rk4[1][index+1]=rk4[1][index]+((K1+2*K2+2*K3+K4)/6*dx);
            System.out.println("k1="+K1);
            System.out.println("k2="+K2);
            System.out.println("k3="+K3);
            System.out.println("k4="+K4);

            System.out.println("i="+index+"ai="+rk4[1][index+1]);
            index++;
        }
        return rk4;
    }

    public static void main(String[] args) throws IOException {
        fxy df = new fxy();

        double[][] double_solution = RK4(df,0,2,1.000000,0.010000);
        Text.print(Text.T(double_solution));

        Plot plt = new Plot(double_solution);
        plt.setPlotType(0,24);
        plt.plot();
    }

    // dy/dx = x + y, y(0) = 2: exact solution y = 3e^x - x - 1
    static class fxy extends f_xy {
        double func(double x, double y) {
            return x + y;
        }
    }
}
