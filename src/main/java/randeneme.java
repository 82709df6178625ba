/**
 * Draws normally distributed values with the polar Box–Muller method: pairs of uniform points are
 * rejected until one falls strictly inside the unit circle, then transformed. main histograms
 * 5,000,001 draws into 200 bins spanning ortalama±gauss_sclale/2 and plots the counts.
 */
class randeneme {


public static double gaussrandom(double ortalama, double gauss_sclale) {


double sum = 0;
int kosul=0;
double DegisenX1 = 0;
double DegisenX2 = 0;
double DegisenW = 0.0;

if (kosul==0) {
    do {
        DegisenX1 = 2.0 * Math.random() - 1.0;
        DegisenX2 = 2.0 * Math.random() - 1.0;
        DegisenW = DegisenX1 * DegisenX1 + DegisenX2 * DegisenX2;
    } while (DegisenW >= 1.0 || DegisenW==0);
    DegisenW = Math.sqrt((-2.0 * Math.log(DegisenW)) / DegisenW);
    double ilkDeger = DegisenX1 * DegisenW;
    sum = DegisenX2 * DegisenW;

    kosul=1;
} else {
	
    sum = DegisenX2*DegisenW ;
    kosul=0;
	
}


// Dividing by 8 narrows the spread, so almost all draws land inside the histogram range.
return  sum/8* gauss_sclale + ortalama;
}

public static void main(String[] args)
{
    
      double ort=0;
    double toplamort=0;
double[] data=new double[201];
double[] salma=new double[201];
double gause= 1;
for(int i=0;i<=200;i++) {
	// With ort=0 and gause=1, the edges run from -0.5 to 0.5 in steps of 0.005.
	data[i]=ort-(gause/2)+gause*i/(double) 200;

}

int i;
for(i=0;i<=5000000;i++){
    toplamort=gaussrandom(ort,gause);
for(int j=0;j<200;j++){

  // Bins are half-open; draws outside the edge range are not counted.
  if(toplamort>=data[j] && toplamort<data[j+1]){
	
            salma[j]=salma[j]+1;
       
    }
  

}


}


    
Plot plot = new Plot(data,salma);
plot.setColor(0,0,51,204);
plot.setPlotType(0, 41);


    
plot.plot();

}


}
