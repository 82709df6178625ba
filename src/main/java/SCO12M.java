/*
 * Prints, through Text.print, whatever Text.readDouble_TextArea(3, 3) returns.
 */
import java.io.IOException;

public class SCO12M {  

    public static void main(String[] args) throws IOException {
        Text.print(Text.readDouble_TextArea(3, 3));
    }
}
