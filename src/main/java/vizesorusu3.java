import javax.swing.JOptionPane;

/**
 * Reads P, T and v plus two bounds from dialogs, then searches for a root of f between the bounds.
 */
public class vizesorusu3
{
    /**
     * T and vg must be nonzero. T appears as a divisor up to the sixth power and vg squared as a
     * divisor, so a zero gives infinities or NaN. The log term needs .75/(T*T) to be positive,
     * which holds for any nonzero T.
     */
    public static double f(double x, double T, double vg)
    {
        return ((.2968*vg)/T)+((.2968*vg*.0458-1.1925-(0.0058891/(vg*vg)))/(T*T))
                + ((.2968*vg*0.001981554+.0149)/(T*T*T))+(.0043440205/(T*T*T*T*T*T))
                + ((.000548064)/(T*T*T))*(vg*vg)*(1+.75/(T*T))*Math.log(.75/(T*T));
    }

    /**
     * Each step is a false-position step. The straight line through the two bracket ends gives xt,
     * and the end whose f has the same sign as f(xt) moves to xt.
     */
    public static double ridderT(double x11, double x12, double p, double vg)
    {
        // Bu metot fonksiyonun/denklemin T sıcaklığına göre köklerini Ridder iterasyonunu
        // kullanarak hesaplar. bunun için p ve vg başka fonksiyonlarla hesaplanmış veya test ederek belirlenen
        //sabit değerlere sahip olmalıdır.
        // x11 ve x12 köklerin aranacağı aralığı belirlemek için seçilen alt ve üst sınırları belirtir
        double xt,x1,x2,dx,del,f1,f2,f3;
        int ii;
        // At most 30 steps. The loop stops when the moved end shifts by less than 1e-10 or f(xt)
        // is exactly zero.
        int imax = 30;
        double itm = 1.0E-10;
        x1 = x11;
        xt = x1;
        x2 = x12;
        f1 = f(x1,p,vg);
        f2 = f(x2,p,vg);
        // A bracket without a sign change only raises a warning dialog (type 2 is
        // WARNING_MESSAGE). The loop still runs, and its result may not be a root.
        if (f1 * f2 > 0.0) {
            JOptionPane.showMessageDialog(null,"Kök sınırları doğru olarak seçilmemiş \n sonuç hatalı olabilir","KÖK SINIRLARI SEÇİM UYARISI",2);
        }
        // x1 must be the end with negative f, because a negative f3 replaces x1 below. When f1 is
        // not negative, both ends and their f values are swapped.
        if ( f1 < 0.0) {
            x1 = x11;
            x2 = x12;
        } else {
            x1 = x12;
            x2 = x11;
            double temp = f2;
            f2 = f1;
            f1 = temp;
        }
        // Example: x1=0, f1=-1 and x2=2, f2=3 give dx=2 and xt = 0 + 2*(-1)/(-1-3) = 0.5.
        dx = x2-x1;
        for(ii = 1;ii<=imax;ii++)
        {
            // formülde ilk olarak xt için kök hesapalanıyor
            xt =  x1 + (dx*f1 /(f1-f2));
            /* sonrasında fonksiyon bu xt değeri ile hesaplanıyor.
             * ancak newtonun metodunun aksine bu fonksiyonun kullandığı ilk ve ikinci türevlerin
             * hesaplanmasına gerek yoktur
        */
            f3 =  f(xt,p,vg);
            // f3'ün işaretine göre sınırlardan biri xt ile değiştirilir
            if (f3 < 0.0)
            {
                // del is how far the replaced end moved, and the stopping test uses it.
                del = x1-xt;
                x1 = xt;
                f1 = f3;
            }
            else
            {
                del = x2 - xt;
                x2 = xt;
                f2 = f3;
            }
            dx= x2-x1;
            if( (Math.abs(del) < itm) || (f3 == 0.0) )
            {
                // işlemciye iterasyonun durdurulmasını bildiriyoruz
                return xt;
            }
        }
        // This is reached only after 30 steps without meeting the tolerance; the last xt is still
        // returned.
        JOptionPane.showMessageDialog(null,"Uyarı maximum iterasyon sayısı aşıldı \n çözüm geçerli olmıyabilir","MAKSİMUM ITERASYON SAYISI UYARISI",2);

        return xt;
    }



    /**
     * Uses the same bracket ordering, update and stopping rules as ridderT.
     */
    public static double ridderV(double x11, double x12, double p, double T)
    {
        // Bu metot fonksiyonun/denklemin vg hacmine göre köklerini Ridder iterasyonunu
        // kullanarak hesaplar. bunun için p ve T başka fonksiyonlarla hesaplanmış veya test ederek belirlenen
        //sabit değerlere sahip olmalıdır.
        // x11 ve x12 köklerin aranacağı aralığı belirlemek için seçilen alt ve üst sınırları belirtir
        double xt,x1,x2,dx,del,f1,f2,f3;
        int ii;
        int imax = 30;
        double itm = 1.0E-10;
        x1 = x11;
        xt = x1;
        x2 = x12;
        f1 = f(x1,T,p);
        f2 = f(x2,T,p);
        if (f1 * f2 > 0.0) {
            JOptionPane.showMessageDialog(null,"Kök sınırları doğru olarak seçilmemiş \n sonuç hatalı olabilir","KÖK SINIRLARI SEÇİM UYARISI",2);
        }
        if ( f1 < 0.0) {
            x1 = x11;
            x2 = x12;
        } else {
            x1 = x12;
            x2 = x11;
            double temp = f2;
            f2 = f1;
            f1 = temp;
        }
        dx = x2-x1;
        for(ii = 1;ii<=imax;ii++)
        {
            // formülde ilk olarak xt için kök hesapalanıyor
            xt =  x1 + (dx*f1 /(f1-f2));
            /* sonrasında fonksiyon bu xt değeri ile hesaplanıyor.
             * ancak newtonun metodunun aksine bu fonksiyonun kullandığı ilk ve ikinci türevlerin
             * hesaplanmasına gerek yoktur
        */
            f3 =  f(xt,T,p);
            // f3'ün işaretine göre sınırlardan biri xt ile değiştirilir
            if (f3 < 0.0)
            {
                del = x1-xt;
                x1 = xt;
                f1 = f3;
            }
            else
            {
                del = x2 - xt;
                x2 = xt;
                f2 = f3;
            }
            dx= x2-x1;
            if( (Math.abs(del) < itm) || (f3 == 0.0) )
            {
                // işlemciye iterasyonun durdurulmasını bildiriyoruz
                return xt;
            }
        }
        JOptionPane.showMessageDialog(null,"Uyarı maximum iterasyon sayısı aşıldı \n çözüm geçerli olmıyabilir","MAKSİMUM ITERASYON SAYISI UYARISI",2);

        return xt;
    }

    /**
     * Uses the same bracket ordering, update and stopping rules as ridderT.
     */
    public static double ridderP(double x11, double x12, double T, double vg)
    {
        // Bu metot fonksiyonun/denklemin kök basınç P değerini Ridder iterasyonunu
        // kullanarak hesaplar. bunun için vg ve T başka fonksiyonlarla hesaplanmış veya test ederek belirlenen
        //sabit değerlere sahip olmalıdır.
        // x11 ve x12 köklerin aranacağı aralığı belirlemek için seçilen alt ve üst sınırları belirtir
        double xt,x1,x2,dx,del,f1,f2,f3;
        int ii;
        int imax = 30;
        double itm = 1.0E-10;
        x1 = x11;
        xt = x1;
        x2 = x12;
        f1 = f(x1,T,vg);
        f2 = f(x2,T,vg);
        if (f1 * f2 > 0.0) {
            JOptionPane.showMessageDialog(null,"Kök sınırları doğru olarak seçilmemiş \n sonuç hatalı olabilir","KÖK SINIRLARI SEÇİM UYARISI",2);
        }
        if ( f1 < 0.0) {
            x1 = x11;
            x2 = x12;
        } else {
            x1 = x12;
            x2 = x11;
            double temp = f2;
            f2 = f1;
            f1 = temp;
        }
        dx = x2-x1;
        for(ii = 1;ii<=imax;ii++)
        {
            // formülde ilk olarak xt için kök hesapalanıyor
            xt =  x1 + (dx*f1 /(f1-f2));
            /* sonrasında fonksiyon bu xt değeri ile hesaplanıyor.
             * ancak newtonun metodunun aksine bu fonksiyonun kullandığı ilk ve ikinci türevlerin
             * hesaplanmasına gerek yoktur
        */
            f3 =  f(xt,T,vg);
            // f3'ün işaretine göre sınırlardan biri xt ile değiştirilir
            if (f3 < 0.0)
            {
                del = x1-xt;
                x1 = xt;
                f1 = f3;
            }
            else
            {
                del = x2 - xt;
                x2 = xt;
                f2 = f3;
            }
            dx= x2-x1;
            if( (Math.abs(del) < itm) || (f3 == 0.0) )
            {
                // işlemciye iterasyonun durdurulmasını bildiriyoruz
                return xt;
            }
        }
        JOptionPane.showMessageDialog(null,"Uyarı maximum iterasyon sayısı aşıldı \n çözüm geçerli olmıyabilir","MAKSİMUM ITERASYON SAYISI UYARISI",2);

        return xt;
    }


    public static void main(String args[])
    {
        double P=0,vg=0,T=0;
        // Double.parseDouble throws NumberFormatException on text that is not a number, and
        // NullPointerException if the dialog is cancelled.
        P = Double.parseDouble(JOptionPane.showInputDialog("P"));
        T = Double.parseDouble(JOptionPane.showInputDialog("T"));
        vg = Double.parseDouble(JOptionPane.showInputDialog("v"));


        double x1,x2;// bunlar Ridder gibi sayısal metotlar için sınırları vermeye yarıyor!!
        x1 = Double.parseDouble(JOptionPane.showInputDialog(" Fonksiyonun alt sınırını giriniz a : "));
        x2 = Double.parseDouble(JOptionPane.showInputDialog(" Fonksiyonun üst sınırını giriniz b : "));

        // 0 olarak girilen büyüklüğe göre kök hesabı yapılır
        if(P==0)
        {
            double px=ridderP(x1,x2,T,vg);
            JOptionPane.showMessageDialog(null, " kök değeri  : "+px+"\nFonksiyon değeri : "+f(px,T,vg),"Ridder yöntemiyle kök hesabı : " , JOptionPane.PLAIN_MESSAGE);
            // The program ends here, so when several inputs are 0 only the P case runs. The later
            // checks run only if P is nonzero.
            System.exit(0);

        }
        if(vg==0)
        {
        double px=ridderV(x1,x2,P,T);
            JOptionPane.showMessageDialog(null, " kök değeri  : "+px+"\nFonksiyon değeri : "+f(px,T,P),"Ridder yöntemiyle kök hesabı : " , JOptionPane.PLAIN_MESSAGE);
            System.exit(0);
        }
        if(T==0)
        {
            double px=ridderP(x1,x2,P,vg);
            JOptionPane.showMessageDialog(null, " kök değeri  : "+px+"\nFonksiyon değeri : "+f(px,P,vg),"Ridder yöntemiyle kök hesabı : " , JOptionPane.PLAIN_MESSAGE);
            System.exit(0);
        }

    }
}
