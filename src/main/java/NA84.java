/*
 * Solves dy/dx = f(x,y) with the midpoint method: a half Euler step estimates y at the centre of
 * the interval, and the slope there advances the whole step. Rows 0 and 1 hold x and y. main uses
 * step 0.1.
 */
import java.io.IOException;

class NA84 {
    public static double[][] polygon(f_xy f, double x0, double x, double x_end, double dx) {
        double[][] DE = null;

        int n = (int) ((x_end-x0)/dx);
        System.out.println("n="+n);
        DE=new double[2][n+1];
        int index=0;
        DE[0][index]=x0;
        DE[1][index]=x;

        double d1=0,xn=0,yn=0;
        for(double i=x0; index<n; i+=dx) {
            DE[0][index+1]=i+dx;
            // 中点处的估计值
            xn=i+dx/2;
            // i equals DE[0][index], since both are built by the same sums. From (0,1) with
            // dx=0.1: yn=1 and the slope f(0.05,1)=0.05, so y=1.005 against the exact 1.00484.
            yn=DE[1][index]+f.func(DE[0][index], DE[1][index])*dx/2;
            DE[1][index+1]=DE[1][index]+f.func(xn, yn)*dx;
            index=index+1;
        }
        return DE;
    }

    public static void main(String[] args) throws IOException {
        double x0=0; //A
        double x=1; //B
        // 定义微分方程
        fxy df=new fxy();
        // 微分方程精确解函数，用于绘图
        fxyKC sf=new fxyKC();
        // 求数值解
        double[][] double_solution = polygon(df,x0,x,4,0.1);

        Text.print(Text.T(double_solution));

        Plot plt=new Plot(double_solution);

        plt.setPlotType(0,24);
        plt.addSpline(double_solution,8);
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
