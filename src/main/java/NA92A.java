/*
 * Solves a system of m first-order equations with adaptive Cash–Karp steps, where f.func(test, j)
 * returns the slope of component j; test[0] is the independent variable and test[1..m] is the
 * state. RKF advances all components together and records each step as a space-separated text row.
 * At the end, doublearray parses those rows back into an (m+1)-row array whose row 0 holds the
 * independent variable. The step size is the smallest suggestion across components and never
 * exceeds its previous value.
 */
import java.io.IOException;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

class NA92A {
	/**
	 * Splits the string on StringTokenizer's default whitespace delimiters and parses each token
	 * as a double. A blank string yields a zero-length array, and a non-numeric token throws
	 * NumberFormatException.
	 */
	public static double[] doublearray(String s){
        	StringTokenizer st = new StringTokenizer(s);
        	int size = st.countTokens();
        	double later[] = new double[size];
        	int i=0;
        
        	while (st.hasMoreTokens()) {
            		Double d = new Double(st.nextToken());
            		later[i++] = d.doubleValue();
        	}
        	return(later);
	}
	
	/**
	 * wfrom holds the m initial values at from, and its length sets the number of components. The
	 * result has m+1 rows and one column per step taken, including the final shortened step.
	 */
	public static  double[][]  RKF(f_xi f, 
			       double from, 
                               double to, 
                               double wfrom[],
                               double step,
                               double threshold) {
      int i, kfin, m;
      double wlow, step2[];
      String strr = "";
      Vector morepoints = new Vector();
	 
	
        // Code which gets the width of the multivalued function

      m = wfrom.length;
      
      //Starting values of different steps and weights
      double h=step, starth=step;
      step2 = new double[m];
	
      double k1=1.0, k2=1.0, k3=1.0, k4=1.0, yhigh;
      
      // auxvec is the current point, with index 0 the independent variable and indexes 1..m the
      // state. test is the scratch point passed to f at each stage. pk[l][s] is the slope of
      // component l at stage s, indexed from 1 so it lines up with auxvec.
      double auxvec[] = new double[m+1];
      double test[] = new double[m+1]; 
      double r = 9.99E60;
      double y0 = 9.99E60;
      double auxh = step;
      double parray[] = new double[8];
      double pk[][] = new double[m+1][8];
	
      //Starting state
      auxvec[0] = from;
      double ppresent = auxvec[0];
      String str = "" + auxvec[0] + " ";
      for(i=0; i<m; i++){
      	auxvec[i+1] = wfrom[i];
      	str = str + auxvec[i+1] + " ";
      }
                
      //Calculations
      i=0;
      // Full steps are taken only while they end at or before to; the remainder is handled after
      // the loop.
      while (ppresent+h <= to){
	  auxvec[0] = ppresent;
	  // Every stage sets test[1..m] for all components before any derivative of that stage is
	  // taken.
	  test[0] = auxvec[0];
	  for(int l=1; l<=m; l++) test[l] = auxvec[l];
	  for(int l=1; l<=m; l++) pk[l][0] = f.func(test, l-1);
	  
	  test[0] = auxvec[0]+(h/5);
	  for(int l=1; l<=m; l++) test[l] = auxvec[l]+pk[l][0]*h/5;
	  for(int l=1; l<=m; l++) pk[l][1] = f.func(test, l-1);
	  
	  test[0] = auxvec[0]+(3*h/10);
	  for(int l=1; l<=m; l++) test[l] = auxvec[l]+(3.0/40)*pk[l][0]*h+(9.0/40)*pk[l][1]*h;
	  for(int l=1; l<=m; l++) pk[l][2] = f.func(test, l-1);
	  
	  test[0] = auxvec[0]+(3.0/5)*h;
	  for(int l=1; l<=m; l++) test[l] = auxvec[l]+(3.0/10)*pk[l][0]*h-(9.0/10)*pk[l][1]*h+(6.0/5)*pk[l][2]*h;
	  for(int l=1; l<=m; l++) pk[l][3] = f.func(test, l-1);
	  
	  test[0] = auxvec[0]+h;
	  for(int l=1; l<=m; l++) test[l] = auxvec[l]-(11.0/54)*pk[l][0]*h+(5.0/2)*pk[l][1]*h-(70.0/27)*pk[l][2]*h+(35.0/27)*pk[l][3]*h;
	  for(int l=1; l<=m; l++) pk[l][4] = f.func(test, l-1);
	  
	  test[0] = auxvec[0]+(7.0/8)*h;
	  for(int l=1; l<=m; l++) test[l] = auxvec[l]+(1631.0/55296)*pk[l][0]*h+(175.0/512)*pk[l][1]*h+(575.0/13824)*pk[l][2]*h+(44275.0/110592)*pk[l][3]*h+(253.0/4096)*pk[l][4]*h;
	  for(int l=1; l<=m; l++) pk[l][5] = f.func(test, l-1);
	  
	  // All six stages are complete before any component is updated, so overwriting auxvec[l] here
	  // cannot disturb another component's slopes, which are already held in pk.
	  for(int l=1; l<=m; l++){
		parray = pk[l];
		wlow = auxvec[l]+h*((37.0/378)*parray[0]+(250.0/621)*parray[2]+(125.0/594)*parray[3]+(512.0/1771)*parray[5]);
		yhigh = auxvec[l]+h*((2825.0/27648)*parray[0]+(18575.0/48384)*parray[2]+(13525.0/55296)*parray[3]+(277.0/14336)*parray[4]+(1.0/4)*parray[5]);
		auxvec[l] = yhigh;                               
		
		if ((Math.abs(yhigh-wlow)) <= Math.abs(threshold*yhigh))
			 k1 = 0.2;
		else
			 k1 = 0.25;
		
		// Gives a per-component suggestion h * (|threshold*yhigh| / |yhigh-wlow|)^k1, with k1
		// reused as the exponent. Example: threshold 1e-5, yhigh 1 and a gap of 1e-7 give 100^0.2
		// ≈ 2.51, so the suggestion is 2.51h. Because h is only ever replaced by a smaller value
		// below, such a suggestion leaves h unchanged.
		step2[l-1] = h*Math.pow((Math.abs(threshold*yhigh)/(Math.abs(yhigh-wlow))),k1);
	   }
	   // The position advances by the h just used, before the loop below may shrink h for the next
	   // step; swapping the two would record the wrong x.
	   auxvec[0] = auxvec[0]+h;
           for (int j=1; j<=m; j++)
              if (step2[j-1] < h)
                          h = step2[j-1];
	   
	   // Each stored row starts from the new position. The row built earlier from the start values
	   // is replaced here, so the initial state is not a column of the result.
	   str = auxvec[0]+" ";
           for (int j=0; j<m; j++)
            str = str+auxvec[j+1]+" ";
            morepoints.add(str);
           
	   i++;
	   ppresent = auxvec[0];
	   }
	   // Position reached before the step that would pass the end point
	   double plast = ppresent;
	   // Runs when the loop stopped short of to. It takes one step of length to-plast, evaluating
	   // the stages from plast while auxvec[0] already holds to for the recorded row.
	   if (plast < to){
	   auxh = to-plast;
	   
	   auxvec[0] = to;
	   test[0] = plast;
	   for(int l=1; l<=m; l++) test[l] = auxvec[l];
	   for(int l=1; l<=m; l++) pk[l][0] = f.func(test, l-1);
	   
	   test[0] = plast+(auxh/5);
	   for(int l=1; l<=m; l++) test[l] = auxvec[l]+pk[l][0]*auxh/5;
	   for(int l=1; l<=m; l++) pk[l][1] = f.func(test, l-1);
	   
	   test[0] = plast+(3*auxh/10);
	   for(int l=1; l<=m; l++) test[l] = auxvec[l]+(3.0/40)*pk[l][0]*auxh+(9.0/40)*pk[l][1]*auxh;
	   for(int l=1; l<=m; l++) pk[l][2] = f.func(test, l-1);
	   
	   test[0] = plast+(3.0/5)*auxh;
	   for(int l=1; l<=m; l++) test[l] = auxvec[l]+(3.0/10)*pk[l][0]*auxh-(9.0/10)*pk[l][1]*auxh+(6.0/5)*pk[l][2]*auxh;
	   for(int l=1; l<=m; l++) pk[l][3] = f.func(test, l-1);
	   
	   test[0] = plast+auxh;
	   for(int l=1; l<=m; l++) test[l] = auxvec[l]-(11.0/54)*pk[l][0]*auxh+(5.0/2)*pk[l][1]*auxh-(70.0/27)*pk[l][2]*auxh+(35.0/27)*pk[l][3]*auxh;
	   for(int l=1; l<=m; l++) pk[l][4] = f.func(test, l-1);
	   
	   test[0] = plast+(7.0/8)*auxh;
	   for(int l=1; l<=m; l++) test[l] = auxvec[l]+(1631.0/55296)*pk[l][0]*auxh+(175.0/512)*pk[l][1]*auxh+(575.0/13824)*pk[l][2]*auxh+(44275.0/110592)*pk[l][3]*auxh+(253.0/4096)*pk[l][4]*auxh;
	   for(int l=1; l<=m; l++) pk[l][5] = f.func(test, l-1);
	   
	   for(int l=1; l<=m; l++){
		parray = pk[l];
		wlow = auxvec[l]+auxh*((37.0/378)*parray[0]+(250.0/621)*parray[2]+(125.0/594)*parray[3]+(512.0/1771)*parray[5]);
		yhigh = auxvec[l]+auxh*((2825.0/27648)*parray[0]+(18575.0/48384)*parray[2]+(13525.0/55296)*parray[3]+(277.0/14336)*parray[4]+(1.0/4)*parray[5]);
		auxvec[l] = yhigh;                               
		
		if ((Math.abs(yhigh-wlow)) <= Math.abs(threshold*yhigh))
			 k1 = 0.2;
		else
			 k1 = 0.25;
		
		step2[l-1] = auxh*Math.pow((Math.abs(threshold*yhigh)/(Math.abs(yhigh-wlow))),k1);
	   }
           for (int j=1; j<=m; j++)
              if (step2[j-1] < auxh)
                          auxh = step2[j-1];

           str = auxvec[0]+" ";
           for (int j=0; j<m; j++)
            str = str+auxvec[j+1]+" ";
           morepoints.add(str);
           
           i++;
           ppresent = plast+auxh;
           }
        

           
            String strtok;
               
               Iterator senum = morepoints.iterator();
               
               // i equals the number of rows stored, so each column l receives one parsed row, and
               // entry k of that row goes to fin[k][l].
               double fin[][] = new double[m+1][i]; 
               double temparray[];
               
               for(int l=0; l<i; l++){ 
                  strtok = (String)senum.next();
                  temparray = NA92A.doublearray(strtok);
                  
                  for (int k=0; k<=m; k++)
                   fin[k][l] = temparray[k];
               }
               
       return(fin);
    }
    
    public static void main(String[] args) throws IOException {
       fm1 f = new fm1();
       double w[] = new double[1];
       w[0] = 0.5;
       // Single-component system with initial value 0.5 at t = 0, integrated to t = 4 with a
       // starting step of 0.1 and a relative threshold of 1e-5.
       double a[][] = RKF(f,0,4,w,0.1,0.00001);
       Text.print(Text.T(a));
       Plot p = new Plot(a);
       p.plot();
    }

    // dy/dt = y - t^2 + 1, y(0) = 0.5: exact solution y = (t + 1)^2 - 0.5 e^t
    static class fm1 extends f_xi {
        /**
         * The component index i is not used because there is only one equation; x[0] is t and x[1]
         * is y.
         */
        double func(double[] x, int i) {
            return x[1] - x[0] * x[0] + 1;
        }
    }
}
