/**
 * Runs an ant colony search for a short tour through cities read from a file. Each round turns the
 * upper-triangle pheromone matrix fh and the distances into pair probabilities, sorts them, lets
 * antorj ants build tours from that table, then evaporates fh and adds the ants' deposits. It
 * returns the shortest tour of the final round.
 */
public class ant {

	double mindistance;


	/**
	 * Sorts rows index1..index2 by column 2 in ascending order around the middle row's value,
	 * swapping all three columns so each row stays intact.
	 */
	public static void quicksort(double[][] dizi,int index1,int index2) 
	{		
				double [] pivot = new double[3];
				double [] tampon =new double[3];
				int period1=index1;
				int period2=index2;
				pivot[0]=dizi[(index1+index2)/2][0];
				pivot[1]=dizi[(index1+index2)/2][1];
				pivot[2]=dizi[(index1+index2)/2][2];
			   	do 
			   	{
			   		while (((dizi[period1][2]<pivot[2])&(period1<index2)))
			   		period1=period1+1;
			   		while ((dizi[period2][2]>pivot[2])&(period2>index1))
			   	    period2=period2-1;		      
			      if (period1<=period2) {
			        
				    tampon[2]=dizi[period1][2];
				    tampon[1]=dizi[period1][1];
				    tampon[0]=dizi[period1][0];
				    dizi[period1][2]=dizi[period2][2];
				    dizi[period1][1]=dizi[period2][1];
				    dizi[period1][0]=dizi[period2][0];
				    dizi[period2][2]=tampon[2];
				    dizi[period2][1]=tampon[1];
				    dizi[period2][0]=tampon[0];
			      					        
					period1=period1+1;
			        period2=period2-1;
					
			      }
			   	 } while  (period1<=period2);
			   
			      if (index1<period2)
			         quicksort(dizi,index1,period2);
			      if (period1<index2) 
			         quicksort(dizi,period1,index2);		      
		 	  
		   }
	public double readDistance()
	{
		return mindistance;
	}

public int [] ant_optimization(String filename,double p,double lamda,int karinkasayi)
{
	double epsilon=0.00001;
	double p2=p; //evaporation katsayısını kullanicidan aliyoruz
	double f= lamda;//fero –mon en ilk degerini kullanicidan aliyoruz
	double a= 3.0 ;
	double b=1.0;
	
	double maxfiro=1.0;
	readcity city=new readcity(filename);
	map map=new map(city); //mapı ve sehirleri okuyoruz
	double [][]fh = new double [city.numberofcities][city.numberofcities]; //ferom hesaplama için gerekli matrı tanımlıyoruz
	double [][]fn = new double [city.numberofcities][city.numberofcities]; //karincalarin biraktigi feromonlari topluyoruz
	
	
	
	int durum=karinkasayi; //karinca sayisi
	int kp=10; //karinkapı en fazla 10 kez güncellettiriyoruz
	int i=0;
	double z=0;
	double [][]fp = new double [city.numberofcities][city.numberofcities]; //feromonhesaplama için gerekli matrix 2
	double y1,y2,y3;
	
	y1=0.0;
	y2=0.0;y3=0.0;
	    			
	this.mindistance =0.0;
	

	
	// Starting from mindistance 0, yansima is 0.1, which is above epsilon, so the first round
	// always runs.
	double yansima=Math.abs(this.mindistance-0.1);
	int e=0;
	int [] gidilen=new int[city.numberofcities];
	antorj [] ant= new antorj [durum];
	double mindistance;
	// Rounds stop after kp = 10, or once two consecutive rounds' best lengths differ by at most
	// epsilon.
	while(i<kp&&yansima>epsilon) 
	{
		mindistance=this.mindistance; //onceki en kisa mesafeyi sakliyoruz
		int r=city.numberofcities-2;
		int sayi=0;
    // sayi counts the unordered city pairs: for n = 5, r = 3 and 4 + 3 + 2 = 9, plus 1 gives 10 =
    // 5*4/2.
    for (int b1=1;b1<=r;b1++) {
		sayi=sayi+city.numberofcities-b1;
		}
	
	 sayi++;//rotaların satir sayısı
	double[][] role=new double [sayi][3];//sehir arasındaki durumu karinkayı da goz onune alarak tutuyor
	 if (i==0) //feromonlari ilk defa baslatiyoruz
	  for (int a1=0;a1<city.numberofcities-1;a1++) {
		  for (int b2=a1+1;b2<city.numberofcities;b2++) {
		  if (a1==b2) fh [a1][b2]=0.0; else fh[a1][b2]=maxfiro;}
		  }
	 
	z=0;
	// z normalises the weights fh^b * d^-a, with the distance read at column b3 + 3, so the fp
	// values over all pairs sum to 1.
	for (int a2=0;a2<city.numberofcities-1;a2++) {
		  for (int b3=a2+1;b3<city.numberofcities;b3++) {
			  if (a2!=b3)		  
				  z+=Math.pow(fh[a2][b3], b) * Math.pow(map.cities[a2][b3+3], -a);  //rotanin agirlik degerini hesapliyoruz  
		  }	  
	  }

	for (int a3=0;a3<city.numberofcities-1;a3++) {
		  for (int b4=a3+1;b4<city.numberofcities;b4++) {
			  if (a3!=b4) {
				 fp[a3][b4]= (Math.pow(fh[a3][b4], b) * Math.pow(map.cities[a3][b4+3], -a))/z;  //hesaplayip matrise aktariyoruz feromon agirliklarini
				 if((map.cities[a3][b4+3])==0)
				 {
				 }
			if ((a3==0)&(b4==1)) {
				y1=fp[a3][b4];
				y2=fp[a3][b4];
				role[0][2]=y2;
				role[0][0]=a3;				
				role[0][1]=b4;
				role[sayi-1][2]=y1;
				role[sayi-1][0]=a3;
				role[sayi-1][1]=b4;
			}		  
			else if (y1<fp[a3][b4]) {
				y1=fp[a3][b4];
				role[sayi-1][2]=y1;
				role[sayi-1][0]=a3;
				role[sayi-1][1]=b4;
				}
			else if (y2>fp[a3][b4]) {
				y2=fp[a3][b4];
				role[0][0]=a3;
				role[0][1]=b4;
				}
				
			
			  } else fp[a3][b4]=0.0; 
		  }	  
	  }
		int u,y,z1;
				
		for (u=1;u<sayi-1;u++)    	{
			role[u][2]=y2;
			
		}
		 u=0;
		 z1=0;
		// Fills each of the sayi rows with (u, y, fp[u][y]), one row per pair.
		while (u<city.numberofcities-1) {
			y=u+1;
			while (y<city.numberofcities)  {
				if (u!=y) {
				role[z1][2]=fp[u][y];
				role[z1][0]=u;
				role[z1][1]=y;
				
				z1++;
				}
		y++;
			}
		u++;
	}
		
		// The ascending order is what yuru relies on when it picks the first candidate at or above
		// a random draw.
		quicksort(role,0,sayi-1);
 	 
	    // Ants are rebuilt each round with a random start city, so a tour array kept from an
	    // earlier round is never refilled.
	    for (y=0;y<durum;y++) {
		    ant[y]=new antorj(y,city.numberofcities,f);
			int sehir=(int)(Math.random()*city.numberofcities);
			ant[y].gyol[0]=sehir;	
				}
   for (y=1;y<city.numberofcities;y++) {
		       for (z1=0;z1<durum;z1++) ant[z1].yuru(map, role, y, sayi);
	       		      
	       }
	       
	    this.mindistance=ant[0].kmesafe;
   		gidilen=ant[0].gyol;
   		
   		for ( y=0;y<durum;y++) {
            if (ant[y].kmesafe<this.mindistance) {
               	this.mindistance=ant[y].kmesafe;
               	gidilen=ant[y].gyol;
               	}
	       			}
for (int a4=0;a4<city.numberofcities;a4++) java.util.Arrays.fill(fn[a4],0.0);
for (y=0;y<durum;y++) ant[y].ferguncel(fn);
 for (int a3=0;a3<city.numberofcities-1;a3++) {
	  for (int b4=a3+1;b4<city.numberofcities;b4++) {
		  if (a3==b4) {
			 fh[a3][b4]= 0.0; 
		  
		  }
		  else {
			 // p2 is the fraction kept, e.g. p2 = 0.5, fh = 1 and a deposit of 0.02 give 0.52.
			 fh[a3][b4]= fh[a3][b4]*p2+fn[a3][b4];
			   
		  }
	  }
 }
	i++;
     yansima=Math.abs(this.mindistance-mindistance);

}
	
	return gidilen;
}

}
