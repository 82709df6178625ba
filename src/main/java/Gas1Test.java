/**
 * Prints Gas1 property values for air at arguments 300 and 1.01325.
 */
public class Gas1Test {

    public static void main(String[] args) {

        Gas1 g = new Gas1("air");

        Text.printT(g.property(300, 1.01325));

    }
}
