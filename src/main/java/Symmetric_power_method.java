/**
 * Estimates the dominant eigenvalue and its eigenvector by power iteration. eigenvector scales x
 * to unit length, then repeatedly multiplies by A, takes x·Ax as the eigenvalue estimate and
 * rescales Ax. The constructor keeps references to the caller's arrays, so x is overwritten in
 * place.
 */
public class Symmetric_power_method {
	double[][] A;
	double[] x;
	int N;

	public Symmetric_power_method(double[][] matrixA, double[] vectorX, int T) {
		this.A = matrixA;
		this.x = vectorX;
		this.N = T;
	}

	/*
	 * Inner product
	 */
	public double multiply(double[] a, double[] b) {
		int N = a.length;
		double sum = 0;
		for (int j = 0; j < N; j++) {
			sum += a[j] * b[j];
		} // j
		return sum;
	}

	/*
	 * Multiplication of a matrix and vector A*v
	 */
	public double[] multiply(double[][] A, double[] v) {
		int colNum = A[0].length;
		int rowNum = A.length;
		int size = v.length;
		double[] sonuc = new double[rowNum];

		// On a size mismatch the method prints a message and returns a zero vector of length
		// rowNum instead of throwing.
		if (colNum != size) {
			System.out.println("inner matrix dimensions must agree");
			for (int i = 0; i < rowNum; i++)
				sonuc[i] = 0;
			return sonuc;
		}
		for (int i = 0; i < rowNum; i++) {
			sonuc[i] = 0;
			for (int k = 0; k < colNum; k++) {
				sonuc[i] += A[i][k] * v[k];
			} // k
		} // i
		return sonuc;
	}

	public double norminf(double[] y) {
		double normInf = 0, yInf;
		for (int i = 0; i < y.length; i++) {
			yInf = Math.abs(y[i]);
			if (yInf > normInf)
				normInf = yInf;
		} // for i

		return normInf;
	}// norminf

	public double norm(double[] y, int q) {
		// A q of 0 is treated as 1, which avoids dividing by zero in the 1/q exponent.
		if (q == 0) {
			q = 1;
		}
		double sum = 0;
		for (int i = 0; i < y.length; i++) {
			sum += Math.pow(Math.abs(y[i]), q);
		} // for i
		return Math.pow(sum, (double) 1 / q);
	}// norm

	public void eigenvector() {
		double normx, maxEig=0;
		int k = 1, n;
		normx = norm(x, 2);
		n = x.length;
		double[] y = new double[n];
		for (int j = 0; j < n; j++)
			x[j] = x[j] / normx;
		// k starts at 1, so the loop runs N-1 times (79 for N = 80); if N <= 1, maxEig stays 0.
		while (k < N) {
			y = multiply(A, x);
			// x has unit 2-norm here, so x·Ax is the Rayleigh quotient.
			maxEig = multiply(x, y);
			normx = norm(y, 2);
			for (int j = 0; j < n; j++)
				x[j] = y[j] / normx;
			k++;
		}
		System.out.println("Maximum eigenvalue of symmetric matrix = " + maxEig);
		System.out.println("Eigenvectors of maximum eigenvalue");
		for (int j = 0; j < n; j++)	
			System.out.println(x[j]);
	}

	public static void main(String[] args) {
		double[][] A = { { 4, -1, 1 }, { -1, 3, -2 }, { 1, -2, 3 } };
		double[] x = { 1, 0, 0 };
		int N = 80;

		Symmetric_power_method spm = new Symmetric_power_method(A, x, N);
		spm.eigenvector();
	}
}
