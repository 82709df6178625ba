/*
 * Prints, through Text.print, the result of Text.readDouble_TextArea() with no arguments.
 */
import java.io.IOException;

public class SCO12L {  

    public static void main(String[] args) throws IOException, Throwable {
        Text.print(Text.readDouble_TextArea());
    }
}
