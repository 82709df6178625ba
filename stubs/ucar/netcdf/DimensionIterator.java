// Stand-in for the unavailable ucar.netcdf library: what VisAD's netCDF reader (visad.data.netcdf) calls.
package ucar.netcdf;

public interface DimensionIterator {
    Dimension next();
}
