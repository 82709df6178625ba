/*
 * Prints, through Text.print, whatever Text.readDouble returns for the name a.txt.
 */
import java.io.IOException;

public class SCO12N {
    public static void main(String[] args) throws IOException, NumberFormatException {
        Text.print(Text.readDouble("a.txt")); 
    }
}
