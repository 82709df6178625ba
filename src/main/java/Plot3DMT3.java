/**
 * Evaluates x0² + x1² at (0.5, 0.484) and prints 0.25 + 0.234256 = 0.484256.
 */
public class Plot3DMT3 {
	public static void main(String []args){
		f2 f=new f2();
		double[]x={0.5,0.484};
		System.out.println(f.func(x));
	}

	// f2(x0, x1) = x0^2 + x1^2
	static class f2 extends f_xj {
		double func(double[] x) {
			return x[0] * x[0] + x[1] * x[1];
		}
	}
}
