/**
 * Calls the R134a property methods at T = 10 and prints pressure, its two derivative forms,
 * saturation values, enthalpy, entropy and quality so the results can be compared.
 */
class R134atest {

	public static void main(String args[]){
		R134a x=new R134a();
		double T=10,v=10;
		// v is first called with 10 as its first argument; later it is called again with the
		// computed P.
		v=x.v(v,T);
		double P=0;
		P=x.P(T,v);
		double dP=0,dP1=0;
		dP=x.dPdT(T, v);
		dP1=x.dPdT1(T, v);
		System.out.println("dP="+dP+"dP1="+dP1);
		System.out.println("P="+P);
		v=x.v(P,T);
		System.out.println("v="+v);
		double Ps=0;
		Ps=x.Psat(T);
		System.out.println("Psat="+Ps);
		
		double dPs=0,dPs1=0;
		dPs=x.dPsatdT(T);
		dPs1= x.dPsatdT1(T);
		System.out.println("dPsat="+dPs+"dPsat1="+dPs1);
		
		double sat=0;
		// Passes Psat(10) to Tsat so the result can be compared with T = 10.
		sat=x.Tsat(Ps);
		System.out.println("tsat="+sat);
		System.out.println("fps="+x.fps(Ps,0.0));
		System.out.println("************hfg="+x.hfg(T)+"sfg="+x.sfg(T));
		System.out.println("h="+x.h(T,v));
		System.out.println("s="+x.s(T,v));
		System.out.println("x="+x.x(T, v));
		System.out.println("hf="+x.hf(T));
		System.out.println("hg="+x.hg(T));
		System.out.println("sf="+x.sf(T));
		System.out.println("sg="+x.sg(T));
	}
}
