// Stand-in for the unavailable ucar.netcdf library: what VisAD's netCDF reader (visad.data.netcdf) calls.
package ucar.netcdf;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A netCDF classic file (CDF\1, or CDF\2 with 64-bit offsets), opened for reading: the header is read
 * here, each variable's values when they are asked for. Big-endian, 4-byte padded.
 */
public class NetcdfFile implements Netcdf {
    /** nc_type 1..6: byte, char, short, int, float, double */
    static final Class<?>[] TYPES = {null, byte.class, char.class, short.class, int.class, float.class, double.class};
    static final int[] SIZES = {0, 1, 1, 2, 4, 4, 8};

    private final RandomAccessFile in;
    private final Map<String, Variable> vars = new LinkedHashMap<>();
    private final Map<String, Attribute> atts;
    long recsize;

    public NetcdfFile(String path, boolean readOnly) throws IOException {
        in = new RandomAccessFile(path, "r");
        int magic = in.readInt(), numrecs = in.readInt();
        if (magic >>> 8 != 0x434446)
            throw new IOException(path + ": not a netCDF classic file");
        in.readInt(); // NC_DIMENSION or ABSENT
        Dimension[] dims = new Dimension[in.readInt()];
        Dimension rec = null;
        for (int i = 0; i < dims.length; i++) {
            String name = name();
            int length = in.readInt();
            dims[i] = new Dimension(name, length == 0 ? numrecs : length);
            if (length == 0)
                rec = dims[i];
        }
        atts = attributes();
        in.readInt(); // NC_VARIABLE or ABSENT
        for (int n = in.readInt(); n > 0; n--) {
            String name = name();
            Dimension[] vd = new Dimension[in.readInt()];
            for (int i = 0; i < vd.length; i++)
                vd[i] = dims[in.readInt()];
            Map<String, Attribute> va = attributes();
            int type = in.readInt(), vsize = in.readInt();
            long begin = (magic & 0xff) == 2 ? in.readLong() : in.readInt() & 0xffffffffL;
            Variable v = new Variable(this, name, vd, va, type, begin, vd.length > 0 && vd[0] == rec);
            vars.put(name, v);
            if (v.record)
                recsize += vsize;
        }
        // one record variable alone is not padded between records
        Variable[] r = vars.values().stream().filter(v -> v.record).toArray(Variable[]::new);
        if (r.length == 1)
            recsize = r[0].size();
    }

    private String name() throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        in.skipBytes(-b.length & 3);
        return new String(b, StandardCharsets.UTF_8);
    }

    private Map<String, Attribute> attributes() throws IOException {
        Map<String, Attribute> m = new HashMap<>();
        in.readInt(); // NC_ATTRIBUTE or ABSENT
        for (int n = in.readInt(); n > 0; n--) {
            String name = name();
            int type = in.readInt();
            byte[] b = new byte[in.readInt() * SIZES[type]];
            in.readFully(b);
            in.skipBytes(-b.length & 3);
            m.put(name, new Attribute(type == 2 ? new String(b, StandardCharsets.UTF_8)
                    : values(ByteBuffer.wrap(b), type, b.length / SIZES[type])));
        }
        return m;
    }

    /** n big-endian values of nc_type type as an array of its Java type */
    static Object values(ByteBuffer b, int type, int n) {
        Object a = Array.newInstance(TYPES[type], n);
        for (int i = 0; i < n; i++)
            switch (type) {
            case 1 -> Array.setByte(a, i, b.get());
            case 2 -> Array.setChar(a, i, (char) (b.get() & 0xff));
            case 3 -> Array.setShort(a, i, b.getShort());
            case 4 -> Array.setInt(a, i, b.getInt());
            case 5 -> Array.setFloat(a, i, b.getFloat());
            default -> Array.setDouble(a, i, b.getDouble());
            }
        return a;
    }

    synchronized void read(long at, byte[] b, int off, int len) throws IOException {
        in.seek(at);
        in.readFully(b, off, len);
    }

    public VariableIterator iterator() {
        Iterator<Variable> it = vars.values().iterator();
        return new VariableIterator() {
            public boolean hasNext() {
                return it.hasNext();
            }

            public Variable next() {
                return it.next();
            }
        };
    }

    public Variable get(String name) {
        return vars.get(name);
    }

    public Attribute getAttribute(String name) {
        return atts.get(name);
    }
}
