// Stand-in for the unavailable ucar.netcdf library: what VisAD's netCDF reader (visad.data.netcdf) calls.
package ucar.netcdf;

/** A netCDF dataset: its variables and global attributes, looked up by name (null where absent). */
public interface Netcdf {
    VariableIterator iterator();

    Variable get(String name);

    Attribute getAttribute(String name);
}
