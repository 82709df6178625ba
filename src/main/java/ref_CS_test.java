/*
 * Checks one refrigerant's saturation routines by computing Psb and Psd at a typed temperature and
 * feeding them back through Tsb and Tsd, so t1 and t2 can be compared with the input.
 */
import javax.swing.JOptionPane;

  class ref_CS_test {
   public static void main(String[] args) {
      String isim="R407C";
      ref_CS3 z;
      z=new ref_CS3(isim);
     while(true){
      double t,Psb,Psd;
      // Non-numeric input or a cancelled dialog makes parseDouble throw, which ends the loop and
      // the program.
      t=Double.parseDouble(
      JOptionPane.showInputDialog(" t (derece C) : "));
      
      Psb=z.rd.Psb(t);
      Psd=z.rd.Psd(t);
      String mesaj="";
      mesaj+="Psb = "+Psb+" kPa "+"\n"; 
      mesaj+="Psd = "+Psd+" kPa "+"\n"; 
      double t1,t2;      
      t1=z.rd.Tsb(Psb);
      t2=z.rd.Tsd(Psd);
      mesaj+="t1 = "+t1+" derece C "+"\n"; 
      mesaj+="t2 = "+t2+" derece C "+"\n";       
      JOptionPane.showMessageDialog
      (null,mesaj,"deneme",JOptionPane.PLAIN_MESSAGE);
     
      String[] listeVeya=z.liste();
      // Prints every name from liste() with a ".class" suffix after each dialog.
      for(int i=0;i<listeVeya.length;i++)
       System.out.print(listeVeya[i]+".class ");
   }
  }
 }
