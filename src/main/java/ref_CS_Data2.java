/**
 * Holds a refrigerant's constants and a property table, and turns each table column into a cubic
 * spline so values, derivatives and integrals can be read at any temperature. The caller hands
 * over the table through a_ekle, then calls hesapla, which picks the column layout from the row
 * count and fills the spline fields that every accessor reads; until hesapla runs those fields are
 * null. The static routines build spline coefficients with a tridiagonal solve, then evaluate,
 * differentiate, integrate or resample them. ts limits a temperature to the table's range.
 */
public class ref_CS_Data2
{
    public double [][] a;
    public double [][] b;
    public String refrigerantName,openName,ekbilgi;
    public double M,BP,FP,Tc,Pc,roc,Vc;
    /**
     * Each holds a four-row result of cubic_spline, filled by hesapla.
     */
    public double [][] VPb,VPd,VTb,VTd,cpl,cpv,rol,rov,visl,visv,kl,kv,st,hl,hv,sl,sv,soundvl,soundvv;
    /**
     * Row count of the table, set by a_ekle and read by hesapla.
     */
    int dataCount;
    public ref_CS_Data2(String refrigerant_name,String name,double M,double BP,double FP,double Tc,double Pc,double roc)
    {
        this.refrigerantName=refrigerant_name;
        ekbilgi=" ";
        this.openName=name;
        this.M=M;
        this.BP=BP;
        this.FP=FP;
        this.Tc=Tc;
        this.Pc=Pc;
        this.roc=roc;
        // Double division: a roc of 0 gives Infinity here, not an exception.
        Vc=1/this.roc;
    }
 public void a_ekle(double [][] data)
  {
      a=data;
      // Keeps the caller's array itself, not a copy; this must run before hesapla and ts.
      dataCount=a.length;
  }
 public void b_ekle(double [][] data)
  {
      b=data;
  }
  public void hesapla()
  {
      // Twenty rows mean two temperature rows: the b and ...l splines are keyed on row 1, the d
      // and ...v splines on row 2, and pressure is row 0.
      if(dataCount==20)
      {
        VPb=cubic_spline(a[1],a[0],0,0);
        VPd=cubic_spline(a[2],a[0],0,0);
        // Pressure is the x row of the inverse splines, so row 0 must ascend for the evaluators'
        // scans.
        VTb=cubic_spline(a[0],a[1],0,0);
        VTd=cubic_spline(a[0],a[2],0,0);
        cpl=cubic_spline(a[1],a[9],0,0);
        cpv=cubic_spline(a[2],a[10],0,0);
        visl=cubic_spline(a[1],a[14],0,0);
        visv=cubic_spline(a[2],a[15],0,0);
        kl=cubic_spline(a[1],a[16],0,0);
        kv=cubic_spline(a[2],a[17],0,0);
        st=cubic_spline(a[1],a[18],0,0);
        rol=cubic_spline(a[1],a[3],0,0);
        // rov is fitted to reciprocals of row 4, so vv returns row 4's values exactly at the
        // knots.
        double[] d1=new double[a[4].length];
        for (int i = 0; i < d1.length; i++)
        {
            d1[i]=1/a[4][i];
        }
        rov=cubic_spline(a[2],d1,0,0);
        hl=cubic_spline(a[1],a[5],0,0);
        hv=cubic_spline(a[2],a[6],0,0);
        sl=cubic_spline(a[1],a[7],0,0);
        sv=cubic_spline(a[2],a[8],0,0);
        soundvl=cubic_spline(a[1],a[12],0,0);
        soundvv=cubic_spline(a[2],a[13],0,0);
      }
      else
      {
        // One temperature row 0 and pressure row 1, so the b and d splines share one array and
        // every other row index is one lower than in the 20-row layout.
        VPb=cubic_spline(a[0],a[1],0,0);
        VPd=VPb;
        VTb=cubic_spline(a[1],a[0],0,0);;
        VTd=VTb;
        cpl=cubic_spline(a[0],a[8],0,0);
        cpv=cubic_spline(a[0],a[9],0,0);
        visl=cubic_spline(a[0],a[13],0,0);
        visv=cubic_spline(a[0],a[14],0,0);
        kl=cubic_spline(a[0],a[15],0,0);  
        kv=cubic_spline(a[0],a[16],0,0);
        st=cubic_spline(a[0],a[17],0,0);
        rol=cubic_spline(a[0],a[2],0,0);
        double[] d2=new double[a[3].length];
        for (int i = 0; i < d2.length; i++)
        {
            d2[i]=1/a[3][i];
        }
        rov=cubic_spline(a[0],d2,0,0);
        hl=cubic_spline(a[0],a[4],0,0);
        hv=cubic_spline(a[0],a[5],0,0);
        sl=cubic_spline(a[0],a[6],0,0);
        sv=cubic_spline(a[0],a[7],0,0);
        soundvl=cubic_spline(a[0],a[11],0,0);
        soundvv=cubic_spline(a[0],a[12],0,0);
      }
  }
    public void ekbilgi(String Ts)
    {
        ekbilgi=Ts;
    }
    // tridiagonal solver (Thomas algorithm); B is overwritten
    public static double [] thomas(double A[][],double B[])
    {
        // Only the three bands of A are read: b[i] holds the entry left of the diagonal in row i,
        // c[i] the one to its right.
        int n=A.length;
        int i;
       double [] ta=new double[n];
       double [] a=new double[n];
       double [] b=new double[n];
       double [] c=new double[n];
       for (i = 0; i < n; i++)
        {
           a[i]=A[i][i];
        }
       for (i = 0; i < n-1; i++)
        {
           c[i]=A[i][i+1];
        }
       for (i = 0; i < n-1; i++)
        {
           b[i+1]=A[i+1][i];
        }
       // Elimination without pivoting: b[i] becomes the multiplier and a[i] the new pivot, so each
       // pivot must stay non-zero.
       for (i = 1; i < n; i++)
        {
           b[i]=b[i]/a[i-1];
           a[i]=a[i]-b[i]*c[i-1];
        }
       for (i = 1; i < n; i++)
        {
           B[i]=B[i]-b[i]*B[i-1];
        }
        ta[n-1]=B[n-1]/a[n-1];
        for (i = n-2; i >=0; i--) 
        {
            ta[i]=(B[i]-c[i]*ta[i+1])/a[i];
        } 
      return (ta);
    }
    // tridiagonal solver with diagonal a, lower b, upper c and right side r; a, b and r are overwritten
    public static double [] thomas(double a[],double b[],double c[],double r[])
    {
        int n=a.length;
        int i;
       double [] ta=new double[n];


       // Works in place on the caller's arrays. Example a={1,4,1}, b={0,1,0}, c={0,1,0},
       // r={0,-12,0}: a and r keep their values and back substitution gives {0,-3,0}.
       for (i = 1; i < n; i++)
        {
           b[i]=b[i]/a[i-1];
           a[i]=a[i]-b[i]*c[i-1];
        }
       for (i = 1; i < n; i++)
        {
           r[i]=r[i]-b[i]*r[i-1];
        }
        ta[n-1]=r[n-1]/a[n-1];
        for (i = n-2; i >=0; i--) 
        {
            ta[i]=(r[i]-c[i]*ta[i+1])/a[i];
        } 
      return (ta);
    }
    // rows of the result: 0 and 1 linear coefficients, 2 second derivatives, 3 knots
    public static double [][] cubic_spline(double x[],double y[],double d0,double dn)
    {

        // Needs at least two knots and no two equal x values, since h[i] divides.
        int n=x.length;
        int i;
       double [] h=new double[n];
       double [] s=new double[n];
       
       double [] a=new double[n];
       double [] b=new double[n];
       double [] c=new double[n];
       double [] r=new double[n];
       double[][] sonuc=new double[4][n];
       for(i=0;i<n-1;i++)
       {
           h[i]= x[i+1]-x[i];
           s[i]=(y[i+1]-y[i])/h[i];
       }
       // The first and last equations reduce to M[0]=d0 and M[n-1]=dn, so d0 and dn are end second
       // derivatives; 0 and 0 give a natural spline.
       r[0]=d0;
       r[n-1]=dn;
       // Interior rows: h[i-1]M[i-1] + 2(h[i-1]+h[i])M[i] + h[i]M[i+1] = 6(s[i]-s[i-1]), which
       // makes the slope continuous at knot i.
       for(i=1;i<n-1;i++) r[i]=6*(s[i]-s[i-1]);
       a[0]=1;
       a[n-1]=1;
       c[0]=0;
       c[n-1]=0;
       b[0]=0;
       b[n-1]=0;

       for(i=1;i<n-1;i++) 
       {
           a[i]=2*(h[i]+h[i-1]);
           b[i]=h[i-1];
           c[i]=h[i];
       }
       sonuc[2]=thomas(a,b,c,r);
       // Row 3 is the caller's x array itself, so later changes to x move the knots.
       sonuc[3]=x;
       for(i=0;i<n-1;i++) 
       {
      // Row 0 is y[i+1]/h - h*M[i+1]/6 and row 1 is y[i]/h - h*M[i]/6, the weights of (x-x[i]) and
      // (x[i+1]-x); the last entry of each stays 0. For x={0,1,2}, y={0,1,0}: M={0,-3,0}, rows 0
      // and 1 start 1.5 and 0.
      sonuc[0][i]=(6*y[i+1]-h[i]*h[i]*sonuc[2][i+1])/(6*h[i]);
      sonuc[1][i]=(6*y[i]-h[i]*h[i]*sonuc[2][i])/(6*h[i]);
       }
      return(sonuc);
    }
    public static double funcSpline(double[][] val,double xs)
    {
        int ms=val[0].length;
        int i;
        double a=0,b=0,y=0,dy=0;
        for (i = 0; i < ms-1; i++)
        {
            // Linear scan in which the left interval wins at a shared knot. Below the first knot
            // the first interval is used.
            if((i==0 || val[3][i]<=xs) && (xs<= val[3][i+1]))
            {
                a=val[3][i+1]-val[3][i];
                b=val[3][i+1]-xs;
                // With u = xs-x[i]: row0*u + row1*b + (b³M[i] + u³M[i+1])/(6h); for the spline
                // above at 0.5 that is 0.75 - 0.375/6 = 0.6875.
                y=val[0][i]*(xs-val[3][i])+val[1][i]*b+(b*b*b*val[2][i]+(xs-val[3][i])*(xs-val[3][i])*(xs-val[3][i])*val[2][i+1])/(6*a);
                break;
            }
        }
        // outside the knots: evaluate the last interval
        if((y==0)&&(val[3][ms-2]<=xs))
        {
          // Reached when nothing matched and xs is at or past the second-to-last knot; with 5
          // knots this is the interval from knot 3 to 4.
          i=ms-2;
                a=val[3][i+1]-val[3][i];
                b=val[3][i+1]-xs;
                y=val[0][i]*(xs-val[3][i])+val[1][i]*b+(b*b*b*val[2][i]+(xs-val[3][i])*(xs-val[3][i])*(xs-val[3][i])*val[2][i+1])/(6*a);
        }

        return (y);
    }
    // resamples the spline with "as" extra points between each pair of knots
    public static double [][] funcSpline(double[] xr,double[] yr,int as)
    {
       int ms=xr.length;
       double [] x=xr;
       double [] y=yr;
       // Each interval gives its left knot plus as inner points and the last knot closes the list:
       // 3 knots and as=2 give 7 points.
       double [][] val=new double[2][(ms-1)*(as+1)+1];
       int i,say;
       double h=0;
       int indis=0;

       double [][] spline=cubic_spline(x, y, 0, 0);
       for (i = 0; i < ms-1; i++)
        {
            val[0][indis]=x[i];
            val[1][indis]=funcSpline(spline,val[0][indis]);
            indis++;
                say=0;
                while(say<as)
                {
                // Inner points step from the previous point by an equal share of the interval.
                h=(x[i+1]-x[i])/(as+1.);
                val[0][indis]=val[0][indis-1]+h;
                    val[1][indis]=funcSpline(spline,val[0][indis]);
                    indis++;
                    say++;
                }
        }
            // After the loop i equals ms-1, so this adds the last knot.
            val[0][indis]=x[i];
            val[1][indis]=funcSpline(spline,val[0][indis]);
        return(val);
    }
    public static double dfSpline(double[] xl,double[] yl,double d0,double dn,double xs)
    {
        // The spline is rebuilt on every call.
        double[][] yo=cubic_spline(xl, yl, d0, dn);
        return(dfSpline(yo, xs));
    }
    public static double dfSpline(double[][] val,double xs)
    {
        int ms=val[0].length;
        int i;
        double a=0,b=0,dy=0;
        for (i = 0; i < ms-1; i++)
        {
            // No first-interval catch here, so below the first knot nothing matches, the fallback
            // also fails and 0 is returned.
            if((val[3][i]<=xs) && (xs<= val[3][i+1]))
            {
             a=val[3][i+1]-val[3][i];
             b=val[3][i+1]-xs;
             // Row0 - row1 + (u²M[i+1] - b²M[i])/(2h); for the example spline at 0.5: 1.5 +
             // (0.25*-3)/2 = 1.125.
             dy=val[0][i]-val[1][i]+((xs-val[3][i])*(xs-val[3][i])*val[2][i+1]-b*b*val[2][i])/(2*a);
                break;
            }
        }
        // outside the knots: use the last interval
        if((dy==0)&&(val[3][ms-2]<=xs))
        {
          i=ms-2;
                a=val[3][i+1]-val[3][i];
                b=val[3][i+1]-xs;
                dy=val[0][i]-val[1][i]+((xs-val[3][i])*(xs-val[3][i])*val[2][i+1]-b*b*val[2][i])/(2*a);

        }

        return (dy);
    }
    public static double dfSpline(double[] xl,double[] yl,double xs)
    {
        double[][] yo=cubic_spline(xl, yl, 0.0, 0.0);
        return(dfSpline(yo, xs));
    }
    // integral of the spline from a1 to b1
    public static double intSpline(double[][] valx,double a1,double b1)
    {
        int ms=valx[0].length;
        int i;
        double a=0;
        double u1,v1,u2,v2,r1,r2;
        double val=0;
        // F(u,v) = row0*u²/2 - row1*v²/2 + (u⁴M[i+1] - v⁴M[i])/(24h), with u and v the distances
        // to the left and right knot, is an antiderivative; each branch adds F at its upper limit
        // minus F at its lower one.
        for (i = 0; i < ms-1; i++)
        {
            a=valx[3][i+1]-valx[3][i];
            // Intervals wholly left of a1 come first, so val is still 0 here.
            if(a1>valx[3][i+1])
            {
              val=0;
            }
            else if((valx[3][i]<=a1) && (a1<= valx[3][i+1]) && (b1>valx[3][i+1]))
            {
             u1=a1-valx[3][i];
             v1=valx[3][i+1]-a1;
             r2=valx[0][i]*u1*u1/2-valx[1][i]*v1*v1/2+(u1*u1*u1*u1*valx[2][i+1]-v1*v1*v1*v1*valx[2][i])/(24*a);
             u2=a;
             v2=0;
             r1=valx[0][i]*u2*u2/2-valx[1][i]*v2*v2/2+(u2*u2*u2*u2*valx[2][i+1]-v2*v2*v2*v2*valx[2][i])/(24*a);
             val=val+r1-r2;             
            }
            else if((valx[3][i]<=a1) && (a1<= valx[3][i+1]) && (valx[3][i]<=b1) && (b1<= valx[3][i+1]))
            {
             u1=a1-valx[3][i];
             v1=valx[3][i+1]-a1;
             r2=valx[0][i]*u1*u1/2-valx[1][i]*v1*v1/2+(u1*u1*u1*u1*valx[2][i+1]-v1*v1*v1*v1*valx[2][i])/(24*a);
             u2=b1-valx[3][i];
             v2=valx[3][i+1]-b1;
             r1=valx[0][i]*u2*u2/2-valx[1][i]*v2*v2/2+(u2*u2*u2*u2*valx[2][i+1]-v2*v2*v2*v2*valx[2][i])/(24*a);
             val=val+r1-r2;
            }
            else if((a1<valx[3][i]) && (b1>=valx[3][i+1]))
            {
             u1=0;
             v1=a;
             r2=valx[0][i]*u1*u1/2-valx[1][i]*v1*v1/2+(u1*u1*u1*u1*valx[2][i+1]-v1*v1*v1*v1*valx[2][i])/(24*a);
             u2=a;
             v2=0;
             r1=valx[0][i]*u2*u2/2-valx[1][i]*v2*v2/2+(u2*u2*u2*u2*valx[2][i+1]-v2*v2*v2*v2*valx[2][i])/(24*a);
             val=val+r1-r2;             
            }
            else
            {
             // b1 lies left of this interval, so the sum is complete; limits past either end are
             // clipped to the knot range.
             if(!(valx[3][i]<=b1) || !(b1<= valx[3][i+1]))
             {
                 return (val);
             }
             u1=0;
             v1=a;
             r2=valx[0][i]*u1*u1/2-valx[1][i]*v1*v1/2+(u1*u1*u1*u1*valx[2][i+1]-v1*v1*v1*v1*valx[2][i])/(24*a);
             u2=b1-valx[3][i];
             v2=valx[3][i+1]-b1;
             r1=valx[0][i]*u2*u2/2-valx[1][i]*v2*v2/2+(u2*u2*u2*u2*valx[2][i+1]-v2*v2*v2*v2*valx[2][i])/(24*a);
             val=val+r1-r2;
            }

            
        }

        return (val);
    }
    public static double intSpline(double[] xl,double[] yl,double d0,double dn,double a,double b)
    {
        double[][] yo=cubic_spline(xl, yl, d0, dn);
        return(intSpline(yo, a, b));
    }
    // clamps the temperature to the range of the table
    public  double ts(double T)
    {
    // a.length equals dataCount after a_ekle, so this picks the same layout as hesapla.
    if(a.length==20)
    {

    // Bounds are row 1's first value and row 2's last.
    double Tmin = a[1][0], Tmax = a[2][a[1].length-1];
    
    if (T < Tmin)
        T = Tmin;
    if (T > Tmax)
        T = Tmax;
    }
    else
    {

    // A table from -40 to 100 maps 120 to 100 and -50 to -40.
    double Tmin = a[0][0], Tmax = a[0][a[0].length-1];
    
    if (T < Tmin)
        T = Tmin;
    if (T > Tmax)
        T = Tmax;
    }
    return (T);
}
        public double Cpl(double T)
    {
        // Outside the knots the spline is extrapolated; ts can clamp T first.
        return(funcSpline(cpl,T));
    }
        public double dCpldT(double T)
        {
            return(dfSpline(cpl, T));
        }
        public double integralCpl(double T1,double T2)
        {
            // Integral between T1 and T2, clipped to the knot range.
            return(intSpline(cpl, T1, T2));
        }
    public double Cpv(double T)
    {
        return(funcSpline(cpv,T));
    }
    public double dCpvdT(double T)
    {
    return(dfSpline(cpv, T));
    }
    public double integralCpv(double T1,double T2)
    {
        return(intSpline(cpv, T1, T2));
    }
    public double Psb(double T)
    {
        // Pressure splines hold values divided by 1000, hence this factor and the 0.001 in Tsb and
        // Tsd.
        return(funcSpline(VPb, T)*1000);
    }
    public double dPsbdT(double T)
    {
        return(dfSpline(VPb, T)*1000);
    }
    public double Psd(double T)
    {
            return(funcSpline(VPd, T)*1000);
    }
    public double Tsb(double P)
    {
            // Inverse spline, so Tsb(Psb(T)) is near T but not exact between knots.
            return(funcSpline(VTb, P*.001));
    }
     public double Tsd(double P)
    {
            return(funcSpline(VTd, P*.001));
    }
        public double dPsddT(double T)
    {
        return(dfSpline(VPd, T)*1000);
    }
    public double rol(double T)
    {
            return(funcSpline(rol, T));
    }
    public double vl(double T)
    {
            // Infinity where the rol spline is 0.
            return(1/rol(T));
    }
    public double rov(double T)
    {
            return(funcSpline(rov, T));
    }
    public double vv(double T)
    {
            return(1/rov(T));
    }
    public double viscosity_l(double T)
    {
    // Table values are scaled: viscosity by 1e-06, the k splines and yuzeygerilim by 0.001.
    return(funcSpline(visl, T)*1e-06);
    }
    public double viscosity_v(double T)
    {
    return(funcSpline(visv, T)*1e-06);
    }
    public double k_l(double T)
    {
    return(funcSpline(kl, T)*0.001);
    }
    public double k_v(double T)
    {
    return(funcSpline(kv, T)*0.001);
    }
        public double h_l(double T)
    {
    return(funcSpline(hl, T));
    }
      public double h_v(double T)
    {
    return(funcSpline(hv, T));
    }
      public double h_lv(double T)
      {
      // Both are read at the same T, though in the 20-row layout hl is keyed on row 1 and hv on
      // row 2.
      return(h_v(T)-h_l(T));
      }
         public double s_l(double T)
    {
    return(funcSpline(sl, T));
    }
      public double s_v(double T)
    {
    return(funcSpline(sv, T));
    }
      public double s_lv(double T)
      {
      return(s_v(T)-s_l(T));
      }
       public double soundv_l(double T)
    {
    return(funcSpline(soundvl, T));
    }
      public double soundv_v(double T)
    {
    return(funcSpline(soundvv, T));
    }
      
       public double yuzeygerilim(double T)
    {
    return(funcSpline(st, T)*0.001);
    }

}
