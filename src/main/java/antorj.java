/**
 * Holds one ant's tour: each yuru call appends one city to gyol and adds that edge's distance to
 * kmesafe. After a full tour, ferguncel adds feramon divided by the tour length to every tour edge
 * in the caller's upper-triangle matrix.
 */
public class antorj {

	int id;
	int ssayi;
	int [] gyol;
	int asayi=0;
	double kmesafe;
	double omesafe;
	double feramon;
	double guncel; //karıncanın bıraktıgı feromonu alikoyuyoruz
	public antorj(int id,int ssayi,double feramon) {
				this.id=id;
				this.ssayi=ssayi;
				this.feramon=feramon;
				gyol=new int [this.ssayi];
				kmesafe=0.0;
				omesafe=400;
	}
	public void yuru (map map,double[][] tur,int asayi,int sayi) {
		this.asayi=asayi;
		int secim=gyol[this.asayi-1];
		int adet=ssayi-this.asayi;
		double [][] olas=new double[ssayi-this.asayi][2];
		double toplam=0;
		int guncel=0;
		// Collects the table rows that touch the current city and whose other end is unvisited, as
		// (probability, city) in table order.
		for (int a1=0;a1<sayi&&guncel<adet;a1++) {
			boolean olaslik=false;
			if (tur[a1][0]==secim) { //satir inceliyoruz
				for (int b1=0;b1<this.asayi;b1++)		
			if (tur[a1][1]==gyol[b1])  					
			olaslik= true;
			if (!olaslik) {
			
				olas [guncel][1]=tur[a1][1];
								olas[guncel][0]=tur[a1][2];
							guncel++;
					}
					}
			else if (tur[a1][1]==secim){
							
						
								for (int b1=0;b1<this.asayi;b1++)		
								if (tur[a1][0]==gyol[b1])  					
								olaslik= true;
								if (!olaslik) {
								
									olas [guncel][1]=tur[a1][0];								
									olas [guncel][0]=tur[a1][2];								
								guncel++;
						}
					
					}
}
		
		
		for (int a2=0;a2<ssayi-this.asayi;a2++) toplam=olas[a2][0]+toplam;
		boolean donanma= true;
		double a4=Math.random();
		// Takes the first candidate whose probability is at least the random draw, or else the
		// last candidate.
		for (int a5=0;a5<ssayi-this.asayi;a5++) {
			if (!(a4>olas[a5][0])&donanma) { 
					gyol[this.asayi]=(int) olas[a5][1];
			a5=ssayi-this.asayi;		
				donanma=false; }			
				else if  ((!donanma)||(a5==ssayi-this.asayi-1)) {
			if (a5+1==ssayi-this.asayi) {
			gyol[this.asayi]=(int) olas[ssayi-this.asayi-1][1];
			
				a5=ssayi-this.asayi; 
			
				
			}
			
		}
			}
		kmesafe=kmesafe+map.cities[gyol[this.asayi-1]][gyol[this.asayi]+3];
	}
	public double feramonsal() {
		return feramon;
	}
	public void buharlastir(double [][] fero_mon,double p) {
		for (int a1=0;a1<ssayi;a1++)
	for (int a2=0;a2<ssayi;a2++)
	fero_mon [a1][a2]=fero_mon [a1][a2]*p;
	}
	public void ferguncel(double [][] fero_mon) {
		guncel=feramon/kmesafe;
		// With feramon 1 and length 50, this adds 0.02 to each of the ssayi - 1 tour edges, keyed
		// [min][max].
		for (int a1=1;a1<ssayi;a1++)
			fero_mon [Math.min(gyol[a1-1],gyol[a1])][Math.max(gyol[a1-1],gyol[a1])]= fero_mon [Math.min(gyol[a1-1],gyol[a1])][Math.max(gyol[a1-1],gyol[a1])]+guncel;  			
			}
	
}
