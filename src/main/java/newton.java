/*
 * Reads a starting value with Text.readDoubleV and prints the root that ez.newton returns when
 * started from that value.
 */
import java.io.IOException;

/*
 * Tek değişkenli denklem çözen sınıf
 * ------------------------------------------------------------------------------
 */
class newton
{ 
    public static void main(String args[])throws IOException
    {
        String fs="x*x-2";
        
        double x0=Text.readDoubleV("x0 = ")[0];   
        System.out.println("root newton = "+ez.newton(x0));                        
    }    
}
