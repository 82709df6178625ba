/*
 * Compounds 100000000 at 85% per year for ten years and shows each year's amount in a Swing
 * dialog.
 */
import javax.swing.JOptionPane;

public class faizOraniSW
{
   public static void main( String[] args )
   {
    double PV        = 100000000;
    double faiz      = 0.85;
    int    sure      = 40;

    String cikti     = "Yil         Para Miktari\n";
    for (int i       = 1; i <= 10; i++)
    {
       // Year 1 gives 185000000.
       PV            *= (1 + faiz);
       cikti         += i + "          " + PV + "\n";
    }

 JOptionPane.showMessageDialog( null, cikti, "faiz oran\u0131",
 JOptionPane.PLAIN_MESSAGE );



  }
}
