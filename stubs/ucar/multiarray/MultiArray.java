// Stand-in for the unavailable ucar.netcdf library (its ucar.multiarray part): the JVM loads this type
// by name when it verifies visad.data.netcdf.Plain, whose save passes a Variable where it is expected.
package ucar.multiarray;

public interface MultiArray {
}
