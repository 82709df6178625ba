/*
 * Prints the value ez.secant returns for the expression "ln(x)-1.0" with starting value 1.0.
 */
import java.io.IOException;

class secant{
    public static void main(String[] args) throws IOException{
        System.out.println("cubic root bisection = "
        + ez.secant("ln(x)-1.0",1.0));

    }
}
