/*
 * Repeatedly asks for a name, reads a numeric table from that name plus ".txt", and prints it as
 * Java array source text.
 */
import javax.swing.JOptionPane;

  class ref_CS_form {
   public static void main(String[] args) {
      // prints the table read from <isim>.txt as a Java array initializer
     while(true){
   
      String isim=JOptionPane.showInputDialog(" isim : ");
        double[][] r=Text.readDoubleT(isim+".txt");
        System.out.print("double "+isim+"[][] ={");
        for(int i=0;i<r.length;i++){
         System.out.print("{ "); 
          int j=0;
          // The column count comes from row 0, so every row is expected to be at least that long;
          // the last value gets "}," instead of a comma.
          for(j=0;j<r[0].length-1;j++){  
          System.out.print(r[i][j]+"  ,"); 
          }
          System.out.println(r[i][j]+"},");
        } 
     System.out.print("};\n");
   }
  }
 }
