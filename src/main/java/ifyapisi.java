/*
 * Reads a number with Text.readDouble and prints A, B, C, D or E only when it equals exactly 90,
 * 75, 60, 50 or 40; any other value, such as 85, prints F.
 */
import java.io.IOException;

class ifyapisi {
	public static void main(String args[])
	throws IOException{
    	Text t = new Text();
    	double ikinciSinifKonuSayisi = t.readDouble();
             
      if(ikinciSinifKonuSayisi == 90){System.out.println("A");}
      else if(ikinciSinifKonuSayisi == 75){System.out.println("B");}
      else if(ikinciSinifKonuSayisi == 60){System.out.println("C");}
      else if(ikinciSinifKonuSayisi == 50){System.out.println("D");}
      else if(ikinciSinifKonuSayisi == 40){System.out.println("E");}
      else System.out.println("F");
  } 
}
