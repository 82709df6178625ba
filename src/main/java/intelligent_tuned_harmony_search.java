/**
 * Minimizes ff over the box Lower..Upper by harmony search. initialize fills the HMS-row memory HM
 * with uniform random points, scores them, and records best and worst; solution calls it before
 * iterating. Each iteration builds a candidate xdot coordinate by coordinate. It copies from a
 * random memory row with probability HMCR, else draws uniformly. A copied coordinate is adjusted
 * with probability PAR, which falls linearly from PARmax to PARmin. The candidate can replace the
 * worst row, and then fitness, best, worst and their indices are recomputed for the next
 * iteration.
 */
public class intelligent_tuned_harmony_search {
	int N;
	double Lower[]; 
	double Upper[]; 
	int HMS; 
	double HMCR; 
	double PARmin; 
	double PARmax;
	/**
	 * While PAR>1 every copied coordinate is adjusted. With Maxiter 50000, PAR drops to 1 at
	 * t=25000.
	 */
	double PAR;  
	int Maxiter; 
	double best[];
	double worst[]; 
	double xdot[];
	double xnew[];
	int chosenIndex;
	int randomIndex;
	double HM[][];
	double fitness[]; 
	int indexmin;
	double minval;
	int indexmax;
	double maxval;
	double fitnessmean;
	f_xj ff;

	/**
	 * N comes from upper, so lower must be at least as long. Both arrays are kept by reference,
	 * not copied.
	 */
	public intelligent_tuned_harmony_search(f_xj ff,double lower[], double upper[],
  			                                             int HMS,double HMCR,int Maxiter){
		this.ff=ff;
	   this.Maxiter=Maxiter;
	   Lower= lower;
	   Upper= upper;
	   N=Upper.length;
	   this.HMS=HMS;
	   this.HMCR=HMCR;
	   PARmin=0;
	   PARmax=2;
	   HM= new double[HMS][N];
	   fitness=new double[HMS];
	   best=new double[N];
	   worst=new double[N];
	   xdot=new double[N];
	   xnew=new double[N];
	  
	}
	
    void initialize(){
      for(int i=0;i<HMS;i++){
		 for(int j=0;j<N;j++){
		   HM[i][j]=Lower[j]+(Upper[j]-Lower[j])*Math.random();
		    }
		}
	 for(int i=0;i<HMS;i++){
		 fitness[i]=ff.func(HM[i]);
		}
	 double m[]=getminval_index(fitness);
	    minval=m[0];
	    indexmin=(int) m[1];
	 for(int i=0;i<N;i++){
		best[i]=HM[indexmin][i];
	 }
	 m=getmaxval_index(fitness);
	    maxval=m[0];
	   indexmax=(int) m[1];
	 for(int i=0;i<N;i++){
		worst[i]=HM[indexmax][i];
	 }
    }   
    
    /**
     * Returns {minimum, index of its first occurrence}, both as doubles. Ties give the lowest
     * index, and an empty array throws at a[0].
     */
    double[] getminval_index(double a[]){
    	double index=0;
	    double copy[]= new double[a.length];
    	for( int i=0;i<a.length;i++){
    		copy[i]=a[i];
    	}
    	
    	double min=a[0];
    	for( int i=0;i<a.length;i++){
    		if(a[i]<min){
    			min=a[i];
    		}
    	}
     	
    	
    	for( int i=0;i<a.length;i++){
    		if(copy[i]==min){
    			index=i;
    			break;
    		}
    	}
    
    	double[] m={min,index};
    	return m;
    }
    
    double[] getmaxval_index(double a[]){
    
    	double index=0;
	    double copy[]= new double[a.length];
    	for( int i=0;i<a.length;i++){
    		copy[i]=a[i];
    	}
    	
    	double max=a[0];
    	for( int i=0;i<a.length;i++){
    		if(a[i]>max){
    			max=a[i];
    		}
    	}
     	
    	for( int i=0;i<copy.length;i++){
    		if(copy[i]==max){
    			index=i;
    			break;
    		}
    	}
  
      double[] m={max,index};
    	return m;
    }
    
    double mean(double a[]){
    	int n=a.length;
    	double sum=0;
    	for(int i=0;i<n;i++){
    		sum=sum+a[i];
    	}
    	// An empty array gives 0/0.0, which is NaN.
    	return sum/(double)n;
    }
    

  double[][] solution(){
	 initialize();
	 for(int t=0;t<Maxiter;t++){
		 for(int i=0;i<N;i++){
		  if(Math.random()<HMCR){
		    chosenIndex=(int) (HMS*Math.random()); 
			// Setting xdot first means an adjusted value that fails the bounds test at 358 leaves
			// the copied value in place.
			xdot[i]=HM[chosenIndex][i];
			PAR=PARmax-(PARmax-PARmin)*t/(double)Maxiter;
		   if(Math.random()<PAR){
			   fitnessmean=mean(fitness);
			   // The search minimizes, so a below-mean row counts as a good row and is moved
			   // relative to best.
			   if(fitness[chosenIndex]<fitnessmean){
				   if(Math.random()<=0.5){
					  xnew[i]=best[i]-(best[i]-HM[chosenIndex][i])*Math.random(); 
				   }else{
					  xnew[i]=best[i]-(worst[i]-HM[chosenIndex][i])*Math.random();  
				   	}
			    }
			  else
			   {
			      // This picks a coordinate index 0..N-1, not a row, so best's value from another
			      // dimension can be mixed in.
			      randomIndex=(int) (N*Math.random()); 
			      xnew[i]=xdot[i]+(best[randomIndex]-xdot[i])*Math.random();  
			    } 
		      // The bounds are half-open: Upper itself is rejected.
		      if((Lower[i]<= xnew[i]) && (Upper[i] > xnew[i])){
		    	  xdot[i]= xnew[i];
		      }
		  }
		 }
		  else
		 {
		   xdot[i]=Lower[i]+(Upper[i]-Lower[i])*Math.random();
		}
       }  
	        // Despite the names, fitnessmax is the candidate's value and fitnessmin is the current
	        // worst row's value.
	        double fitnessmax=ff.func(xdot);
	        double fitnessmin=ff.func(worst);
            // The candidate replaces the worst memory row when no worse; worst is then
            // refreshed from the new highest-fitness memory row below.
            if(fitnessmax<=fitnessmin){
                 for(int k=0;k<N;k++) {
			    HM[indexmax][k]=xdot[k];
			   }
		    }
          // Every row is re-evaluated, so a run costs about Maxiter·(HMS+2) calls of ff; the
          // test's settings make that 50000·102.
          for(int j=0;j<HMS;j++){
			   fitness[j]=ff.func(HM[j]);
			}
			 double m[]=getminval_index(fitness);
			    minval=m[0];
			    indexmin=(int) m[1];
			 for(int k=0;k<N;k++){
				best[k]=HM[indexmin][k];
			 }
			 m=getmaxval_index(fitness);
			    maxval=m[0];
			   indexmax=(int) m[1];
			 for(int k=0;k<N;k++){
				worst[k]=HM[indexmax][k];
			 }
		}
	 // Only result[0][0] is filled in row 0; row 1 holds the best point.
	 double[][] result=new double[2][N];
	 result[0][0]=minval;
	 for(int b=0;b<N;b++){
		 result[1][b]=best[b];
	 }
	 return result;
	} 
  void toStringnew() {
	double[][] result=solution();
	System.out.println("Optimized value = "+result[0][0]);
	for(int y = 0;y<N;y++) {
	System.out.println(("x["+y+"] = "+result[1][y]));
	}
}
}
