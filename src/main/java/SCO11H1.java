/*
 * Fits six saturation-pressure parameters for a fixed data file with the same Nelder-Mead routine,
 * then shows the result in a dialog. main derives starting values and step sizes. It builds an fxa
 * object whose func is the sum of squared pressure residuals, and hands that object to nelder.
 * nelder evaluates the starting simplex, then repeatedly replaces the worst vertex by reflection,
 * expansion or contraction, or shrinks all vertices toward the best. It returns the best vertex.
 */
import java.io.IOException;

import javax.swing.JOptionPane;

public class SCO11H1 {
	public static double[] nelder(f_xj fun, double p[], double delta[], int maxeval, double max_tol,int output) {	
		// Vertex i equals p with delta[i] added to coordinate i; the final vertex is p unchanged.
		double[][] a= new double[p.length+1][p.length];
		for (int i = 0; i < a.length; i++)
			for (int j = 0; j < a[0].length; j++){
				if(i==j)
					a[i][j]=p[j]+delta[j];
				else
					a[i][j]=p[j];
			}
		
		//best value in min value of a[x][param]
		int NUM = a.length-1;
		int NUMPUN = a.length;
		int gH = NUM;   
		int K = 0;	   
		// Rows store NUM coordinates followed by the vertex cost in column gH.
		double data[][] =  new double[NUMPUN][NUMPUN];  
		double pbest[]=  new double[NUM]; 
		double fbest=1e99;
		
		for (int i = 0; i < NUMPUN; i++) {
			for (int j = 0; j < NUM; j++) {
				data[i][j] = a[i][j];
			}
			data[i][NUM] = fun.func(data[i]);
		}			
		for (int I = 1; I < maxeval; I++) {				
			int H = 0;
			int G = 0;
			int L = -1;
			// Starting both B and C at vertex 0 lets one pass find the best (H) and worst (G)
			// index.
			double B = data[0][gH];	
			double C = B;
			for (int i = 1; i < NUMPUN; i++) {
				if (data[i][gH] < B) {
					B = data[i][gH];
					H = i;
				}
				if (data[i][gH] > C) {
					C = data[i][gH];
					G = i;
				}
			}
			
			// Second-worst cost, found by skipping G; it bounds the accepted reflection.
			double F = B;
			L = H;
			int M = H;
			for (int i = 0; i < NUMPUN; i++) {
				if (i == G)
					continue;
				if (data[i][gH] > F) {
					F = data[i][gH];
					M = i;
				}
			}
						
			// Progress block; the returned pbest is set again from the final simplex after the loop.
			if (I % 4 * NUM == 0) {
				double mean = 0.0;
				for (int j = 0; j < NUMPUN; j++) {
					mean = mean + data[j][gH];
				}
				mean = mean / (NUMPUN);
				double sum2 = 0.0;
				if (output != 0) {
					System.out.print(I);
					for (int j = 0; j <= NUM; j++)
						System.out.print(data[H][j] + " ");
					System.out.println("");
				}
				for (int j = 0; j < NUMPUN; j++) {
					sum2 = (data[j][gH] - mean) * (data[j][gH] - mean);
				}
				sum2 = Math.sqrt(sum2 / (NUMPUN));
				for (int j = 0; j < NUM; j++) {
					pbest[j] = data[H][j];
				}
				fbest = data[H][gH];				
			}

			double C0[] = new double[NUM];				
			for (int i = 0; i < NUM; i++)
				C0[i] = 0.0;
			// Centroid of all vertices but G, averaged over NUM points.
			for (int i = 0; i < NUMPUN; i++) {
				if (i == G)
					continue;
				for (int j = 0; j < NUM; j++) {
					C0[j] = C0[j] + data[i][j];
				}				
			}	
			for (int j = 0; j < NUM; j++) {
				C0[j] = C0[j] / (NUMPUN - 1);		
					}
			double PPP[] = new double[NUM];			
			// Reflection through the centroid: 2*C0 minus the worst vertex.
			for (int j = 0; j < NUM; j++)
				PPP[j] = 2.0 * C0[j] - data[G][j];
			double tPPP = fun.func(PPP);				
			if (B <= tPPP && tPPP < F) {
				for (int j = 0; j < NUM; j++)
					data[G][j] = PPP[j];
				data[G][gH] = tPPP;
			} else if (tPPP < B) {
				double PE[] = new double[NUM];
				for (int j = 0; j < NUM; j++) {
					
					// Expansion point C0 + 2(C0 - worst); the better of expansion and reflection
					// replaces the worst vertex.
					PE[j] = 3.0 * C0[j] - 2.0 * data[G][j];
				}
				double tPE = fun.func(PE);
				if (tPE < tPPP) {					
					for (int j = 0; j < NUM; j++)
						data[G][j] = PE[j];
					data[G][gH] = tPE;
				} else {
					for (int j = 0; j < NUM; j++)
						data[G][j] = PPP[j];
					data[G][gH] = tPPP;
				}
			} else {
				if (tPPP < C) {
					double PC[] = new double [NUM];
					for (int j = 0; j < NUM; j++) {
						// Outside contraction, a quarter of the way... rather halfway from C0
						// toward the reflected point.
						PC[j] = 1.5 * C0[j] - 0.5 * data[G][j];
						}
					double tPC = fun.func(PC);				
					if (tPC <= tPPP) {
						for (int j = 0; j < NUM; j++)
							data[G][j] = PC[j];
						data[G][gH] = tPC;						
					} else {		
						// Shrink: every vertex but H is halved toward it and its cost recomputed.
						for (int j = 0; j < NUMPUN; j++) {
							if (j == H)
								continue;
							for (int i = 0; i < NUM; i++) {
								data[j][i] = 0.5 * data[H][i] + 0.5 * data[j][i];					
							}
							data[j][NUM] = fun.func(data[j]);
						}
					}
				}else if (tPPP >= C){
					double PCC[] = new double[NUM];
					for (int j = 0; j < NUM; j++) {
						// Inside contraction at the midpoint of C0 and the worst vertex, accepted
						// only if it beats the old worst cost C.
						PCC[j] = 0.5 * C0[j] + 0.5 * data[G][j];
					}
					double tPCC = fun.func(PCC);										
					if (tPCC < C) {
						for (int j = 0; j < NUM; j++)
							data[G][j] = PCC[j];
						data[G][gH] = tPCC;						
					} else{
						for (int j = 0; j < NUMPUN; j++) {
							if (j == H)
								continue;
							for (int i = 0; i < NUM; i++) {
								data[j][i] = 0.5 * data[H][i] + 0.5 * data[j][i];
							}
							data[j][NUM] = fun.func(data[j]);
						}
					}
				}
			}
		}
		// The result comes from the lowest-cost vertex after the last iteration.
		int Hb = 0;
		for (int i = 1; i < NUMPUN; i++)
			if (data[i][gH] < data[Hb][gH])
				Hb = i;
		for (int j = 0; j < NUM; j++)
			pbest[j] = data[Hb][j];
									
		return pbest;
	}
	public static double[] nelder(f_xj fun, double p[], double delta[], double max_tol) {
        int maxeval,output;
        maxeval=300;
        output=0;
        return nelder(fun,p,delta,maxeval,max_tol,output);
    }
	/**
	 * Default overload runs 5000 iterations without output.
	 */
	public static double[] nelder(f_xj fun, double p[], double delta[]) {
        double max_tol = 1e-20;
        int maxeval,output;
        maxeval=5000;
        output=0;
        
        return nelder(fun,p,delta,maxeval,max_tol,output);
    }
	
    public static void main(String args[]) throws IOException {
    	                   
        String select= "R134a_Ps.txt";
        int NUM = 6;
        double p[] = new double[NUM];// parametre 
        double dx[] = new double[NUM];
        // p[3], p[4] and p[5] are derived from p[2], so p[2] must be set first.
        p[0]=50;
        p[1]= 26233.885;
        p[2]=  4.164859;
        p[3]= -0.11599104+0.29506258* p[2] * p[2]-0.00021222 * p[2]* p[2]* p[2]*p[2]*p[2];
        p[4]= -0.01546028+0.0897816 * p[2] * p[2]-0.05322199 * p[2] * p[2]* p[2];
        p[5]= -0.05725757-0.06817687 * p[2] +0.00047188 * p[2]* p[2]* p[2] *p[2]*p[2];
        
        // Step sizes set the initial simplex; p[1] gets a larger step to match its larger
        // magnitude.
        dx[0] = 100;
        dx[1] = 100000;
        dx[2] = 100;
        dx[3] = 100;
        dx[4] = 100;
        dx[5] = 100;
        
        
        fxa C = new fxa(select, p); 
        int method = 0;
        double dxmin = 1e-30;
        int verbose = 1;        
        double t=100;
        // Prints the model at 100 C and the starting cost before fitting, as a check of the
        // initial guess.
        System.out.println("t="+t+"p="+C.Ps(t,p)+"F="+C.func(p));
                
        int steps = 2000; // Maximum steps (increase for more accuracy)
        // 2000 iterations with progress printing; dxmin reaches max_tol, which nelder never reads.
        double pmin[] = nelder(C, p, dx,steps,dxmin,verbose);
        String st=" optimizasyon de\u011feri  : \n" + Matrix.toStringT(pmin) + "\n";
        st=st+"orijinal fonksiyon de\u011feri = "+ C.func(p) + "\n";
        st=st+"fonksiyon de\u011feri = "+ C.func(pmin);
                 
        JOptionPane.showMessageDialog(null,st,"Nelder-Mead en k\u00fc\u00e7\u00fck kareler lineer olmiyan e\u011fri uydurma : ",											JOptionPane.PLAIN_MESSAGE);
    }
                                  
    /**
     * Least squares cost of the saturation pressure model Ps(t,p) against the file's points
     * (t in C, Ps in kPa, one point a line). The model is a Clausius-Clapeyron line through p[0] kPa
     * at -40 C with latent heat p[1] J/mol, and corrections p[2] ln(T/T0) + p[3] y^2 + p[4] y^3 +
     * p[5] y^4, y = (T - T0)/T0.
     */
    static class fxa extends f_xj {
        double[][] tp;
        fxa(String fileName, double p[]) {
            // Only the file is read; the p argument is not stored.
            tp = Text.readDoubleT(fileName);
        }
        double Ps(double t, double p[]) {
            // At t = -40 C, T equals T0 and y is 0, so every term of the exponent vanishes and Ps
            // returns p[0].
            double T0 = 233.15, T = t + 273.15, y = (T - T0) / T0;
            return p[0] * Math.exp(-p[1] / 8.314 * (1.0 / T - 1.0 / T0) + p[2] * Math.log(T / T0)
                    + p[3] * y * y + p[4] * y * y * y + p[5] * y * y * y * y);
        }
        double func(double p[]) {
            double s = 0;
            // Loops over columns, taking row 0 as temperature and row 1 as measured pressure, so
            // each column is one data point.
            for (int i = 0; i < tp[0].length; i++) {
                double e = tp[1][i] - Ps(tp[0][i], p);
                s += e * e;
            }
            return s;
        }
    }
}
