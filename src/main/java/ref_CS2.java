/**
 * ref_CS with the saturated internal energies and the saturated-liquid entropy that Ref134a reads.
 * Temperatures in degrees C; u = h - P v with P in kPa and v in m3/kg gives kJ/kg.
 */
public class ref_CS2 extends ref_CS {

    public ref_CS2() {
	super();
    }

    public ref_CS2(String refname) {
	super(refname);
    }

    // doymuş sıvı iç enerjisi
    public double u_l(double t) {
	return rd.h_l(t)-rd.Psb(t)*rd.vl(t);
    }

    // doymuş buhar iç enerjisi
    public double u_v(double t) {
	return rd.h_v(t)-rd.Psd(t)*rd.vv(t);
    }

    // doymuş sıvı entropisi
    public double s_l(double t) {
	return rd.s_l(t);
    }
}
