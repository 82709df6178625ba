import java.io.IOException;

/*
 * Tek değişkenli fonksiyonu Newton yöntemiyle optimize eden sınıf
 * ------------------------------------------------------------------------------
 */
class newton_search
{ 
    public static void main(String args[])throws IOException
    {
        double d= ez.newton_search("x*x-2*x+1.0",0.1);
        System.out.println("newton optimisation = "+d);
    }    
}
