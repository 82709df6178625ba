import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Water and steam properties against steam-table values, and a simple Rankine cycle. */
public class SteamTest {

	steam w = new steam();

	@Test
	void saturation() {
		// {P bar, T C, v, h, u, s, x}
		double[] g = w.property("tx", 100.0, 1.0);
		assertEquals(1.01418, g[0], 1e-4);
		assertEquals(1.6720, g[2], 1e-3);
		assertEquals(2675.6, g[3], 0.2);
		assertEquals(7.3542, g[5], 1e-3);
		double[] f = w.property("px", 1.01325, 0.0);
		assertEquals(99.97, f[1], 0.01);
		assertEquals(419.0, f[3], 0.2);
		// near-critical saturation, region 3 of the formulation: 360 C
		assertEquals(0.001895, w.property("tx", 360.0, 0.0)[2], 2e-6);
	}

	@Test
	void superheatedAndCompressed() {
		double[] s = w.property("tp", 500.0, 100.0);
		assertEquals(3375.1, s[3], 0.2);
		assertEquals(6.5995, s[5], 1e-3);
		assertEquals(500.0, w.property("ph", 100.0, s[3])[1], 1e-6);
		assertEquals(500.0, w.property("ps", 100.0, s[5])[1], 1e-6);
		// compressed liquid, 25 C and 1 bar
		assertEquals(24.99, w.property("ph", 1.0, 104.92)[1], 0.01);
	}

	@Test
	void rankineCycle() {
		// 30 bar, 350 C to 0.75 bar, ideal turbine and pump: 26.0 % efficiency
		rankine r = new rankine(1.0, 350.0, 30.0, 0.75, 1.0, 1.0);
		r.cevrimhesabi();
		assertEquals(0.8857, r.x[2], 1e-3);
		assertEquals(2403.0, r.h[2], 1.0);
		assertEquals(3.03, r.wp, 0.01);
		assertEquals(0.2602, r.eta, 1e-3);
	}

	@Test
	void psatSlope() {
		// dPs/dT at -40 C, equal to the numerical derivative of Ps
		assertEquals(2.685, new Psat(new double[0], new double[0]).dPsdT(-40), 1e-3);
	}
}
