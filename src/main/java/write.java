/*
 * Turns the strings Text.readStringF returns for b.txt into Java string-building statements, then
 * prints them and writes them to a.txt.
 */
import java.io.IOException;

public class write{

    public static void main(String[] args) throws IOException{
      String dosyai="b.txt";
      String dosyao="a.txt";
      String[] s=Text.readStringF(dosyai);
      // The first line declares s with "s=", and every later line appends to s with "s+=".
      String p= "s= \" "+s[0]+"  \\n \";"+"\n";
        for (int k = 1; k < s.length; k++) {
            p += "s+= \"" + s[k] + "  \\n \";" + "\n";
        }
      System.out.print(p);
   Text.printf(dosyao, p);
    }

}
