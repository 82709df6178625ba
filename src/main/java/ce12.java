/*
 * Solves a system of nonlinear equations by Broyden's method, backed by static helpers for vector
 * and matrix products, sums, differences, norms and a Gauss–Jordan inverse. main reads starting
 * guesses through verigir, passes them with new fd() to broyden, and shows the returned vector in
 * a message dialog before exiting. broyden inverts the matrix from jakobiyen.func once and then
 * updates that inverse at each step instead of recomputing it. The helpers report dimension or
 * singularity problems by printing a message and returning zeros rather than throwing.
 */
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

public class ce12 { 

   /**
    * Returns a new array; x itself is not written to.
    */
   public static double[] multiply(double a, double[]x) {
    	//skaler a ile vektor X çarpımı
    	int n; n=x.length; double[] sonuc=new double[n]; 
    	for(int i=0;i<n;++i) {sonuc[i]=a*x[i];} 
    	return(sonuc);
     }

   /**
    * The column count is read from row 0, so every row of a is taken to have that length; result
    * element i is the dot product of row i with x.
    */
   public static double[] multiply(double[][] a, double[] x) {
    	//matris Ai,j x vektor X çarpımı
    	int m,n,p;     	n=a[0].length;    m=a.length;  p=x.length;
    	double[] sonuc=new double[m];
    	// If the column count and the vector length differ, it prints a message and returns zeros
    	// instead of throwing.
    	if(n!=p) {System.out.println("inner matrix dimensions must agree"); 
    	for(int i=0;i<m;++i) {sonuc[i]=0.0;} 
    	return (sonuc);}
    	for(int i=0;i<m;++i) {
    			sonuc[i]=0.0; 
    			for(int j=0;j<n;++j) {sonuc[i]+=a[i][j]*x[j];}
    			} 
    			return sonuc; 
     }  
   
   
   /**
    * Row vector x times matrix a: the sum x[j]*a[j][i].
    */
   public static double[] multiply(double[] x, double[][] a) {
   	//matris Ai,j x vektor X çarpımı
   	int m,n,p;     	n=a[0].length;    m=a.length;  p=x.length;
   	// The result is sized by x.length, and entry i sums x[j]*a[j][i] down column i: x={1,2},
   	// a={{1,2},{3,4}} gives {1*1+2*3, 1*2+2*4} = {7,10}.
   	double[] sonuc=new double[p];
   	if(m!=p) {System.out.println("inner matrix dimensions must agree"); 
   	for(int i=0;i<p;++i) {sonuc[i]=0.0;} 
   	return (sonuc);}
   	for(int i=0;i<n;++i) {
   			sonuc[i]=0.0; 
   			for(int j=0;j<p;++j) {sonuc[i]+=a[j][i]*x[j];}
   			} 
   			return sonuc; 
    }  

    /**
     * Loops over a.length only, so b must be at least as long as a; an empty a gives 0.0.
     */
    public static double VT_X(double[] a,double[] b){
    		//iki vektorün nokta çarpımı
    	int m = a.length;
    	double sonuc=0.0;
    	for (int i=0;i<m;++i){
    		sonuc+=a[i]*b[i];
    	}
    return (sonuc);
    	 }

     public static double[] add(double[]a, double[]b){
    		//iki vektorün toplanması
    	 int ila,ilb,enboy;ila=a.length;ilb=b.length; if(ila>=ilb){enboy=ila;}else{enboy=ilb;}
    	 double[] sonuc=new double[enboy];
		 for(int i=0;i<ila;++i){sonuc[i]+=a[i];}
		 for(int i=0;i<ilb;++i){sonuc[i]+=b[i];}
		 return(sonuc);
    	 }

       public static double[][] multiply(double a, double[][] x) {
    	   //skaler a ile matris X çarpımı
       			int n,m;n=x.length;m=x[0].length;double sonuc[][] = new double [n][m];
       			for(int i=0;i<n;++i){for(int j=0;j<m;++j){sonuc[i][j]=x[i][j]*a;}
       					}return(sonuc);
       }

       public static double[][] add(double[][]a, double[][]b){
    		//iki matrisin toplanması
    	 int mla,nla,mlb,nlb,enboy,boy;
    	 // As in the vector add, the result takes the larger row and column counts, and each input
    	 // adds only the cells it has; column counts come from row 0.
    	 mla=a.length;nla=a[0].length;mlb=b.length;nlb=b[0].length;if(nla>=nlb){enboy=nla;}else{enboy=nlb;}
    	 if(mla>=mlb){boy=mla;}else{boy=mlb;}
    	 double[][] sonuc=new double[boy][enboy];
		 for(int i=0;i<mla;++i){
			 for(int j=0;j<nla;++j){
				 sonuc[i][j]=sonuc[i][j]+a[i][j];
				 }
			 }
		 for(int i=0;i<mlb;++i){
			 for(int j=0;j<nlb;++j){
				 sonuc[i][j]=sonuc[i][j]+b[i][j];
			 }
			 }
		 return(sonuc);
    	 }

       public static double[] substract(double[]a, double[]b){
    	   //iki vektor arası çıkartma a-b
    	 int ila,ilb,enboy;ila=a.length;ilb=b.length;
    	 // Same zero padding as add, with b subtracted: {1,2}-{1,2,3} gives {0,0,-3}.
    	 if(ila>=ilb){enboy=ila;}else{enboy=ilb;}
    		double[] sonuc=new double[enboy];
    		for(int i=0;i<ila;++i){sonuc[i]+=a[i];}
    		for(int i=0;i<ilb;++i){sonuc[i]-=b[i];}
    		return(sonuc);
    	 }

       /**
        * In-place Gauss–Jordan inversion with full pivoting: each of n passes picks the largest
        * remaining element, moves it to the diagonal by a row swap and records the swap, so the
        * matching columns can be swapped back at the end.
        */
       public static double[][] inv(double[][] x) {
       		// n*n inline gauss eliminasyonu ile matrisin tersi
       			int i,j,k,trial,kzat=0,pvt=0;
       			int[] ipvt=new int[x.length];
       			int[] rp=new int[x.length];
       			int n=x.length;
       			int m=x[0].length;
       			// flag[c] counts how many times column c has served as the pivot column; 0 means
       			// it is still free.
       			double[] flag= new double[n];
       			double[][]results=new double[n][n];
       			double temp,bigreal=0.0,quotient, scalar,dummy;
       			// Every error path prints a message and returns an n×n zero matrix instead of
       			// throwing.
       			if(n!=m){System.out.println("Matrix must be square ");for( k= 0; k< n; k++){for( j= 0; j< n; j++){results[k][j]=0.0;}} return (results);}
       			for(i= 0; i< n; i++){for( j= 0; j< n; j++){results[i][j]=x[i][j];}}//matris x'i dizi results'a ata.
       			// The search skips rows whose pivot is done and looks only at free columns; >=
       			// lets a later element win a tie.
       			for (trial =0;trial<n;++trial){bigreal=0.0;
       					for ( k=0;k<n;++k){if (flag[k]==1.0){}else{for(int l=0;l<n;++l){if (flag[l]==0.0){if(Math.abs(results[k][l])>=bigreal) {bigreal=Math.abs(results[k][l]);pvt=k;kzat=l;}}
       	       				else{ 
       	       				// A column counted more than once is reported as singular.
       	       				if(flag[l]>1.0){System.out.println("error : inverse of the matrix : singular matrix-1");
       	       					for( i= 0; i< n; i++){for( j= 0; j< n; j++){results[i][j]=0.0;}}
       	       				return(results);}
       	       				}
       	       				}
       	       				}}
       		flag[kzat]=flag[kzat]+1.0;
       		// Swapping rows pvt and kzat puts the pivot at results[kzat][kzat]; ipvt and rp keep
       		// the pair for the final unswap.
       		if (pvt!=kzat){for(j=0;j<n;++j) {temp=results[pvt][j];results[pvt][j]=results[kzat][j];results[kzat][j]=temp;}}
       		ipvt[trial]=pvt;
       		rp[trial]= kzat;
       		if(results[kzat][kzat]==0.0) 
       			{System.out.println("error : inverse of the matrix : singular matrix-2");
       			for( j= 0; j< n; j++){for( k= 0; k< n; k++){ results[j][k]=0.0;}}
       			return (results);
       			}
       		// Setting the diagonal to 1 before scaling leaves 1/pivot there, so the inverse builds
       		// up in the same array without a separate identity matrix.
       		quotient=1.0/results[kzat][kzat]; results[kzat][kzat]=1.0;
       		for(j=0;j<n;++j) {results[kzat][j]*=quotient;} 
       		for(j=0;j<n;++j) 
       			{if(j==kzat)continue;
       			// Clearing the pivot-column entry before subtracting leaves -scalar/pivot in that
       			// column, which is the inverse's value at that position.
       			scalar= results[j][kzat];
       			results[j][kzat]=0.0;
       			for( i= 0; i< n; i++)results[j][i]-= results[kzat][i]*scalar;
       			}
       			}for ( k=n-1;k>=0;--k){if(ipvt[k]==rp[k])continue;
       					for( j= 0; j< n; j++)
       								{dummy=   results[j][rp[k]] ;
       								results[j][rp[k]]=results[j][ipvt[k]];results[j][ipvt[k]]=dummy;}     
       			}
       			return (results);
       				}

       public static double norm(double[] v) {
 		//compute the norm of a vector
 		double x2=0.0;
 		for(int i=0;i<v.length; ++i)
 			{x2+=v[i]*v[i];}
 			return Math.sqrt(x2);
 				}

       /**
        * Outer product: entry [i][j] is a[i]*b[j], so {1,2} and {3,4} give {{3,4},{6,8}}.
        */
       public static double[][] multiply(double[]a,double[]b){
   		//iki vektörün dış çarpımı
   			int n1=a.length; int m1=b.length;
   			double sonuc[][] = new double [n1][m1];
   			for(int i=0;i<n1;++i)
   				{for(int j=0;j<m1;++j)
   					{sonuc[i][j]=a[i]*b[j];}   						
   				}
   			return(sonuc);
   				}

	  /**
	   * Takes one Newton step with the inverse of jakobiyen.func at the start point, then runs up
	   * to 399 more steps that update that inverse, droot, from the change in F. Returns the last
	   * x whether or not the step test was met.
	   */
	  public static double[] broyden(fi_xi F,double[] startValues)
    	  //broyden metodu ile çok değişkenli denklemlerin köklerinin yaklaşık olarak bulunması			
		{
		  fe jakobiyen=new fe(F);
		double x[]; 
	     int ndim=startValues.length, iterMax=400;
	     double stepsiz=1.0e-15;
	     double a[][],  fold[],sk[], w[],yk[], fnew[], fpputone[][], droot[][];
	     x=new double[ndim];a=new double[ndim][ndim];fold=new double[ndim];sk=new double[ndim];w=new double[ndim];yk=new double[ndim];
	     fnew=new double[ndim];fpputone=new double[ndim][ndim];droot=new double[ndim][ndim];
			
		 // x refers to the caller's array only until add below returns a new one, so startValues
		 // is not written to.
		 x=startValues; 
		  a=jakobiyen.func(x);
		fold=F.func(x);
		droot=inv(a);
		sk=multiply(-1.0,multiply(droot,fold));x=add(x,sk);
		  // ters jakobiyen yaklaşımı her adımda güncelleniyor
		for(int count =1; count <iterMax;++count )
		{
		     fnew=F.func(x);
		     // yk is the change in F over the last step; fold has to be replaced only after this
		     // subtraction.
		     yk=substract(fnew, fold);
		     fold=fnew;
		     // w = -droot·yk, so add(sk,w) is sk - droot·yk.
		     w=multiply(-1.0,multiply(droot,yk));
		     // Sherman–Morrison form of Broyden's update: droot gains (sk -
		     // droot·yk)(skᵀ·droot)/(skᵀ·droot·yk), since -1/VT_X(sk,w) equals 1/(skᵀ·droot·yk). A
		     // zero denominator gives infinite or NaN entries.
		     fpputone=multiply((-1.0/VT_X(sk,w)),multiply(add(sk,w),multiply(sk,droot)));
		     droot=add(droot,fpputone);
		     sk=multiply(-1.0,multiply(droot,fnew));
		     x=add(x,sk);
		    // Stops once the Euclidean length of the step is below 1.0e-15.
		    if(ce12.norm(sk)<stepsiz)
		     break;
			}// loop sonu	
	    return(x);
		}

	  	  public static double[] verigir(){

	  		  			  {
	  			  			String s;
	  			  			// Values are separated by whitespace, and their count sets the number
	  			  			// of unknowns; empty input gives a zero-length array.
	  			  			s=JOptionPane.showInputDialog("kök tahmin değerlerini arada bir boşluk bırakarak giriniz: ");
	  			  			// Cancelling the dialog returns null and ends the program.
	  			  			if(s==null) {System.exit(0);}
	   	  				    StringTokenizer Dizi= new StringTokenizer (s);
	   	  			int   yzt=Dizi.countTokens();
	   	  			double[] sonuc=new double[yzt-1+1];
	   	  		int i=0;
	   	  		while (Dizi.hasMoreTokens()){
	   	  		    // A token that is not a number makes the Double constructor throw
	   	  		    // NumberFormatException, which is not caught here.
	   	  		    Double d = new Double(Dizi.nextToken());  //Double nesnesine dönüştürülüyor 
	   	  		    sonuc[i++]=d; 
	   	  		    	}
	   	  			
	   return(sonuc);
	  			  }  
	  				  }
		  
			public static void main(String[] args) {
				double [] x=verigir();
				
					x=broyden(new fd(),x);
					
				javax.swing.JOptionPane.showMessageDialog(null,
	   		            " kök değerleri süreklilik broyden" +" : \n" +Matrix.toStringT( x),
	   		            "çok değişkenli broyden metodu ile kök bulma : ",JOptionPane.PLAIN_MESSAGE);
				System.exit(0);
			}
	  }
