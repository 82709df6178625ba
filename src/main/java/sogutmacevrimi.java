/**
 * Computes a single-stage vapour-compression cycle at construction or in yenidenhesapla and keeps
 * the state points in T, p and h, indexed by state number.
 */
class sogutmacevrimi{
refrigerant r;
double T[],p[],h[],COPuret,COPisi,wcy,qc,qe,mref;
/**
 * x is overwritten by every property lookup; x1 and y1 hold enthalpy and pressure of points 1, 2,
 * 3, 4 and then 1 again, for drawing the cycle.
 */
double x[]=new double[5],x1[]=new double[5],y1[]=new double[5];
String f;

public sogutmacevrimi(){
f="R22";//Kaynatıcı akışkan ismi - öntazımlı değer
// Used only as the numerator of the mass flow, so it acts as the evaporator load in kW.
double Tev=10;//Buharlaştırıcı ısı yükü, kW
double Pev=245.53;//R22 için kaynatıcı basınç
double dpev=0;//kaynatıcı verimsiz çalışma kaybı basınç düşümü

double T1fark=0;//bf sıcaklığına göre buhar sıcaklığındaki fark

double Pyog=1192.120;//R22 Yoğuşturucu basıncı
double dpyog=0;//yoğuşturucu verimsiz çalışma kaybı basınç düşümü
double dTsog=0;//Sıvıyı soğutma miktarı Yoğuşturucuda bulunan sıvının sıcaklığına göre.
double he=0;//genleşme vanasında entalpi değişimi
double ez=0.9;//Kompresör izantropik verimi

r=new refrigerant(f);//akışkan
// Slot 0 is the saturated vapour at the evaporator exit, 5 the isentropic compressor exit enthalpy
// and 6 the condenser saturation temperature; 1 to 4 are the cycle points.
T=new double[8];//sıcaklık dizeni - durum noktası
p=new double[8];//basınç dizeni - durum noktası
h=new double[8];//entalpi dizeni - durum noktası

p[1]=Pev-dpev;//Kaynatıcı çıkış hattı basıncı
// From how the results are read, index 1 is temperature, 3 enthalpy and 5 entropy.
x=r.property("px",p[1],1);//1 durum noktasının koşulları (doygun buhar)
T[0]=x[1];//1' noktası sıcaklığı
h[0]=x[3];//1' noktası entalpisi
T[1]=T[0]+T1fark;
// The equality test is exact; with zero superheat point 1 is the saturated vapour itself and needs
// no second lookup.
if(T1fark==0){h[1]=h[0];}//1 noktası entalpisi
else{
x=r.property("tp",T[1],p[1]);//1 durum noktasının koşulları
h[1]=x[3];//1 noktası entalpisi
}
x1[0]=h[1];//1 noktası entalpisi
y1[0]=p[1];//1 noktası basıncı


// Reads entropy from whichever lookup filled x last, so it must stay before the call below
// overwrites x.
double s1=x[5];

p[2]=Pyog;
//izantropik sıkıştırıcı çıkışı noktası hesabı
x=r.property("ps",p[2],s1);//2 durum noktasının özellikleri(verimlilik öncesi)
h[5]=x[3];
h[2]=h[1]+(h[5]-h[1])/ez;//sıkıştırıcı çıkısı entalpisi
x=r.property("ph",p[2],h[2]);
T[2]=x[1];

x1[1]=h[2];//2 noktası entalpisi
y1[1]=p[2];//2 nokastı basınç


 p[3]=p[2]-dpyog;//yoğuşturucu çıkış basıncı
 x=r.property("px",p[3],0);
 T[6]=x[1];//3 çıkış doygun sıvı sıcaklığı
 // Subcooling is taken below the saturated liquid temperature at the condenser outlet pressure.
 T[3]=T[6]-dTsog;//yoğuşturucu alevdan çıkıştaki hat sıcaklığı
 x=r.property("tp",T[3],p[3]);
 h[3]=x[3];//3 noktası h entalpisi


x1[2]=h[3];//3 noktası entalpisi
y1[2]=p[3];//3 noktası basıncı


 // A he of 0 gives isenthalpic throttling, so h4 equals h3.
 h[4]=h[3]+he;
 // Point 4 takes the full evaporator pressure; the dpev drop lies only between 4 and 1.
 p[4]=Pev;//genleşme ve Kaynatıcı basıncı
x1[3]=h[4];//4 nokatsı entalpisi
y1[3]=p[4];//4 noktası basıncı

 // T4 is the saturation temperature at p4. Mass flow below is load over h1-h4, e.g. 10
 // kW/(400-250) = 0.0667 kg/s; h1 equal to h4 divides by zero.
 x=r.property("px",p[4],0);
 T[4]=x[1];
//kütlesel akış debisi
mref=Tev/((h[1]-h[4])*1);

//yoğuşturucu ısıl enerjisi
qc=mref*(h[2]-h[3]);
//çevrim den yapılan işi
wcy=(h[2]-h[1])*mref;

//Soğutma Performans katsayısı COP
COPisi=Tev/wcy;
//Isı pompalı performans katsayısı COP
COPuret=qc/wcy;

//şilt üzerine konulmak üzere x ve y konumlarını ifade eden diziler
x1[4]=x1[0];
// Repeating point 1 closes the drawn loop.
y1[4]=y1[0];
}


/**
 * Same steps as the default constructor, with every input given.
 */
public sogutmacevrimi(String f,double Tev,double Pev,double dpev,double T1fark,double Pyog,double dpyog,double dTsog,double he,double ez){
this.f=f;//akışkan tipi
r=new refrigerant(this.f);//akışkan ankılızında başlatma
T=new double[8];//sıcaklık dizeni - durum noktası
p=new double[8];//basınç dizeni - durum noktası
h=new double[8];//entalpi dizeni - durum noktası

p[1]=Pev-dpev;//Kaynatıcı çıkış hattı basıncı
x=r.property("px",p[1],1);//1 durum noktasının koşulları (doygun buhar)
T[0]=x[1];//1' noktası sıcaklığı
h[0]=x[3];//1' noktası entalpisi
T[1]=T[0]+T1fark;
if(T1fark==0){h[1]=h[0];}//1 noktası entalpisi
else{
x=r.property("tp",T[1],p[1]);//1 durum noktasının koşulları
h[1]=x[3];//1 noktası entalpisi
}
x1[0]=h[1];//1 noktası entalpisi
y1[0]=p[1];//1 noktası basıncı

p[2]=Pyog;

//izantropik sıkıştırıcı çıkışı noktası hesabı
double s1=x[5];

x=r.property("ps",p[2],s1);//2 durum noktasının özellikleri(verimlilik öncesi)

h[5]=x[3];

h[2]=h[1]+(h[5]-h[1])/ez;//sıkıştırıcı çıkısı entalpisi
// Prints the isentropic and actual compressor exit enthalpies to standard output.
System.out.println("h5="+h[5]+"h2="+h[2]);

x=r.property("ph",p[2],h[2]);
T[2]=x[1];

x1[1]=h[2];//2 noktası entalpisi
y1[1]=p[2];//2 nokastı basınç

 p[3]=p[2]-dpyog;//yoğuşturucu çıkış basıncı
 x=r.property("px",p[3],0);
 T[6]=x[1];//3 çıkış doygun sıvı sıcaklığı
 T[3]=T[6]-dTsog;//yoğuşturucu alevdan çıkıştaki hat sıcaklığı
 x=r.property("tp",T[3],p[3]);
 h[3]=x[3];//3 noktası h entalpisi

x1[2]=h[3];//3 noktası entalpisi
y1[2]=p[3];//3 noktası basıncı

 h[4]=h[3]+he;
 p[4]=Pev;//genleşme ve Kaynatıcı basıncı

x1[3]=h[4];//4 nokatsı entalpisi
y1[3]=p[4];//4 noktası basıncı

 x=r.property("px",p[4],0);
 T[4]=x[1];
//kütlesel akış debisi
mref=Tev/((h[1]-h[4])*1);

//yoğuşturucu ısıl enerjisi
qc=mref*(h[2]-h[3]);
//çevrim den yapılan işi
wcy=(h[2]-h[1])*mref;

//Soğutma Performans katsayısı COP
COPisi=Tev/wcy;
//Isı pompalı performans katsayısı COP
COPuret=qc/wcy;

//şilt üzerine konulmak üzere x ve y konumlarını ifade eden diziler
x1[4]=x1[0];
y1[4]=y1[0];
}



/**
 * Recomputes every state in place and rebuilds the fluid from f, so later cikti, plot and table
 * calls see the new cycle.
 */
public void yenidenhesapla(String f,double Tev,double Pev,double dpev,double T1fark,double Pyog,double dpyog,double dTsog,double he,double ez){
this.f=f;//akışkan tipi
r=new refrigerant(this.f);//akışkan ankılızında başlatma
T=new double[8];//sıcaklık dizeni - durum noktası
p=new double[8];//basınç dizeni - durum noktası
h=new double[8];//entalpi dizeni - durum noktası

p[1]=Pev-dpev;//Kaynatıcı çıkış hattı basıncı
x=r.property("px",p[1],1);//1 durum noktasının koşulları (doygun buhar)
T[0]=x[1];//1' noktası sıcaklığı
h[0]=x[3];//1' noktası entalpisi
T[1]=T[0]+T1fark;
if(T1fark==0){h[1]=h[0];}//1 noktası entalpisi
else{
x=r.property("tp",T[1],p[1]);//1 durum noktasının koşulları
h[1]=x[3];//1 noktası entalpisi
}
x1[0]=h[1];//1 noktası entalpisi
y1[0]=p[1];//1 noktası basıncı

double s1=x[5];

p[2]=Pyog;
//izantropik sıkıştırıcı çıkışı noktası hesabı
x=r.property("ps",p[2],s1);//2 durum noktasının özellikleri(verimlilik öncesi)
h[5]=x[3];
h[2]=h[1]+(h[5]-h[1])/ez;//sıkıştırıcı çıkısı entalpisi
x=r.property("ph",p[2],h[2]);
T[2]=x[1];

x1[1]=h[2];//2 noktası entalpisi
y1[1]=p[2];//2 nokastı basınç


 p[3]=p[2]-dpyog;//yoğuşturucu çıkış basıncı
 x=r.property("px",p[3],0);
 T[6]=x[1];//3 çıkış doygun sıvı sıcaklığı
 T[3]=T[6]-dTsog;//yoğuşturucu alevdan çıkıştaki hat sıcaklığı
 x=r.property("tp",T[3],p[3]);
 h[3]=x[3];//3 noktası h entalpisi

x1[2]=h[3];//3 noktası entalpisi
y1[2]=p[3];//3 noktası basıncı


 h[4]=h[3]+he;
 p[4]=Pev;//genleşme ve Kaynatıcı basıncı
x1[3]=h[4];//4 nokatsı entalpisi
y1[3]=p[4];//4 noktası basıncı

 x=r.property("px",p[4],h[4]);
 T[4]=x[1];
//kütlesel akış debisi
mref=Tev/((h[1]-h[4])*1);
//yoğuşturucu ısıl enerjisi
qc=mref*(h[2]-h[3]);
//çevrim den yapılan işi
wcy=(h[2]-h[1])*mref;

//Soğutma Performans katsayısı COP
COPisi=Tev/wcy;
//Isı pompalı performans katsayısı COP
COPuret=qc/wcy;

//şilt üzerine konulmak üzere x ve y konumlarını ifade eden diziler
x1[4]=x1[0];
y1[4]=y1[0];
}




//basınç entalpi diyagramı çizimi için
public void plot()
{
	int i=0;
double xa[]=new double[800];
double ya[]=new double[800];
double j;
//doymuş sıvı eğrisi
for(j=-40;j<=r.r.Tc;j=j+2){
x=r.property("tx",j,0);

// Index 0 is read as pressure, the plot's y value.
ya[i]=x[0];
xa[i]=x[3];
i++;
}
//kritik nokta
x=r.property("tx",r.r.Tc,1);
ya[i]=x[0];
xa[i]=x[3];
System.out.println("i="+i+xa[i]+" "+ya[i]);
i++;
//doymuş buhar eğrisi
for(double j1=j-2;j1>=-40;j1=j1-2){
x=r.property("tx",j1,1);

ya[i]=x[0];
xa[i]=x[3];
i++;

}

	// Copies only the i filled points so the unused zero slots are not drawn.
	double ya1[] = new double[i];
	double xa1[] = new double[i];
	for(int i1=0;i1<i;i1++){
		xa1[i1]=xa[i1];
		ya1[i1]=ya[i1];
	}
	Plot freezigPlot=new Plot(xa1,ya1);
	// Overlays the five cycle points on the dome.
	freezigPlot.addData(x1,y1,5,0,0,255);
	freezigPlot.setYlogScaleOn();
	freezigPlot.setPlabel("Basınç - Entalpi Diyagramı");
	freezigPlot.setXlabel("Entalpi h KJ/kg");
	freezigPlot.setYlabel("Basınç P kPa");
	freezigPlot.setXtic(10);
	freezigPlot.setYtic(10);
	freezigPlot.setXgrid(1);
	freezigPlot.setYgrid(1);
	freezigPlot.plot();
}

/**
 * Order: mass flow, work, qe, qc, both COPs, then T, p and h of points 1 to 4.
 */
public double[] cikti(){
	double []a=new double[18];
a[0]=mref;
a[1]=wcy;
a[2]=mref*(h[1]-h[4]);
a[3]=qc;
a[4]=COPisi;
a[5]=COPuret;
a[6]=T[1];
a[7]=p[1];
a[8]=h[1];
a[9]=T[2];
a[10]=p[2];
a[11]=h[2];
a[12]=T[3];
a[13]=p[3];
a[14]=h[3];
a[15]=T[4];
a[16]=p[4];
a[17]=h[4];
return a;
}

/**
 * Not an override of Object.toString; it recomputes the cycle first, so calling it changes this
 * object's state. Rows hold label, value and unit.
 */
public String[][] toString(String f,double Tev,double Pev,double dpev,double T1fark,double Pyog,double dpyog,double dTsog,double he,double ez){
	yenidenhesapla( f, Tev, Pev, dpev, T1fark, Pyog, dpyog, dTsog, he, ez);
String[][] a=new String[18][3];
//Kütlesel debi
a[0][0]="m :";
a[0][2]="kg/s";
//kompresörün tükettiği güç
a[1][0]="W kompresör    :";
a[1][2]="kW  ";
//Buharlaştırıcı ısı kapasitesi
a[2][0]="Q buharlaşma   :";
a[2][2]="kW  ";
//Yoğuşturucu ısı kapasitesi
a[3][0]="Q yoğuşma      :";
a[3][2]="kW  ";
//Soğutma çevriminin Performans katsayısı
a[4][0]="COP buharlaşma :";
a[4][2]="    ";
//Isı pompası çevriminin Performans katsayısı
a[5][0]="COP yoğuşma    :";
a[5][2]="    ";
//1 Nokasının sıcaklık
a[6][0]="T1             :";
a[6][2]="derece C";
//1 nokasının basınç
a[7][0]="P1             :";
a[7][2]="kPa     ";
//1 nokasının entalpi
a[8][0]="h1             :";
a[8][2]="kJ/kg";
//2 Nokasının sıcaklık
a[9][0]="T2             :";
a[9][2]="derece C";
//2 nokasının basınç
a[10][0]="P2             :";
a[10][2]="kPa     ";
//2 nokasının entalpi
a[11][0]="h2             :";
a[11][2]="kJ/kg";
//3 Nokasının sıcaklık
a[12][0]="T3             :";
a[12][2]="derece C";
//3 nokasının basınç
a[13][0]="P3             :";
a[13][2]="kPa     ";
//3 nokasının entalpi
a[14][0]="h3             :";
a[14][2]="kJ/kg";
//4 Nokasının sıcaklık
a[15][0]="T4             :";
a[15][2]="derece C";
//4 nokasının basınç
a[16][0]="P4             :";
a[16][2]="kPa     ";
//4 nokasının entalpi
a[17][0]="h4             :";
a[17][2]="kJ/kg";



a[0][1]=""+mref;
a[1][1]=""+wcy;
// The evaporator row shows the given load Tev.
a[2][1]=""+Tev;
a[3][1]=""+qc;
a[4][1]=""+COPisi;
a[5][1]=""+COPuret;
a[6][1]=""+T[1];
a[7][1]=""+p[1];
a[8][1]=""+h[1];
a[9][1]=""+T[2];
a[10][1]=""+p[2];
a[11][1]=""+h[2];
a[12][1]=""+T[3];
a[13][1]=""+p[3];
a[14][1]=""+h[3];
a[15][1]=""+T[4];
a[16][1]=""+p[4];
a[17][1]=""+h[4];

return a;
}


}
