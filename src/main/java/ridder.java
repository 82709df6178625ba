/*
 * Prints what ez.muller returns for "x*x-2.0" with starting values 1.0, 1.5, 2.0.
 */
import java.io.IOException;

class ridder {
    
      public static void main(String args[]) throws IOException {
      
        System.out.println("cubic root muller = "+ez.muller("x*x-2.0",1.0, 1.5, 2.0));
      }
}
