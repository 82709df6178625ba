public class Plot3DMT3 {
	public static void main(String []args){
		f2 f=new f2();
		// Evaluates f2 at a two-element point and prints the value.
		double[]x={0.5,0.484};
		System.out.println(f.func(x));
	}
}
