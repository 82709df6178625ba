/*
 * Solves dy/dx = f(x,y) with Kutta's three-stage third-order Runge-Kutta method, using weights 1,
 * 4, 1 over 6. Rows 0 and 1 hold x and y. main uses step 1 on the x - y + 1 problem.
 */
import java.io.IOException;

class NA86 {
    public static double[][] RK3(f_xy f, double x0, double y0, double x_end, double dx){
        
        int n = (int) ((x_end-x0)/dx);
        double[][] rk3 = new double[2][n+1];
        double K1=0,K2=0,K3=0;
        int index=0;
        rk3[0][index]=x0;
        rk3[1][index]=y0;

        for(double i = x0; index<n; i+=dx) {
            rk3[0][index+1]=i+dx;
            K1=f.func(rk3[0][index],rk3[1][index]);
            K2=f.func(rk3[0][index]+dx*0.5,rk3[1][index]+dx*0.5*K1);
            // The y-increment -K1+2K2 has coefficients summing to 1, which matches the full x
            // offset. With dx=1 from (0,1): K1=0, K2=0.5, K3=f(1,2)=0 and y=1+2/6≈1.3333.
            K3=f.func(rk3[0][index]+dx,rk3[1][index]-dx*K1+dx*2*K2);
            rk3[1][index+1]=rk3[1][index]+((K1+4*K2+K3)/6*dx);
            index++;
        }

        return rk3;
    }


    public static void main(String[] args) throws IOException {
        double x0=0;
        double y0=1;
        fxy df=new fxy();
        fxyKC sf=new fxyKC();

        double[][] double_solution = RK3(df,x0,y0,4.000000,1.000000);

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
