/*
 * Asks for a grade in an input dialog, maps it to a letter by descending thresholds and shows the
 * letter in a message dialog before ending the program.
 */
import javax.swing.JOptionPane;

/**
 * Öğrencinin aldığı notu A,B,C,D,E,F harfleriyle göstermek için if yapısı
 
 */
class ifyapisiSW {

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {

     double ikinciSinifKonuSayisi = Double.parseDouble(JOptionPane.showInputDialog("Öğrencinin notunu giriniz (0-100) : "));
           // The first threshold the value reaches wins, so 82 fails 90 but meets 75 and shows B;
           // anything below 40, negatives included, shows F.
           if(ikinciSinifKonuSayisi >= 90)      {JOptionPane.showMessageDialog(null, "A", "Öğrenci notu", JOptionPane.PLAIN_MESSAGE);}
      else if(ikinciSinifKonuSayisi >= 75)	  {JOptionPane.showMessageDialog(null, "B", "Öğrenci notu", JOptionPane.PLAIN_MESSAGE);}
      else if(ikinciSinifKonuSayisi >= 60)	  {JOptionPane.showMessageDialog(null, "C", "Öğrenci notu", JOptionPane.PLAIN_MESSAGE);}
      else if(ikinciSinifKonuSayisi >= 50)    {JOptionPane.showMessageDialog(null, "D", "Öğrenci notu", JOptionPane.PLAIN_MESSAGE);}
      else if(ikinciSinifKonuSayisi >= 40)	  {JOptionPane.showMessageDialog(null, "E", "Öğrenci notu", JOptionPane.PLAIN_MESSAGE);}
      else{JOptionPane.showMessageDialog(null, "F", "Öğrenci notu", JOptionPane.PLAIN_MESSAGE);}
      // Ends the JVM explicitly, since the Swing threads started by the dialogs can keep it alive
      // after main returns.
      System.exit(0);
     
    }
    
    
    
}
