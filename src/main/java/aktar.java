/**
 * Holds two doubles, computes x squared plus y, and prints both fields.
 */
public class aktar {
	
	double x;
	double y;
	
	public aktar(double x,double y) {
		
		this.x=x;
		this.y=y;
	}

	public  double aktar() {
		return x*x+y;
	}

	public static void main(String[] args) {
		final aktar ob=new aktar(3,4);
		System.out.println(ob.x+" "+ob.y+" ");
	}

	
}
