/**
 * Prints, through Text.print, whatever Text.readDouble(4) returns.
 */
public class SCO12C {  

    public static void main(String[] args) {
        Text.print(Text.readDouble(4));
    }
}
