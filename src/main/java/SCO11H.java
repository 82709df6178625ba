/*
 * Fits parameters by minimising a cost function with the Nelder-Mead simplex method, then shows
 * the fitted curve. main reads a data file name from a dialog and builds a yy cost object starting
 * from six parameters of 1. It passes that object to nelder and rebuilds the yy object at the
 * fitted point. It then samples C.Ps along x and plots those samples over the file's points.
 * nelder keeps every vertex and its cost in one table, replacing or shrinking vertices each
 * iteration.
 */
import java.io.IOException;

import javax.swing.JOptionPane;

public class SCO11H {	                                             
	public static double[] nelder(f_xj fun, double p[], double delta[], int maxeval, double max_tol,int output) {	
		// Builds NUM+1 starting vertices: vertex i shifts coordinate i by delta[i], and the last
		// vertex is p itself; e.g. p=(1,1), delta=(0.3,0.3) gives (1.3,1), (1,1.3), (1,1).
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
		// Each row holds one vertex: NUM coordinates, then its cost in column NUM (gH), so rows
		// are NUMPUN wide.
		double data[][] =  new double[NUMPUN][NUMPUN];  
		double pbest[]=  new double[NUM]; 
		double fbest=1e99;
		
		for (int i = 0; i < NUMPUN; i++) {
			for (int j = 0; j < NUM; j++) {
				data[i][j] = a[i][j];
			}
			// The whole row, including its still-empty cost slot, is passed to func.
			data[i][NUM] = fun.func(data[i]);
		}			
		for (int I = 1; I < maxeval; I++) {				
			int H = 0;
			int G = 0;
			int L = -1;
			// One scan finds the lowest cost B at index H and the highest cost C at index G; on
			// ties the earlier index is kept.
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
			
			// F becomes the highest cost among the vertices other than G, i.e. the second worst,
			// which decides whether a reflection is accepted.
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
						
			// pbest and fbest are refreshed here, and again from the final simplex after the loop.
			// The returned point is the best vertex of the final simplex.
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

			// C0 is the centroid of every vertex except the worst, so it is divided by NUMPUN-1 =
			// NUM; e.g. other vertices (2,0) and (0,2) give C0=(1,1).
			double C0[] = new double[NUM];				
			for (int i = 0; i < NUM; i++)
				C0[i] = 0.0;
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
			// Reflects the worst vertex through C0: with worst (0,0) and C0=(1,1) this is (2,2).
			for (int j = 0; j < NUM; j++)
				PPP[j] = 2.0 * C0[j] - data[G][j];
				double tPPP = fun.func(PPP);				
			// A reflection no better than the best but below the second worst simply replaces the
			// worst vertex.
			if (B <= tPPP && tPPP < F) {
				for (int j = 0; j < NUM; j++)
					data[G][j] = PPP[j];
				data[G][gH] = tPPP;
			} else if (tPPP < B) {
				double PE[] = new double[NUM];
				for (int j = 0; j < NUM; j++) {
					
					// Expansion goes twice as far past C0; the example gives (3,3). It is kept
					// only if it beats the reflected point.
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
				// Reflected point beats the worst: try the outside contraction 1.5*C0-0.5*worst,
				// (1.5,1.5) in the example.
				if (tPPP < C) {
					double PC[] = new double [NUM];
					for (int j = 0; j < NUM; j++) {
						
						
						PC[j] = 1.5 * C0[j] - 0.5 * data[G][j];}
					double tPC = fun.func(PC);				
					if (tPC <= tPPP) {
						for (int j = 0; j < NUM; j++)
							data[G][j] = PC[j];
						data[G][gH] = tPC;						
					} else {		
						// Shrink step: each vertex except the best moves halfway toward data[H]
						// and is re-evaluated, costing NUM extra calls to func.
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
					// Reflected point is no better than the worst: try the inside contraction
					// halfway between C0 and the worst vertex, (0.5,0.5) in the example.
					double PCC[] = new double[NUM];
					for (int j = 0; j < NUM; j++) {
						
						
						PCC[j] = 0.5 * C0[j] + 0.5 * data[G][j];}
					double tPCC = fun.func(PCC);										
					if (tPCC < C) {
						for (int j = 0; j < NUM; j++)
							data[G][j] = PCC[j];
						data[G][gH] = tPCC;						
					} else {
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
									
		// pbest is filled from the lowest-cost vertex of the final simplex, so it does not depend
		// on the periodic block above.
		int best = 0;
		for (int i = 1; i < NUMPUN; i++)
			if (data[i][gH] < data[best][gH])
				best = i;
		for (int j = 0; j < NUM; j++)
			pbest[j] = data[best][j];
		fbest = data[best][gH];
		return pbest;
	}
	/**
	 * Shorter overloads fix the iteration count (300 here, 500 below) and silence progress output.
	 */
	public static double[] nelder(f_xj fun, double p[], double delta[], double max_tol) {
        int maxeval,output;
        maxeval=300;
        output=0;
        return nelder(fun,p,delta,maxeval,max_tol,output);
    }
	public static double[] nelder(f_xj fun, double p[], double delta[]) {
        double max_tol = 1e-20;
        int maxeval,output;
        maxeval=500;
        output=0;
        
        return nelder(fun,p,delta,maxeval,max_tol,output);
    }
	
    /**
     * Dialog input may be null if cancelled; it is passed to yy unchanged.
     */
    public static void main(String args[]) throws IOException {
        String select= JOptionPane.showInputDialog( " veri dosyas\u0131n\u0131n ismini giriniz : ");
           int NUM = 6;
        double p[] = new double[NUM];// parametre 
        double dx[] = new double[NUM];
        for( int i=0;i<NUM;i++){// parametre başlangıç değeri
        	p[i] = 1;            
        	dx[i] = 0.3;
        }
        
        yy C = new yy(select, p); 
        int method = 0;
        double dxmin = 1e-15;
        double Fmin;         
        int verbose = 1;        
        int steps = 1000; // Maximum steps (increase for more accuracy)
        // Runs 1000 iterations with progress printing; dxmin is passed but nelder does not read
        // max_tol.
        double pmin[] = nelder(C, p, dx,steps,dxmin,verbose);
        String st=" optimizasyon de\u011feri  : \n" + Matrix.toStringT(pmin) + "\n";
        st=st+"orijinal fonksiyon de\u011feri = "+ C.func(p) + "\n";
        st=st+"fonksiyon de\u011feri = "+ C.func(pmin) + "\n";
         Fmin = C.func(pmin);
         // Reported as the square root of the final cost divided by C.nn-1.
         st=st+"standart sapma= "+ Math.sqrt(Fmin/(C.nn-1));
        
		// A new yy object is built with pmin, so its xi, yi and nn are used for plotting.
		C = new yy(select,pmin); 
        
        double x,dt,tmax;             
        dt=0.01;
        // The curve is sampled from 0 to the last xi in steps of 0.01; e.g. tmax=5 gives n=500
        // points, the last at 4.99.
        tmax=C.xi[C.nn-1]; 
        int n=(int)(tmax/dt);
        System.out.println("length="+C.nn+ "tmax="+tmax+"n="+n);        
        double data[]=new double[n];
        double ydata[]=new double[n];
        double  xi[]=new double[C.nn];
        double  yi[]=new double[C.nn];
        for(int i=0;i<C.nn;i++){    
        	xi[i]=C.xi[i];yi[i]=C.yi[i]; 
        }
        double realYorP=0;
        for(int i=0;i<n;i++){    
        	x=dt*(double)i;       
        	data[i]=x;
        	ydata[i]=C.Ps(x,pmin);        
        	System.out.println("x="+data[i]+"y="+ydata[i]); 
		}                                	
		Plot Plot = new Plot(data, ydata);	
		Plot.setPlabel("lineer olm\u0131yan 2 boyutlu Nelder-mead optimizasyon metodu ile e\u011fri uydurma");
		Plot.setXlabel("x");
		Plot.setYlabel("y");
		Plot.setPlotType(0,0); 
		// The file's own points are added as a second series on top of the sampled curve.
		Plot.addData(xi,yi);						
		Plot.setPlotType(1,24);
   		Plot.plot();
                	      
        String title="Nelder-Mead en k\u00fc\u00e7\u00fck kareler lineer olmiyan e\u011fri uydurma : ";
        System.out.println(st);
    }


  }
