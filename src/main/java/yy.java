import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

class yy extends f_xj{

  /**
   * There is room for 500 pairs at first; the constructor doubles both arrays for a longer file.
   */
  double[]  xi= new double[500];
  double[]  yi= new double[500];
  double[] a;
  int nn ;


//constructor iki parametre alacak biri verilerin içinde olduğu dosya ismi
// ikincisi de fonksiyondaki bilinmeyen katsayıların a[] dizisi
    public yy(String dosya1,double a[]){
    this.a=new double[a.length];
    seta(a);
    int i;
BufferedReader daire=null;
    i=-1;
    try {
        daire = new BufferedReader(new FileReader(dosya1));
        try{
        // dosya sonuna kadar x ve y değer çiftleri okunur
        while(daire!=null){
          if(i+1==xi.length){xi=Arrays.copyOf(xi,2*xi.length);yi=Arrays.copyOf(yi,2*yi.length);}
          i++; xi[i]=Text.readDouble(daire);
            yi[i]=Text.readDouble(daire);

        }
            }
        catch (EOFException e)
             {
            System.out.println("end of file");
            }
        finally {
            daire.close();
        }
    }catch(IOException c){
                System.out.println("dosya bulunamadı");
                throw new UncheckedIOException(c);
            }
    // i was already advanced for the pair that hit end of file, so nn equals the number of
    // complete pairs. A missing or unreadable file throws UncheckedIOException after the message.
    nn=i;
      // this.a becomes the caller's array itself, so later changes by the caller are seen here.
      this.a=a;


}
// a dizisinin ilk nn elemanını kopyalar
    public void seta(double[] a) {

for(int i=0;i<nn;i++)
    this.a[i]=a[i];

    }
    // çağrı yaptığımızda bizim geliştirdiğimiz diziyi alacağız
     public double[] geta() {
     return a;}


/**
 * a needs at least six entries, and a[5] must exceed t in kelvin, otherwise log10 gives NaN.
 * Storing a here makes geta return the array last evaluated.
 */
double Ps(double t, double[] a){
// t santigrat dereceden Kelvin'e çevrilir
t+=273.15;
       this.a=a;
        return Math.pow(10.,this.a[0]+this.a[1]/t+this.a[2]*Math.log10(t)+this.a[3]*t+this.a[4]*((this.a[5]-t)/t)*Math.log10(this.a[5]-t));

    }

// veri noktalarındaki hataların kareleri toplamı
public double func(double[] a){
    // Sums the squared residuals over the nn data points; Ps is evaluated twice per point.
    double err=0.;
for(int j=0;j<nn;j++)
   err+=( Ps(xi[j],a)-yi[j])*(Ps(xi[j],a)-yi[j]);
return err;
    }

    }
