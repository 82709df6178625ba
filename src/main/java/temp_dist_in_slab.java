/*
 * Computes transient temperature profiles in a slab of thickness L as 25-term eigenfunction
 * series, one for each of nine boundary-condition cases. Cases 1–4 and 7 find their eigenvalues
 * numerically through an overloaded secant method on the matching caseN helper. Cases 5, 6, 8 and
 * 9 use closed-form eigenvalues. For each case, Txt_N sums the series at a point (x, t), and
 * printcaseN fills a time-by-position matrix from it and prints it. Every Txt_N call rebuilds its
 * eigenvalues, so the root finding runs again at every grid point.
 */
import javax.swing.JOptionPane;

public class temp_dist_in_slab {
	/**
	 * Raw coefficients h1, k1, h2 and k2 for the two faces, plus the ratios H1 = h1/k1 and H2 =
	 * h2/k2 that the series formulas use.
	 */
	double h1,k1,h2,k2,H1,H2,L;
	case1 cc1;
	case2 cc2;
	case3 cc3;
	case4 cc4;
	case7 cc7;
	/**
	 * Multiplies every sine and cosine argument in the series; the constructor sets it to 1.
	 */
	double rad;
	/**
	 * alfa is the wall diffusivity kwall/(rowall*Cpwall); To scales every series result.
	 */
	double kwall,rowall,Cpwall,To,alfa;
	
	/**
	 * With main's inputs, H1 = 5/30 ≈ 0.167, H2 = 7/25 = 0.28 and alfa = 20/(300*100) ≈ 6.67e-4;
	 * To receives the sixth argument.
	 */
	public temp_dist_in_slab(double ham,double iletim,double hav,double iletim2,double uzunluk,double sicaklik,double kwall,double rowall,double Cpwall){
		h1=ham;
		k1=iletim;
		h2=hav;
		k2=iletim2;
		H1=ham/iletim;
		H2=hav/iletim2;
		L=uzunluk;
		rad=1;
		cc1=new case1();
		cc2=new case2();
		 cc3=new case3();
		 cc4=new case4();
		cc7=new case7();
		To=sicaklik;
		this.kwall=kwall;
		this.rowall=rowall;
		this.Cpwall=Cpwall;
		alfa=kwall/(rowall*Cpwall);
	}
	/**
	 * Despite its name, this runs a Newton iteration whose derivative is a central difference with
	 * step 0.01. It stops when |f(x0)| < 1e-10 and returns one further step, xn, rather than x0.
	 */
	public double secant(case1 cc1,double initial){
	
		int maxIt=100;
		double x0= initial;
		double xn=0.0;
		double err=1.0E-10;
		double temp=0.01;
		double number0=0.0;
	
		String str="MAXİMUM ITERATION NUMBER WARNING";
		String str1="Warning : Maximum number of iteration is exceeded \n çözüm geçerli olmıyabilir";
	
		for(int n=0;n<maxIt;++n){
		
			number0=cc1.func(x0,h1, k1, h2, k2, L);
			xn=x0-number0/((cc1.func(x0+temp, h1, k1,h2, k2, L)-cc1.func(x0-temp, h1, k1, h2, k2, L))/(2.0*temp));
			if (Math.abs(number0)<err)
				return xn;
				else
		
			x0=xn;
		}
		// After 100 iterations it shows a modal warning and still returns the last estimate, so
		// the caller always gets a number.
		JOptionPane.showMessageDialog(null,str1,str, JOptionPane.WARNING_MESSAGE);
		return xn;

		}

	public double[] Bm1(){
		//fiziksel olarak istenen aralık sayısı kadar girilecek deger
		double[] value=new double[25];
		// her kök için ilk tahmin, pi/2'nin biraz altından başlayarak pi adımlarla
		double xnplus=Math.PI/2.0-0.05;
		int index;
		index=0;
		// Guesses are π/2−0.05 + kπ; the bound 24.5π admits k = 0..24, which is exactly 25 guesses
		// to fill the array.
		for(;xnplus<(24.0*Math.PI+Math.PI/2.0);xnplus+=Math.PI,++index){
	
			value[index]=secant(cc1,xnplus);
		
	
		}
		return value;
		}

	/**
	 * Evaluates β·cos(βx) + H1·sin(βx) for each of the 25 case-1 roots, recomputing those roots on
	 * every call.
	 */
	public double[] XBmx1(double x){
		//özfonksiyonların x noktasındaki değerleri
		double[] bxm=Bm1();
		double[] xbmx1=new double[25];
		for(int i=0;i<25;++i){
		
			xbmx1[i]=(bxm[i])*Math.cos(rad*bxm[i]*x)+H1*Math.sin(rad*bxm[i]*x);
	
		}
		return xbmx1;
	
		}
	/**
	 * Normalisation for each root: (β²+H1²)(L + H2/(β²+H2²)) + H1.
	 */
	public double[] NBm(){
		//eigenvaluelerın normları
		double[] bxm=Bm1();
		double[] Nbm=new double[25];
		for(int i=0;i<25;++i){
		
			Nbm[i]=(bxm[i]*bxm[i]+H1*H1)*(L+H2/(bxm[i]*bxm[i]+H2*H2))+H1;
	
		}
		return Nbm;
	
	}
	/**
	 * Closed form of the 0..L integral of each case-1 eigenfunction: sin(βL) − H1·cos(βL)/β +
	 * H1/β.
	 */
	public double[] int1(){
		//0 ile L arasındaki integralin cözumu
		double[] bxm=Bm1();
		double[] int1=new double[25];
		for(int i=0;i<25;++i)
		
			int1[i]=Math.sin(rad*bxm[i]*L)-H1*Math.cos(rad*bxm[i]*L)/bxm[i]+H1/bxm[i];
	
		return int1;
	
		}
	/**
	 * Each term is exp(−alfa·β²·t) · X(x) · integral / norm. NBm, XBmx1 and int1 each call Bm1
	 * again, so a single point solves 100 roots.
	 */
	public double Txt_1(double x, double t){
		//analitik temperature profile (ondeğer problemi için)
		double[] bxm=Bm1();
		double[] nbm=NBm();
		double[] xbmx=XBmx1(x);
		double temp;
		double[] int1=int1();
		double sum=0.0;
		double sum2=0.0;
	
		for(int i=0;i<25;++i){
		
			sum+=(Math.exp(-alfa*bxm[i]*bxm[i]*t)/nbm[i]*xbmx[i]*int1[i]);
			sum2+=(Math.exp(-alfa*bxm[i]*bxm[i]*t)/((bxm[i]*bxm[i]+H1*H1)*(L+H2/(bxm[i]*bxm[i]+H2*H2))+H1)*((bxm[i])*Math.cos(rad*bxm[i]*x)+H1*Math.sin(rad*bxm[i]*x))*(Math.sin(rad*bxm[i]*L)-H1*Math.cos(rad*bxm[i]*L)/bxm[i]+H1/bxm[i]));
	
		}
	
		// The series sum is scaled by 2·To.
		temp=((2.0*To)*(sum));
		return temp;
		}
	/**
	 * Rows are integer times 0..19 and columns are x in steps of 0.1. With L = 1 the width is
	 * (int)(1/0.1 + 1) = 11.
	 */
	public void printcase1(){
	
		double x;
		double del_x=0.1;
	
	
		int nofx=(int)((L-0)/del_x+1),noft=20;
	
		double[][] matris=new double[noft][nofx];
	
		for(int iter = 0;iter<noft;++iter){
			int indexx=0;
			for(x=0.0;x<L;x+=del_x){
				matris[iter][indexx]=Txt_1(x,iter);
				indexx++;
			
			}
		

	
		}
	
		System.out.println(Matrix.toString(matris));

	}
		
		
	/**
	 * Same iteration as the case-1 overload, but the residual comes from func2 and uses only h1,
	 * k1 and L.
	 */
	public double secant(case2 cc2,double initial){

		int maxIt=100;
		double x0= initial;
		double xn=0.0;
		double err=1.0E-10;
		double temp=0.01;
		double number0=0.0;

		String str="MAXİMUM ITERATION NUMBER WARNING";
		String str1="Warning : Maximum number of iteration is exceeded \n çözüm geçerli olmıyabilir";

		for(int n=0;n<maxIt;++n){

			number0=cc2.func2(x0,h1, k1, L);
			xn=x0-number0/((cc2.func2(x0+temp, h1, k1, L)-cc2.func2(x0-temp, h1, k1, L))/(2.0*temp));
			if (Math.abs(number0)<err)
				return xn;
				else

			x0=xn;
		}
		JOptionPane.showMessageDialog(null,str1,str, JOptionPane.WARNING_MESSAGE);
		return xn;

		}
	public double[] Bm2(){
		//fiziksel olarak istenen aralık sayısı kadar girilecek deger
		double[] value=new double[25];
		// her kök için ilk tahmin, 0.05'ten başlayarak pi adımlarla
		double xnplus=0.05;
		int index;
		index=0;
		// Guesses start at 0.05 and step by π. The 25π bound admits exactly 25 guesses,
		// matching the array length, so a higher bound would write past the end.
		for(;xnplus<(25.0*Math.PI);xnplus+=Math.PI,++index){

			value[index]=secant(cc2,xnplus);


		}
		return value;
		}
	/**
	 * Case-2 series: eigenfunction cos(β(L−x)), weight (β²+H1²)/(L(β²+H1²)+H1) and integral
	 * sin(βL)/β.
	 */
	public double Txt_2(double x, double t){
		//analitik temperature profile (ondeğer problemi için)
		double[] bxm=Bm2();

		double temp;

		double sum=0.0;


		for(int i=0;i<25;++i){


			sum+=(Math.exp(-alfa*bxm[i]*bxm[i]*t)*((bxm[i]*bxm[i]+H1*H1)/(L*(bxm[i]*bxm[i]+H1*H1)+H1))*Math.cos(rad*bxm[i]*(L-x))*(Math.sin(rad*bxm[i]*L)/bxm[i]));



		}

		temp=2*(To)*sum;
		return temp;
		}
	public void printcase2(){

		double x;
		double del_x=0.1;


		int nofx=(int)((L-0)/del_x+1),noft=20;

		double[][] matris=new double[noft][nofx];



		for(int iter = 0;iter<noft;++iter){
			int indexx=0;
			for(x=0.0;x<L;x+=del_x){
				matris[iter][indexx]=Txt_2(x,iter);
				indexx++;

			}




		}

		System.out.println(Matrix.toString(matris));

	}





	/**
	 * Same Newton scheme on func3, which uses the h1 and k1 side.
	 */
	public double secant(case3 cc3,double initial){

		int maxIt=100;
		double x0= initial;
		double xn=0.0;
		double err=1.0E-10;
		double temp=0.01;
		double number0=0.0;

		String str="MAXİMUM ITERATION NUMBER WARNING";
		String str1="Warning : Maximum number of iteration is exceeded \n çözüm geçerli olmıyabilir";

		for(int n=0;n<maxIt;++n){

			number0=cc3.func3(x0,h1, k1, L);
			xn=x0-number0/((cc3.func3(x0+temp, h1, k1, L)-cc3.func3(x0-temp, h1, k1, L))/(2.0*temp));
			if (Math.abs(number0)<err)
				return xn;
				else

			x0=xn;
		}
		JOptionPane.showMessageDialog(null,str1,str, JOptionPane.WARNING_MESSAGE);
		return xn;

		}
	public double[] Bm3(){
		//fiziksel olarak istenen aralık sayısı kadar girilecek deger
		double[] value=new double[25];
		// her kök için ilk tahmin, pi'nin biraz altından başlayarak pi adımlarla
		double xnplus=Math.PI-0.05;
		int index;
		index=0;
		// Guesses are π−0.05 + kπ; the 25π bound admits k = 0..24, which gives 25 roots.
		for(;xnplus<(25.0*Math.PI);xnplus+=Math.PI,++index){

			value[index]=secant(cc3,xnplus);


		}
		return value;
		}
	/**
	 * Case-3 series: eigenfunction sin(β(L−x)) and integral (1 − cos βL)/β, with the same H1
	 * weight as case 2.
	 */
	public double Txt_3(double x, double t){
		//analitik temperature profile (ondeğer problemi için)
		double[] bxm=Bm3();

		double temp;

		double sum=0.0;


		for(int i=0;i<25;++i){


			sum+=(Math.exp(-alfa*bxm[i]*bxm[i]*t)*((bxm[i]*bxm[i]+H1*H1)/(L*(bxm[i]*bxm[i]+H1*H1)+H1))*Math.sin(rad*bxm[i]*(L-x))*((1.0/bxm[i])-Math.cos(rad*bxm[i]*L)/bxm[i]));



		}

		temp=2*(To)*sum;
		return temp;
		}

	public void printcase3(){

		double x;
		double del_x=0.1;


		int nofx=(int)((L-0)/del_x+1),noft=20;

		double[][] matris=new double[noft][nofx];



		for(int iter = 0;iter<noft;++iter){
			int indexx=0;
			for(x=0.0;x<L;x+=del_x){
				matris[iter][indexx]=Txt_3(x,iter);
				indexx++;

			}




		}

		System.out.println(Matrix.toString(matris));

	}





	/**
	 * Case 4 drives func4 with the second-face coefficients h2 and k2.
	 */
	public double secant(case4 cc4,double initial){

		int maxIt=100;
		double x0= initial;
		double xn=0.0;
		double err=1.0E-10;
		double temp=0.01;
		double number0=0.0;

		String str="MAXİMUM ITERATION NUMBER WARNING";
		String str1="Warning : Maximum number of iteration is exceeded \n çözüm geçerli olmıyabilir";

		for(int n=0;n<maxIt;++n){

			number0=cc4.func4(x0,h2, k2, L);
			xn=x0-number0/((cc4.func4(x0+temp, h2, k2, L)-cc4.func4(x0-temp, h2, k2, L))/(2.0*temp));
			if (Math.abs(number0)<err)
				return xn;
				else

			x0=xn;
		}
		JOptionPane.showMessageDialog(null,str1,str, JOptionPane.WARNING_MESSAGE);
		return xn;

		}
	public double[] Bm4(){
		//fiziksel olarak istenen aralık sayısı kadar girilecek deger
		double[] value=new double[25];
		// her kök için ilk tahmin, pi'nin biraz altından başlayarak pi adımlarla
		double xnplus=Math.PI-0.05;
		int index;
		index=0;
		for(;xnplus<(25.0*Math.PI);xnplus+=Math.PI,++index){

			value[index]=secant(cc4,xnplus);


		}
		return value;
		}
	/**
	 * Like case 2, but it uses the H2 weight and the unshifted cos(βx).
	 */
	public double Txt_4(double x, double t){
		//analitik temperature profile (ondeğer problemi için)
		double[] bxm=Bm4();

		double temp;

		double sum=0.0;


		for(int i=0;i<25;++i){


			sum+=(Math.exp(-alfa*bxm[i]*bxm[i]*t)*((bxm[i]*bxm[i]+H2*H2)/(L*(bxm[i]*bxm[i]+H2*H2)+H2))*Math.cos(rad*bxm[i]*x)*(Math.sin(rad*bxm[i]*L)/bxm[i]));



		}

		temp=2*(To)*sum;
		return temp;
		}
	public void printcase4(){

		double x;
		double del_x=0.1;


		int nofx=(int)((L-0)/del_x+1),noft=20;

		double[][] matris=new double[noft][nofx];



		for(int iter = 0;iter<noft;++iter){
			int indexx=0;
			for(x=0.0;x<L;x+=del_x){
				matris[iter][indexx]=Txt_4(x,iter);
				indexx++;

			}




		}

		System.out.println(Matrix.toString(matris));

	}
	/**
	 * Closed-form roots 0, π/L, 2π/L, …, 24π/L; with L = 1 these are 0, 3.14159, 6.28319, and so
	 * on.
	 */
	public double[] Bm5(){
		double[] value=new double[25];

		value[0]=0.0;
		double xnplus=Math.PI/L;
		int index;
		index=1;

		for(int i=1;index<25;i++){
			value[index]=(i*Math.PI)/L;
			index++;

		}
		return value;
		}
	/**
	 * Series weights are 1/L for the zero root and 2/L for every other root.
	 */
	public double[] Nbm5(){
		double[] value=Bm5();
		double[] result=new double[25];
		for(int i=0;i<25;i++){
			if(value[i]==0.0)
				result[i]=1.0/L;
				else
				result[i]=2/L;
		}
		result[24]=2.0/L;
		return result;
	}
	/**
	 * With β = 0, the first term is exp(0)·(1/L)·cos(0)·L = 1, so that term alone contributes To
	 * after scaling.
	 */
	public double Txt_5(double x, double t){
		//analitik temperature profile (ondeğer problemi için)
		double[] bxm=Bm5();
		double[] nbm=Nbm5();
		double temp;
		double sum=0.0;


		for(int i=0;i<25;++i){


			// The β = 0 term takes its limit L, and the 0.00001 offset is kept for the other
			// terms.
			sum+=(Math.exp(-alfa*bxm[i]*bxm[i]*t)*nbm[i]*Math.cos(rad*bxm[i]*x)*(bxm[i]==0.0?L:Math.sin(rad*bxm[i]*L)/(bxm[i]+0.00001)));



		}

		// Only To is applied here, because Nbm5 already includes the 2/L and 1/L factors.
		temp=sum*To;
		return temp;
		}
	public void printcase5(){

		double x;
		double del_x=0.1;


		int nofx=(int)((L-0)/del_x+1),noft=20;

		double[][] matris=new double[noft][nofx];



		for(int iter = 0;iter<noft;++iter){
			int indexx=0;
			for(x=0.0;x<L;x+=del_x){
				matris[iter][indexx]=Txt_5(x,iter);
				indexx++;

			}




		}

		System.out.println(Matrix.toString(matris));

	}
	/**
	 * Closed-form roots (2i+1)π/(2L); with L = 1 these are π/2, 3π/2, 5π/2, and so on.
	 */
	public double[] Bm6(){
		double[] value= new double[25];
		for(int i=0;i<25;++i){
			value[i]=(2.0*i+1.0)*(Math.PI/(2.0*L));

		}
		return value;
		}
	/**
	 * Series of cos(βx)·sin(βL)/β with no H factor, scaled afterwards by 2·To/L.
	 */
	public double Txt_6(double x, double t){
		//analitik temperature profile (ondeğer problemi için)
		double[] bxm=Bm6();
		double temp;
		double sum=0.0;


		for(int i=0;i<25;++i){


			sum+=(Math.exp(-alfa*bxm[i]*bxm[i]*t)*Math.cos(rad*bxm[i]*x)*(Math.sin(rad*bxm[i]*L)/bxm[i]));

	


		}

		temp=2*sum*To/L;
		return temp;
		}
	public void printcase6(){

		double x;
		double del_x=0.1;


		int nofx=(int)((L-0)/del_x+1),noft=20;

		double[][] matris=new double[noft][nofx];



		for(int iter = 0;iter<noft;++iter){
			int indexx=0;
			for(x=0.0;x<L;x+=del_x){
				matris[iter][indexx]=Txt_6(x,iter);
				indexx++;

			}




		}

		System.out.println(Matrix.toString(matris));

	}

	/**
	 * Case 7 uses func7 with the second-face coefficients h2 and k2.
	 */
	public double secant(case7 cc7,double initial){

		int maxIt=100;
		double x0= initial;
		double xn=0.0;
		double err=1.0E-10;
		double temp=0.01;
		double number0=0.0;

		String str="MAXİMUM ITERATION NUMBER WARNING";
		String str1="Warning : Maximum number of iteration is exceeded \n çözüm geçerli olmıyabilir";

		for(int n=0;n<maxIt;++n){

			number0=cc7.func7(x0,h2, k2, L);
			xn=x0-number0/((cc7.func7(x0+temp, h2, k2, L)-cc7.func7(x0-temp, h2, k2, L))/(2.0*temp));
			if (Math.abs(number0)<err)
				return xn;
				else

			x0=xn;
		}
		JOptionPane.showMessageDialog(null,str1,str, JOptionPane.WARNING_MESSAGE);
		return xn;

		}
	public double[] Bm7(){
		//fiziksel olarak istenen aralık sayısı kadar girilecek deger
		double[] value=new double[25];
		// her kök için ilk tahmin, pi'nin biraz altından başlayarak pi adımlarla
		double xnplus=Math.PI-0.05;
		int index;
		index=0;
		for(;xnplus<(25.0*Math.PI);xnplus+=Math.PI,++index){

			value[index]=secant(cc7,xnplus);


		}
		return value;
		}


	/**
	 * Like case 3, but it uses the H2 weight and sin(βx) measured from x = 0.
	 */
	public double Txt_7(double x, double t){
		//analitik temperature profile (ondeğer problemi için)
		double[] bxm=Bm7();

		double temp;

		double sum=0.0;


		for(int i=0;i<25;++i){


			sum+=(Math.exp(-alfa*bxm[i]*bxm[i]*t)*((bxm[i]*bxm[i]+H2*H2)/(L*(bxm[i]*bxm[i]+H2*H2)+H2))*Math.sin(rad*bxm[i]*x)*(((1.0/bxm[i])-Math.cos(rad*bxm[i]*L)/bxm[i])));



		}

		temp=2*(To)*sum;
		return temp;
		}
	public void printcase7(){
	
			double x;
			double del_x=0.1;
	
	
			int nofx=(int)((L-0)/del_x+1),noft=20;
	
			double[][] matris=new double[noft][nofx];
	
	
	
			for(int iter = 0;iter<noft;++iter){
				int indexx=0;
				for(x=0.0;x<L;x+=del_x){
					matris[iter][indexx]=Txt_7(x,iter);
					indexx++;
	
				}
	
	
	
	
			}
	
			System.out.println(Matrix.toString(matris));
	
		}
	/**
	 * Closed-form roots (2i+1)π/L; with L = 1 these are π, 3π, 5π, and so on.
	 */
	public double[] Bm8(){
		double[] value=new double[25];
		for(int i=0;i<25;i++){
			value[i]=(2*i+1)*Math.PI/L;
		}
		return value;
		}
	/**
	 * Series of sin(βx)·(1 − cos βL)/β, scaled by 2·To/L.
	 */
	public double Txt_8(double x, double t){
		//analitik temperature profile (ondeğer problemi için)
		double[] bxm=Bm8();

		double temp;

		double sum=0.0;


		for(int i=0;i<25;++i){


			sum+=(Math.exp(-alfa*bxm[i]*bxm[i]*t)*Math.sin(rad*bxm[i]*x)*((1/bxm[i])-Math.cos(rad*bxm[i]*L)/bxm[i]));



		}

		temp=2*(To)*sum/L;
		return temp;
}
	public void printcase8(){

		double x;
		double del_x=0.1;


		int nofx=(int)((L-0)/del_x+1),noft=20;

		double[][] matris=new double[noft][nofx];



		for(int iter = 0;iter<noft;++iter){
			int indexx=0;
			for(x=0.0;x<L;x+=del_x){
				matris[iter][indexx]=Txt_8(x,iter);
				indexx++;

			}

		}

		System.out.println(Matrix.toString(matris));
	}
	/**
	 * Closed-form roots: 0 first, then iπ/L for i = 1..24.
	 */
	public double[] Bm9(){
		
		double[] value=new double[25];
		value[0]=0.0;
		for(int i=1;i<25;++i){
			value[i]=(Math.PI*i)/L;
		}
		return value;
	}
	public double Txt_9(double x, double t){
		//analitik temperature profile (ondeğer problemi için)
		double[] bxm=Bm9();
		
		double temp;
		double sum=0.0;


		for(int i=0;i<25;++i){


			// For the zero root, sin(0·x) = 0, so that term adds nothing; the small offsets only
			// keep its denominators away from zero.
			sum+=(Math.exp(-alfa*bxm[i]*bxm[i]*t)*Math.sin(rad*bxm[i]*x)*((1/(bxm[i]+0.01))-Math.cos(rad*bxm[i]*L)/(bxm[i]+0.0001)));



		}

		temp=2*sum*To/L;
		return temp;
		}
	public void printcase9(){

		double x;
		double del_x=0.1;


		int nofx=(int)((L-0)/del_x+1),noft=20;

		double[][] matris=new double[noft][nofx];



		for(int iter = 0;iter<noft;++iter){
			int indexx=0;
			for(x=0.0;x<L;x+=del_x){
				matris[iter][indexx]=Txt_9(x,iter);
				indexx++;

			}

		}

		System.out.println(Matrix.toString(matris));

}
	/**
	 * Sets one sample input set and prints only the case-2 matrix.
	 */
	public static void main(String[] args) {
	
		double temp=1.5;
		double h1=5.0;
		double k1=30.0;
		double h2=7.0;
		double k2=25.0;
		double length=1;
		double Tinf=100;
		
		
		double kwall=20.0;
		double rowall=300.0;
		double Cpwall=100;
		new case1();
		// Argument order is h1, k1, h2, k2, length, temperature, followed by the wall
		// conductivity, density and heat capacity.
		temp_dist_in_slab see=new temp_dist_in_slab(h1,k1,h2,k2,length,Tinf,kwall,rowall,Cpwall);
	
		
		see.printcase2();
		
	
	}
	

}
