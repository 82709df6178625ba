// Stand-in for the unavailable ucar.netcdf library: what VisAD's netCDF reader (visad.data.netcdf) calls.
package ucar.netcdf;

/** A named dimension; a file's variables share its one instance, so identity is equality. */
public class Dimension {
    private final String name;
    private final int length;

    public Dimension(String name, int length) {
        this.name = name;
        this.length = length;
    }

    public String getName() {
        return name;
    }

    public int getLength() {
        return length;
    }
}
