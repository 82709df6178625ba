/**
 * Passes the name R134a_S_TPln.txt to Text.print; that is its only action.
 */
public class SCO12B {  

    public static void main(String[] args) {
        Text.print("R134a_S_TPln.txt");
    }
}
