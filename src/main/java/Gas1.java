/**
 * The ideal gas of Gas.txt, as Reaction and LeeKesler use it (enthalpy, entropy and Gibbs
 * function of N kmol, the property list).
 */
public class Gas1 extends Gas {

    public Gas1(String name) {
        super(name);
    }

    public Gas1(String name, double N) {
        super(name, N);
    }
}
