/**
 * ref_CS for ref_CS_test: bubble and dew saturation lines of a refrigerant through rd.
 */
public class ref_CS3 extends ref_CS {

    public ref_CS3(String refname) {
	super(refname);
    }
}
