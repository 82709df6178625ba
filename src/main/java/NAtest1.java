/*
 * Prints NA.feval's result for the string "cos(x)" at π/4.
 */
import java.io.IOException;

class NAtest1  
 {

   
  public static void main(String args[])throws IOException,ClassNotFoundException
  {
         
        System.out.println(NA.feval( "cos(x)" , Math.PI/4.0));
     
  }//main
}
