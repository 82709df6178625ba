/**
 * Configures a HarmonySearch run with five variables, their bounds and 100000 iterations, then
 * starts it.
 */
public class Demo {
	public static void main(String[] args) {

		HarmonySearch a = new HarmonySearch();

		a.setBW(0.2);
		a.setNVAR(5);
		a.setHMCR(0.9);
		a.setHMS(5);
		a.setPAR(0.4);

		a.setMaxIteration(100000);
		a.setBounds(new double[] { 2, 3, 1, 1, 1 }, new double[] { 5, 6, 2, 2, 2 });

		a.mainLoop();
	}
}
