/*
 * Computes a steady two-dimensional temperature field where every grid node, edge nodes included,
 * is an unknown. The edges exchange heat convectively with surroundings at set temperatures,
 * through coefficients hl, hr, hb and ht and a conductivity hk. HT_planecoz scales the
 * temperatures, assembles one equation per node, solves the system with pivotlugauss, and reshapes
 * the rescaled solution into a [y][x] grid. gauss_seidel and pivotlugauss are the same solvers as
 * in HT_plane_FD, apart from how gauss_seidel tracks its error.
 */
import java.io.IOException;
import java.rmi.RemoteException;

import visad.VisADException;

class HT_plane_FD1 {

	public static double[] gauss_seidel(double[][] a, double[] b, double[] x,double w) {
		int n = a.length;
		int iterationLimit = 1000;
		double errorTolerance = 0.0000000001;
		double deltaX, relativeError = 0.0, maxError = 0.1, maxErrorLastIteration = 0.0, absoluteError = 0.0;
		boolean continuousError = true;
		int iterations = 0;

		for (int i = 0; i < n; i++) {
			double temp = a[i][i];
			for (int j = 0; j < n; j++)
				a[i][j] = a[i][j] / temp;

			b[i] = b[i] / temp;
		}

		for (int i = 0; i < n; i++) {
			double temp = b[i];

			for (int j = 0; j < n; j++)
				if (i != j)
					temp = temp - a[i][j] * x[j];

			x[i] = temp;
		}
		iterations++;
		do {
			continuousError = false;
			for (int i = 0; i < n; i++) {
				deltaX = x[i];
				double temp = b[i];

				for (int j = 0; j < n; j++) {
					if (i != j)
						temp = temp - a[i][j] * x[j];
				}
				x[i] =w*temp+(1-w) * deltaX;
				// maxError is only recomputed until some node in the sweep exceeds the tolerance.
				// After that, the sweep's continue decision is already fixed.
				if (!continuousError)
					if (x[i] != 0) {
						maxError = Math.abs((x[i] - deltaX) / x[i]) * 100;
					}

				if (maxError >= errorTolerance)
					continuousError = true;
			}
			iterations++;
		}

		while (continuousError == true && iterations < iterationLimit);

		if (iterations >= iterationLimit)
            System.out.println("Maksimum iterasyon say\u0131s\u0131 a\u015f\u0131ld\u0131 sonu\u00e7 ge\u00e7erli olmayabilir iter = "
                    + iterations);

		return x;

	}

	public static double[] pivotlugauss(double[][] a, double[] b) {

		int n = b.length;
		double[] x = new double[n];
		double carpan = 0, topla = 0, p = 0;
		for (int k = 0; k < n - 1; k++) {
			int pivot = k;
			double max = Math.abs(a[k][k]);
			for (int i = k + 1; i < n; i++) {
				if (Math.abs(a[i][k]) > max) {
					pivot = i;
					max = Math.abs(a[i][k]);
				}
			}
			if (pivot != k) {
				for (int j = k; j < n; j++) {
					double x1 = a[pivot][j];
					a[pivot][j] = a[k][j];
					a[k][j] = x1;
				}
				double h = b[pivot];
				b[pivot] = b[k];
				b[k] = h;
			}
			for (int i = k + 1; i < n; i++) {
				carpan = a[i][k] / a[k][k];
				a[i][k] = 0;
				for (int j = k + 1; j < n; j++) {
					a[i][j] = a[i][j] - carpan * a[k][j];
				}
				b[i] = b[i] - carpan * b[k];
			}
		}

		x[n - 1] = b[n - 1] / a[n - 1][n - 1];
		for (int i = n - 2; i >= 0; i--) {
			p = 0;
			for (int k = i + 1; k < n; k++) {
				p = p + a[i][k] * x[k];
			}
			x[i] = (b[i] - p) / a[i][i];
		}

		return x;

	}

	public static double[][] HT_planecoz(double lx, double ly, double delta, double lt, double rt, double bt, double tt,double hl,double hr,double hb,double ht,double hk) {
		// Here h and w are node counts, not step counts. For example, 1/0.1 + 1 gives 11, so n =
		// 121 unknowns.
		int h = (int) (lx / delta + 0.01)+1;
		int w = (int) (ly / delta + 0.01)+1;
		int xc, yc;

		double bottomTemperature = 0;
		double topTemperature = 1;
		// If tt is below bt, the denominator is negative, but bt still maps to 0 and tt to 1.
		double leftTemperature = (lt - bt) / (tt - bt);
		double rightTemperature = (rt - bt) / (tt - bt);

		yc =w;
		xc = h;
		System.out.println("nx="+xc+"ny="+yc);
		
	

		int n = xc * yc;
		double[][] A = new double[n][n];
		double[] B = new double[n];
		double[] x0 = new double[n];

		double dx = lx - 0;
		double dy = ly - 0, xu, yu;
		int r, q, s, k;
		
		

		k = 0;
		r = 0;
for (int y = 0; y < yc; y++) {
		for (int x = 0; x < xc; x++) {
				xu = delta * x - 0;
				dx = lx - xu;
				yu = delta * y - 0;
				dy = ly - yu;
				
				// The row stride is xc, the node count along x. up and down are
				// one stride away and are used only where that row exists.
				q = y * xc + x;
				x0[q] = ((xu * leftTemperature + dx * rightTemperature) / lx
						+ (yu * bottomTemperature + dy * topTemperature) / ly) / (2.0);
				
				k = q;
				
				int up = (y + 1) * xc + x;
				int down = (y - 1) * xc + x;
				
				q = xc*y+x;

				// corners and edges use convective boundary terms (h*delta/k)
				if(y==0&&x==0) {
					// Each boundary term has the form h·delta/hk. With main's values, 50·0.1/200 =
					// 0.025, so this corner's diagonal is -(0.025+0.025+2) = -2.05 and each of its
					// two neighbours has weight 1.
					A[k][k]=A[k][k]+(-(hb*delta/hk+hl*delta/hk+2));
					A[up][k]=A[up][k]+1;
					A[k][q+1]=A[k][q+1]+1;
					B[k]=B[k]+(-hb*delta/hk*bottomTemperature-hl*delta/hk*leftTemperature);
				}
				else if(y==0&&x==xc-1){
					A[k][k]=A[k][k]+(-(hr*delta/hk+hb*delta/hk+2));
					A[up][k]=A[up][k]+1;
					A[k][q-1]=A[k][q-1]+1;
					B[k]=B[k]+(-hr*delta/hk*rightTemperature-hb*delta/hk*bottomTemperature);
				}
				else if(y==yc-1&&x==0){
					A[k][k]=A[k][k]+(-(hl*delta/hk+ht*delta/hk+2));
					A[down][k]=A[down][k]+1;
					A[k][q+1]=A[k][q+1]+1;
					B[k]=B[k]+(-ht*delta/hk*topTemperature-hl*delta/hk*leftTemperature);
				}
				else if(y==yc-1&&x==xc-1){
					A[k][k]=A[k][k]+(-(hr*delta/hk+ht*delta/hk+2));
					A[down][k]=A[down][k]+1;
					A[k][q-1]=A[k][q-1]+1;
					B[k]=B[k]+(-ht*delta/hk*topTemperature-hr*delta/hk*rightTemperature);
				}
				else if(x==0)
				{
					// On a side edge, the inward neighbour gets weight 2 and the diagonal is
					// -(2·Bi+4). With main's values, that is -4.05.
					A[k][k]=A[k][k]+(-(2*hl*delta/hk+4));
					A[up][k]=A[up][k]+1;
					A[down][k]=A[down][k]+1;
					A[k][q+1]=A[k][q+1]+2;
					B[k]=B[k]+(-2*hl*delta/hk*leftTemperature);
				}
				else if(y==0)
				{
					A[k][k]=A[k][k]+(-(2*hb*delta/hk+4));
					A[up][k]=A[up][k]+1;
					// On the bottom and top edges, the inward weight of 2 comes from two writes.
					// This node writes A[k][up], and the node above adds another 1 to the same
					// entry when it writes A[down][its index].
					A[k][up]=A[k][up]+1;
					A[k][q-1]=A[k][q-1]+1;
					A[k][q+1]=A[k][q+1]+1;
					
					B[k]=B[k]+(-2*hb*delta/hk*bottomTemperature);
				}
				else if(x==xc-1)
				{
					A[k][k]=A[k][k]+(-(2*hr*delta/hk+4));
					A[up][k]=A[up][k]+1;
					A[down][k]=A[down][k]+1;
					A[k][q-1]=A[k][q-1]+2;
					B[k]=B[k]+(-2*hr*delta/hk*rightTemperature);
				}
				else if(y==yc-1)
				{
					A[k][k]=A[k][k]+(-(2*ht*delta/hk+4));
					A[down][k]=A[down][k]+1;
					A[k][down]=A[k][down]+1;
					A[k][q-1]=A[k][q-1]+1;
					A[k][q+1]=A[k][q+1]+1;
					B[k]=B[k]+(-2*ht*delta/hk*topTemperature);
				}
				else 
				{
						A[k][k]=A[k][k]+(-4.0);
						A[down][k] =A[down][k] + 1.0;
						A[up][k] = A[up][k] + 1.0;
						A[k][q-1] = A[k][q-1] + 1.0;
						A[k][q+1] = A[k][q+1] + 1.0;
				}
			}
		}
		double[][] temp1=new double[w][h];
		
	
		// A 121×121 system, as in main, is solved directly.
		double[] x = pivotlugauss(A, B);

		// The scaling is undone here. With main's values, 0 maps to 500 and 1 maps to 300.
		for (int i = 0; i < x.length; i++)
			x[i] = x[i] * (tt - bt) + bt;
								
	// The solution is copied unchanged, because node (x1, y) is already unknown y·xc + x1.
	for (int y = 0; y < w; y++) {
		for(int x1=0;x1<h;x1++) 
			temp1[y][x1]=x[y*xc+x1];
	}
		return temp1;

	}

	/**
	 * Uses a 1×1 plate with a 0.1 spacing. The top surroundings are at 300 and the rest at 500,
	 * with all four edge coefficients 50 and conductivity 200.
	 */
	public static void main(String[] args) throws IOException, RemoteException, VisADException {
		
		
		double width = 1.0;
		double heigth = 1.0;
		double delta = 0.1;
		double lt = 500;
		double tt = 300;
		double bt = 500;
		double rt = 500;
		double hh=200;
		double hl=50;
		double hr=50;
		double hb=50;
		double ht=50;

		 double[][] temp=HT_planecoz(width, heigth,delta,lt,rt,bt,tt,hl,hr,hb,ht,hh);
		 
		Text.print(temp);
		Plot3D.data(temp,0,1,0,1,400,"x","y","T=f(x,y)");
		
		
	}
}
