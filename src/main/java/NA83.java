/*
 * Solves dy/dx = f(x,y) with Heun's predictor-corrector method: an Euler step predicts the next y,
 * and the trapezoidal rule then refines it. Rows 0 and 1 hold x and y. main uses the x - y + 1
 * problem with step 1.
 */
import java.io.IOException;

class NA83 {
    public static double[][] heun(f_xy f, double x0, double x, double x_end, double dx) {
        double[][] DE = null;

        // A partial final step is dropped by the int cast.
        int n = (int) ((x_end-x0)/dx);
        System.out.println("n="+n);
        DE=new double[2][n+1];
        int index=0;
        DE[0][index]=x0;
        DE[1][index]=x;

        double tempY=0;
        for(double i=x0; index<n; i+=dx) {
            DE[0][index+1]=i+dx;
            // pc=y'(xn,yn)=f(xn,yn)
            // cc=y'(xn+1,yn+dx*pc)
            tempY=DE[1][index]
                 + f.func(DE[0][index],DE[1][index])*dx;
            // 校正迭代
            for(int nidx=0;nidx<5; nidx++) {
                // The five passes plus the final update apply the trapezoid six times. From (0,1)
                // with dx=1 the prediction 1 goes to 1.5, 1.25, 1.375, 1.3125, 1.34375 and then
                // 1.328125, moving toward the fixed point 4/3.
                tempY = DE[1][index] + (
                            f.func(DE[0][index],DE[1][index]) +
                            f.func(DE[0][index+1],tempY)
                        )/2*dx;
            }

            DE[1][index+1] = DE[1][index] + (
                        f.func(DE[0][index],DE[1][index]) +
                        f.func(DE[0][index+1],tempY)
                    )/2*dx;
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
        double[][] double_solution = heun(df,x0,x,4,1);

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
