/**
 * Estimates first, second and third derivatives of an f_x by central differences, and refines
 * first derivatives by extrapolating toward step zero. derivative and dfdx_richardson fill column
 * 0 of a table with the five-point dfdx estimate at steps that halve with each row. They combine
 * neighbouring entries column by column and return the single entry of the last column. main
 * tabulates sin(2πx) and its estimated derivative and passes both to Plot.
 */
class NA81D{
    /**
     * 求导数数值方法：使用Ridders法求导数
     */
    public static double derivative(f_x f, double x) {
        double h=1.0e-3;
        int NT=7;
        double[][] b=new double[NT][NT];
        double[] h0=new double[NT];
        double h1=0;
        h0[0]=h;
        h1=0.5;
        for(int i=1; i<NT; i++)
            h0[i]=h0[0]*Math.pow(h1,i);
        for(int i=0; i<NT; i++)
            b[i][0]=dfdx(f,x,h0[i]);
        for(int j=1; j<NT; j++) {
            for(int i=0; i<NT-j; i++) {
                // Polynomial extrapolation in h^2 to zero: b[i][j] uses the estimates for steps
                // i..i+j, and because all steps differ the denominator is nonzero.
                b[i][j]=(h0[i]*h0[i]*b[i+1][j-1]-h0[i+j]*h0[i+j]*b[i][j-1])
                        /(h0[i]*h0[i]-h0[i+j]*h0[i+j]);
            }
        }
        return b[0][NT-1];
    }
    /**
     * 求导数数值方法：使用Richardson法求导数
     */
    public static double dfdx_richardson(f_x f, double x) {
        double h=0.01; int NT=10;
        double[][] b=new double[NT][NT];
        for(int i=0; i<NT; i++) {
            b[i][0]=dfdx(f,x,h);
            h=h/2;
        }
        for(int j=1; j<NT; j++) {
            for(int i=0; i<NT-j; i++) {
                // With halved steps these weights cancel an h^2 error term: 4/3(D+ch²/4) -
                // 1/3(D+ch²) = D.
                b[i][j]=4.0/3*b[i+1][j-1]-1.0/3*b[i][j-1];
            }
        }
        return b[0][NT-1];
    }
    /**
     * 求导数数值方法：使用误差阶为O(h^4)的一阶导数估计
     */
    public static double dfdx(f_x f, double x) {
        // 取较为合适的h_default默认值
        double h_default=1e-5;
        return dfdx(f,x,h_default);
    }
    public static double dfdx(f_x f, double x, double h) {
        // Exact for cubics: f=x^3 at x=1 with h=0.5 gives (-8+27-1+0)/6 = 3.
        return (-f.func(x+2*h)+8*f.func(x+h)-8*f.func(x-h)+f.func(x-2*h))/12*(1/h);
    }

    /**
     * 求二阶导数数值方法：使用误差阶为O(h^4)的二阶导数估计
     */
    public static double d2fdx2(f_x f, double x) {
        // 取较为合适的h_default默认值
        double h_default=1e-5;
        return d2fdx2(f,x,h_default);
    }
    
    public static double d2fdx2(f_x f, double x, double h) {
        double invh = 1/h;
        // For f=x^2 the numerator is 24h^2, giving 2.
        return (-f.func(x+2*h)+16*f.func(x+h)-30*f.func(x)+16*f.func(x-h)-f.func(x-2*h))/12*invh*invh;
    }

    // 求三阶导数数值公式
    public static double d3fdx3(f_x f, double x) {
        // 取较为合适的h_default默认值
        double h_default=1e-3;
        return d3fdx3(f,x,h_default);
    }
    public static double d3fdx3(f_x f, double x, double h) {
        double invh = 1/h;
        // For f=x^3 at x=0 the numerator is 48h^3, giving 6.
        return (-f.func(x+3*h)+8*f.func(x+2*h)-13*f.func(x+h)+13*f.func(x-h)-8*f.func(x-2*h)+f.func(x-3*h))/8*invh*invh*invh;
    }
    public static void main(String[] args) {
        f1 cf=new f1();
        int N=181;
        double[] x=new double[N];
        double[] y=new double[N];
        double[] df=new double[N];
        double h = 1.0e-3;
        double x0 = 0;
        for (int i=0; i<N; i++) {
            x[i]=0.005*i;
            y[i]=cf.func(x[i]);
            df[i]=dfdx(cf,x[i],h);
            System.out.println("i=" + i + "x=" + x[i] + " f(x)=" + y[i] +" f'(x)=" + df[i]);
        }
        Plot plt = new Plot(x,y);
        plt.addData(x, df);
        plt.plot();
    }

    // f(x) = sin(2 pi x): exact derivative 2 pi cos(2 pi x)
    static class f1 extends f_x {
        public double func(double x) {
            return Math.sin(2 * Math.PI * x);
        }
    }
}
