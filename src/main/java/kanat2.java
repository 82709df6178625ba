/*
 * Solves the fin equation y'' = C^2 y on [0, a] by central differences with y(0)=y0 and zero slope
 * at a, through the Thomas algorithm. main plots the result against 10cosh(1-x)/cosh(1) and prints
 * it. Both thomas overloads match those in kanat1.
 */
import java.io.IOException;

class kanat2{
	public static double[] thomas(double[][] x,double y[]) {
		int a=x.length;
        double c[]=new double[a];
        double d[]=new double[a];
        double u[]=new double[a];
        double xr[]=new double[a];
        for(int i=0;i<a;i++) {
        	c[i]=x[i][i];
        }
        for(int i=0;i<a-1;i++) {
        	u[i]=x[i][i+1];
        }        
        for(int i=0;i<a-1;i++) {
        	d[i+1]=x[i+1][i];
        }
        
        for(int i=1;i<a;i++) {
        	d[i]/=c[i-1];
	        c[i]-=d[i]*u[i-1];
        }
        for(int i=1;i<a;i++) {
        	y[i]-=d[i]*y[i-1];
        }
        xr[a-1]=y[a-1]/c[a-1];
        for(int i=a-2;i>=0;i--) {
        	xr[i]=(y[i]-u[i]*xr[i+1])/c[i];
        }
		return xr;
	}
	public static double[] thomas(double[] c,double[] d,double[] u,double y[]) {
		int a=c.length;
        double xr[]=new double[a];
        
        for(int i=1;i<a;i++) {
        	d[i]/=c[i-1];
	        c[i]-=d[i]*u[i-1];
        }
        for(int i=1;i<a;i++) {
        	y[i]-=d[i]*y[i-1];
        }
        xr[a-1]=y[a-1]/c[a-1];
        for(int i=a-2;i>=0;i--) {
        	xr[i]=(y[i]-u[i]*xr[i+1])/c[i];
        }
		return xr;
	}
	/**
	 * Unknowns are y at nodes 1..p with h=a/p; rows read y[i-1] - (2+C*C*h*h)y[i] + y[i+1] = 0,
	 * e.g. -2.01 on the diagonal for a=1, C=1, p=10. Row 0 moves y0 right, and the last row's
	 * mirror node y[p+1]=y[p-1] gives coefficient 2.
	 */
	public static double[] kanatcoz(double a,double C,double y0,int p) {
		double[] b=new double[p];
        double[] c=new double[p];
        double[] d=new double[p];
        double[] y=new double[p];
        double h=a/p;
        double bj=(-2-(C*C*h*h));
        double y1=1;
        double yII=1;
        for(int i=0;i<p;i++) {
        	b[i]=bj;
        	if(i==0) {
        		c[i]=0;
        		y[i]=-y0;
        		d[i]=1;
        	}else if(i==p-1) {
        		c[i]=2;
        		y[i]=0;
        		d[i]=0;
        	}else {
        		c[i]=1;
        		y[i]=0;
        		d[i]=1;
        	}
        }
		double xr[]=new double[p+1];
		// b is the main diagonal, c the one below and d the one above; all four arrays are
		// overwritten.
		xr=thomas(b,c,d,y);
		// Prepends y0 so the p+1 values match nodes 0..p.
		y=new double[p+1];
		y[0]=y0;
		for(int i=0;i<p;i++) {
			y[i+1]=xr[i];
		}
		return y;
	}
	public static void main(String[] args) throws IOException {
        int p=10;
        double a=1;
        double C=1;
        double y0=10;
        double h=a/p;
		double[] y=kanatcoz(a,C,y0,p);
		double[] x1=new double[p+1];
		double[] y1=new double[p+1];
		double xi=0;
		for(int i=0;i<p+1;i++) {
			x1[i]=xi;
	        // Closed form for a=1, C=1, y0=10 on the same grid.
	        y1[i]=10*Math.cosh(1-xi)/Math.cosh(1);
			xi+=h;
		}
        Plot gr = new Plot(x1,y);
        gr.addData(x1,y1);
        gr.plot();
        Text.printT(y, "sonlu eleman s\u0131cakl\u0131k profili");
    }
}
