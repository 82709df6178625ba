/**
 * Prints a forward-difference slope of element 3 of steam's "tp" result against T, at fixed P =
 * 1.2.
 */
public class Cp_su {

    public static void main(String[] args) {
        steam su = new steam();
        double T, P, Cp1, Cp2, Cp;
        double dt = 0.1;
        P = 1.2;
        for (T = 0.1; T < 100; T++) {
            Cp1 = su.property("tp", T, P)[3];
            Cp2 = su.property("tp", T + dt, P)[3];
            // dt is 0.1 but T steps by 1, so T runs 0.1, 1.1, up to 99.1.
            Cp = (Cp2 - Cp1) / dt;
            System.out.println(T + " " + Cp);
        }
    }
}
