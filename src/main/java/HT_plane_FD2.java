/*
 * Solves steady two-dimensional conduction on a rectangular plate with convection on all four
 * edges by finite differences. HT_planecoz numbers the grid nodes row by row (node (i,j) is
 * unknown i*nx+j), builds one equation per node in a dense matrix a and vector b, solves the
 * system with pivotlugauss, and folds the solution back into an ny-by-nx grid. Both solvers
 * overwrite the arrays passed to them. main runs a 1 by 1 plate with spacing 0.2 and hands the
 * grid to Text.print and Plot3D.data.
 */
import java.io.IOException;
import java.rmi.RemoteException;

import visad.VisADException;

class HT_plane_FD2 {
	
	/**
	 * Divides each row of a and b by its diagonal, so every a[i][i] must be nonzero, and a and b
	 * are changed in place. It then does one plain sweep to seed x, followed by relaxed sweeps x =
	 * w*new + (1-w)*old, where w = 1 is plain Gauss-Seidel. It stops once no entry changes by eps
	 * percent or more, or after 1000 iterations.
	 */
	public static double[] gauss_seidel(double[][] a,double []b,double[] x,double w){
		
		double eps = 1e-10;
		int iter=0,gogo; 
		int maxiter = 1000;
		double h = 0;
		double zaman=0.1;
		double eski;
		

		for(int i=0;i<a.length;i++){// Her satır köşegen elemanına bölünür.
			h = a[i][i];
			for(int j=0;j<a.length;j++){
				a[i][j] = a[i][j] / h; 
					}
			b[i] = b[i] / h; 
				} 
		iter=0;	

		
		for(int i=0;i<a.length;i++){ 
			h = b[i];
			for(int j=0;j<a.length;j++)
				if(i!=j) h = h - a[i][j]*x[j];
				x[i] = h; /*başlangıç değerleri atanır. */
					}
		iter++;
		do
		{
			gogo = 0;
			for(int i=0;i<a.length;i++){ 
				eski=x[i]; 
				h = b[i];
				for(int j=0;j<a.length;j++){
					if(i!=j) h = h-a[i][j]*x[j];
					}
				x[i] = h*w + (1-w)*eski; 
					// For a zero x[i], zaman keeps the previous node's percentage (0.1 before any
					// is set), so that node reuses the earlier convergence verdict.
					if(x[i]!=0) zaman =Math.abs((x[i]-eski)/x[i])*100;
						if(zaman>=eps) gogo=1; 
							}
				iter++;
		} while(gogo==1 && iter<maxiter);

		if(iter>=maxiter) System.out.println("Maksimum iterasyon sayısı aşıldı sonuç geçerli olmayabilir iter = " + iter);

		return x;
	}
	

	/**
	 * Gaussian elimination with partial pivoting: for each column l it moves the row with the
	 * largest |a[m][l]| into row l, zeroes the column below it, and then back-substitutes from the
	 * last row. Both a and yk are overwritten.
	 */
	public static double[] pivotlugauss(double[][] a,double[] yk) {
 
		int k,m ;
		int n = yk.length;// denklem sayısı bulunur 
		double[] x = new double[n];
		double temp=0,ap=0,toplam=0;
		// Elemanlar matrisinde satırlar yer değiştirir pivot eleman seçiliyor. 
		for (int l=0;l< n-1;l++) {
			k  = l;  
			ap = Math.abs(a[l][l]);
			for(m=l+1;m<n;m++) if(Math.abs(a[m][l])>ap){ap = Math.abs(a[m][l]);k  = m;}
			if(k!=l)
				for(m=l;m<n;m++){      
					temp=a[k][m];a[k][m]=a[l][m];a[l][m]=temp;
				}	    		// k. satır ile l. satır yer değiştiriyor.
				// Runs on every pass, and when k equals l it swaps yk[l] with itself.
				temp=yk[k];yk[k]=yk[l];yk[l]=temp;/* yuk daki satırlar yer değiştiriliyor. */
				// Köşegenin altındaki elemanlar sıfırlanır      
				for(m=l+1;m<n ;m++){
					ap=-a[m][l]/a[l][l]; // pivot elemana göre düzeltilmiş değişkenler. 
					a[m][l] = 0;
					for(k=l+1;k<n;k++){
						a[m][k]=ap*a[l][k]+a[m][k];
					}
					yk[m]=yk[l]*ap+yk[m];}
		}
		/* burda a[i][j] matrisi köşegenin altından sıfırlanarak
		üst üçgen matris elde edildi. */
		m = n-1;     // yukardan hesaplanmışdı  burada sonuca ulaşılıyor.
		toplam = 0;
		x[m] = yk[m]/a[m][m];     
		/* geriye doğru yerine koyma   */
		for(int i=n-2;i>=0;i--) {
			for(k=i+1;k<n;k++) toplam+=a[i][k]*x[k];
			x[i] = (yk[i]-toplam)/a[i][i];
			toplam=0;
		}
     
		return x;
	}
	
	/**
	 * Edge j=0 convects to t1 with coefficient h1, j=nx-1 to t2 with h2, i=0 to t3 with h3, and
	 * i=ny-1 to t4 with h4. k divides each h term, giving the node Biot number hN*h/k.
	 */
	public static double[][] HT_planecoz(double lx,double ly,double h,double t1, 
			double t2, double t3, double t4, double h1,double h2,double h3,
			double h4,double k){
		
		// The +0.01 keeps a quotient like 4.9999... from truncating to 4, and the +1 counts the nodes
		// on both edges. lx = 1 and h = 0.2 give nx = 6, 36 unknowns and a 36x36 matrix.
		int nx=(int)(lx/h+0.01)+1;
		int ny=(int)(ly/h+0.01)+1;
		System.out.println("nx="+nx+"ny="+ny);

		double[][] a=new double[nx*ny][nx*ny];
		double[] b=new double[nx*ny];
		double[] x= new double[nx*ny];
		double engel1=0;
		double engel2=0;
		for(int i=0;i<ny;i++){
			for(int j=0;j<nx;j++){
				engel1=h*j;
				engel2=h*i;
				int gecici=i*nx+j;
				x[gecici]=((engel1*t1+(lx-engel1)*t2)/lx+
						(engel2*t3+(ly-engel2)*t4)/ly )/2;	
				// yukari is only used when i < ny-1, and asagi only when i > 0. The branches below
				// keep to that.
				int yukari=(i+1)*nx+j;
				int asagi=(i-1)*nx+j;
				
				if (i==0 && j==0) {
						// Each node writes its vertical couplings into the neighbour's row (column
						// gecici), so entries are added, not set. With main's values the corner
						// Biot terms are 0.1 each, the diagonal is -2.2, and b is -100.
						a[gecici][gecici]=-(h3*h/k+h1*h/k+2)+a[gecici][gecici];
						a[yukari][gecici]=1+a[yukari][gecici];						
						a[gecici][gecici+1]=1+a[gecici][gecici+1];						
						b[gecici]=-h1*h/k*t1-h3*h/k*t3+b[gecici];								
					}
				else if (i==0 && j==nx-1) {
					a[gecici][gecici]=-(h2*h/k+h3*h/k+2)+a[gecici][gecici];
					a[yukari][gecici]=1+a[yukari][gecici];						
					a[gecici][gecici-1]=1+a[gecici][gecici-1];						
					b[gecici]=-h2*h/k*t2-h3*h/k*t3+b[gecici];	
				}
				else if (i==ny-1 && j==0) {
					a[gecici][gecici]=-(h1*h/k+h4*h/k+2)+a[gecici][gecici];
					a[asagi][gecici]=1+a[asagi][gecici];						
					a[gecici][gecici+1]=1+a[gecici][gecici+1];						
					b[gecici]=-h4*h/k*t4-h1*h/k*t1+b[gecici];	
				}
				else if (i==ny-1 && j==nx-1) {
					a[gecici][gecici]=-(h2*h/k+h4*h/k+2)+a[gecici][gecici];
					a[asagi][gecici]=1+a[asagi][gecici];							
					a[gecici][gecici-1]=1+a[gecici][gecici-1];						
					b[gecici]=-h4*h/k*t4-h2*h/k*t2+b[gecici];	
				}
				
				else if(j==0) {
					// Left edge with mirrored neighbour: -(4+2Bi)T + 2T_right + T_up + T_down =
					// -2Bi*t1. With main's values, Bi = 50*0.2/100 = 0.1 gives -4.2 and b = -100.
					a[gecici][gecici]=-4-2*h1*h/k+a[gecici][gecici];
					a[yukari][gecici]=1+a[yukari][gecici];						
					a[asagi][gecici]=1+a[asagi][gecici];						
					a[gecici][gecici+1]=+2+a[gecici][gecici+1];
					b[gecici]=-2*h1*h/k*t1+b[gecici];	
				}
			
				else if(i==0) {
					a[gecici][gecici]=-4-2*h3*h/k+a[gecici][gecici];
					a[yukari][gecici]=+1+a[yukari][gecici];						
					// Together with the +1 that the node above writes into this row, the upward
					// coupling totals 2, which mirrors the missing lower node.
					a[gecici][yukari]=+1+a[gecici][yukari];
					a[gecici][gecici-1]=+1+a[gecici][gecici-1];						
					a[gecici][gecici+1]=+1+a[gecici][gecici+1];
					b[gecici]=-2*h3*h/k*t3+b[gecici];	
				}
			
				else if(j==nx-1) {
					a[gecici][gecici]=-4-2*h2*h/k+a[gecici][gecici];
					a[yukari][gecici]=1+a[yukari][gecici];						
					a[asagi][gecici]=1+a[asagi][gecici];						
					a[gecici][gecici-1]=+2+a[gecici][gecici-1];
					b[gecici]=-2*h2*h/k*t2+b[gecici];	
				}
				else if(i==ny-1) {
					a[gecici][gecici]=-4-2*h4*h/k+a[gecici][gecici];
					a[gecici][gecici-1]=1+a[gecici][gecici-1];						
					a[gecici][gecici+1]=1+a[gecici][gecici+1];						
					a[asagi][gecici]=+1+a[asagi][gecici];
					a[gecici][asagi]=+1+a[gecici][asagi];
					b[gecici]=-2*h4*h/k*t4+b[gecici];	
				}
				else {
					// An interior node gets -4 on the diagonal and 1 for each neighbour, with zero
					// on the right side.
					a[gecici][gecici]=-4+a[gecici][gecici];
					a[asagi][gecici]=1+a[asagi][gecici];						
					a[yukari][gecici]=1+a[yukari][gecici];						
					a[gecici][gecici-1]=1+a[gecici][gecici-1];						
					a[gecici][gecici+1]=1+a[gecici][gecici+1];						
				}
				
			}
		}
		
		// Row i of the grid takes unknowns i*nx through i*nx+nx-1.
		double[][] temp=new double[ny][nx];
		double[] teta=pivotlugauss(a,b);
		for(int i=0;i<ny;i++)
			for(int j=0;j<nx;j++)
			{	int gecici=i*nx+j;
				temp[i][j]=teta[gecici];
				}
		return temp;
		}
	
	public static void main(String[] args) throws IOException, RemoteException, VisADException {
		double[][] temp=HT_planecoz(1,1,.2,500,500,500,300,50,50,50,50,100);
    	Text.print(temp);
		Plot3D.data(temp,0.,1.,0.,1.,400,"x","y","T=f(x,y)");
	    
	}

}
