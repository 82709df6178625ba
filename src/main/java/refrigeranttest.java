/*
 * Builds a refrigerant from a typed name, then, for a typed temperature, shows specific volume,
 * pressure, derivatives, heat capacities, energy functions and density in one dialog.
 */
import javax.swing.JOptionPane;

  class refrigeranttest {
   public static void main(String[] args) {
     while(true){
      String isim=
      JOptionPane.showInputDialog("soğutucu akışkan ismi :  ");
      refrigerant z=new refrigerant(isim);
      double t,v;
      t=Double.parseDouble(
      JOptionPane.showInputDialog(" t (derece C) : "));
      // v is found at t and the saturation pressure Ps(t); P(t,v) then recomputes the pressure so
      // the two can be compared. The analytic dPdT and the numeric dPdT_say are shown together for
      // the same comparison.
      v=z.v_tP(t,z.Ps(t));
      String mesaj="";
      mesaj+=z.r.refrigerantName+"\n";
      mesaj+="v = "+v+" m^3/kg "+"\n"; 
      mesaj+="P = "+z.P(t,v)+" kPa"+"\n"; 
      mesaj+="dP/dT = "+z.dPdT(t,v)+""+"\n"; 
      mesaj+="dP/dT sayısal = "+z.dPdT_say(t,v)+""+"\n"; 
      mesaj+="Cp  = "+z.Cp(t)+""+"\n";  
      mesaj+="Cv  = "+z.Cv(t)+""+"\n";  
      mesaj+="M   = "+z.r.M+""+"\n";  
      mesaj+="Cp/Cv  = "+z.Cp(t)/z.Cv(t)+""+"\n";  
      mesaj+="u = "+z.u(t,v)+""+"\n";
      mesaj+="h = "+z.h(t,v)+""+"\n";
      mesaj+="s = "+z.s(t,v)+""+"\n";   
      mesaj+="ro = "+(1.0/v)+""+"\n";
      
      JOptionPane.showMessageDialog
      (null,mesaj,"deneme",JOptionPane.PLAIN_MESSAGE);
   }
  }
 }
