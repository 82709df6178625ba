/*
 * Prints NA.feval's result for a trigonometric expression string at x = π/4.
 */
import java.io.IOException;

class NAtest2  
 {

   
  public static void main(String args[])throws IOException,ClassNotFoundException
  {
         
       System.out.println(NA.feval( "sin(PI-x)-cos(x)+tan(3.0*PI/2.0-x)+1.0/tan(PI-x)" , Math.PI/4.0));
     
  }//main
}
