/**
 * Holds one real-valued gene x with bounds xmin and xmax and the random operations a genetic
 * search applies to it. Constructors start x at random within the bounds, clamp a given value,
 * copy a gene or blend two parents. setGene, cross1, cross2 and mutate all perturb values through
 * gaussrandom and do not clamp, so afterwards x can lie outside [xmin, xmax].
 */
public class G {
    // Real valued gene
    public double xmin;
    public double xmax;
    public double x;

    public static double gaussrandom(double mean, double stdev) {
        double q, u, v;
        int iset = 0;
        double fac, rsq;
        double fret = 0.0;

        if (iset == 0) {
            // Points are redrawn until strictly inside the unit circle and off the origin, which
            // keeps log(rsq) finite and negative.
            do {
                u = Math.random() * 2.0 - 1.0;
                v = Math.random() * 2.0 - 1.0;
                rsq = u * u + v * v;
            } while ((rsq >= 1.0) || rsq == 0.0);

            fac = Math.sqrt(-2.0 * Math.log(rsq) / rsq);

            q = u * fac;
            iset = 1;
            fret = v * fac;
        } else {
            iset = 0;
        }

        // The normal deviate is divided by 4, so stdev = 2 gives a spread of 0.5 around mean.
        return mean + fret / 4 * stdev;
    }

    public G(double dmin, double dmax) {
        xmin = dmin;
        xmax = dmax;
        x = double_random();
    }

    public G(double d, double dmin, double dmax) {
        xmin = dmin;
        xmax = dmax;
        // Example: d = 1.5 with bounds 0 and 1 gives x = 1; a NaN d matches no branch and leaves x
        // at 0.
        if (d >= xmin && d <= xmax)
            x = d;
        else if (d < xmin)
            x = xmin;
        else if (d > xmax)
            x = xmax;

    }

    public G() {
        xmin = 0;
        xmax = 1;
        x = xmin + Math.random();
    }

    public G(G g) {
        xmin = g.xmin;
        xmax = g.xmax;
        x = g.x;
    }

    public void copyG(G g) {
        xmin = g.xmin;
        xmax = g.xmax;
        x = g.x;
    }

    public G copyGene() {
        G g = new G(this);
        return g;
    }

    public G(G parent1, G parent2) {
        setGene(parent1, parent2);
    }

    // random weighted blend of gaussian perturbed parent values
    public void setGene(G parent1, G parent2) {
        // Bounds come from parent1 only.
        xmin = parent1.xmin;
        xmax = parent1.xmax;
        double dd = xmax - xmin;

        double dm = Math.random();

        // dm in [0, 1) weights parent1's perturbed value and 1 - dm weights parent2's; the spread
        // is a quarter of the bounds' width.
        x = dm * gaussrandom(parent1.x, dd) + (1.0 - dm) * gaussrandom(parent2.x, dd);

    }

    public void cross1(double dm, G parent1, G parent2) {
        xmin = parent1.xmin;
        xmax = parent1.xmax;
        double dd = xmax - xmin;

        x = dm * gaussrandom(parent1.x, dd) + (1.0 - dm) * gaussrandom(parent2.x, dd);
    }

    public void cross2(double dm, G parent1, G parent2) {
        xmin = parent1.xmin;
        xmax = parent1.xmax;
        double dd = xmax - xmin;

        // Weights are swapped relative to cross1, so both calls with one dm give complementary
        // children.
        x = (1.0 - dm) * gaussrandom(parent1.x, dd) + dm * gaussrandom(parent2.x, dd);
    }

    public void clear() {
        x = xmin;
    }

    public void fill() {
        x = xmax;
    }

    public boolean boolean_random() {
        if (Math.random() <= 0.5)
            return false;
        else
            return true;
    }

    public double double_random() {

        return xmin + Math.random() * (xmax - xmin);

    }

    // gaussian mutation around the current value
    public void mutate() {
        double dd = xmax - xmin;
        x = gaussrandom(x, dd);
    }
}
