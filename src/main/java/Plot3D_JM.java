/**
 * Surface plot of a function of x and y, drawn by Plot3D (plain Swing).
 */
public class Plot3D_JM {

    public static void func(f_xj f, double xmin, double xmax, double ymin, double ymax) {
        Plot3D.func(f, xmin, xmax, ymin, ymax);
    }
}
