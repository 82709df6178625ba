/*
 * Approximates the integral of f over [a, b] with a fixed ten-point rule whose nodes and weights
 * are tabulated on [-1, 1] and are symmetric about zero; main applies it to x e^x on [0, 1].
 */
import java.io.IOException;

class NA60 {

	public static double integral(f_x f,double a, double b)
	{
		double[] w=new double[10];
		double[] x=new double[10];

		x[0]=-  0.973906528517171;
		x[1]=-  0.865063366688984;
		x[2]=-  0.679409568299024;
		x[3]=-  0.433395394129247;
		x[4]=-  0.148874338981631;
		x[5]=     0.148874338981631;
		x[6]=     0.433395394129247;
		x[7]=     0.679409568299024;
		x[8]=     0.865063366688984;
		x[9]=     0.973906528517171;

		w[0]=    0.066671344308684;
		w[1]=    0.14945134915058;
		w[2]=    0.219086362515982;
		w[3]=    0.269266719309996;
		w[4]=    0.295524224714752;
		w[5]=    0.295524224714752;
		w[6]=    0.269266719309996;
		w[7]=    0.219086362515982;
		w[8]=    0.14945134915058;
		w[9]=    0.066671344308684;

		int n=10;
		double integral=0;
		double h=0.5*(b-a);
		double mean=0.5*(b+a);

		// Each node maps to mean + x·h and each term is scaled by h = (b-a)/2; for [0, 1], h =
		// mean = 0.5, so nodes ±0.1489 land at 0.4256 and 0.5744.
		for(int i=0;i<n;i++) integral+=h*w[i]*f.func(mean+x[i]*h);

		return integral;
	}
// test method

	public static void main(String[] args) throws IOException {
		f1 f =new f1();
		System.out.println("integral of class         f1 : "+ NA60.integral(f,0.00,1.00 ));

	}

	// f(x) = x e^x; its integral from 0 to 1 is 1
	static class f1 extends f_x {
		public double func(double x) {
			return x * Math.exp(x);
		}
	}
}
