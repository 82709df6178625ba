/*
 * Prints, through NA.print, what NA.newton returns for {1,2}.
 */
import java.io.IOException;

class NAtest3  
 {

   
  public static void main(String args[])throws IOException,ClassNotFoundException
  {
         NA.print(NA.newton(new double[]{1,2}));  
  }//main
}
