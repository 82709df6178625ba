/*
 * Repeatedly asks for a name, reads name.txt as a number table and prints it as Java
 * two-dimensional array initializer source; the loop never ends.
 */
import javax.swing.JOptionPane;

class Gas_GEN_form {

	public static void main(String args[]) {
		while (true) {
			String name = JOptionPane.showInputDialog(" isim : ");
			double[][] gg = Text.readDouble(name + ".txt");
			System.out.print("double " + name + "[][] ={");
			for (int i = 0; i < gg.length; i++) {
				System.out.print("{ ");
				int j = 0;
				// Every row is printed with row 0's column count.
				for (j = 0; j < gg[0].length - 1; j++) {
					System.out.print(gg[i][j] + "  ,");
				}
				System.out.println(gg[i][j] + "},");
			}
			System.out.print("};\n");

		}
	}
}
