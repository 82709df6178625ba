/*
 * Solves dy/dx = f(x,y) with a six-stage explicit Runge-Kutta scheme weighted 7, 0, 32, 12, 32, 7
 * over 90. Rows 0 and 1 hold x and y. main runs the x - y + 1 problem from y(0)=1 to 4 with step 1
 * and passes the result to Plot along with the exact solution.
 */
import java.io.IOException;

class NA88 {
    public static double[][] RK6(f_xy f,double x0, double y0, double x_end, double dx) {
        double K1,K2,K3,K4,K5,K6;
        double[][] rk6 = null;

        int n = (int) ((x_end-x0)/dx);
        rk6 = new double[2][n+1];
        int index=0;
        rk6[0][index]=x0;
        rk6[1][index]=y0;
        for(double i=x0; index<n; i+=dx) {
            rk6[0][index+1]=i+dx;
            K1 = f.func(rk6[0][index], rk6[1][index]);
            K2 = f.func(rk6[0][index]+dx/4, rk6[1][index]+dx/4*K1);
            K3 = f.func(rk6[0][index]+dx/4, rk6[1][index]+dx/8*K1+dx/8*K2);
            K4 = f.func(rk6[0][index]+dx/2, rk6[1][index]-dx/2*K2+dx*K3);
            K5 = f.func(rk6[0][index]+0.75*dx, rk6[1][index]+3.0/16*K1*dx+9.0/16*K4*dx);
            // The y-increment coefficients of each stage sum to its x offset: K3 1/8+1/8=1/4, K4
            // -1/2+1=1/2, K5 3/16+9/16=3/4, K6 (-3+2+12-12+8)/7=1.
            K6 = f.func(rk6[0][index]+dx, rk6[1][index]-3.0/7*K1*dx+2.0/7*K2*dx+12.0/7*K3*dx-12.0/7*K4*dx+8.0/7*K5*dx);
            // The weights total 90/90, so a constant slope advances y by exactly slope*dx.
            rk6[1][index+1] = rk6[1][index] + (7*K1+32*K3+12*K4+32*K5+7*K6)/90*dx;
            
            index++;
        }
        return rk6;
    }

    public static void main(String[] args) throws IOException {
        double x0=0;
        double y0=1;
        double x_end=4.000000;
        double dx=1.000000;
        fxy f=new fxy();
        fxyKC sf=new fxyKC();

        double[][] double_solution = RK6(f,x0,y0,x_end,dx);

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
