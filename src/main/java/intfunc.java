/**
 * Holds points read by Text.readDouble (x from row 0, y from row 1) and an intset whose x array
 * gives a visiting order. func sums the Euclidean distances between consecutive points in that
 * order, without returning to the start. changeintset reports a size mismatch but still stores the
 * new order.
 */
public class intfunc{
	double[] x;
	double[] y;
	intset s;
	public intfunc(String input){
		double[][] result = Text.readDouble(input);
		x = result[0];
		y = result[1];
		int n = x.length;
		s = new intset(n);
		}
	
	public void changeintset(intset is){
		int n = x.length;
		if(is.x.length != n) System.err.println("boyut uyuşmazlığı");
		s = is;
		}
	
	double func(){
		double r = 0;
		int n = s.x.length;
		for(int i = 0 ; i < n-1; i++){
		r += Math.sqrt((x[s.x[i+1]]-x[s.x[i]])*(x[s.x[i+1]]-x[s.x[i]])+(y[s.x[i+1]]-y[s.x[i]])*(y[s.x[i+1]]-y[s.x[i]]));
		}
		 return r;
	}
	}
