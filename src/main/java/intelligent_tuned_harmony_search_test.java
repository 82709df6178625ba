/**
 * Runs the search on f9 over [-10,10]² with 100 memory rows, HMCR 0.99 and 50000 iterations, then
 * prints the result.
 */
public class intelligent_tuned_harmony_search_test {
    public static void main(String[] args) {
    	double[] lb=new double[2];
    	double[] ub=new double[2];
    	for(int i=0;i<2;i++) {
    		lb[i]=-10;
    		ub[i]=10;
    	}
    	int n=100;
    	double p=0.99;
    	int w=50000;
      f9 objectfunction=new f9();
      new intelligent_tuned_harmony_search(objectfunction,lb,ub,n,p,w).toStringnew();
      	}	
}
