/*
 * Fits a least-squares polynomial to data read from a.txt and plots the data together with the
 * fitted curve. EKK builds the normal equations and solves them with pivotlugauss. The one-point
 * funcEKK evaluates the ascending coefficients by Horner's rule, and the array funcEKK samples the
 * fitted curve between data points for plotting. hata gives the root of the summed squared
 * residuals.
 */
import java.io.IOException;

class SCV4{
	
	
	static public double[] pivotlugauss(double[][] a, double[] b) {
		// x is the vector of unknowns to be found.
 
		 int   n = b.length;
		 double[] x = new double[n];
		 double largest = 0.0, 
		        temp = 0.0,
		        factor = 0.0,
		        pivot=0.;
		 int n1=n-1,
			 p=0;
		 int i,j,k,l;
		     temp=0.0;
		 
		 // Partial pivoting swaps up the row with the largest absolute value in column i at or
		 // below the diagonal, together with its b entry. Columns before i are already zero, so
		 // the swap starts at k = i. Both a and b are changed in place.
		 for (i=0;i<n-1;i++) {			 
			 pivot=Math.abs(a[i][i]);
			 	p=i;
			 for (l=i+1;l<n;l++) {
				 if(Math.abs(a[l][i])>pivot){
					 p=l;
				     pivot=Math.abs(a[l][i]);				 
				 }				 
			 }
			 if(p!=i) {
				  for (k=i;k<n;k++) {
				    temp=a[p][k];
				    a[p][k]=a[i][k];
				    a[i][k]=temp;
				 }				 
				  temp=b[p];
				  b[p]=b[i];
				  b[i]=temp;				 
			 }
	         for (j=i+1;j<n;j++) {
	             factor = a[j][i] / a[i][i];
	             a[j][i] = 0;
	            for (k=i+1;k<n;k++) {
	                 a[j][k] -= factor * a[i][k];
	              }
	              b[j] -= factor * b[i];
	            }
	       }	     
			  x[n-1] = b[n-1] / a[n-1][n-1];	  
			  for (i = n-2; i >=0 ; i--) {
				     double sum = 0;			     
				     for (j = i + 1; j < n; j++) {
				        sum += a[i][j] * x[j];
				     }
				     x[i] = (b[i] - sum) / a[i][i];
				  }	  
			  
			  return x;
			}
	public static double[] EKK(double[] x, double[] y,int n1) {
	    int npoint=x.length,
	    	matsize=n1+1;	    	
		double[][] normal=new double[matsize][matsize];
	    double[] 	cs=new double[matsize], // coefficients of the fitted polynomial
	   	        	 ys=new double[matsize]; // right-hand side sums of x^i*y
 
	    // normal[i][j] sums x^(i+j) and ys[i] sums x^i*y, so cs[i] is the coefficient of x^i.
	    // Example: degree 1 with points (0,1), (1,3), (2,5) gives [[3,3],[3,5]] and [9,13], which
	    // solve to cs = {1, 2}.
	    for (int i=0;i<n1+1;i++) 
	    {
			for (int j=0;j<n1+1;j++) {
				if(i==0&&j==0) {
					normal[i][j]=npoint;
				}
				else {
				   for (int k=0;k<npoint;k++) {
					   normal[i][j]+=Math.pow(x[k],i+j);
				   }
				}
			}
			for (int j=0;j<npoint;j++) {
				if(i==0) {
					ys[i]+=y[j];
				}
				else ys[i]+=Math.pow(x[j],i)*y[j];
			   }
		}
		System.out.println( Matrix.toString(normal)  );		  
		System.out.println( Matrix.toStringT(ys));
	
	cs=SCV4.pivotlugauss(normal, ys);
	double lmax=0.;
	for (int i=0;i<n1+1;i++) 
	    {
		  if(Math.abs(cs[i])>lmax) lmax=Math.abs(cs[i]);
	    }
	for (int i=0;i<n1+1;i++) 
	{
	   // Coefficients below 1e-100 relative to the largest are zeroed. If all coefficients are
	   // zero, lmax is 0, the ratios are NaN, and no test passes.
	   if(Math.abs(cs[i]/lmax)>0.&&Math.abs(cs[i]/lmax)<1.e-100) cs[i]= 0.;
	}	
	    return  cs;
}
	// evaluates the polynomial with coefficients acat at x (Horner's rule)
	static public double funcEKK(double[] acat,double x) {
		int n2=acat.length;
		double y;
		
		  if(n2!=0.)	y=acat[n2-1];
		  else y=0.;
	        // Example: acat {1, 2} at x = 3 starts at 2 and gives 2*3 + 1 = 7. An empty array
	        // returns 0.
	        for (int i=n2-2;i>=0;i--) {
	           y=y*x;
	           y+=acat[i];
	        }
	        return y;
	}
	static public double hata(double[] x, double[] y,double[] a){
	    double hat =0.,
	    	   npt=x.length;
	  for(int i=0;i<npt;i++) {
		  hat +=(y[i]-SCV4.funcEKK(a, x[i]))*(y[i]-SCV4.funcEKK(a, x[i]));
	  }
	return (Math.sqrt(hat));
  }
  
public static double[][]  funcEKK(double[] x,double[] y,int n1,int nb) {
		
	int  nxs=x.length,
	     n2s=(nxs-1)*(nb+1)+1,
	     c=0,
	     k=0,
	     i=0;
	double d = 0;	
	double[][] fzs=new double[2][n2s];
	double[] cs= SCV4.EKK(x, y, n1);
	System.out.println("katsayılar :"+Matrix.toStringT(cs));
      for (i=0;i<nxs-1;i++) {		
    	  fzs[0][c]=x[i];
    	  fzs[1][c]=SCV4.funcEKK(cs,fzs[0][c]);
		  c+=1;
		  for (k=0;k<nb;k++) {
			  d=(x[i+1]-x[i])/(nb+1.);
			  fzs[0][c]=fzs[0][c-1]+d;
			  fzs[1][c]=SCV4.funcEKK(cs,fzs[0][c]);
			  c+=1;
			  } 
	     } 
		  // After the loop i equals nxs - 1, so this writes the last data x.
		  fzs[0][c]=x[i];
		  fzs[1][c]=SCV4.funcEKK(cs,fzs[0][c]);
      return fzs;   
	}
 public static void main(String[] args) throws  IOException{  	
	  double[] xs,
	  		   ys, 
	  		   ip;	  
		      String filename="a.txt";		      
		      double[][] zs= Text.readDoubleT(filename);		      
		  	  xs=zs[0];
		  	  ys=zs[1];
		      ip=new double[xs.length];
		      for(int i=0;i<xs.length;i++) ip[i]=i;
		      
		      double[][] z1 =SCV4.funcEKK(xs, ys, 1 , 10);
	 	      System.out.println("E.K.K. z1" +"\n" + Matrix.toString(z1));

		Plot lg=new Plot(z1[0],z1[1]);		
		lg.addData(xs, ys);		
	       lg.addData(z1[0], z1[1]);
		 
		lg.setPlabel("En küçük kareler yöntemi eğri uydurma");
		lg.setXlabel("x");
		lg.setYlabel("y");
		lg.setPlotType(0,0);		
		lg.setPlotType(1,18);
		lg.plot();
		  }		 
}
