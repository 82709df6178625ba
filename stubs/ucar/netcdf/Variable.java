// Stand-in for the unavailable ucar.netcdf library: what VisAD's netCDF reader (visad.data.netcdf) calls.
package ucar.netcdf;

import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

/** A variable of a netCDF classic file; its values are read from the file when asked for. */
public class Variable {
    private final NetcdfFile file;
    private final String name;
    private final Dimension[] dims;
    private final Map<String, Attribute> atts;
    private final int type;
    private final long begin;
    final boolean record;

    Variable(NetcdfFile file, String name, Dimension[] dims, Map<String, Attribute> atts, int type, long begin,
            boolean record) {
        this.file = file;
        this.name = name;
        this.dims = dims;
        this.atts = atts;
        this.type = type;
        this.begin = begin;
        this.record = record;
    }

    public String getName() {
        return name;
    }

    public int getRank() {
        return dims.length;
    }

    public int[] getLengths() {
        int[] l = new int[dims.length];
        for (int i = 0; i < l.length; i++)
            l[i] = dims[i].getLength();
        return l;
    }

    public Class<?> getComponentType() {
        return NetcdfFile.TYPES[type];
    }

    public Attribute getAttribute(String name) {
        return atts.get(name);
    }

    public DimensionIterator getDimensionIterator() {
        Iterator<Dimension> it = Arrays.asList(dims).iterator();
        return it::next;
    }

    /** Bytes of one record (or of the whole variable), unpadded. */
    int size() {
        int n = NetcdfFile.SIZES[type];
        for (int i = record ? 1 : 0; i < dims.length; i++)
            n *= dims[i].getLength();
        return n;
    }

    /** All values, row-major, as an array of the component type. */
    public Object toArray() throws IOException {
        int recs = record ? dims[0].getLength() : 1, per = size();
        byte[] b = new byte[recs * per];
        for (int r = 0; r < recs; r++)
            file.read(begin + r * file.recsize, b, r * per, per);
        return NetcdfFile.values(ByteBuffer.wrap(b), type, b.length / NetcdfFile.SIZES[type]);
    }

    /** Fills dst, row-major, with the block of the given shape that starts at origin. */
    public Object toArray(Object dst, int[] origin, int[] shape) throws IOException {
        Object all = toArray();
        int[] at = origin.clone();
        for (int k = 0, n = Array.getLength(dst); k < n; k++) {
            Array.set(dst, k, Array.get(all, index(at)));
            for (int i = at.length - 1; i >= 0 && ++at[i] == origin[i] + shape[i]; i--)
                at[i] = origin[i];
        }
        return dst;
    }

    public double getDouble(int[] at) throws IOException {
        return Array.getDouble(toArray(), index(at));
    }

    private int index(int[] at) {
        int k = 0;
        for (int i = 0; i < dims.length; i++)
            k = k * dims[i].getLength() + at[i];
        return k;
    }
}
