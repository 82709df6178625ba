// Stand-in for the unavailable ucar.netcdf library: what VisAD's netCDF reader (visad.data.netcdf) calls.
package ucar.netcdf;

import java.lang.reflect.Array;

/** An attribute's value: a String (netCDF char) or a primitive array of numbers. */
public class Attribute {
    private final Object value;

    Attribute(Object value) {
        this.value = value;
    }

    public String getStringValue() {
        return value instanceof String ? (String) value : null;
    }

    public Number getNumericValue() {
        return getNumericValue(0);
    }

    public Number getNumericValue(int i) {
        return (Number) Array.get(value, i);
    }
}
