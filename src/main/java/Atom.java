/**
 * One element of a species: its symbol and how many of it the species holds.
 * mass is that count times the element's atomic mass (kg/kmol).
 */
public class Atom {

    public String symbol;
    public double N;     // number of atoms
    public double mass;  // N times the atomic mass

    static String symbols[] = {"H", "He", "C", "N", "O", "F", "Ne", "S", "Cl", "Ar", "E"};
    static double masses[] = {1.00794, 4.002602, 12.0107, 14.0067, 15.9994, 18.9984032, 20.1797,
            32.065, 35.453, 39.948, 0.00054858};

    public Atom(String symbol, double N) {
        this.symbol = symbol;
        this.N = N;
        mass = 0.0;
        for (int i = 0; i < symbols.length; i++)
            if (symbols[i].equalsIgnoreCase(symbol)) mass = N * masses[i];
    }

    public Atom(Atom a) {
        this(a.symbol, a.N);
    }

    @Override
    public String toString() {
        if (N == 1.0) return symbol;
        if (N == Math.rint(N)) return symbol + (long) N;
        return symbol + N;
    }
}
