/**
 * Prints, through Text.print, whatever Text.readDouble(3, 3) returns.
 */
public class SCO12D {  

    public static void main(String[] args) {
        Text.print(Text.readDouble(3, 3));
    }
}
