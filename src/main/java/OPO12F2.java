import java.util.StringTokenizer;

import javax.swing.JOptionPane;

/**
 * <b>Çok değişkenli fonksiyonun optimizasyonu:</b>
 * <ul>
 * 	<li>Davidon - Fletcher - Powell yöntemi (quasi newton).</li>
 * 	<li>Gradyan, Richardson ekstrapolasyonlu merkezi farklarla hesaplanır.</li>
 * 	<li>Doğru boyunca arama mnbrak ve brent ile yapılır.</li>
 * </ul>
 * Fonksiyon açıkça kullanılmaz, f_xj arayüzü üzerinden çağrılır.
 */
public class OPO12F2
{
	/**
	 * @param x
	 * @return xT*x iç çarpımı
	 */
	public static double VT_V(double x[])
	{
		int n=x.length;
		double vtx=0;

		for(int i=0;i<n;i++)
		{   vtx+=(x[i])*(x[i]);
		}
		return vtx;
	}


	/**
	 * @param x
	 * @return x*xT dyadic çarpım matrisi
	 */
	public static double[][] V_VT(double x[])
	{
		// matrix multiplication v*VT

		int n=x.length; // x vektorünün boyutu
		double [][]xxt=new double[n][n];

		for(int i=0;i<n;i++)
			for(int j=0;j<n;j++)
			{
				xxt[i][j]=x[i]*(x[j]);
			}

			return xxt;
	}

	/**
	 * @param x
	 * @param x2
	 * @return  xT*x2
	 */
		public static double VT_X(double x[], double x2[])
		{   int n=x.length;
        double vtx=0;
        for(int i=0;i<n;i++)
        {   vtx+=(x[i])*(x2[i]);
        }
        return vtx;
    }

	/**
	  * x vektorünün öklid normunu (uzunluğunu) hesaplar
	  * @param x
	 * @return norm
	 */
	public static double norm(double x[])

	{ double ß=0;
	            for(int i=0;i<x.length;i++)
		   {
	                 ß+=(x[i])*(x[i]);
		   }
	        ß=Math.sqrt(ß);
	        return ß;
	}

	/**
	 * İkinci türev: gradyanın component bileşeninin x[i]'ye göre türevi,
	 * merkezi farklar ve Richardson ekstrapolasyonu ile.
	 * x-h tarafındaki adım x+h tarafındakiyle aynıdır.
	 * @param f
	 * @param x
	 * @param component
	 * @param i
	 * @return ∂(∇component f(x))/∂x[i]
	 */
	public static double turev(f_xj f,double[] x,int component,int i)

	{
		    // This is the same seven-row Richardson table as the first-derivative turev, but each
		    // entry differences a whole gradient from df. One call costs 7*2*n*14 = 196n function
		    // evaluations, where n is x.length.
		    final double h=0.256808;

	double  t=h;
	int row=7;
	double xp1[]=new double[x.length];//x+veps0
	double xp2[]=new double[x.length];//x-veps0
	for(int j=0;j<x.length;j++)
	{
		xp1[j]=x[j];
		xp2[j]=x[j];//x degerlerini kopyala
	}


	double[][]dTAB;
	dTAB=new double[row][row];
	double[] vepsTAB;
	vepsTAB=new double[row];
	double[] DELTA0=new double [x.length]; //x+veps noktasındaki gradyan
	double[] DELTA1=new double [x.length];//x-veps noktasındaki gradyan

	double epsilon,delta1,delta2;


	for (int j=0;j<row;j++)
	{
		vepsTAB[j]=0;
		for (int k=0;k<row;k++)
			dTAB[j][k]=0;
	}

	vepsTAB[0]=h;
	epsilon=0.50; //her adımda h yarıya iner
	for (int j = 1; j < row; j++)
	{
		 // The steps halve: vepsTAB is 0.256808, 0.128404, 0.064202, ... down to about 0.0040126
		 // at j=6.
		 t=h* Math.pow((epsilon),j);
		vepsTAB[j]=t;
	}

	for (int  j=0; j<row; j++)

	{
	xp1[i]=xp1[i]+vepsTAB[j];//x+vepsTAB[j];
	xp2[i]=xp2[i]-vepsTAB[j];
	DELTA0=df(f,xp1);
	DELTA1=df(f,xp2);
	dTAB[j][0]=((DELTA0[component]-DELTA1[component])/(2*vepsTAB[j]))   ;  //merkezi fark tablosunun ilk sütunu
	// Restoring coordinate i means each row shifts only the base point x, not the previous row's
	// point.
	xp1[i]=x[i];
	xp2[i]=x[i];
	} //for  j

	for (int k=1; k<row; k++){
	for (int j=0;j<row-k; j++)
	   {
		   delta1=dTAB[j][k-1];
		   delta2=dTAB[j+1][k-1];
		   // Since vepsTAB[k+j] = vepsTAB[j]/2^k, this equals (4^k*D[j+1] - D[j])/(4^k - 1).
		   dTAB[j][k]=((vepsTAB[j]*vepsTAB[j])* (delta2)-(vepsTAB[k+j]*vepsTAB[k+j])*delta1)/(vepsTAB[j]*vepsTAB[j]-vepsTAB[k+j]*vepsTAB[k+j]);
	   }

	}
	// The top-right entry is the only value that combines all seven rows.
	return  dTAB[0][row-1];  //ekstrapole edilmiş türev
	}




/**
 * @param function  fonksiyon (f_xj)
 * @param x
 * @return f fonksiyonunun x noktasındaki gradyanı
 */
	public static double[]  df(f_xj function,double []x)
	{
	  double []diff=new double[x.length];

	 for(int i=0;i<x.length;i++)
	 {
		// Each component uses 7 steps times 2 evaluations, so one gradient costs 14n function
		// calls.
		diff[i]=turev(function,x,i);//gradyanın i bileşeni
	 }
	return diff;
	 };

	 /**
	  * f fonksiyonunun x[i]'ye göre birinci türevi,
	  * merkezi farklar ve Richardson ekstrapolasyonu ile.
	  */
	 public static double turev(f_xj f,double[] x,int i)
	 {
		       double h=0.256808;

		 double []xp1=new double[x.length];

		 double []xp2=new double[x.length];

		 for(int j=0;j<x.length;j++)

		 {
		    xp1[j]=x[j];//x+h
		    xp2[j]=x[j];//x-h
		 }

		double[][]dTAB;

		dTAB=new double[7][7];

		double []hTAB;

		hTAB=new double[7];

		double delta1,delta2;

		for (int j=0;j<7;j++)
		{
			hTAB[j]=0;

			for (int k=0;k<7;k++)

			dTAB[j][k]=0;
		}

		hTAB[0]=h;

		double ratio=0.5;

		for (int j = 1; j < 7; j++){

			h=h*ratio;

			hTAB[j]=h;
		}
		for (int j =0; j<7; j++)
		{
			xp1[i]=xp1[i]+hTAB[j];
			xp2[i]=xp2[i]-hTAB[j];
			// The central difference has an error that grows with h^2, which is the term the table
			// below removes column by column.
			dTAB[j][0]=(f.func(xp1)-f.func(xp2))/(2*hTAB[j]);    //merkezi fark tablosunun ilk sütunu
			xp1[i]=x[i];
			xp2[i]=x[i];
	}
	for (int k=1; k<7; k++)
	{
		for (int j=0;j<7-k; j++)


		{
			delta1=dTAB[j][k-1];
			delta2=dTAB[j+1][k-1];
			// With halving steps this is (4^k*D[j+1] - D[j])/(4^k - 1). For k=1 it gives (4*D1 -
			// D0)/3, which cancels the h^2 error term.
			dTAB[j][k]=((hTAB[j]*hTAB[j])* (delta2)-(hTAB[k+j]*hTAB[k+j])*delta1)/(hTAB[j]*hTAB[j]-hTAB[k+j]*hTAB[k+j]);
		}
	}
	// dTAB[0][6] is the result of six extrapolation passes over all seven differences.
	return dTAB[0][6];
	}

/**
 * türev alınıyor (gradyan)
 * @param f
 * @param x
 * @return gradyan vektörü
 */
	 public static double[] turev(f_xj f,double[] x)
	 {
	 double []diff=new double[x.length];

	 for(int i=0;i<x.length;i++)
	 {
	    diff[i]=turev(f,x,i);
	 }

	 return diff;
	 }

	 public static double SIGN(double a,double b)
	 {
	       // A b of zero gives -|a|, not +|a|.
	       if(b>0.0) return Math.abs(a); else return -Math.abs(a);
	 }

	 public static double MAX(double a,double b)
	 {
		 if(a>b) return a; else return b;
	 }


	 /**
	  * @param fonksiyon
	  * @param x başlangıç noktası
	  * @param p arama yönü
	  * @return x noktasından p yönünde fonksiyonu minimize eden adım boyu (alfa)
	  */

	  public static double linmin(f_xj fonksiyon,
	                              double []x,double[]p)
	  {
	    final double TOL=0.0002d;
	    double amin;
	    f1dim lineFunction;

	    int n=x.length;
	    lineFunction=new f1dim(fonksiyon,x,p);

	    // The search begins with steps 0 and 1. The third argument, 2.0, is replaced inside mnbrak
	    // before it is used.
	    double [] abc=mnbrak(lineFunction,0.0,1.0,2.0);

	    amin=brent(lineFunction,abc[0],abc[1],abc[2],TOL);

	    return amin;
	  }

	  /**
	   * linmin ile adım boyunu bulur, P'yi alfa*P, x'i x+alfa*P yapar;
	   * {x, P} döndürür.
	   */
	  public static double[][] linminiter(f_xj fonksiyon,
	        double[] x,double []P)
	  {

	    int n=x.length;
	    double alfa;
	    double[][] xPx=null;

	    // x and P are changed in place. The returned rows are new arrays holding their updated
	    // values.
	    alfa=linmin(fonksiyon,x,P);
	    xPx=new double[2][n];
	    for(int i=0;i<n;i++)
	    {
	      P[i]*=alfa;
	      x[i]+=P[i];
	      xPx[0][i]=x[i];
	      xPx[1][i]=P[i];
	    }
	    return xPx;
	  }

	  /**
	   * Brent yöntemi ile tek değişkenli minimizasyon.
	   * @return {alfa, f(alfa)}
	   */

	  public static double[] brentf(f_x f,double ax, double bx, double cx, double TOL)
	  {
	    final int maxIter=100;

	    // CGOLD is about 0.381966, the fraction of the larger segment taken by a golden-section
	    // step.
	    final double CGOLD= (3-Math.sqrt(5d))/2.0d;
	    final double  ZEPS= 1.0e-10d;

	    double xm,a,b,c,  v,w,x,  fv,fw,fx, e=0, etemp;
	    double d=0,u,fu,p,q,r,tol1,tol2;
	    double []afx=new double[2];

	    a=(ax<cx ? ax : cx);
	    b=(ax>cx ? ax : cx);
	    v=x=w=bx;

	    fv=fw=fx=f.func(x);

	    for (int iter=1; iter<=maxIter; iter++)
	    {
	      xm=0.5*(a+b);
	      // ZEPS keeps tol1 above zero when x is 0, so convergence is still possible at the
	      // origin.
	      tol2=2.0*(tol1=TOL*Math.abs(x)+ZEPS);

	      // This holds exactly when both x-a and b-x are at most tol2, so the bracket has shrunk
	      // to about 2*tol2 around x.
	      if(Math.abs(x-xm)<=(tol2-0.5*(b-a))) // Convergence criteria
	      {
	        afx[0] = x;
	        afx[1] = fx;
	        return afx;
	      }
	      if(Math.abs(e) > tol1)
	      {
	        /* try parabolic interpolation */
	        r=(x-w)*(fx-fv);
	        q=(x-v)*(fx-fw);
	        p=(x-v)*q-(x-w)*r;
	        q=2.0*(q-r);
	        if (q>0.0) p = -p;
	        q=Math.abs(q);
	        etemp=e;
	        e=d;
	        /* check parabolic interpolation for acceptability */
	        if(!(Math.abs(p)>=Math.abs(0.5*q*etemp)|| p<=q*(a-x)||p>=q*(b-x)))
	        {
	          d=p/q;
	          u=x+d; //x+δ
	          // The trial point must not land within tol2 of either end of the bracket.
	          if(u-a<tol2||b-u<tol2) d=SIGN(tol1,xm-x);
	        }
	        else
	        {
	            d=CGOLD*(e=(x>=xm ? a-x : b-x));
	        }
	      }
	      else
	      {
	        d=CGOLD*(e=(x >= xm ? a-x : b-x));
	      }
	      // A trial point is never evaluated closer than tol1 to x.
	      u=(Math.abs(d) >= tol1 ? x+d : x+SIGN(tol1,d));
	      fu=f.func(u);
	      // The bracket [a,b] shrinks toward whichever of u and x is lower, and x always holds the
	      // lowest value seen.
	      if(fu<=fx)
	      {
	        if(u>=x) a=x; else b=x;
	        v=w;w=x;x=u;
	        fv=fw;fw=fx;fx=fu;
	      }
	      else
	      {
	          if(u<x) a=u; else b=u;
	          if (fu<=fw || w == x)
	          {
	            v=w;w=u;
	            fv=fw;fw=fu;
	          }
	          else
	          {
	             if (fu<=fv || v==x || v==w)
	              {
	                v=u;
	                fv=fu;
	              }
	           }
	      }
	    }
	    // After 100 iterations the current best point is returned without any exception.
	    System.out.println("BRENT metodunda maksimum iterasyon sayısı aşıldı");
	    afx[0] = x;
	    afx[1] = fx;
	    return afx;
	  }

	  /**
	   * ax ve ax-bx, ax+bx noktalarından başlayarak minimumu kuşatır.
	   */

	  public static double []  mnbrak(f_x f, double ax,double bx)
	  {
	    // The cx argument of the three-point mnbrak is overwritten, so the starting pair is ax and
	    // ax-bx.
	    return mnbrak(f,ax,ax-bx,ax+bx);
	  }

	  /**
	   * ax ve ax-0.1, ax+0.1 noktalarından başlayarak minimumu kuşatır.
	   */
	  public static double[] mnbrak(f_x f ,double ax)
	  {
	     return mnbrak(f,ax,(ax)-0.1,(ax)+0.1);
	  }

	  /**
	   * ax ve bx noktalarından başlayarak minimumu kuşatan {a,b,c} üçlüsünü bulur.
	   * cx değeri hesaplanarak yeniden belirlenir.
	   */

	  public static double[] mnbrak(f_x f ,double ax,
	                                double bx,double cx)
	  {
	    int MAXIT = 100;
	    final double GOLD = (Math.sqrt(5d)+1d)/2d;
	    final double GLIMIT = 100d;
	    final double TINY = 1.0e-20d;

	    double fa,fb,fc,fu,q,r,u,ulim;

	    double []abc=new double[3];//array of bracketed values.

	    fa=f.func(ax);
	    fb=f.func(bx);

	    // After the swap, moving from ax to bx goes downhill (fb <= fa).
	    if(fb>fa)//switch roles of 'a' and 'b' so that we can go downhill.
	     {
	      double tmp=ax;

	      ax=bx;
	      bx=tmp;   //swap ax and bx
	      tmp=fa;
	      fa=fb;
	      fb=tmp;
	     }
	    // The cx passed in is overwritten here before it is read. With ax=0 and bx=1 the first
	    // guess is about 2.618034.
	    cx=bx+GOLD*(bx-ax);//first guess of c
	    fc=f.func(cx);

	    abc[0]=ax;
	    abc[1]=bx;
	    abc[2]=cx;

	    while(fb>fc)
	    {
	          r=(bx-ax)*(fb-fc);
	          q=(bx-cx)*(fb-fa);

	          // TINY keeps the denominator nonzero when q equals r, and the sign of q-r is
	          // preserved.
	          u=bx-((bx-cx)*q-(bx-ax)*r)/
	          (2.0*SIGN(MAX(Math.abs(q-r),TINY),q-r));
	          //parabolic extrapolation from a,b,c

	          ulim=bx+GLIMIT*(cx-bx);
	          //store this bound, lest we go too far.

	          if((bx-u)*(u-cx)>0.0)
	          {
	            // u, b ile c arasında
	            fu=f.func(u);
	            if(fu<fc)
	            {
	              ax=bx;
	              bx=u;
	              fa=fb;
	              fb=fu;
	              abc[0]=ax;
	              abc[1]=bx;
	              return abc;
	            }
	            else
	            {
	             if(fu>fb)
	              {
	                  cx=u;
	                  fc=fu;
	                  abc[2]=cx;
	                  return abc;
	              }

	            }

	       u=cx+GOLD*(cx-bx);
	       fu=f.func(u);
	      }
	      else if((cx-u)*(u-ulim)>0.0)
	      {
	        // u, c ile ulim arasında
	        fu=f.func(u);

	        if(fu<fc)
	        {
	          bx=cx;
	          cx=u;
	          u=cx+GOLD*(cx-bx);

	          fb=fc;
	          fc=fu;

	          fu=f.func(u);
	        }
	      }
	      else if((u-ulim)*(ulim-cx)>=0.0)
	      {
	        /* u sınırı aştı, ulim kullanılır */
	        u=ulim;
	        fu=f.func(u);
	      }
	      else
	      {
	        u=cx+GOLD*(cx-bx);
	        fu=f.func(u);
	      }

	      // The triple shifts one place downhill. The loop ends once fb <= fc, meaning b lies
	      // below both neighbours.
	      ax=bx;
	      bx=cx;
	      cx=u; //   shift {a,b,c}=(b,c,u)

	      fa=fb;
	      fb=fc;
	      fc=fu;
	      abc[0]=ax;
	      abc[1]=bx;
	      abc[2]=cx;
	    }

	    return abc;
	  }

	  public static double brent(f_x f,double ax, double bx, double cx, double TOL)
	  {
	   double []abx=brentf(f,ax,bx,cx,TOL);
	   return abx[0];
	  }

	  /**
	   * @param n matrix boyutu (nxn)
	   * @return birim matrix
	   */
	  public static double[][] I(int n)
	  {
	    // Java zero-fills the new array, so only the diagonal needs setting.
	    double[][] m=new double[n][n];
	    for(int i=0;i<n;i++)
	      m[i][i]=1d;
	    return m;
	  }

	  /**
	   * Davidon - Fletcher - Powell optimizasyonu: gradyan ve ters hessian yaklaşımı
	   * ile çok değişkenli fonksiyonu minimize eder. Ara değerleri ekrana yazar.
	   * @param f  fonksiyon (f_xj)
	   * @param x0 başlangıç noktası (yerinde güncellenir)
	   */
	  public static double[] davidon_fletcher_powell(f_xj f,
	                           double []x0)
	  {
	    int maxiter=500;
	    double diff=1.0;

	    double tol=1.0E-12;

	    int j,k,k1,i;

	    int m=x0.length;;

	    double []x=new double[m];
	    double []directionVec=new double[m];

	    double []tmp=new double[m];
	    double []dg=new double[m];
	    double []d=new double[m];
	    double []Hy=new double[m];

	    //ters hessian yaklaşımı

	    double [][]H=I(m);

	    double [][]Hyyt=new double[m][m];

	    double [][]Hdxt=new double[m][m];

	    int ktetic=15;

	    k=0;
	    k1=0;

	    //ilk gradyan

	    double []g=turev(f,x0);

	    // x0 is updated in place, and the array returned is x0 itself.
	    while( (k++<maxiter)  && (diff>tol))
	    {
	      //arama yönü = -H*g

	      for(i=0;i<m;i++)
	      {
	         directionVec[i]=0.0d;
	         for(j=0;j<m;j++)
	        	 directionVec[i]-=H[i][j]*g[j];
	      }
	      System.out.println("j="+k+"d="+(Matrix.toString(directionVec)));

	      //alfa değeri hesaplaması

	      double alfa=linmin(f,x0,directionVec);
	      System.out.println("alfa="+alfa);
	      // A zero step would make d and dg zero, so the update below would divide zero by zero.
	      // The loop stops instead.
	      if(alfa==0.0 )
	      {
	        break;
	      }

	      for(i=0;i<m;i++)
	      {
	        d[i]=alfa*directionVec[i];//x+αp
	        x0[i]+=d[i];
	        tmp[i]=g[i];
	      }
	      System.out.println("j="+k+"dx=\n"+Matrix.toString(d));
	      System.out.println("j="+k+"x=\n"+Matrix.toString(x0));

	      g=turev(f,x0);
	      System.out.println("j="+k+"g=\n"+Matrix.toString(g));

	      for(i=0;i <m;i++)
	      {
	        dg[i]=g[i]-tmp[i];  //gradyandaki değişim
	      }
	      diff=norm(g);

	      //Hy=H*dg;

	      for(i=0;i<m;i++)
	      { Hy[i]=0.0d;
	        for(j=0;j<m;j++)
	           Hy[i]+=H[i][j]*dg[j];
	      }

	      double yHy=VT_X(Hy,dg);

	      double ytdx=VT_X(d,dg);

	      // Because H is kept symmetric, Hy*(Hy)^T equals H*dg*dg^T*H. This is the standard DFP
	      // rank-two inverse-Hessian update.
	      Hyyt=V_VT(Hy);
	      Hdxt=V_VT(d);

	      for(i=0;i<m;i++)
	        for(j=0;j<m;j++)
	        {
	          // If yHy or ytdx is zero, the entries become infinite or NaN.
	          H[i][j]=H[i][j]-Hyyt[i][j]/yHy+Hdxt[i][j]*1/ytdx;
	        }

	      diff=norm(d);  //x'teki değişim
	      System.out.println("j="+k+"Q=\n"+Matrix.toString(H));
	      k++;
	    if( ++k1>=ktetic)
	      {
	        k1=0;
	        // The reset runs when k1 reaches ktetic (15), and it discards the curvature gathered
	        // so far.
	        H=I(m);//her 15 iterasyonda bir H birim matrise döner
	      }
	    }//while

	        // The warning depends only on the counter, so it can also appear when diff fell just
	        // at the last pass.
	        if(k>=maxiter)
	    JOptionPane.showMessageDialog(null,
	        "Uyarı maximum iterasyon sayısı aşıldı \n çözüm geçerli olmıyabilir",
	        "MAKSİMUM ITERASYON SAYISI UYARISI",JOptionPane.WARNING_MESSAGE);
	    return x0;
	  }  //davidon_fletcher_powell


	  /**
	   * Düzeltilmiş Davidon - Fletcher - Powell optimizasyonu: H güncellemesi
	   * ydx/yHy ile ölçeklenir. Ara değerleri yazmaz.
	   * @param f  fonksiyon (f_xj)
	   * @param x0 başlangıç noktası (yerinde güncellenir)
	   */
	  public static double[] davidon_fletcher_powell_V1(f_xj f,
	                           double []x0)
	  {
	    int maxiter=500;
	    double diff=1.0;

	    double tol=1.0E-12;

	    int j,k,k1,i;

	    int m=x0.length;;

	    double []x=new double[m];
	    double []directionVec=new double[m];

	    double []tmp=new double[m];
	    double []dg=new double[m];
	    double []d=new double[m];
	    double []Hy=new double[m];

	    //ters hessian yaklaşımı

	    double [][]H=I(m);

	    double [][]Hyyt=new double[m][m];

	    double [][]Hdxt=new double[m][m];

	    int ktetic=15;

	    k=0;

	    k1=0;

	    //ilk gradyan

	    double []g=turev(f,x0);

	    while( (k++<maxiter)  && (diff>tol))
	    {
	      //arama yönü = -H*g

	      for(i=0;i<m;i++)
	      {
	        directionVec[i]=0.0d;

	        for(j=0;j<m;j++)

	          directionVec[i]-=(H[i][j]*g[j]);
	      }

	      //alfa değeri hesaplaması

	      double alfa=linmin(f,x0,directionVec);
	      if(alfa==0.0 )
	      {
	        break;
	      }

	      for(i=0;i<m;i++)
	      {
	        d[i]=alfa*directionVec[i];
	        x0[i]+=d[i];
	        tmp[i]=g[i];
	      }

	      g=turev(f,x0);

	      for(i=0;i <m;i++)
	      {
	        dg[i]=g[i]-tmp[i];  //gradyandaki değişim

	      }
	      diff=norm(g);

	      //Hy=H*dg;

	      for(i=0;i<m;i++)
	      { Hy[i]=0.0d;
	        for(j=0;j<m;j++)
	           Hy[i]+=H[i][j]*dg[j];
	      }

	      double yHy=VT_X(Hy,dg);

	      double ydx=VT_X(d,dg);

	      Hyyt=V_VT(Hy);
	      Hdxt=V_VT(d);

	      // alfa is reused here as the scale ydx/yHy. The step length was already consumed in d.
	      alfa=ydx/yHy;


	      for(i=0;i<m;i++)
	        for(j=0;j<m;j++)
	        {
	          // The old H minus the Hy term is scaled by ydx/yHy before d*d^T/ydx is added.
	          H[i][j]=alfa*(H[i][j]-(Hyyt[i][j]/yHy))+(Hdxt[i][j]/ydx);
	        }

	      diff=norm(d);  //x'teki değişim

	      k++;
	    if( ++k1>=ktetic)
	      {
	        k1=0;
	        H=I(m);//her 15 iterasyonda bir H birim matrise döner
	      }
	    }//while

	        if(k>=maxiter)
	    JOptionPane.showMessageDialog(null,
	        "Uyarı maximum iterasyon sayısı aşıldı \n çözüm geçerli olmıyabilir",
	        "MAKSİMUM ITERASYON SAYISI UYARISI",JOptionPane.WARNING_MESSAGE);
	    return x0;
	  }  //davidon_fletcher_powell_V1

	   /**
	   * klavyeden veri girer (satırı vektör olarak alır)
	   * @param mesaj mesaj
	   */
	  public static double[] verigir(String mesaj)
	  {
	    double[] x;
	    String temp = JOptionPane.showInputDialog(mesaj);
	    if (temp == null) System.exit(0);
	    StringTokenizer st = new StringTokenizer(temp);
	          x = new double[st.countTokens()-1 + 1];
	          // Tokens are split on whitespace, and the array length equals the token count. Blank
	          // input gives a zero-length array.
	          int k=0;
	          while (st.hasMoreTokens())
	          {
	            // Every token must parse as a double, or the Double constructor throws
	            // NumberFormatException.
	            Double sayi = new Double(st.nextToken());
	            x[k++] = sayi.doubleValue();
	           }
	    return x;
	}





	  public static void main(String[] args)
	  {
	     double[]k = verigir("kök tahmin değerlerini arada bir boşluk bırakarak giriniz: ");

	    fa fonk = new fa("a.txt", k);

	    double []y0;
	    y0=davidon_fletcher_powell(fonk, k.clone());

	    // y0 is a separate copy, so y and k are one array and this run starts from the same
	    // guess as the first one.
	    double []y=davidon_fletcher_powell_V1(fonk, k);

	    String title;

	    title=" çözüm seti DFP : \n"+ Matrix.toStringT(y0) ;

	    JOptionPane.showMessageDialog(null, title +
	                                  " çözüm seti düzeltilmiş DFP : \n"+  Matrix.toStringT(y),
	           "Davidon - Fletcher - Powell çok değişkenli fonksiyon optimizasyonu:",
	           JOptionPane.DEFAULT_OPTION);
	    System.exit(0);

	  }

	  // As in SCO11H5's factory site selection, the sum of squared
	  // distances from the point x to the points of the file (x y, one a line); its minimum is
	  // their centre of gravity
	  static class fa extends f_xj
	  {
	    double[][] c;
	    fa(String file, double[] x) { c = Text.readDouble(file); }
	    double func(double[] x)
	    {
	      double s=0;
	      for(int i=0;i<c.length;i++)
	        s+=(x[0]-c[i][0])*(x[0]-c[i][0])+(x[1]-c[i][1])*(x[1]-c[i][1]);
	      return s;
	    }
	  }
}
