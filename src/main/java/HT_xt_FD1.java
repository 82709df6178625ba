import java.io.IOException;
import java.rmi.RemoteException;

import visad.VisADException;

class HT_xt_FD1 {
	
	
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
	/**
	 * This is the same explicit scheme as HT_xt_FD, but each end is recomputed from the
	 * surrounding temperature at every step.
	 */
	public static double[][] HT_xtcoz(double Length,double time,double delta_t,
			double[] initial_temp,double alpha,double Surround_temp,double h,double k){
	  
		
		int nx=initial_temp.length;
		double delta_x=Length/(nx-1);
		int nt=(int) (time/delta_t+0.001);
		double r;
		r=alpha*delta_t/(delta_x*delta_x);
		// With main's values r = 0.00177*0.01*99*99, about 0.173, which is below the 0.5 limit.
		if(r>.5) System.out.println("r="+r+" is larger than 0.5");
		
		double temp[][]=new double[nt][nx];
		
		for(int i=0;i<nx;i++) 
			
			temp[0][i]= initial_temp[i];
		
		// The loop variable is a1 because k is already the conductivity parameter.
		for(int  a1=1;a1<nt;a1++) {// start  from second to last
				
				// Convection at each end, -k dT/dx = h (T_inf - T), with the previous step's
				// neighbour: T_end = (T_next + h*delta_x/k*T_inf)/(1 + h*delta_x/k).
				temp[a1][0]=(temp[a1-1][1]+h*delta_x/k*Surround_temp)/(1+h*delta_x/k);
				temp[a1][nx-1]=(temp[a1-1][nx-2]+h*delta_x/k*Surround_temp)/(1+h*delta_x/k);
				
				for(int i=1;i<nx-1;i++) {			
				temp[a1][i]=r*(temp[a1-1][i-1]+temp[a1-1][i+1])+(1-2*r)*temp[a1-1][i];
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
		double Surround_temp=20;
		double k=200;
		double h=500;
		
		double[] q=new double[100];		
		for(int i=0;i<q.length;i++) q[i]=400;
		
		
		temp=HT_xtcoz( Lenght1,time1,  delta_t,  q,  alpha,Surround_temp,h,k);
    	Text.print(temp);
    	double lenh1=0,lenh2=1,tmin=0,tmax=time1;  
    	Plot3D.data(temp,tmin,tmax,lenh1,lenh2 ,20,"x","t","T=f(x,t)");
	
	}

}
