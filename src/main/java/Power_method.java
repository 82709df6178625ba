/**
 * Estimates the dominant eigenvalue and eigenvector of a square matrix by repeated multiplication.
 * Each pass multiplies A by X, takes the first entry as the eigenvalue estimate Alpha and rescales
 * X so that its first entry is 1. The loop runs at most N-1 times and writes into the caller's X
 * array in place, so that array ends up holding the eigenvector.
 */
public class Power_method {
	double[][]A;//矩阵
	double[] X;//x初始值
	double Alpha;//系数
	int N;
public Power_method(double[][]A,double[] X,int N)
{
	this.A=A;
	this.X=X;
	this.N=N;
}
	/**
	 * Returns d[i] = sum over j of A[i][j]*B[j]; A[0].length must equal B.length.
	 */
	public static double[] multiply(double[][] A,double[] B){
		int m1 = A[0].length; 
		int m2=A.length;
		int n2 =B.length;//n2行数.m1列数
		// A size mismatch is only printed, and a zero vector of length A.length is returned.
		if(m1 != n2) System.out.println("inner matrix dimensions must agree");
		double[] d = new double[m2];
		if(m1 !=n2) {
			for(int i = 0;i<m2;i++){ 
				d[i] = 0;
			}		
		return d;
		}else{
		for(int i = 0;i<m2;i++){ 
			d[i] = 0;		
			for(int j = 0;j<m1;j++){
				d[i] += A[i][j]*B[j];	
			}
		}
		return d;
		}
		
	}
	/**
	 * Largest absolute entry, or 0 for an empty array.
	 */
	public double norminf(double array[])
	{
		int i; 
		double Max = 0.0;
		
		for (i = 0; i < array.length; i++)
		{
			if (Math.abs(array[i]) > Max)
				Max = Math.abs(array[i]);
		}

		return Max;
	}	
	public double[][] eigenvalue_and_eigenvector()
	{
		int i=1;
		double a=0;//alpha(k-2)
		double b=0;//alpha(k-1)
		double c=0;
		int n=A.length;
		double[] EV=new double[n];


	

			while (i<N){
			
				// In main the first pass maps X = (1, 1, 1) to (10, 8, -1), giving Alpha = 10 and
				// X = (1, 0.8, -0.1).
				EV=multiply(A,X);
				Alpha=EV[0];
				c=a-(b-a)*(b-a)/(Alpha-2*b+a);
				// Leaving the loop here avoids dividing by a zero first entry; X keeps its
				// previous values.
				if(EV[0]==0)//当矩阵的某个特征值为0的时候,结束计算
				break;
				for(int j=0;j<n;j++){//更新X
					X[j]=EV[j]/EV[0];
				}
				i=i+1;
				a=b;
				b=c;
			}
		
		double[][]result=new double[2][n];
		for(int n1=0;n1<n;n1++)
		{
			
			result[0][n1]=X[n1];
		}
		
		// Row 0 holds the eigenvector; in row 1 only the first slot is set, to the eigenvalue
		// estimate.
		result[1][0]=Alpha;//在results的第一行存储特征值向量，同时在第二行的开头存特征值，在程序的结尾处再重新对数据进行分类
		return result;
	}
	public static void main(String[] args){
		
		double[][] A = {{-4,14,0},{-5,13,0},{-1,0,2}};
		double[] X = {1,1,1};         //X初始值
		double[][]results;
		Power_method MS=new Power_method(A,X,50);
		results=MS.eigenvalue_and_eigenvector();
		double[]EV1=new double[A.length];//特征值向量
		int n=A.length;
		for(int i=0;i<n;i++)
			EV1[i]=results[0][i];//从results的第一行提取特征值向量
		System.out.println("Maximum eigenvalue = "+results[1][0]);
		System.out.println("Eigenvector for maximum eigenvalue");
		for(int i=0;i<n;i++)
	
			System.out.println(EV1[i]);
		
	}
}
