import java.io.IOException;
import java.rmi.RemoteException;

import visad.VisADException;

class HT_xt_FD {
	
	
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
	public static double[][] HT_xtcoz(double Length,double time,double delta_t,
			double[] initial_temp,double alpha){
	  
		
		int nx=initial_temp.length;
		double delta_x=Length/(nx-1);
		// The +0.001 keeps a quotient like 1999.9999... from truncating; time = 20 and delta_t =
		// 0.01 give 2000 rows.
		int nt=(int) (time/delta_t+0.001);
		double r;
		// The explicit scheme is stable for r <= 0.5. main gives delta_x = 1/99 and r =
		// 0.00177*0.01*99*99 = 0.173.
		r=alpha*delta_t/(delta_x*delta_x);
		if(r>.5) System.out.println("r="+r+" is larger than 0.5");
		
		// nt must be at least 1, or temp[0] does not exist.
		double temp[][]=new double[nt][nx];
		
		for(int i=0;i<nx;i++) 
			
			temp[0][i]= initial_temp[i];
		
		for(int k=1;k<nt;k++) {// start  from second to last
				
				// Both ends stay at their initial values at every step.
				temp[k][0]=initial_temp[0];
				temp[k][nx-1]=initial_temp[nx-1];
				
				for(int i=1;i<nx-1;i++) {			
				// Row k reads only row k-1, so the order within a row does not matter.
				temp[k][i]=r*(temp[k-1][i-1]+temp[k-1][i+1])+(1-2*r)*temp[k-1][i];
				}
			}
		return temp;
	}

	
	public static void main(String[] args) throws IOException, RemoteException, VisADException{
		
		double Lenght1=1;
		double time1=20;
		double delta_t=.01;
		double alpha= .00177;
		double[][] temp;
		
		double[] q=new double[100];		
		for(int i=0;i<q.length;i++) q[i]=0 ;q[0]= 400;q[99]=400;
		
		
		temp=HT_xtcoz( Lenght1,time1,  delta_t,  q,  alpha);
    	Text.print(temp);
    	double lenh1=0,lenh2=1,tmin=0,tmax=time1;  
    	Plot3D.data(temp,tmin,tmax,lenh1,lenh2 ,20,"x","t","T=f(x,t)");
	
	}

}
