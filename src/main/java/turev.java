/*
 * Reads a function through ce1, asks for plot limits and an x value, then passes limits, 100 and
 * text to ce3 and the x value to ce4a.
 */
import javax.swing.JOptionPane;

class turev
{
  public static void main(String[] arg)
    {
        ce1 text = new ce1();

        double[] xminmax = Text.readDoubleV("Fonksiyonun grafik çizimi minimum ve maksimum değerlerini giriniz xmin xmax");
        
        double xvalue=Double.parseDouble(JOptionPane.showInputDialog("türevin alınacağı x değeri : "));

        ce3 fplot=new ce3(xminmax[0], xminmax[1] , 100, text.s);

        ce4a derf=new ce4a(xvalue, text.s+" x= "+xvalue);
        
}
}
