/**
 * Produces a one-day solar radiation report for a fixed site and date. It first builds a radoSUN
 * from latitude, longitude, standard meridian, ground reflectance and steps per hour. It then
 * samples three of its models at N+1 evenly spaced times through the day: radiation on a
 * horizontal surface, on a tilted surface, and from CSP_APmodel. Each series is plotted, printed
 * as an hour/radiation table and averaged. At the end it prints the yearly maximum of CSP_APmodel
 * and the daily and yearly averages that radoSUN itself computes.
 */
public class radoSUN_out2 {
	public static void main(String[] args) {
		int ay=12;
		int gün=7;
		double enlem=38.4;
		double boylam=-27.25;
		double standard_meridyen=-45;
		double zemin_yansıma=0.01;
		int saat_dilimi=2;
		double eğim=30;
		double yüzey_azimuth=-45;
		double yansıma=0.8;
		
		radoSUN güneş=new radoSUN(enlem,boylam,standard_meridyen,zemin_yansıma,saat_dilimi);
	
		
// Number of steps in the day. With saat_dilimi=2, N is 48, and the arrays hold N+1=49 points, so
// both hour 0 and hour 24 are sampled.
int N=24*saat_dilimi;
double[] saat_genel=new double[N+1];
double[] gelen_ışın=new double[N+1];
double saat=0;
double ortalama_günlük_yatay=0;
// This is integer division, so a saat_dilimi that does not divide 60 truncates. For example, 7
// gives 8-minute steps while the hour axis still advances by 1/7 hour.
int kaydırılacak_saat=60/saat_dilimi;//bir adımın dakika cinsinden süresi

//Yatay bir yüzeye gelen ışınım

for (int i=0;i<=N;i++) {
	// The third argument is minutes since midnight. With 30-minute steps, i=3 passes 90.
	double güneş_ışının=güneş.radiation(gün,ay,i*kaydırılacak_saat);
	saat_genel[i]=saat;
	gelen_ışın[i]=güneş_ışının;
	// The cast forces floating-point division. Without it, 1/2 would be 0 and every sample would
	// be labelled hour 0.
	saat=saat+1/(double) saat_dilimi;
	ortalama_günlük_yatay=ortalama_günlük_yatay+güneş_ışının;
}
// The sum covers N+1 samples (i from 0 to N) but is divided by N.
ortalama_günlük_yatay=ortalama_günlük_yatay/(N);
Plot plot_güneş1 = new Plot(saat_genel,gelen_ışın);
plot_güneş1.setPlabel("Yatay bir yüzeye gelen  ışınım şiddeti");
plot_güneş1.setYlabel("Işınım, W/m^2");
plot_güneş1.setXlabel("saat");
plot_güneş1.plot();
System.out.println("\n");
System.out.println(" Yatay bir yüzeye gelen ışınım şiddeti \n");
System.out.println(" Gün boyu otalama:"+ortalama_günlük_yatay+" W/m^2"+" \n");
System.out.println(" Saat                   Işınım \n");

for (int i=0;i<=N;i++) {

	System.out.print(" "+saat_genel[i]+"                     "+gelen_ışın[i]+" \n");

}


//Eğimli bir yüzeye gelen ışınım

//N daha öncde tanımlı

double[] saat_genel2=new double[N+1];
double[] gelen_ışın2=new double[N+1];
double saat2=0;
double ortalama_günlük_yüzey=0;

for (int i=0;i<=N;i++) {
	
	// Same time grid as the horizontal run, with tilt 30, surface azimuth -45 and reflectance 0.8
	// added.
	double güneş_ışının2=güneş.angles_surface(gün,ay,i*kaydırılacak_saat,eğim,yüzey_azimuth,yansıma);
	saat_genel2[i]=saat2;
	gelen_ışın2[i]=güneş_ışının2;
	saat2=saat2+1/(double) saat_dilimi;
	ortalama_günlük_yüzey=ortalama_günlük_yüzey+güneş_ışının2;
}
ortalama_günlük_yüzey=ortalama_günlük_yüzey/(N);
Plot plot_güneş2 = new Plot(saat_genel2,gelen_ışın2);
plot_güneş2.setPlabel("Eğimli bir yüzeye gelen  ışınım şiddeti");
plot_güneş2.setYlabel("Işınım, W/m^2");
plot_güneş2.setXlabel("saat");
plot_güneş2.plot();
System.out.println("\n");
System.out.println(" Eğimli bir yüzeye gelen  ışınım şiddeti \n");
System.out.println(" Gün boyu otalama:"+ortalama_günlük_yüzey+" W/m^2"+" \n");
System.out.println(" Saat                   Işınım \n");
for (int i=0;i<=N;i++) {

	System.out.print(" "+saat_genel2[i]+"                     "+gelen_ışın2[i]+" \n");

}




//CSP_APmodel ile hesaplanan ışınım

double[] saat_genel3=new double[N+1];
double[] gelen_ışın3=new double[N+1];
double saat3=0;
double ortalama_günlük_csp=0;
for (int i=0;i<=N;i++) {
	
	// Only the reflectance is passed here besides the time; no tilt or azimuth is given.
	double güneş_ışının3=güneş.CSP_APmodel(gün,ay,i*kaydırılacak_saat,yansıma);
	saat_genel3[i]=saat3;
	gelen_ışın3[i]=güneş_ışının3;
	saat3=saat3+1/(double) saat_dilimi;
	ortalama_günlük_csp=ortalama_günlük_csp+güneş_ışının3;
}
ortalama_günlük_csp=ortalama_günlük_csp/(N);
Plot plot_güneş3 = new Plot(saat_genel3,gelen_ışın3);
plot_güneş3.setPlabel("CSP_APmodel  ışınım şiddeti şiddeti");
plot_güneş3.setYlabel("Işınım, W/m^2");
plot_güneş3.setXlabel("saat");
plot_güneş3.plot();
System.out.println("\n");
System.out.println(" CSP_APmodel  ışınım şiddeti şiddeti \n");
System.out.println(" Gün boyu otalama:"+ortalama_günlük_csp+" W/m^2"+" \n");
System.out.println(" Saat                   Işınım \n");
for (int i=0;i<=N;i++) {

	System.out.print(" "+saat_genel3[i]+"                     "+gelen_ışın3[i]+" \n");

}



System.out.println("Yatay yüzey Gün boyu otalama:"+ortalama_günlük_yatay+" W/m^2"+" \n");
System.out.println("Eğimli yüzey Gün boyu otalama:"+ortalama_günlük_yüzey+" W/m^2"+" \n");
System.out.println("CSP_APmodel Gün boyu otalama:"+ortalama_günlük_csp+" W/m^2"+" \n");


// Index 1 is divided by 60 for display in hours, so the method gives that value in minutes. Each
// of these five lines calls maximum_CSP_APmodel again and reads a different element of the
// returned array.
System.out.print("CSP_APmodel maksimum olduğu gün:"+ güneş.maximum_CSP_APmodel(yansıma)[0]+". yılın gün"+"\n");
System.out.print("CSP_APmodel maksimum olduğu saat:"+ güneş.maximum_CSP_APmodel(yansıma)[1]/60+"saat \n");
System.out.print("CSP_APmodel maksimum olduğu ışınım:"+ güneş.maximum_CSP_APmodel(yansıma)[2]+" W/m^2"+" \n");
System.out.print("CSP_APmodel maksimum olduğu ay:"+ güneş.maximum_CSP_APmodel(yansıma)[3]+".ay"+" \n");
System.out.print("CSP_APmodel maksimum olduğu ayın günü:"+ güneş.maximum_CSP_APmodel(yansıma)[4]+".gün"+" \n");
// Uses the same day, month and reflectance as the loop above, so it can be compared with the
// hand-computed average printed earlier.
System.out.println("CSP_APmodel Gün boyu otalama:"+güneş.average_day_CSP_APmodel(gün,ay,yansıma)+" W/m^2(metodla)"+" \n");
System.out.println("CSP_APmodel yıl boyu otalama:"+güneş.average_year_CSP_APmodel(yansıma)+" W/m^2(metodla)"+" \n");

System.out.println("Eğimli yüzey yıl boyu otalama:"+güneş.average_year_angles_surface(eğim,yüzey_azimuth,yansıma)+" W/m^2(metodla)"+" \n");
		
		
		
		
		
	}
}
