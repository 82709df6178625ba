/*
 * Each overload passes its arguments unchanged to the excel.read_double_from_excel overload with
 * the same parameter types, wraps the returned double[][] in a new Plot and shows it. The meaning
 * of every index or cell argument is therefore set by that reader. Overloads differ in whether the
 * sheet is a String or an int, and in whether the range is given by integer positions, by cell
 * labels such as B2, or by a start cell plus counts.
 */
import java.io.IOException;

public class plot_from_excel {
    /**
     * Integer-position form with a String sheet; the same four-int shape exists with an int sheet
     * further down.
     */
    public static void plot_from_excel(String dosyaIsmi,String sayfaIsmi,int bXIndex,int bYIndex,int sonIndexENI,int sonIndexENI2){
        double[][] veri = excel.read_double_from_excel(dosyaIsmi,sayfaIsmi,bXIndex,bYIndex,sonIndexENI,sonIndexENI2);
        Plot p = new Plot(veri);
        p.plot();
    }
    public static void plot_from_excel(String dosyaIsmi,String sayfaIsmi,String CellStart,String CellLast){
        // CellStart, CellLast: C4 B21 gibi yazilablir.
        double[][] veri = excel.read_double_from_excel(dosyaIsmi,sayfaIsmi,CellStart,CellLast);
        Plot p = new Plot(veri);
        p.plot();
    }
    public static void plot_from_excel(String dosyaIsmi,String sayfaIsmi,String CellStart,int degerY,int sutunSayisi){
        // Okunacak verinin dikey eksendeki sayisi,yatay eksendeki sayisi
        double[][] veri = excel.read_double_from_excel(dosyaIsmi,sayfaIsmi,CellStart,degerY,sutunSayisi);
        Plot p = new Plot(veri);
        p.plot();
    }
    public static void plot_from_excel(String dosyaIsmi,int sayfaIsmi,int kBasX,int sBasY,int kBitX,int sBitY){
        double[][] veri = excel.read_double_from_excel(dosyaIsmi,sayfaIsmi,kBasX,sBasY,kBitX,sBitY);
        Plot p = new Plot(veri);
        p.plot();
    }
    public static void plot_from_excel(String dosyaIsmi,int sayfaIsmi,int kBasX,int sBasY,int salimBitKonum){
        double[][] veri = excel.read_double_from_excel(dosyaIsmi,sayfaIsmi,kBasX,sBasY,salimBitKonum);
        Plot p = new Plot(veri);
        p.plot();
    }
    public static void plot_from_excel(String dosyaIsmi,String sayfaIsmi,int bXIndex,int bYIndex,int sonIndexENINormalde){
        double[][] veri = excel.read_double_from_excel(dosyaIsmi,sayfaIsmi,bXIndex,bYIndex,sonIndexENINormalde);
        Plot p = new Plot(veri);
        p.plot();
    }
    /**
     * Label form with an int sheet, the variant that main uses.
     */
    public static void plot_from_excel(String dosyaIsmi,int sayfaIsmi,String CellStart,String CellLast){
        double[][] veri = excel.read_double_from_excel(dosyaIsmi,sayfaIsmi,CellStart,CellLast);
        Plot p = new Plot(veri);
        p.plot();
    }
    public static void plot_from_excel(String dosyaIsmi,int sayfaIsmi,String CellStart,int sonSutunaKadarOkuDeger,int sOkuSonEleman){
        double[][] veri = excel.read_double_from_excel(dosyaIsmi,sayfaIsmi,CellStart,sonSutunaKadarOkuDeger,sOkuSonEleman);
        Plot p = new Plot(veri);
        p.plot();
    }
    public static void plot_from_excel(String dosyaIsmi,String sayfaIsmi,String CellStart,int sonSutunaKadarOkuDeger){
        double[][] veri = excel.read_double_from_excel(dosyaIsmi,sayfaIsmi,CellStart,sonSutunaKadarOkuDeger);
        Plot p = new Plot(veri);
        p.plot();
    }
    public static void plot_from_excel(String dosyaIsmi,int sayfaIsmi,String HucreAdi,int okunacakDikeyIndex){
        double[][] veri = excel.read_double_from_excel(dosyaIsmi,sayfaIsmi,HucreAdi,okunacakDikeyIndex);
        Plot p = new Plot(veri);
        p.plot();
    }

    /**
     * Plots the block B2 to C21 (two columns by twenty rows) from the sheet given as 0 in
     * data1.xls.
     */
    public static void main(String[] args) throws IOException {
        plot_from_excel("data1.xls",0,"B2","C21");
    }

}
