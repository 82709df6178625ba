// Lineer sinir deger problemlerinin sayisal çözümü (lineer shooting metodu).
//
//      y''(x)=p(x)*y'(x)+q(x)*y(x)+r(x), y(a)=alfa, y(b)=beta
//      [a,b] araligi N tane esit uzunlukta alt araliga bolunur. h=(b-a)/N
//
//     - y(a)=alfa, y'(a)=0 baslangic degerli problem ve
//       phi(a)=0, phi'(a)=1 baslangic degerli homojen problem
//       rk4 ile cozulur; yaklasik cozum y + c*phi olup
//       c=(beta-y(b))/phi(b) dir.
//
//   Sonuclar ekrana basilir ve kesin cozumle karsilastirilir.

/*
Kullanım : java linear_shooting_method
ornek : y''= p(x)*y'(x) + q(x)*y(x) +r(x) ; y(a)=alfa, y(b)=beta

p(x)= -2/x
q(x)=2/x^2
r(x)= sin(ln(x))/x^2

a = 1  ;  alfa= 1
b = 2  ;  beta = 2
h = 0.05
h/2= 0.025
N = 20
*/


/**
 * Lineer shooting metodu ile sınır değer problemini çözer.
 */
public class linear_shooting_method {

double a;       // başlangıç, bitiş noktaları
double b;
double alfa;
double beta;
int  N;             //alt aralik sayisi

/**
 * @param a(double)  aralığın başlangıç noktası
 * @param b(double)  aralığın bitiş noktası
 * @param alfa(double)  y(a) değeri
 * @param beta(double)  y(b) değeri
 * @param N(int)  alt aralık sayısı
 */
public linear_shooting_method(double a,  double b, double alfa, double beta, int N) {
   this.a		= a;
   this.b		= b;
   this.alfa 	= alfa;
   this.beta	= beta;
   this.N		= N; 
}

/** Diferensiyel denklemin p(x)*y' de yerine geçen katsayı
 * @param x x'in değeri
 * @return p(x) katsayısını bulur
 */ 
public double funcpx (double x) {
     // p, q and r all divide by x, so the interval must not contain 0.
     return (-2/x);
}
/** Diferensiyel denklemin q(x)*y de yerine geçen katsayı
 * @param x x'in değeri
 * @return q(x) katsayısını bulur.
 */ 
public double funcqx (double x) {
     return (2/x/x);
}
/** Diferensiyel denklemin r(x) terimi.
 * @param x x'in değeri
 * @return r(x) in değeri
 */ 
public double funcrx (double x) {
     return (Math.sin(Math.log(x))/x/x);
}	

/** Sınır değer diferansiyel denkleminin a=1 ve b=2 değerleri için kesin çözümü.
 * @param x x'in değeri
 * @return y(x) in kesin değeri
 */ 
public double exactsolution (double x) {
     // This closed form holds only for a=1, b=2, alfa=1 and beta=2. With other boundary data, the
     // exact and error columns mean nothing.
     double exc = (8 - 12*Math.sin(Math.log(2)) -4*Math.cos(Math.log(2)))/70;
return (1.1 -exc)*x +exc/x/x - 3*Math.sin(Math.log(x))/10 - Math.cos(Math.log(x))/10;
}	


// lineer shooting method
public void lsm(){

double yy[][] = new double[2][N+1];
double h;
double phi[][] = new double[2][N+1]; //phi[1][]=phi'
// With a=1, b=2 and N=20, h is 0.05. N must be at least 1.
h =(b-a)/N;


//aralıklardaki  başlangıç değerleri
//y(0)
yy[ 0][0] =alfa;       
//y'(0)
yy[ 1][0] =0;       

//phi(0)
phi[0][0]=0; 
//phi'(0) 
phi[1][0]=1;


double ax[][]=new double[2][N+2];
// rk4 ara adimlari: k1 y icin, k2 phi icin; [adim][0: deger, 1: turev]
double k1[][]=new double[4][2];
double k2[][]=new double[4][2];
double x;
double m=0.0;


   for(int i=0;i<N;i++) {         
       x =a+i*h;
      // for y
   k1[0][0]=h*(yy[1][i]);  
   // The stages advance the pair y'=v, v'=p*v+q*y+r. Row 0 holds the y increment and row 1 the v
   // increment, and the midpoint stages use half of the previous stage.
   k1[0][1]=h*((funcpx(x))*yy[1][i] +(funcqx(x))*yy[0][i]+(funcrx(x)));  
   k1[1][0]=h*(yy[1][i]  +0.5*k1[0][1]);	   
   k1[1][1]=h*((funcpx ( x +0.5*h))*(yy[1][i]+0.5*k1[0][1] ) 
                    + (funcqx ( x+0.5*h))*(yy[0][i]+0.5*k1[0][0]) 
                    + ( funcrx ( x +0.5*h)) );
   k1[2][0]= h*(yy[1][i]  +0.5*k1[1][1]);
   k1[2][1]= h*((funcpx ( x +0.5*h))*(yy[1][i]  +0.5*k1[1][1]) 
                    + (funcqx ( x+0.5*h))*(yy[0][i]+0.5*k1[1][0])
                    + ( funcrx ( x +0.5*h)) );
   k1[3][0]= h*(yy[1][i]  +k1[2][1]);
   k1[3][1]= h*((funcpx ( x + h))*(yy[1][i]  +k1[2][1])
                    + (funcqx (x+h))*(yy[0][i]+k1[2][0])
                    + ( funcrx (x+h)) );
   // The weights are 1/6, 2/6, 2/6 and 1/6, so the four weights total 1.
   yy[0][i+1]=yy[0][i]+(1.0/6.0)*(k1[0][0]+2*k1[1][0] +2*k1[2][0]+ k1[3][0]);
   yy[1][i+1]=yy[1][i]+(1.0/6.0)*(k1[0][1] +2*k1[1][1] + 2*k1[2][1]+ k1[3][1]);

   //for phi
   k2[0][0]=h*(phi[1][i]);
   // phi uses the same stages without r because it solves the homogeneous equation.
   k2[0][1]=h*((funcpx(x))*phi[1][i] +(funcqx(x))*phi[0][i]);
   k2[1][0]=h*(phi[1][i]  +0.5*k2[0][1]);
   k2[1][1]=h*((funcpx (x +0.5*h))*(phi[1][i]  +0.5*k2[0][1]) 
                    + (funcqx (x+0.5*h))*(phi[0][i]+0.5*k2[0][0]) );
   k2[2][0]=h*(phi[1][i]  +0.5*k2[1][1]);
   k2[2][1]=h*((funcpx ( x +0.5*h))*(phi[1][i]  +0.5*k2[1][1] ) 
                    + (funcqx (x + 0.5*h))*(phi[0][i] +0.5*k2[1][0]) );

   k2[3][0]=h*(phi[1][i] + k2[2][1]);
   k2[3][1]=h*((funcpx(x+h))*(phi[1][i]  +k2[2][1]) 
                    + (funcqx (x+h))*(phi[0][i]+k2[2][0]) );

   phi[0][i+1]=phi[0][i]+(1.0/6.0)*(k2[0][0]+2*k2[1][0] +2*k2[2][0]+ k2[3][0]);
   phi[1][i+1]=phi[1][i]+(1.0/6.0)*(k2[0][1]+2*k2[1][1] +2*k2[2][1]+ k2[3][1]);

  }

ax[0][0]=alfa;
// c = (beta - y(b)) / phi(b). If phi(b) is zero, c becomes infinite.
ax[1][0]=(beta -yy[0][N])/phi[0][N];



int i=0;
double xx[]= new double[N+1];
// ax is shifted by one: ax[*][j] holds node j-1, so ax[0][j+1] pairs with xx[j]. ax[1][0] stores
// c, not a derivative.
for(int j=1;j <= N ;j++) {
//y(i)
ax[0][j]= yy[0][i] +ax[1][0]*phi[0][i];
//y' i
ax[1][j]= yy[1][i] +ax[1][0]*phi[1][i];
 i++;
}

// Node N is set to beta directly, which is the value y(b)+c*phi(b) has by the choice of c.
ax[0][N+1]=beta;


for(int ß = 0;ß < N+1 ;ß++){
xx[ß]= a+h*ß;
}

System.out.println("Yaklaşık çözüm           Kesin çözüm            Hata");
for(int j=0;j <= N ;j++) {
    // The columns are approximate, exact and absolute error, from x=a to x=b.
    System.out.println(""+ax[0][j+1]+"  "+exactsolution(xx[j]) +"  "+Math.abs(exactsolution(xx[j]) -ax[0][j+1]));
}

}

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
       linear_shooting_method lss = new linear_shooting_method(1.0,2.0,1.0,2.0,20);
    lss.lsm();
    }       

}
