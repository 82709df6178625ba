/*
 * Finds minima of real functions numerically. The one-variable searches (golden section, parabolic
 * fits, Brent with and without derivatives, and bracketing) work on an f_x. The many-variable
 * methods (Nelder-Mead, steepest descent, Newton variants, Powell and the variable-metric methods)
 * work on an f_xj. Derivatives are central differences refined by Richardson extrapolation, and
 * gradients and Hessians are built from those partials. Line searches in several variables go
 * through linmin: it wraps the function along a direction in f1dim, brackets the minimum with
 * mnbrak from steps 0, 1 and 2, and refines it with brent, after which linminiter moves p. Every
 * method is static and keeps its state in local variables.
 */
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

public class opt {
	//-----------------------------------------------------------------
	// tek-boyutlu en düsük degeri alan x'i bulur :
	public static double golden(f_x fm,double a,double b,double dhata)
	{
		// Uses dhata as the function-value tolerance, 1e-10 for the width of x and no printing.
		return golden(fm,a,b,dhata,1.e-10,0);
	}
	//-----------------------------------------------------------------
	// tek-boyutlu en düsük degeri alan x'i bulur :
	public static double golden(f_x fm,double a,double b)
	{
		// Sets both tolerances to 1e-10.
		return golden(fm,a,b,1.e-10,1.e-10,0);
	}

	//-----------------------------------------------------------------
	// Altin-Oran yontemi :
	// altin-orana gore a ile b arasindaki araligi daraltir
	public static double golden(f_x fm,double a,double b,double dhata,double dhatax,int baski)
	{
		// f is about 0.618 and g = f² is about 0.382, so for a=0 and b=1 the interior points are
		// 0.382 and 0.618. Because f² + f = 1, after a shrink one old interior point falls exactly
		// on a new interior position, so each pass needs only one new function call.
		final double f=(Math.sqrt(5.0)-1.0)/2.0;
		final double g=f*f;
		double farkb=b-a;
		double fa=fm.func(a);
		double fb=fm.func(b);
		double y=a+g*farkb;
		double z=a+f*farkb;
		double fl=fm.func(y);
		double fu=fm.func(z);
		int ilk=1;
		// Keeps going until the endpoint values differ by at most dhata and the bracket width is
		// at most dhatax; both conditions must hold to stop.
		while ((Math.abs(fb-fa)>dhata) || (farkb>dhatax))
		{
			ilk++;
			// A lower value at y puts the minimum in [a,z]. z becomes b and y becomes z, so only
			// the new y needs an evaluation.
			if (fl<fu)
			{
				b=z;fb=fu;z=y;fu=fl;
				farkb=b-a;
				y=a+g*farkb;
				fl=fm.func(y);
			}
			else
			{
				// Otherwise the minimum lies in [y,b]. y becomes a and z becomes y, so only the
				// new z is evaluated.
				a=y;fa=fl;y=z;fl=fu;
				farkb=b-a;
				z=a+f*farkb;
				fu=fm.func(z);
			}
		}// end-while
		double farkl=Math.abs(b-a);
		double farklu=Math.abs(fb-fa);
		// The result is the lower of the two endpoints, not the midpoint of the final bracket.
		double x=a;
		double fx=fa;
		if (fb<fa)
		{
			x=b;fx=fb;
		}
		if (baski==1)
		{
			System.out.println("x min = "+x+"ymin = "+fx+"error of x ="+farkl+"error of y"+farklu);
		}
		return x;
	}

	//------------------------------------------------------------------
	// ikinci derece polinom uydurarak en küçük degeri arar
	public static double polinom2derece(f_x fm,double x1,double x2,double x3,double dhata,double dhatax,int baski)
	{
		// maxi caps the parabola steps at about 100.
		int maxi=100;
		double fx0=fm.func(x1);
		double fx1=fm.func(x2);
		double fx2=fm.func(x3);
		double fxh=fx2;
		double xh=0.0;
		double ehatax=x2-x1;
		double i=1.0;
		double ehata=Math.abs(fx1-fx0);
		while ((ehata>dhata) || (ehatax>dhatax))
		{
			i+=1.0;
			// This is the vertex of the parabola through (x1,fx0), (x2,fx1) and (x3,fx2). For f=x²
			// at 0, 1, 2 the numerator is 0·(−3)+1·4+4·(−1)=0 and the denominator is −4, giving
			// xh=0.
			xh=(fx0*(x2*x2-x3*x3)+fx1*(x3*x3-x1*x1)+fx2*(x1*x1-x2*x2))
					/(2.0*fx0*(x2-x3)+2.0*fx1*(x3-x1)+2.0*fx2*(x1-x2));
			fxh=fm.func(xh);
			// A vertex in [x1,x2) drops x3, and one in [x2,x3) drops x1. Outside both ranges the
			// triple is left unchanged for the next pass.
			if ((xh>=x1) && (xh<x2))
			{
				x3=x2;fx2=fx1;x2=xh;fx1=fxh;
			}
			else if ((xh>=x2) && (xh<x3))
			{
				x1=x2;fx0=fx1;x2=xh;fx1=fxh;
			}
			// Convergence is measured only between the first two points of the triple.
			ehata=Math.abs(fx1-fx0);
			ehatax=Math.abs(x2-x1);
			if (i>maxi) break;
		}//-- end-while--------------------------------------------

		if (baski==1) {
			System.out.println("x  = "+xh+"f = "+fxh+"hata x ="+ehatax+"hata f(x)=y "+ehata);
		}
		// If the loop condition is false from the start, xh keeps its initial 0.0 and that value
		// is returned.
		return(xh);
	}

	//-----------------------------------------------------------------
	// tek-boyutlu en düsük degeri alan x'i bulur :
	public static double quadmin(f_x fm,double x1,double x2,double hata2)
	{
		// The second argument goes into the dlx slot, and x1 is the starting point.
		return quadmin(fm,x1,x2,hata2,1.e-10,0);
	}
	//-----------------------------------------------------------------
	// tek-boyutlu en düsük degeri alan x'i bulur :
	public static double quadmin(f_x fm,double x1,double x2)
	{
		return quadmin(fm,x1,x2,1.e-10,1.e-10,0);
	}

	//-----------------------------------------------------------------
	// ikinci derece yaklasimla en küçük degeri arar
	public static double quadmin(f_x fm,double x2,double dlx,double dhata,double dhatax,int baski)
	{
		// x starts at x2. max_i limits bracket adjustments per pass, maxvnoktasi_i limits parabola
		// steps, and sinir=1e6 is the size beyond which the search stops with durum=5.
		double x=x2;
		int max_i=20;
		int maxvnoktasi_i=30;
		double sinir=1E06;
		double ehata=1.0;
		int vnoktasi_i=1;
		int durum=0;
		double adim=1.0;
		// The initial step grows with large |x|, so x=50000 gives adim=5.
		if (Math.abs(x)>10000.0) adim=Math.abs(x)/10000.0;

		while ((vnoktasi_i<maxvnoktasi_i) && (ehata>dhata) && (durum!=5))
		{
			// türev pozitifse adim geri yöne cevrilir
			if ((fm.func(x+1e-05)-fm.func(x-1e-05))/2e-05>0.0)
			{
				adim=-Math.abs(adim);
			}
			// The three equally spaced trial points are x, x+adim and x+2·adim.
			double xa=x+adim;
			double xb=x+2.0*adim;
			double xc=x;
			double fp=fm.func(x);
			double fx=fm.func(xa);
			double fn=fm.func(xb);
			double fxf=fp;
			durum=0;
			int dk_i=0;
			// üc nokta araligi minimumu kapsayana kadar adim ayarlanir
			while ((dk_i<max_i) && (Math.abs(adim)>dhatax) && (durum==0))
			{
				// If the middle point is no lower than x, the step is halved and the old middle
				// becomes the far point.
				if (fp<=fx)
				{
					xb=xa;fn=fx;
					adim/=2.0;
					xa=x+adim;
					fx=fm.func(xa);
				}
				else if (fn<fx)
				{
					// If the far point is lower than the middle, the step doubles and the old far
					// point becomes the middle.
					xa=xb;fx=fn;
					adim=2.0*adim;
					xb=x+2.0*adim;
					fn=fm.func(xb);
				}
				else
				{
					// The middle is below both ends, so the minimum is bracketed.
					durum=-1;
				}
				dk_i++;
				// A step or position beyond sinir marks divergence, and the outer loop then ends
				// without a parabolic step.
				if ((Math.abs(adim)>sinir) || (Math.abs(x)>sinir)) durum=5;
			}
			if (durum==5)
			{
				double xson=xa;
				fm.func(xa);
			}
			else
			{
				// For points at 0, h and 2h the vertex offset is h·(4fx−3fp−fn)/(4fx−2fp−2fn). For
				// f=(t−1)² with x=0 and h=1 this gives fp=1, fx=0, fn=1 and dx=(−4)/(−4)=1. A
				// negative denominator means the parabola opens upward.
				double payda=4.0*fx-2.0*fp-2.0*fn;
				double dx;
				if (payda<0.0)
				{
					dx=adim*(4.0*fx-3.0*fp-fn)/payda;
				}
				else
				{
					// When the parabola does not open upward, the code takes a third of the step
					// and sets durum=4.
					dx=adim/3.0;
					durum=4;
				}
				double xyeni=x+dx;
				double fyeni=fm.func(xyeni);
				// The next step size becomes the smallest distance from the new point to any of
				// the three old points, if that is smaller than the current step.
				double ab=Math.abs(adim);
				double ab1=Math.abs(dx);
				double ab2=Math.abs(dx-adim);
				double ab3=Math.abs(dx-2.0*adim);
				if (ab1<ab) adim=ab1;
				if (ab2<ab) adim=ab2;
				if (ab3<ab) adim=ab3;
				// If the new point coincides with a trial point, the step is set to |dx| so it
				// does not collapse to zero.
				if (adim==0.0) adim=Math.abs(dx);
				if (adim<dhatax) durum=1;
				if ((Math.abs(adim)>sinir) || (Math.abs(xyeni)>sinir)) durum=5;
				// ehata only shrinks, down to the smallest non-zero gap between fyeni and the
				// three old values. If only fark1 is non-zero, the new point repeats a trial value
				// and ehata is forced to 0.
				double fark1=Math.abs(fp-fyeni);
				double fark2=Math.abs(fx-fyeni);
				double fark3=Math.abs(fn-fyeni);
				if ((fark1!=0.0) && (fark1<ehata)) ehata=fark1;
				if ((fark2!=0.0) && (fark2<ehata)) ehata=fark2;
				if ((fark3!=0.0) && (fark3<ehata)) ehata=fark3;
				if ((fark1!=0.0) && (fark2==0.0) && (fark3==0.0)) ehata=0.0;
				if (ehata<dhata) durum=2;
				x=xyeni;
				vnoktasi_i++;
			}
			// durum 3 means both the value and the step criteria were met.
			if ((durum==2) && (adim<dhatax)) durum=3;
		}//end-while
		double xmin=x;
		// The reported x error is the last step size.
		double ehatax=adim;
		double fxmin=fm.func(xmin);
		double ehatay=ehata;
		if (baski==1)
		{
			System.out.println("x min = "+xmin+"ymin = "+fxmin+"error of x ="+ehatax+"error of y"+ehatay);
		}
		return(xmin);
	}

	//------------------------------------------------------
	// Brent yöntemi : xi baslangic, xlow ile xhigh aralik sinirlari
	public static double[] brentf(f_x fm,double xlow,double xi,double xhigh,double yhata)
	{
		// CGOLD, about 0.382, is the golden fraction used when a parabolic step is rejected. ZEPS
		// keeps the tolerance positive when x is near 0.
		final int ITMAX=100;
		final double CGOLD=(3.0-Math.sqrt(5.0))/2.0;
		final double ZEPS=1.0e-10;
		double[] cozum=new double[2];
		double e=0.0;
		double d=0.0;
		// The bounds are ordered whichever way they are passed. xi is expected to lie between
		// them.
		double a=(xlow<xhigh ? xlow : xhigh);
		double b=(xlow>xhigh ? xlow : xhigh);
		// x holds the best point so far, w the second best and v the previous w. d is the last
		// step and e the one before it.
		double v=xi;
		double w=xi;
		double x=xi;
		double fxi=fm.func(x);
		double fx=fxi;
		double fv=fxi;
		double fw=fxi;
		for (int iter=1;iter<=ITMAX;iter++)
		{
			double xm=0.5*(a+b);
			double tol1=yhata*Math.abs(x)+ZEPS;
			double tol2=2.0*tol1;
			// This test is equivalent to max(x−a, b−x) ≤ tol2, meaning both ends are within tol2
			// of x.
			if (Math.abs(x-xm) <= (tol2-0.5*(b-a)))
			{
				cozum[0]=x;
				cozum[1]=fx;
				return (cozum);
			}
			// The parabolic step through x, w and v is tried only when the step before last was
			// larger than tol1.
			if (Math.abs(e) > tol1)
			{
				double r=(x-w)*(fx-fv);
				double q=(x-v)*(fx-fw);
				double p=(x-v)*q-(x-w)*r;
				double q2=2.0*(q-r);
				if (q2 > 0.0) p=-p;
				double qa=Math.abs(q2);
				double etemp=e;
				e=d;
				// The parabolic step is rejected if it is not under half the step before last or
				// if it leaves (a,b). Then a golden-section step goes into the larger side.
				if (Math.abs(p) >= Math.abs(0.5*qa*etemp) || p <= qa*(a-x) || p >= qa*(b-x))
				{
					d=CGOLD*(e=(x >= xm ? a-x : b-x));
				}
				else
				{
					d=p/qa;
					double u=x+d;
					// The trial point is kept at least tol2 away from either bound.
					if (u-a < tol2 || b-u < tol2)
						d=SIGN(tol1,xm-x);
				}
			}
			else
			{
				d=CGOLD*(e=(x >= xm ? a-x : b-x));
			}
			// The function is never evaluated closer than tol1 to x.
			double u=(Math.abs(d) >= tol1 ? x+d : x+SIGN(tol1,d));
			double fu=fm.func(u);
			// A point at least as good becomes x, and the bound on the far side of the old x moves
			// to the old x.
			if (fu <= fx)
			{
				if (u >= x) a=x; else b=x;
				v=w;	w=x;	x=u;
				fv=fw;	fw=fx;	fx=fu;
			}
			else
			{
				// A worse point becomes a new bound and can still replace w or v.
				if (u < x) a=u; else b=u;
				if (fu <= fw || w == x)
				{
					v=w;	w=u;
					fv=fw;	fw=fu;
				}
				else if (fu <= fv || v == x || v == w)
				{
					v=u;	fv=fu;
				}
			}
		}
		// When the ITMAX cap is reached, the best point and its value are still returned.
		System.out.println("BRENT metodunda maksimum iterasyon sayısı aşıldı");
		cozum[0]=x;
		cozum[1]=fx;
		return cozum;
	}

	public static double brent(f_x fm,double xlow,double xi,double xhigh,double yhata)
	{
		// Returns only the abscissa of brentf's pair.
		return brentf(fm,xlow,xi,xhigh,yhata)[0];
	}

	//////////////////////////////////////////////////////////////////////////////////
	// turev bölümü
	//////////////////////////////////////////////////////////////////////////////////

	// tek degiskenli fonksiyonun türevi (Richardson extrapolasyonu)
	public static double df(f_x fm,double x)
	{
		// The steps run from 0.0256 down by halves to 0.0004.
		double hs=0.0256;
		int N1=7;
		double R[][]=new double[N1][N1];
		double hh[]=new double[N1];
		for (int i=0;i<N1;i++)
		{
			hh[i]=0.0;
			for (int j=0;j<N1;j++) R[i][j]=0.0;
		}
		hh[0]=hs;
		double kat=0.5;
		for (int i=1;i<N1;i++)
		{
			hh[i]=hs*Math.pow(kat,i);
		}
		for (int i=0;i<N1;i++)
		{
			// The first column holds plain central differences, whose error shrinks with h².
			R[i][0]=(fm.func(x+hh[i])-fm.func(x-hh[i]))/(2.0*hh[i]);
		}
		for (int i=1;i<N1;i++)  //  sutunlar acilimi
		{
			for (int j=0;j<N1-i;j++)
			{
				// Since h[j+i] = h[j]/2^i, this reduces to (4^i·R[j+1][i−1] − R[j][i−1])/(4^i −
				// 1), and each column cancels the next even power of h.
				R[j][i]=(hh[j]*hh[j]*R[j+1][i-1]-hh[j+i]*hh[j+i]*R[j][i-1])/(hh[j]*hh[j]-hh[j+i]*hh[j+i]);
			}
		}
		// The top-right entry combines all seven differences, at a cost of 14 function calls.
		return(R[0][N1-1]);
	}

	//------------------------------------------------------
	// türev bilgisi kullanan Brent yöntemi
	public static double dbrent(f_x fm,double xlow,double xi,double xhigh,double yhata)
	{
		final int ITMAX=100;
		final double CGOLD=(3.0-Math.sqrt(5.0))/2.0;
		final double ZEPS=1.0e-10;
		double e=0.0;
		double d=0.0;
		double xbas=xi;
		double a=(xlow<xhigh ? xlow : xhigh);
		double b=(xlow>xhigh ? xlow : xhigh);
		double v=xi;
		double w=xi;
		double x=xi;
		double fxi=fm.func(x);
		double fx=fxi;
		double fv=fxi;
		double fw=fxi;
		// Each df call costs 14 function calls, so every new point costs 15.
		double dxi=df(fm,x);
		double dx=dxi;
		double dv=dxi;
		double dw=dxi;
		for (int iter=1;iter<=ITMAX;iter++)
		{
			double xm=0.5*(a+b);
			double tol1=yhata*Math.abs(x)+ZEPS;
			double tol2=2.0*tol1;
			if (Math.abs(x-xm) <= (tol2-0.5*(b-a)))
			{
				return x;
			}
			if (Math.abs(e) > tol1)
			{
				// d1 and d2 are secant steps to a zero of the derivative, using w and v. The
				// default 2(b−a) always lands outside the bracket and is rejected.
				double d1=2.0*(b-a);
				double d2=d1;
				if (dw != dx) d1=(w-x)*dx/(dx-dw);
				if (dv != dx) d2=(v-x)*dx/(dx-dv);
				double u1=x+d1;
				double u2=x+d2;
				// A secant step is usable only if it stays strictly inside (a,b) and points
				// against the slope at x.
				boolean ok1=(a-u1)*(u1-b) > 0.0 && dx*d1 <= 0.0;
				boolean ok2=(a-u2)*(u2-b) > 0.0 && dx*d2 <= 0.0;
				double olde=e;
				e=d;
				if (!ok1 && !ok2)
				{
					// With no usable secant step, the code bisects the segment on the downhill
					// side: a non-negative dx moves toward a.
					d=0.5*(e=(dx >= 0.0 ? a-x : b-x));
				}
				else
				{
					if (ok1 && ok2)
						d=(Math.abs(d1) < Math.abs(d2) ? d1 : d2);
					else if (ok1)
						d=d1;
					else
						d=d2;
					// A secant step is kept only if it is under half the step before last, as in
					// brentf.
					if (Math.abs(d) <= Math.abs(0.5*olde))
					{
						double u=x+d;
						if (u-a < tol2 || b-u < tol2)
							d=SIGN(tol1,xm-x);
					}
					else
					{
						d=0.5*(e=(dx >= 0.0 ? a-x : b-x));
					}
				}
			}
			else
			{
				d=0.5*(e=(dx >= 0.0 ? a-x : b-x));
			}
			double u;
			double fu;
			if (Math.abs(d) >= tol1)
			{
				u=x+d;
				fu=fm.func(u);
			}
			else
			{
				u=x+SIGN(tol1,d);
				fu=fm.func(u);
				// If even the minimal tol1 step gives a worse value, x is returned as converged.
				if (fu > fx) return x;
			}
			double du=df(fm,u);
			if (fu <= fx)
			{
				if (u >= x) a=x; else b=x;
				v=w;	fv=fw;	dv=dw;
				w=x;	fw=fx;	dw=dx;
				x=u;	fx=fu;	dx=du;
			}
			else
			{
				if (u < x) a=u; else b=u;
				if (fu <= fw || w == x)
				{
					v=w;	fv=fw;	dv=dw;
					w=u;	fw=fu;	dw=du;
				}
				else if (fu < fv || v == x || v == w)
				{
					v=u;	fv=fu;	dv=du;
				}
			}
		}
		System.out.println("DBRENT maximum iterasyon sayısını aştı sonuç geçerli olmıyabilir");
		// After the cap the best x found so far is returned.
		return x;
	}

	//-----------------------------------------------------------------------------------------------------
	// minimumu kapsayan araligi bulur
	//-----------------------------------------------------------------------------------------------------
	public static double[] mnbrak(f_x fm,double x,double dx)
	{
		// x is the first point and x−dx the second; the third is computed.
		return mnbrak(fm,x,x-dx,x+dx);
	}

	public static double[] mnbrak(f_x fm,double x)
	{
		// Uses a default spacing of 0.1.
		return mnbrak(fm,x,x-0.1,x+0.1);
	}

	public static double[] mnbrak(f_x fm,double ax,double bx,double cx)
	{
		int MAXITER=100;
		final double GOLD=(Math.sqrt(5.0)+1.0)/2.0;
		final double GLIMIT=100.0;
		final double TINY=1e-20;
		double r=0.0;
		double q=0.0;
		double u=0.0;
		double[] cozum=new double[3];
		double fa=fm.func(ax);
		double fb=fm.func(bx);
		// The first two points are swapped if needed so that the search runs downhill from ax to
		// bx.
		if (fb>fa)
		{
			double shft=ax;
			ax=bx;
			bx=shft;
			double sfct=fb;
			fb=fa;
			fa=sfct;
		}
		// GOLD is about 1.618. linmin's call with 0, 1, 2 and f(1)>f(0) swaps to ax=1 and bx=0,
		// giving cx=0+1.618·(0−1)=−1.618.
		cx=bx+GOLD*(bx-ax);
		double fc=fm.func(cx);
		cozum[0]=ax;
		cozum[1]=bx;
		cozum[2]=cx;
		// The loop runs while the values still fall from bx to cx. It ends with fb ≤ fc and a
		// triple ordered along the search, which may be descending.
		while (fb>fc)
		{
			// a,b,c noktalarindan parabolik extrapolasyonla u hesaplanir
			r=(bx-ax)*(fb-fc);
			q=(bx-cx)*(fb-fa);
			// u is the vertex of the parabola through the three points. TINY keeps the denominator
			// away from zero and preserves the sign of q−r.
			u=bx-((bx-cx)*q-(bx-ax)*r)/(2.0*SIGN(MAX(Math.abs(q-r),TINY),q-r));
			// ulim is the furthest allowed trial point, 100 times the b-to-c distance beyond b.
			double ulim=bx+GLIMIT*(cx-bx);
			double fu;
			if ((bx-u)*(u-cx)>0.0)
			{
				// parabolik u, b ile c arasinda
				double fup=fm.func(u);
				// A value below fc means the minimum lies between bx and cx.
				if (fup<fc)
				{
					cozum[0]=bx;
					cozum[1]=u;
					cozum[2]=cx;
					return cozum;
				}
				// A value above fb makes u a right-hand bound.
				if (fup>fb)
				{
					cozum[0]=ax;
					cozum[1]=bx;
					cozum[2]=u;
					return cozum;
				}
				// The parabola did not help, so the code falls back to golden magnification.
				u=cx+GOLD*(cx-bx);
				fu=fm.func(u);
			}
			else if ((cx-u)*(u-ulim)>0.0)
			{
				// parabolik u, c ile sinir arasinda
				fu=fm.func(u);
				// If the function is still falling past c, the code steps on again by the golden
				// ratio.
				if (fu<fc)
				{
					bx=cx;
					cx=u;
					u=cx+GOLD*(cx-bx);
					fb=fc;
					fc=fu;
					fu=fm.func(u);
				}
			}
			else if ((u-ulim)*(ulim-cx)>=0.0)
			{
				// The parabolic point is clamped to the ulim limit.
				u=ulim;
				fu=fm.func(u);
			}
			else
			{
				u=cx+GOLD*(cx-bx);
				fu=fm.func(u);
			}
			// en eski nokta atilir
			ax=bx;
			bx=cx;
			cx=u;
			fa=fb;
			fb=fc;
			fc=fu;
			// The triple is refreshed each pass, so the last shifted points are returned.
			cozum[0]=ax;
			cozum[1]=bx;
			cozum[2]=cx;
		}
		return cozum;
	}

	public static double SIGN(double d,double e)
	{
		// Returns |d| with the sign of e; e=0 gives −|d|.
		if (e>0) return Math.abs(d); else return -Math.abs(d);
	}

	public static double MAX(double d,double e)
	{
		if (d>e) return (d);
		else return(e);
	}

	///////////////////////////////////////////////////////////////////////
	// vektör türevi
	public static double[] df(f_xj fmv,double[] E)
	{
		// Builds the gradient one partial derivative at a time through turev.
		double[] df1=new double[E.length];
		for (int i=0;i<E.length;i++)
		{
			df1[i]=turev(fmv,E,i);
		}
		return (df1);
	}
	///////////////////////////////////////////////////////////////

	// k. degiskene göre kismi türev (Richardson extrapolasyonu)
	public static double turev(f_xj fmv,double[] x,int k)
	{
		// The steps start at 0.256808 and halve six times.
		double h=0.256808;
		int N1=7;
		double[]xu=new double[x.length];
		double[]xs=new double[x.length];
		for (int i=0;i<x.length;i++)
		{
			xu[i]=x[i];
			xs[i]=x[i];
		}

		double R[][]=new double[N1][N1];
		double hh[]=new double[N1];

		for (int i=0;i<N1;i++)
		{
			hh[i]=0;
			for (int j=0;j<N1;j++) R[i][j]=0;
		}

		hh[0]=h;
		double kat=0.5;
		for (int i=1;i<N1;i++)
		{
			h/=2.0;
			hh[i]=h;
		}

		for (int i=0;i<N1;i++)
		{
			// Only component k is moved, in two copies, and it is restored after each step so that
			// x is never changed.
			xu[k]+=hh[i];
			xs[k]-=hh[i];
			R[i][0]=(fmv.func(xu)-fmv.func(xs))/(2.0*hh[i]);
			xu[k]=x[k];
			xs[k]=x[k];
		}

		for (int i=1;i<N1;i++)  //  sutunlar acilimi
		{
			for (int j=0;j<N1-i;j++)
			{
				// This is the same Richardson table as in the one-variable df.
				R[j][i]=(hh[j]*hh[j]*R[j+1][i-1]-hh[j+i]*hh[j+i]*R[j][i-1])/(hh[j]*hh[j]-hh[j+i]*hh[j+i]);
			}
		}
		return(R[0][N1-1]);
	}
	////////////////////////////////////////////////////////////

	// Hessian matrisi
	public static double[][] H(f_xj fmv,double[] E)
	{
		// Each entry is a second partial derivative from turev(k,m), which computes 14 full
		// gradients.
		int n=E.length;
		double df1[][]=new double[n][n];
		for (int i=0;i<n;i++)
			for (int j=0;j<n;j++)
			{
				df1[i][j]=turev(fmv,E,i,j);
			}
		return (df1);
	}
	///////////////////////////////////////////////////////
	// p noktasindan xi dogrultusunda en iyi adim katsayisi
	public static double linmin(f_xj fmv,double[] p,double[] xi)
	{
		// f1dim turns fmv, p and xi into a function of one variable. The minimum is bracketed from
		// 0, 1 and 2 and then refined with brent at a relative tolerance of 0.0002. The returned
		// value is a multiplier for xi.
		final double ftol=0.0002;
		int n=p.length;
		f1dim f1=new f1dim(fmv,p,xi);
		double sms[]=mnbrak(f1,0.0,1.0,2.0);
		return brent(f1,sms[0],sms[1],sms[2],ftol);
	}
	//-----------------------------------------------------------
	// satir 0: yeni nokta, satir 1: atilan adim (p ve xi yerinde degisir)
	public static double[][] linminiter(f_xj fmv,double[] p,double[] xi)
	{
		// Both arrays change in place: xi becomes t·xi and p moves by it. For p=(1,1), xi=(2,0)
		// and t=−0.5 the result is xi=(−1,0) and p=(0,1).
		int n=p.length;
		double t=linmin(fmv,p,xi);
		double[][] mtiki=new double[2][n];
		for (int r=0;r<n;r++)
		{
			xi[r]*=t;
			p[r]+=xi[r];
			mtiki[0][r]=p[r];
			mtiki[1][r]=xi[r];
		}
		return mtiki;
	}
	//--------------Newton-Raphson yöntemi ----------------------------------------------------
	public static double[] newtond(f_xj fm,double[] w)
	{
		// The Hessian is computed once at the starting point and reused for every step. q is
		// seeded with ones so that the first loop test passes.
		final double Alfa=1.0;
		final int N_MAX=500;
		final double epsilon=1e-10;
		int n=w.length;
		double[] q=new double[n];
		double h1[][]=H(fm,w);
		int sayac=0;
		int i;
		for (i=0;i<n;i++) {q[i]=1.0;}

		while (i++<N_MAX && Matrix.abs(q)>epsilon)
		{
			// The step is −Alfa times the gradient divided by the fixed h1 via Matrix.divide. The
			// loop ends when Matrix.abs(q) reaches epsilon or the counter reaches N_MAX.
			q=Matrix.multiply(Matrix.divide(df(fm,w),h1),-Alfa);
			w=Matrix.add(w,q);
			System.out.println("i= "+i+"\n");
			for (int t=0;t<w.length;t++) {System.out.println(w[t]+" ");}
		}
		if (i>=N_MAX)
			JOptionPane.showMessageDialog(null,
					"Uyarı maximum iterasyon sayısı aşıldı \n çözüm geçerli olmıyabilir",
					"MAKSİMUM ITERASYON SAYISI UYARISI",
					JOptionPane.WARNING_MESSAGE);

		return w;
	}

	// ikinci kismi türev: m. degisken oynatilarak k. türev bileseni türetilir
	public static double turev(f_xj fmv,double[] x,int k,int m)
	{
		// Differentiates the k-th gradient component with respect to variable m, using the same
		// halving steps and Richardson table as turev(x,k).
		double h=0.256808;
		int N1=7;
		double[]xu1=new double[x.length];
		double[]xu2=new double[x.length];
		double[]xs1=new double[x.length];
		double[]xs2=new double[x.length];
		for (int i=0;i<x.length;i++)
		{
			xs1[i]=x[i];
			xs2[i]=x[i];
		}
		double R[][]=new double[N1][N1];
		double hh[]=new double[N1];
		for (int i=0;i<N1;i++)
		{
			hh[i]=0;
			for (int j=0;j<N1;j++) R[i][j]=0;
		}

		hh[0]=h;
		double kat=0.5;
		for (int i=1;i<N1;i++)
		{
			hh[i]=h*Math.pow(kat,i);
		}

		for (int i=0;i<N1;i++)
		{
			xs1[m]+=hh[i];
			xs2[m]-=hh[i];
			double dfp[]=df(fmv,xs1);
			double dfn[]=df(fmv,xs2);
			R[i][0]=(dfp[k]-dfn[k])/(2.0*hh[i]);
			xs1[m]=x[m];
			xs2[m]=x[m];
		}

		for (int i=1;i<N1;i++)  //  sutunlar acilimi
		{
			for (int j=0;j<N1-i;j++)
			{
				R[j][i]=(hh[j]*hh[j]*R[j+1][i-1]-hh[j+i]*hh[j+i]*R[j][i-1])/(hh[j]*hh[j]-hh[j+i]*hh[j+i]);
			}
		}
		return(R[0][N1-1]);
	}
	////////////////////////////////////////////
	//NELDER-MEAD  metodu
	////////////////////////////////////////////
	public static double[] nelder(f_xj fmv,double [] w,double [] h,int Ai,double dhata,int i_goster)
	{
		// Row j is w with h[j] added to coordinate j, and the last row is w itself. For w=(0,0)
		// and h=(1,2) the rows are (1,0), (0,2) and (0,0).
		double[][] p0=new double[w.length+1][w.length];
		for (int r=0;r<p0.length;r++)
		{
			for (int j=0;j<p0[0].length;j++)
			{
				if (r==j) p0[r][j]=w[j]+h[j]; else p0[r][j]=w[j];
			}
		}
		int ndim=p0.length-1;
		int mpts=p0.length;
		// fonksiyon degerinin tutuldugu sutun
		int iy=ndim;
		int flag=0;
		// Each of the ndim+1 rows stores a vertex in its first ndim columns and that vertex's
		// function value in column ndim.
		double p[][]=new double[mpts][mpts];
		double xop[]=new double[ndim];
		double tolf=1E99;
		for (int r=0;r<mpts;r++)
		{
			for (int j=0;j<ndim;j++)
			{
				p[r][j]=p0[r][j];
			}
			p[r][ndim]=fmv.func(p[r]);
		}
		int goster=0;
		for (int iterasyonsayisi=1;iterasyonsayisi<Ai;iterasyonsayisi++)
		{
			// ilo is the best vertex, ihi the worst and inhi the second worst. fnhi holds the
			// second-worst value.
			int ilo=0; // minimumun indexi
			int ihi=0; // maximumun indexi
			int inhi=-1; //  ikinci maximumun indexi
			double fmin=p[0][iy];
			double fmax=fmin;
			for (int i=1;i<mpts;i++)
			{
				if (p[i][iy]<fmin) {fmin=p[i][iy]; ilo=i;}
				if (p[i][iy]>fmax) {fmax=p[i][iy]; ihi=i;}
			}
			double fnhi=fmin;
			int ilo2=ilo;
			for (int i=0;i<mpts;i++)
			{
				if (i!=ihi && p[i][iy]>fnhi) {fnhi=p[i][iy]; inhi=i;}
			}

			// In this form the test holds on every fourth iteration. Only here is xop, the
			// returned point, set to the best vertex.
			if (iterasyonsayisi%4*ndim==0)
			{
				double fsum=0.0;
				for (int j=0;j<mpts;j++) {fsum+=p[j][iy];}
				double faverage=fsum/mpts;
				double ver=0.0;
				if (i_goster!=0)
				{
					System.out.print(iterasyonsayisi);
					for (int j=0;j<=ndim;j++)
					{
						System.out.print(p[ilo][j]+" ");
					}
					System.out.println("");
				}
				for (int j=0;j<mpts;j++)
				{
					ver=(p[j][iy]-faverage)*(p[j][iy]-faverage);
				}
				Math.sqrt(ver/mpts);
				for (int j=0;j<ndim;j++)
				{
					xop[j]=p[ilo][j];
				}
				double fop=p[ilo][iy];
			}

			// en kötü nokta disindaki noktalarin agirlik merkezi
			double psum[]=new double[ndim];
			for (int j=0;j<ndim;j++) psum[j]=0.0;
			for (int i=0;i<mpts;i++)
			{
				if (i!=ihi)
				{
					for (int j=0;j<ndim;j++) psum[j]+=p[i][j];
				}
			}
			for (int j=0;j<ndim;j++) psum[j]/=(double)(mpts-1);

			// yansitma
			double pr[]=new double[ndim];
			// The worst vertex is reflected through the centroid, pr = 2c − worst.
			for (int j=0;j<ndim;j++) pr[j]=2.0*psum[j]-p[ihi][j];
			double fr=fmv.func(pr);
			// A reflected point between the best and the second worst simply replaces the worst.
			if (fmin<=fr && fr<fnhi)
			{
				for (int j=0;j<ndim;j++) p[ihi][j]=pr[j];
				p[ihi][iy]=fr;
			}
			else if (fr<fmin)
			{
				// genisletme
				double prr[]=new double[ndim];
				// Expansion doubles the reflection distance: 3c − 2·worst.
				for (int j=0;j<ndim;j++) prr[j]=3.0*psum[j]-2.0*p[ihi][j];
				double frr=fmv.func(prr);
				if (frr<fr)
				{
					for (int j=0;j<ndim;j++) p[ihi][j]=prr[j];
					p[ihi][iy]=frr;
				}
				else
				{
					for (int j=0;j<ndim;j++) p[ihi][j]=pr[j];
					p[ihi][iy]=fr;
				}
			}
			else if (fr<fmax)
			{
				// dis daraltma
				double prr[]=new double[ndim];
				// Outside contraction lands halfway between the centroid and the reflected point.
				for (int j=0;j<ndim;j++) prr[j]=1.5*psum[j]-0.5*p[ihi][j];
				double frr=fmv.func(prr);
				if (frr<=fr)
				{
					for (int j=0;j<ndim;j++) p[ihi][j]=prr[j];
					p[ihi][iy]=frr;
				}
				else
				{
					// en iyi noktaya dogru küçültme
					for (int i=0;i<mpts;i++)
					{
						if (i!=ilo)
						{
							// Every vertex except the best moves halfway toward it and is
							// re-evaluated.
							for (int j=0;j<ndim;j++) p[i][j]=0.5*p[ilo][j]+0.5*p[i][j];
							p[i][iy]=fmv.func(p[i]);
						}
					}
				}
			}
			else if (fr>=fmax)
			{
				// ic daraltma
				double prr[]=new double[ndim];
				// Inside contraction lands halfway between the centroid and the worst vertex.
				for (int j=0;j<ndim;j++) prr[j]=0.5*psum[j]+0.5*p[ihi][j];
				double frr=fmv.func(prr);
				if (frr<fmax)
				{
					for (int j=0;j<ndim;j++) p[ihi][j]=prr[j];
					p[ihi][iy]=frr;
				}
				else
				{
					// en iyi noktaya dogru küçültme
					for (int i=0;i<mpts;i++)
					{
						if (i!=ilo)
						{
							for (int j=0;j<ndim;j++) p[i][j]=0.5*p[ilo][j]+0.5*p[i][j];
							p[i][iy]=fmv.func(p[i]);
						}
					}
				}
			}
		}
		return xop;
	}

	public static double[] nelder(f_xj fmv,double [] w,double [] h,double dhata)
	{
		// Allows 300 iterations, with printing off.
		return nelder(fmv,w,h,300,dhata,0);
	}

	public static double[] nelder(f_xj fmv,double [] w,double [] h)
	{
		// Allows 500 iterations.
		return nelder(fmv,w,h,500,1e-20,0);
	}

	// gradyan vektörü
	public static double[] turev(f_xj fmv,double[] E)
	{
		// Gives the same gradient as df(f_xj,double[]).
		double[] df1=new double[E.length];
		for (int i=0;i<E.length;i++)
		{
			df1[i]=turev(fmv,E,i);
		}
		return (df1);
	}

	//--------------En dik yamac yöntemi ----------------------------------------------------
	public static double[] endikyamac(f_xj fm,double[] w)
	{
		final double Alfa=1.0;
		final int N_MAX=500;
		final double epsilon=1e-12;
		int n=w.length;
		double[] q=new double[n];
		double[] z=new double[n];
		int sayac=0;
		int i;
		for (i=0;i<n;i++) {q[i]=1.0;}
		while (i++<N_MAX && Matrix.abs(q)>epsilon)
		{
			// linmin picks the multiplier t along the gradient, and t may be negative. The step q
			// = t·g goes to the line minimum it finds.
			double[] g=turev(fm,w);
			q=Matrix.multiply(g,linmin(fm,w,g));
			w=Matrix.add(w,q);
			System.out.println("i= "+i+"\n"+Matrix.toString(w));
		}
		if (i>=N_MAX)
			JOptionPane.showMessageDialog(null,
					"Uyarı maximum iterasyon sayısı aşıldı \n çözüm geçerli olmıyabilir",
					"MAKSİMUM ITERASYON SAYISI UYARISI",
					JOptionPane.WARNING_MESSAGE);
		return w;
	}

	//--------------Sönümlü Newton yöntemi ----------------------------------------------------
	public static double[] dampednewton(f_xj fm,double[] w)
	{
		final double Alfa=1.0;
		final int N_MAX=500;
		final double epsilon=1e-12;
		int n=w.length;
		double[] q=new double[n];
		double[] z=new double[n];
		// As in newtond, the Hessian is evaluated only at the start.
		double h1[][]=H(fm,w);
		int sayac=0;
		int i;
		for (i=0;i<n;i++) {q[i]=1.0;}
		while (i++<N_MAX && Matrix.abs(q)>epsilon)
		{
			double[] g=turev(fm,w);
			// dsd = (gᵀg)²/(gᵀHg) and dnt = gᵀH⁻¹g compare the steepest-descent and Newton
			// measures along g.
			double gg=Matrix.VT_V(g);
			double dsd=gg*gg/Matrix.VT_G_V(g,h1);
			double dnt=Matrix.VT_G_V(g,Matrix.inverse(h1));
			double t=linmin(fm,w,g);
			// The Newton direction is used when dnt exceeds max(dsd,0), and the gradient
			// otherwise. Both are scaled by the same t found along g.
			if (dnt>Math.max(dsd,0.0))
			{
				q=Matrix.multiply(Matrix.divide(g,h1),t);
			}
			else
			{
				q=Matrix.multiply(g,t);
			}
			w=Matrix.add(w,q);
		}
		if (i>=N_MAX)
			JOptionPane.showMessageDialog(null,
					"Uyarı maximum iterasyon sayısı aşıldı \n çözüm geçerli olmıyabilir",
					"MAKSİMUM ITERASYON SAYISI UYARISI",
					JOptionPane.WARNING_MESSAGE);
		return w;
	}

	public static double SQR(double a)
	{
		return a*a;
	}

	//--------------Powell yöntemi ----------------------------------------------------
	public static double[] powell(f_xj fmv,double[] p)
	{
		int n=p.length;
		// The direction set starts as the identity columns, one per coordinate axis.
		double[][] xi=Matrix.I(n);
		final double ftol=1e-12;
		final int ITMAX=200;
		double[] pt=new double[n];
		double[] ptt=new double[n];
		double[] xit=new double[n];
		double[][] sonuc0=new double[2][n];
		double fret=fmv.func(p);
		for (int j=0;j<n;j++) pt[j]=p[j];
		for (int iter=0;iter<=ITMAX;iter++)
		{
			double fp=fret;
			int ibig=0;
			double del=0.0;
			for (int i=0;i<n;i++)
			{
				for (int j=0;j<n;j++) xit[j]=xi[j][i];
				double fptt=fret;
				// linminiter updates p and xit in place and returns the moved point and the actual
				// step.
				double[][] sonuc=linminiter(fmv,p,xit);
				p=sonuc[0];
				xit=sonuc[1];
				fret=fmv.func(p);
				// Records the direction that gave the largest single drop, with its size del and
				// index ibig.
				if (Math.abs(fptt-fret)>del)
				{
					del=Math.abs(fptt-fret);
					ibig=i;
				}
			}
			// Stops when a full sweep lowers the value by less than ftol relative to its size.
			if (2.0*Math.abs(fp-fret)<=ftol*(Math.abs(fp)+Math.abs(fret))) break;
			if (iter==ITMAX) System.out.println("Too many iterations in routine POWELL");
			for (int j=0;j<n;j++)
			{
				// ptt is the point extrapolated through p from the sweep start pt. xit is the net
				// sweep direction, and pt moves to p.
				ptt[j]=2.0*p[j]-pt[j];
				xit[j]=p[j]-pt[j];
				pt[j]=p[j];
			}
			double fptt=fmv.func(ptt);
			// The net direction replaces direction ibig only if the extrapolated point is lower
			// and this test holds.
			if (fptt<fp && 2.0*(fp-2.0*fret+fptt)*SQR(fp-fret-del)-del*SQR(fp-fptt)<0.0)
			{
				double[][] sonuc=linminiter(fmv,p,xit);
				p=sonuc[0];
				xit=sonuc[1];
				fret=fmv.func(p);
				for (int j=0;j<n;j++) xi[j][ibig]=xit[j];
			}
		}
		return p;
	}

	//--------------Davidon-Fletcher-Powell (DFPMIN) ----------------------------------------------------
	public static double[] dfpmin(f_xj fmv,double[] p)
	{
		final double ftol=1e-10;
		int n=p.length;
		final int ITMAX=200;
		final double EPS=1e-10;
		// hessin approximates the inverse Hessian. It starts as the identity, so the first
		// direction is −g.
		double[][] hessin=new double[n][n];
		double[] xi=new double[n];
		double[] pnew=new double[n];
		double[] dg=new double[n];
		double[] hdg=new double[n];
		double fp=fmv.func(p);
		double[][] sonuc0=new double[2][n];
		double[] g=turev(fmv,p);
		int sayac=0;
		for (int i=0;i<n;i++)
		{
			for (int j=0;j<n;j++) hessin[i][j]=0.0;
			hessin[i][i]=1.0;
			xi[i]=-g[i];
		}
		for (int its=0;its<ITMAX;its++)
		{
			int iter=its;
			double[][] sonuc=linminiter(fmv,p,xi);
			p=sonuc[0];
			xi=sonuc[1];
			double fret=fmv.func(p);
			// Returns once one line search changes the value by less than ftol relative to its
			// size; EPS covers values near zero.
			if (2.0*Math.abs(fret-fp)<=ftol*(Math.abs(fret)+Math.abs(fp)+EPS))
			{
				return p;
			}
			fp=fret;
			// dg first holds the old gradient and then the gradient change.
			for (int i=0;i<n;i++) dg[i]=g[i];
			fmv.func(p);
			g=turev(fmv,p);
			for (int i=0;i<n;i++) dg[i]=g[i]-dg[i];
			for (int i=0;i<n;i++)
			{
				hdg[i]=0.0;
				for (int j=0;j<n;j++) hdg[i]+=hessin[i][j]*dg[j];
			}
			double fae=0.0;
			double fac=0.0;
			for (int i=0;i<n;i++)
			{
				// xi is now the actual step scaled by linminiter. fac = dgᵀ·xi and fae = dgᵀ·H·dg.
				fac+=dg[i]*xi[i];
				fae+=dg[i]*hdg[i];
			}
			double fac1=1.0/fac;
			double fad=1.0/fae;
			// dg is reused as the vector u = xi/fac − H·dg/fae.
			for (int i=0;i<n;i++) dg[i]=fac1*xi[i]-fad*hdg[i];
			for (int i=0;i<n;i++)
			{
				for (int j=0;j<n;j++)
				{
					// The DFP update plus the fae·u·uᵀ term gives the BFGS form of the
					// inverse-Hessian update.
					hessin[i][j]+=fac1*xi[i]*xi[j]-fad*hdg[i]*hdg[j]+fae*dg[i]*dg[j];
				}
			}
			for (int i=0;i<n;i++)
			{
				xi[i]=0.0;
				// The next search direction is −H·g.
				for (int j=0;j<n;j++) xi[i]-=hessin[i][j]*g[j];
			}
		}
		System.out.println("Too many iterations in DFPMIN");
		return p;
	}

	//--------------Davidon-Fletcher-Powell yöntemi ----------------------------------------------------
	public static double[] davidon_fletcher_powell(f_xj fmv,double[] w)
	{
		final double Alfa=-1.0;
		final int N_MAX=500;
		final double epsilon=1e-12;
		int n=w.length;
		double[] q=new double[n];
		double[] z=new double[n];
		double[] gOld=new double[n];
		double[] xOld=new double[n];
		double[][] bos1=new double[n][n];
		double[][] Hk=Matrix.I(n);
		double[] s=new double[n];
		double[] y=new double[n];
		double[][] bos2=new double[n][n];
		double[][] bos3=new double[n][n];
		double[][] bos4=new double[2][n];
		int sayac=0;
		double[] g=turev(fmv,w);
		int i;
		for (i=0;i<n;i++)
		{
			q[i]=1.0;
			xOld[i]=w[i];
			gOld[i]=g[i];
			s[i]=0.0;
			y[i]=0.0;
		}
		// The first step is a line search along g, which also changes w and g in place. xOld and
		// gOld keep the starting copies.
		double[][] sonuc=linminiter(fmv,w,g);
		double[] x=sonuc[0];
		double[] dx=sonuc[1];
		// Prints the inverse of the numeric Hessian at the first point, for comparison with the
		// updated matrix.
		System.out.println("Horiginal=\n"+Matrix.toString(Matrix.inverse(H(fmv,x))));
		while (i++<N_MAX && Matrix.abs(dx)>epsilon)
		{
			double[] gNew=turev(fmv,x);
			for (int j=0;j<n;j++)
			{
				s[j]=x[j]-xOld[j];
				y[j]=gNew[j]-gOld[j];
			}
			// The DFP update is Hn = Hk + s·sᵀ/(sᵀy) − (Hk·y)(Hk·y)ᵀ/(yᵀHk·y), where s is the step
			// and y the gradient change.
			double[][] A=Matrix.divide(Matrix.V_VT(s),Matrix.VT_X(s,y));
			double[][] B=Matrix.divide(Matrix.V_VT(Matrix.multiply(Hk,y)),Matrix.VT_G_V(y,Hk));
			double[][] Hn=Matrix.substract(Matrix.add(Hk,A),B);
			System.out.println("H=\n"+Matrix.toString(Hn));
			// t is the negated line-search multiplier along the new gradient, and the step is
			// t·Hn·gNew.
			double t=-linmin(fmv,x,gNew);
			dx=Matrix.multiply(Matrix.multiply(Hn,gNew),t);
			for (int r=0;r<n;r++) xOld[r]=x[r];
			x=Matrix.add(x,dx);
			for (int r=0;r<n;r++)
			{
				// Hn and the new gradient become the state for the next pass.
				for (int j=0;j<n;j++) Hk[r][j]=Hn[r][j];
				gOld[r]=gNew[r];
			}
		}
		if (i>=N_MAX)
			JOptionPane.showMessageDialog(null,
					"Uyarı maximum iterasyon sayısı aşıldı \n çözüm geçerli olmıyabilir",
					"MAKSİMUM ITERASYON SAYISI UYARISI",
					JOptionPane.WARNING_MESSAGE);
		return x;
	}

	// kullanicidan bosluklarla ayrilmis sayilari okur
	public static double[] verigir(String s)
	{
		// Splits the dialog reply on whitespace and parses each token as a double, so "1 2.5 -3"
		// gives {1.0, 2.5, −3.0}. The array length equals the token count.
		String s1=JOptionPane.showInputDialog(s);
		StringTokenizer tokenizer=new StringTokenizer(s1);
		double[] sonuc=new double[tokenizer.countTokens()-1+1];
		int i=0;
		while (tokenizer.hasMoreTokens())
		{
			Double d=new Double(tokenizer.nextToken());
			sonuc[i++]=d;
		}
		return sonuc;
	}
}
