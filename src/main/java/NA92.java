/*
 * Integrates one first-order equation dy/dx = f.func(x, y) from xstart to xfin with adaptive
 * embedded Runge–Kutta pairs: Cash–Karp in RKCK45 and Fehlberg in RKF45. Both methods have the
 * same structure. Each takes full steps of size h while x+h stays within xfin, advances with the
 * higher-order estimate, and rescales h from the gap between the two estimates. A final shorter
 * step then lands exactly on xfin. Points go into two parallel vectors and are copied into a
 * two-row array, with x in row 0 and y in row 1, starting with the initial point.
 */
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

    class NA92 {
        /**
         * Six slope evaluations per step give a fourth-order estimate ylow and a fifth-order
         * estimate yhigh. The solution advances with yhigh, and |yhigh-ylow| acts as the local
         * error estimate, measured against thres times |yhigh|.
         */
        public static double[][] RKCK45(f_xy f, double xstart, double ystart, double xfin, double step, double thres) {
		int i; int kfin; 
		double approxy, k1, k2, k3, k4, k5, k6, ylow, yhigh, ratio;
		double x, x0 = xstart;
		double y, y0 = ystart;
		double h = step;
		double tol = thres*ystart;
		double r;
		Vector<Double>	xpoints= new Vector<Double>();
		Vector<Double>	ypoints = new Vector<Double>();
		
		
		i = 0;
		x = x0;
		y = y0;
		
        //Initial step
		Double xpos = new Double(x);
		Double ypos = new Double(y);
		xpoints.add(xpos);
		ypoints.add(ypos);
		
        // The number of steps is not known in advance because h changes on every pass, so results
        // are collected in growable vectors.
        while (x+h <= xfin){
		    r = x;
		    approxy = y;
		    
		    //Calculations 
		    k1 = f.func(x,y); 
		    k2 = f.func(x+0.2*h,y+(0.2*k1*h));
		    k3 = f.func(x+0.3*h,y+(3.0/40)*k1*h+(9.0/40)*k2*h);
		    k4 = f.func(x+0.6*h,y+0.3*k1*h-(9.0/10)*k2*h+(6.0/5)*k3*h);
		    k5 = f.func(x+h,y-(11.0/54)*k1*h+(5.0/2)*k2*h-(70.0/27)*k3*h+(35.0/27)*k4*h);
		    k6 = f.func(x+(7.0/8)*h,y+(1631.0/55296)*k1*h+(175.0/512)*k2*h+(575.0/13824)*k3*h+(44275.0/110592)*k4*h+(253.0/4096)*k5*h);
		    // Both estimates reuse the same stage slopes; ylow has no k2 or k5 term and yhigh has
		    // no k2 term, because those weights are zero in this pair.
		    ylow = y+h*((37.0/378)*k1+(250.0/621)*k3+(125.0/594)*k4+(512.0/1771)*k6);
		    yhigh = y+h*((2825.0/27648)*k1+(18575.0/48384)*k3+(13525.0/55296)*k4+(277.0/14336)*k5+(1.0/4)*k6);
		    y = yhigh;
		    x = x + h;
		    
		    //Add results to vectors 
		    xpos = new Double(x);
		    ypos = new Double(y);
		    xpoints.add(xpos);
		    ypoints.add(ypos);

		    //Change of step
		    if ((Math.abs(yhigh-ylow)) <= Math.abs(thres*yhigh))
		    	ratio = 0.2;
		    else
			ratio = 0.25;
		    // The next step is h * (|thres*yhigh| / (2|yhigh-ylow|))^ratio. Example: a tolerance
		    // of 1e-3 and a gap of 1e-5 give 50^0.2 ≈ 2.19, so h more than doubles. A gap above
		    // the tolerance makes the factor less than 1/2^ratio, so h shrinks.
		    h = (h*Math.pow((Math.abs(thres*yhigh)/(2*(Math.abs(yhigh-ylow)))),ratio));
		    
		    i++;		    	    
        }
        
        // The remaining gap xfin-x is shorter than h, so one more step of exactly that length is
        // taken with the same stages. Its point is stored at xfin itself, and h is not rescaled
        // afterwards.
        if (x < xfin){		// last step if needed
        	double last = xfin-x;
        
		k1 = f.func(x ,y); 
		k2 = f.func(x+0.2*last ,y+0.2*k1*last);
		k3 = f.func(x+0.3*last ,y+(3.0/40.0)*k1*last+(9.0/40.0)*k2*last );
		k4 = f.func(x+0.6*last, y+0.3*k1*last-(9.0/10.0)*k2*last+(6.0/5.0)*k3*last);
		k5 = f.func(x+last ,y-(11.0/54.0)*k1*last+(5.0/2.0)*k2*last-(70.0/27.0)*k3*last+(35.0/27.0)*k4*last);
		k6 = f.func(x+(7.0/8.0)*last ,y+(1631.0/55296)*k1*last+(175.0/512)*k2*last+(575.0/13824)*k3*last+(44275.0/110592)*k4*last+(253.0/4096)*k5*last);
		ylow = y+last*((37.0/378)*k1+(250.0/621)*k3+(125.0/594)*k4+(512.0/1771)*k6);
		yhigh = y+last*((2825.0/27648)*k1+(18575.0/48384)*k3+(13525.0/55296)*k4+(277.0/14336)*k5+(1.0/4.0)*k6);
		xpos = new Double(xfin);
		ypos = new Double(yhigh);
		xpoints.add(xpos);
		ypoints.add(ypos);
            
		i++;
        }
        
        // i counts the steps taken, so each vector holds i+1 points including the start, and the
        // output columns are sized to match.
        kfin = i;
        	
	//Return results
        double comb[][] = new double[2][kfin+1]; 
        Enumeration xvalues = xpoints.elements();
        Enumeration yvalues = ypoints.elements();
        
        // The two enumerations advance together, pairing each x with the y recorded in the same
        // step; auto-unboxing turns each Double into a primitive entry.
        for (int j=0; j<=kfin; j++){
        	Double xres = (Double)xvalues.nextElement();
        	Double yres = (Double)yvalues.nextElement();
        
        	comb[0][j] = xres;
        	comb[1][j] = yres;
        }
 
        return comb;
    }
        
    /**
     * Same driver as RKCK45, but with the Fehlberg coefficients, whose stages sit at x, x+h/4,
     * x+3h/8, x+12h/13, x+h and x+h/2.
     */
    public static double[][] RKF45(f_xy f, double xstart, double ystart, double xfin, double step, double thres) {
    	int i; int kfin; 
		double approxy, k1, k2, k3, k4, k5, k6, ylow, yhigh, ratio;
		double x, x0 = xstart;
		double y, y0 = ystart;
		double h = step;
		double tol = thres*ystart;
		double r;
		Vector<Double>	xpoints= new Vector<Double>();
		Vector<Double>	ypoints = new Vector<Double>();
		
		
		i = 0;
		x = x0;
		y = y0;
				
		//Initial step
		Double xpos = new Double(x);
		Double ypos = new Double(y);
		xpoints.add(xpos);
		ypoints.add(ypos);
		
        while (x+h <= xfin){
		    r = x;
		    approxy = y;
		    
		    //Calculations 
		    k1 = f.func(x,y); 
		    k2 = f.func(x+(1.0/4)*h,y+(1.0/4)*k1*h);
		    k3 = f.func(x+(3.0/8)*h,y+(3.0/32)*k1*h+(9.0/32)*k2*h);
		    k4 = f.func(x+(12.0/13)*h,y+(1932.0/2197)*k1*h-(7200.0/2197)*k2*h+(7296.0/2197)*k3*h);
		    k5 = f.func(x+h,y+(439.0/216)*k1*h-8*k2*h+(3680.0/513)*k3*h-(845.0/4104)*k4*h);
		    k6 = f.func(x+(1.0/2)*h,y-(8.0/27)*k1*h+2*k2*h-(3544.0/2565)*k3*h+(1859.0/4104)*k4*h-(11.0/40)*k5*h);
		    ylow = y+h*((25.0/216)*k1+(1408.0/2565)*k3+(2197.0/4104)*k4-(1.0/5)*k5);
		    yhigh = y+h*((16.0/135)*k1+(6656.0/12825)*k3+(28561.0/56430)*k4-(9.0/50)*k5+(2.0/55)*k6);
		    y = yhigh;
		    x = x + h;
		    
		     //Add results to vectors 
		    xpos = new Double(x);
		    ypos = new Double(y);
		    xpoints.add(xpos);
		    ypoints.add(ypos);

		    //Change of step
		    if ((Math.abs(yhigh-ylow)) <= Math.abs(thres*yhigh))
		    	ratio = 0.2;
		    else
			ratio = 0.25;
		    // Same rescaling rule as in RKCK45, driven by the Fehlberg fourth/fifth-order gap.
		    h = (h*Math.pow((Math.abs(thres*yhigh)/(2*(Math.abs(yhigh-ylow)))),ratio));
		    
		    i++;		    	    
        }
        
        // Closes the interval with one step of length xfin-x, so the last stored x equals xfin
        // exactly.
        if (x < xfin){
        	double last = xfin-x;
        
		    k1 = f.func(x,y); 
		    k2 = f.func(x+(1.0/4)*last,y+(1.0/4)*k1*last);
		    k3 = f.func(x+(3.0/8)*last,y+(3.0/32)*k1*last+(9.0/32)*k2*last);
		    k4 = f.func(x+(12.0/13)*last,y+(1932.0/2197)*k1*last-(7200.0/2197)*k2*last+(7296.0/2197)*k3*last);
		    k5 = f.func(x+last,y+(439.0/216)*k1*last-8*k2*last+(3680.0/513)*k3*last-(845.0/4104)*k4*last);
		    k6 = f.func(x+(1.0/2)*last,y-(8.0/27)*k1*last+2*k2*last-(3544.0/2565)*k3*last+(1859.0/4104)*k4*last-(11.0/40)*k5*last);
		    ylow = y+last*((25.0/216)*k1+(1408.0/2565)*k3+(2197.0/4104)*k4-(1.0/5)*k6);
		    yhigh = y+last*((16.0/135)*k1+(6656.0/12825)*k3+(28561.0/56430)*k4-(9.0/50)*k5+(2.0/55)*k6);
		    xpos = new Double(xfin);
		    ypos = new Double(yhigh);
		    xpoints.add(xpos);
		    ypoints.add(ypos);
            
		    i++;
        }
       
		kfin = i;
		        
        // Return results
        double comb[][] = new double[2][kfin+1]; 
        Enumeration xvalues = xpoints.elements();
        Enumeration yvalues = ypoints.elements();
        
        for (int j=0; j<=kfin; j++){
        	Double xres = (Double)xvalues.nextElement();
        	Double yres = (Double)yvalues.nextElement();
        
        	comb[0][j] = xres;
        	comb[1][j] = yres;
        }
       
        return comb;
    }

    public static void main(String[] args) throws IOException {
	// Integrates dy/dx = y - x² + 1 from x=0, y=0.5 to x=4, with a starting step of 0.1 and a
	// relative tolerance of 0.001; a[0] holds the x values and a[1] the y values.
	double a[][] = RKF45(new fxy2(),0.0,0.5,4,0.1,0.001);
	
	Text.print(Text.T(a));
       
	Plot p = new Plot(a);
	p.setPlotType(0,24);
	p.addData(a[0],a[1]);
    p.plot();
    }

    // dy/dx = y - x^2 + 1, y(0) = 0.5: exact solution y = (x + 1)^2 - 0.5 e^x
    static class fxy2 extends f_xy {
        double func(double x, double y) {
            return y - x * x + 1;
        }
    }
}
