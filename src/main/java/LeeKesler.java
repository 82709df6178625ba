import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/* Equation of State : Lee - Kesler
 *
 * Computes the compressibility factor using the Lee-Kesler equation of state
 * method Z = Z0 + Omega * (ZR - Z0) / OmegaR
 */


public class LeeKesler  extends absfluid {

    public String GasEquation;
    public int natom;         //total number of atoms
    public Atom atomList[];   //atoms of the species
    public String Formula;    //the Formula of the species
    public String Name;       //name of this gas
    public double M;          //total molecular weight
    public double MolWt;      //molecular weight of gas
    public double Tfp;        //freezing point temperature
    public double Tb;         //boiling point temperature
    public double Tc;         //critical temperature
    public double Pc;         //critical pressure
    public double Vc;         //critical volume
    public double Zc;         //critical compressibility factor
    public double Omega;      //acentric factor
    public double Dipm;       //dipole moment
    public double pro[] = new double[16];

    public double CPC[] = new double[4]; //Cp coefficients
    public double VPC[] = new double[4]; //Vapor Pressure coefficients
    public double DELHF; //heat of formation
    public double DELGF; //Gibbs free energy of formation
    public double DELS0; //initial entropy
    public double DELHO; //enthalpy

    public int VPEq;   //Vapor Pressure equation
    public double Tmin;//minimum temperature for vapor pressure
    public double Tmax;//maximum temperature for  vapor pressure
    public double LDEN;//liquid density
    public double TDEN;//temperature of density measurement

    public int ierror;//error flag: 1 until the gas is found in the file, then 0

    BufferedReader fin; //Gas File
    public double R = 8314.5;

    double Pref = 1.01325;// the reference pressure 1 atm
    double Vref;       // the reference molar volume
    double Tref = 298.2;     // the reference temperature (K)

    double a;
    double b;
    double u;
    double w;

    // used for the Lee-Kesler equation of state

    double b0[] = new double[4];
    double c0[] = new double[4];
    double d0[] = new double[2];
    double beta0;
    double gama0;
    double OmegaR;
    double wR;
    double bR[] = new double[5];
    double cR[] = new double[5];
    double dR[] = new double[3];
    double betaR;
    double gamaR;

    public double N;

    boolean mole = false;
    steam st = new steam();

    Gas1 id_gas;
    boolean better_Cp = false;

    //gases for which an ideal gas object (Gas1) is created as well
    String Gas_Cp[] = {
            "AIR",
            "C",
            "O",
            "C9H20",
            "C9H20G",
            "C10H22",
            "C11H24",
            "C12H26",
            "C13H28",
            "C14H30",
            "C15H32",
            "C16H34",
            "C17H36",
            "C18H38",
            "C19H40",
            "C20H42",
            "C11H16",
            "C12H18",
            "C13H20",
             "C14H22",
             "C15H24",
             "C16H26",
            "C17H28",
             "C18H30",
             "C19H32",
            "C10H8",
            "C11H10",
            "C12H12",

            "CH4",
            "C2H6",
            "C2H4",
            "C3H8",
            "C4H10",
            "C5H12",
            "CH3OH",
            "C8H18",
            "SO2",
            "SO3",
            "C2H2",
            "C6H6",
            "H2O2",
            "NH3",
            "H2",
            "H2O",
            "H2OL",
            "ARGON",
            "CO",
            "CO2",
            "H",
            "HO",
            "OH",
            "N",
            "N2",
            "N2O",
            "NO",
            "NO2",
            "O2",
            "E-" ,
            "C13H14",
            "C14H16"
    };


    public LeeKesler(){  //default gas: isobutane
        // An IOException from startup is dropped. ierror stays 1 unless a record matched.
        try{startup("isobutane",1.00);} catch(IOException IOE) {};
    }
    public LeeKesler(String file) {
       try{startup(file,1.00);} catch(IOException IOE) {};
    }

    public LeeKesler(String file, double moles) {
        try{startup(file,moles);} 
        catch(IOException IOE) {};
  }
    public LeeKesler(LeeKesler gas){
        // Re-reads the record by the source's name and mole count, so only those two values come
        // from the source object.
        try{startup(gas.Name,gas.N);} catch(IOException IOE) {}; }
    
    public void startup(String file, double moles
         )  throws java.io.IOException{


    GasEquation = "Lee - Kesler";
    //coefficients of the simple fluid (0) and the reference fluid (R)

         b0[0] =  0.1181193;
         b0[1] =  0.265728;
         b0[2] =  0.15479;
         b0[3] =  0.030323;

         c0[0] =  0.0236744;
         c0[1] =  0.0186984;
         c0[2] =  0.0;
         c0[3] =  0.042724;

         d0[0] =  0.0000155488;
         d0[1] =  0.0000623689;

         beta0 = 0.65392;
         gama0 = 0.060167;

         // The reference fluid's acentric factor, used as the divisor in the blend; it must stay
         // nonzero.
         OmegaR  = 0.3978;

         bR[0] = 0.2026579;
         bR[1] = 0.331511;
         bR[2] = 0.027655;
         bR[3] = 0.203488;

         cR[0] = 0.0313385;
         cR[1] = 0.0503618;
         cR[2] = 0.016901;
         cR[3] = 0.041577;

         dR[0] = 0.000048736;
         dR[1] = 0.00000740336;
         betaR = 1.226;
         gamaR = 0.03754;
         wR =    0.3978;
         //set end of the coefficients
     
        ierror=1;

        String name = "",
                formula = "",
                namep[], //Atom names
                dummy;

        double mass, //mass load into Atom object
                molwt,
                tfp,
                tb, tc, Pc, Vc,
                Zc, omega, Dipm,
                cpc[] = new double[4],
                delhf, delgf, dels0, vpc[] = new double[4],
                Tmin, Tmax,
                LDEN, TDEN,
                masatomi[];
        int atomCount, vpEq;

        // Matching against Gas_Cp ignores case. The Gas1 object is created from the lower-cased
        // argument whether or not RealGas.txt holds the gas.
        for (int i = 0; i < Gas_Cp.length; i++) {
            if (file.toUpperCase().equals(Gas_Cp[i])) {
                better_Cp = false;
                id_gas = new Gas1(file.toLowerCase());
            }
        }

            try {
            // The file name is relative to the working directory, and a failure to open it ends
            // the process.
            fin = new BufferedReader(new FileReader(new File("RealGas.txt")));
        }
        catch (IOException IOE) {
            System.err.println("Error Opening File RealGas.dat\n" + IOE.toString());
            System.exit(1);
        }

        //cycle through the file until the gas is found
        // or the File is empty
        //each record is entered in the following order:
        // formula, name,
        // number of atoms, then atom name and mass for each,
        // molwt,
        // tfp,
        // tb, tc, Pc, Vc,
        // Zc, omega, Dipm,
        // cpc[4],
        // delhf, delgf, dels0,
        // vapor pressure equation, vpc[4],
        // Tmin, Tmax, LDEN, TDEN


        try {
            while (fin != null) {
                // Every field of every record is read, even for records that do not match. The
                // file is a flat token stream, so skipping any read would shift all the records
                // after it.
                formula = Text.readString(fin);
                name = Text.readString(fin);
                atomCount = Text.readInt(fin);//number of Atom
                namep = new String[atomCount];
                masatomi = new double[atomCount];
                for (int i = 0; i < atomCount; i++) {
                    dummy = Text.readString(fin);
                    namep[i] = dummy;

                    mass = Text.readDouble(fin);
                    masatomi[i] = mass;
                }
                molwt = Text.readDouble(fin);
                tfp = Text.readDouble(fin);
                tb = Text.readDouble(fin);
                tc = Text.readDouble(fin);
                Pc = Text.readDouble(fin);
                Vc = Text.readDouble(fin);
                Zc = Text.readDouble(fin);
                omega = Text.readDouble(fin);
                Dipm = Text.readDouble(fin);

                //cp values
                for (int i = 0; i < cpc.length; i++) {
                    cpc[i] = Text.readDouble(fin);
                }

                delhf = Text.readDouble(fin);
                delgf = Text.readDouble(fin);
                dels0 = Text.readDouble(fin);

                //Vapor Pressure coefficients input
                vpEq = Text.readInt(fin);
                for (int i = 0; i < vpc.length; i++) {
                    vpc[i] = Text.readDouble(fin);
                }
                Tmin = Text.readDouble(fin);
                Tmax = Text.readDouble(fin);
                LDEN = Text.readDouble(fin);
                TDEN = Text.readDouble(fin);

                // A record matches on its exact name, its exact formula, or its formula equal to
                // the upper-cased argument. The first match wins, and the records after it are
                // never read.
                if (name.equals(file) || 
                    formula.equals(file) || 
                    formula.equals(file.toUpperCase())  )
                    {

                    this.Name = name;
                    this.Formula = formula;
                    this.MolWt = molwt;
                    this.Tfp = tfp;
                    this.Tb = tb;
                    this.Tc = tc;
                    this.Pc = Pc;
                    this.Vc = Vc;
                    this.Zc = Zc;
                    this.Omega = omega;
                    this. Dipm = Dipm;

                    for (int i = 0; i < CPC.length; i++) {
                        this.CPC[i] = cpc[i];
                    }

                    this.DELHF = delhf;
                    this.DELGF = delgf;
                    this.DELS0 = dels0;
                    this.VPEq = vpEq;

                    for (int i = 0; i < VPC.length; i++) {
                        this.VPC[i] = vpc[i];
                    }

                    this.Tmin = Tmin;
                    this.Tmax = Tmax;
                    this.LDEN = LDEN;
                    this.TDEN = TDEN;

                    // finished with set up of gas, now the atoms
                    this.natom = atomCount;
                    this.N = moles;
                    atomList = new Atom[natom];
                    M = 0.0;

                    for (int j = 0; j < natom; j++) {
                        atomList[j] = new Atom(namep[j], masatomi[j]);
                        // M is the sum of the atom masses and is kept apart from MolWt, which is
                        // read from the file.
                        M += atomList[j].mass;//total molecular wt
                    }

                    this.ierror = 0;
                    break;
                }
            }
        } catch (EOFException eof) {//end of file: the gas is missing
            // Reaching end of file means no record matched, and the whole process exits.
            System.out.println("errorii required gas "+file+" is not found");
            System.exit(1);
            fin.close();
            return;
        }

        fin.close();//close file
    }
    
    /**
     * Returns the formula of every record in file order, with duplicates kept. The loop ends only
     * through EOFException, which is the normal way out.
     */
    public static String[] readgasnames() throws IOException {

        Vector gas_name = new Vector();

        int gas_count = 1, natom;

        BufferedReader fin;//Gas File

        String name = "", formula = "", namep[], dummy;

        double mass, molwt, tfp, tb, tc, Pc, Vc, Zc, omega, Dipm,
                cpc[] = new double[4], delhf, delgf, dels0, vpc[] = new double[4],
                Tmin, Tmax, LDEN, masatomi[];

        //cycle through the whole file collecting the formula of every gas
        //each record is entered in the following order:
        // formula, name,
        // number of atoms, then atom name and mass for each,
        // molwt,
        // tfp,
        // tb, tc, Pc, Vc,
        // Zc, omega, Dipm,
        // cpc[4],
        // delhf, delgf, dels0,
        // vapor pressure equation, vpc[4],
        // Tmin, Tmax, LDEN, TDEN


        try {
            fin = new BufferedReader(new FileReader(new File("RealGas.txt")));

            while (fin != null) {

                formula = Text.readString(fin);

                name = Text.readString(fin);

                gas_name.addElement(formula);

                natom = Text.readInt(fin);

                namep = new String[natom];

                masatomi = new double[natom];

                for (int i = 0; i < natom; i++) {

                    dummy = Text.readString(fin);

                    namep[i] = dummy;

                    mass = Text.readDouble(fin);

                    masatomi[i] = mass;
                }

                molwt = Text.readDouble(fin);
                tfp = Text.readDouble(fin);
                tb = Text.readDouble(fin);
                tc = Text.readDouble(fin);
                Pc = Text.readDouble(fin);
                Vc = Text.readDouble(fin);
                Zc = Text.readDouble(fin);
                omega = Text.readDouble(fin);
                Dipm = Text.readDouble(fin);

                //cp values
                for (int i = 0; i < cpc.length; i++) {
                    cpc[i] = Text.readDouble(fin);
                }

                delhf = Text.readDouble(fin);
                delgf = Text.readDouble(fin);
                dels0 = Text.readDouble(fin);

                //Vapor Pressure coefficients input
                Text.readInt(fin);
                for (int i = 0; i < vpc.length; i++) {
                    vpc[i] = Text.readDouble(fin);
                }
                Tmin = Text.readDouble(fin);
                Tmax = Text.readDouble(fin);
                LDEN = Text.readDouble(fin);
                // Read and discarded only to keep the reader aligned with the next record.
                Text.readDouble(fin);
            }

            fin.close();//close file

        } catch (EOFException eof) {

            String name_gas_remember[] = new String[gas_name.size()];

            int j = 0;

            Enumeration word = gas_name.elements();
            while (word.hasMoreElements())
                name_gas_remember[j++] = (String) word.nextElement();

            return name_gas_remember;

        }

        int j = 0;

        String name_gas_remember[] = new String[gas_name.size()];

        Enumeration word = gas_name.elements();
        while (word.hasMoreElements())
            name_gas_remember[j++] = (String) word.nextElement();

        return name_gas_remember;

    }

    @Override
    public String toString() {
        // Concatenates the atoms with no separator; the result is empty when natom is 0.
        String temp = "";
        for (int i = 0; i < natom; i++) {
            temp += atomList[i].toString();
        }
        return temp;
    }

    public double[] Z0_TP_LK_V_bracket( double g1x,double g2x, double T, double P ){
        double TRL = T / Tc;
        double PRL = P / Pc;
        double  f1d,f2d;
           int NTRY = 50;
           double a[] = new double[2];
           double  FACTOR = 1.0001;

           // Equal ends only print a warning; the search still proceeds.
           if(g1x == g2x){
               System.out.println("Bad initial range in "+"ZBRAC");
           }

           f1d = Z0_TV_LK_V(T,g1x) - g1x * PRL / TRL;
           f2d = Z0_TV_LK_V(T,g2x) - g2x * PRL / TRL;

           // Returns as soon as the residuals at the two ends differ in sign. After 50 failed
           // tries it returns the last pair anyway, and that pair need not contain a root.
           for( int j= 1 ; j<= NTRY ; j++ ) {
              if(f1d * f2d < 0.0) {
                 a[0] = g1x; a[1] = g2x;
                 return a;
              }

              if(Math.abs(f1d) < Math.abs(f2d)){
                 g1x = 0.5 * g1x;
                 g2x = g2x - 0.5 * g1x;

                 f1d = Z0_TV_LK_V(T,g1x) - g1x * PRL / TRL;

              } else {
                 // The upper end moves out by FACTOR times the width. For example, 2.699..2.701
                 // becomes 2.699..2.7030002.
                 g2x = g2x + FACTOR * (g2x - g1x);

                 f2d = Z0_TV_LK_V(T,g2x) - g2x * PRL / TRL;
              }

           }
           a[0] = g1x; a[1] = g2x;

        return a;
    }

    public double[] ZR_TP_LK_V_bracket(  double g1x,double g2x, double T, double P ){
        double TRL = T / Tc;
        double PRL = P / Pc;
        double  f1d,f2d;
           int NTRY = 50;
           double a[] = new double[2];
           double  FACTOR = 1.002;

           if(g1x == g2x){
               System.out.println("Bad initial range in "+"ZBRAC");
           }

           f1d = ZR_TV_LK_V(T,g1x) - g1x * PRL / TRL;
           f2d = ZR_TV_LK_V(T,g2x) - g2x * PRL / TRL;

           //widen the range until the function changes sign
           for( int j= 1 ; j<= NTRY ; j++ ) {
              if(f1d * f2d < 0.0) {
                  // Breaks instead of returning so that the narrowing stage below still runs on
                  // the widened range.
                  break;
              }

              if(Math.abs(f1d) < Math.abs(f2d)){
                 // The lower end shrinks by 5% per try, moving a positive volume toward zero.
                 g1x = .95 * g1x;

                 f1d = ZR_TV_LK_V(T,g1x) - g1x * PRL / TRL;

              } else {
                 g2x = g2x + FACTOR * (g2x - g1x);

                 f2d = ZR_TV_LK_V(T,g2x) - g2x * PRL / TRL;
              }
           }

           //narrow the range by halving steps from the lower end
           int NRTN = 30;

           double tolx = 1.0e-4 ;

           // Halving stage: each pass tests the point half the width above g1x. It stops once the
           // width is 1e-4 or less, after 30 passes, or if that point passes g2x.
           double   DX = Math.abs((g2x - g1x)/2.0);

           // f_save is the residual at the widened lower end and is never updated. Since g1x only
           // moves to points on the same side, a point of opposite sign becomes the new upper end.
           // A midpoint whose residual is exactly zero moves neither end, so later passes test the
           // same point again.
           double f_save = ZR_TV_LK_V(T,g1x) - g1x * PRL / TRL;

           for( int iz= 0 ; iz< NRTN  ; iz++ ) {
               double x = g1x + DX;
               if( x > g2x) break;

               double f = ZR_TV_LK_V(T,x) - x * PRL / TRL;
               if( f_save*f < 0.0){
                   g2x = x;
                   if((g2x - g1x) <= tolx ) break;
              } else  if  (f_save*f > 0.0) {
                   g1x = x;
                   if((g2x - g1x) <= tolx ) break;

               }

              DX = (g2x - g1x)/2.0;
            }


           a[0] = g1x; a[1] = g2x;
           return a;

    }

    public double Z_TP_LK_V( double T ,double P ) {
    //A[0] = Z0, A[1] = (ZR - Z0) / OmegaR, A[2] = Z
    double f, F, X, step, DX, g1x, g2x, Z0LST = 0.0, ZRLST = 0.0;
    double A[] = new double[3];
    double [] sec;
    double TR = T / Tc;
    double PR = P / Pc;
    int MAXIT=40;
    double   XH,XL;
    double FH,FL;
    double  EPS=1.0e-15;

     ///////////////////////////////////////////////////////////////////////
    //z0

    //starting reduced volume taken from Z_TP_PR_V
    double  normal = Z_TP_PR_V( T , P )*TR/PR;

    // The starting guess turns a compressibility factor into a reduced volume with Vr = Z*Tr/Pr.
    // For example, Z = 0.9, Tr = 1.5 and Pr = 0.5 give 2.7, which is bracketed as 2.699..2.701.
    sec = Z0_TP_LK_V_bracket( normal - .001, normal + 0.001 ,T,P );

    g1x = sec[0];
    g2x = sec[1];

    double Sec0 = g1x;

    f = Z0_TV_LK_V( T , g1x ) - g1x * PR / TR;
    F = Z0_TV_LK_V( T , g2x ) - g2x * PR / TR;

      // Orders the ends so that XL carries the negative residual, which the update below relies
      // on.
      if(f < 0.0){
          XL = g1x;
          FL = f;
          XH = g2x;
          FH = F;
      } else {
          XL = g2x;
          FL = F;
          XH = g1x;
          FH = f;
      }//end of high low lock

      DX = XH - XL;
      for( int j= 1 ; j<= MAXIT  ; j++ ) { //false position method
          // False-position step along the secant through (XL, FL) and (XH, FH). XL holds the point
          // with a negative residual and XH the point with a non-negative one. So when the bracket
          // really changes sign, FL - FH is nonzero and X falls between the two ends.
          X = XL + DX * FL / (FL - FH);

          F = Z0_TV_LK_V( T , X ) - X * PR / TR;

          if(F < 0.0){
              step = XL - X;
              XL = X;
              FL = F;
          } else  {
              step = XH - X;
              XH = X;
              FH = F;
          } //end loop high / low

          DX = XH - XL ;

         // The loop stops when a step is below EPS or the residual is exactly zero. Otherwise the
         // estimate from the 40th pass is kept, and nothing marks that it did not converge.
         if( (Math.abs(step) < EPS ) || (F == 0.0 ))
          {
              Z0LST = PR * X  / TR;
              break;
          }
         else  Z0LST = PR * X  / TR;

      }//end of false position

      sec[0] =0.0;
      sec[1] = 0.0;
      //z0
      ///////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////
    //Zr

    EPS=1.0e-20;

    sec = ZR_TP_LK_V_bracket(
            normal - .0001,  normal + 0.0001,  T,  P );

    g1x = sec[0];
    g2x = sec[1];


      f = ZR_TV_LK_V( T , g1x ) - g1x * PR / TR;
      F = ZR_TV_LK_V( T , g2x ) - g2x * PR / TR;

      if(f < 0.0){
          XL = g1x;
          FL = f;
          XH = g2x;
          FH = F;
      } else {
          XL = g2x;
          FL = F;
          XH = g1x;
          FH = f;
      }//end of high low lock


      int onetwo =0;

      DX = XH - XL;

      for( int j= 1 ; j<= MAXIT  ; j++ ) { //false position method

          X = XL + DX * FL / (FL - FH);

          F = ZR_TV_LK_V( T , X ) - X * PR / TR;

          if(F < 0.0){
              step = XL - X;
              XL = X;
              FL = F;
          } else  {
              step = XH - X;
              XH = X;
              FH = F;
          } //end loop high / low

          DX = XH - XL ;

          // EPS is 1e-20, far below the spacing of doubles near a reduced volume of order one
          // (about 2e-16). So only a zero step, an exact zero residual or the 40-iteration limit
          // ends this loop.
          if( (    Math.abs(step) < EPS ) || (    F == 0.0 ) )
              {
              ZRLST = PR * X  / TR;
              break;
          }
          else  ZRLST = PR * X  / TR;

      }//end of false position

      //Zr
      ///////////////////////////////////////////////////////////////////////

      A[0] = Z0LST ;
      A[1] = (ZRLST - Z0LST) / OmegaR;
      // Blends the two fluids by the acentric factor. For example, Z0 = 0.9, ZR = 0.85 and Omega =
      // 0.2 give 0.9 + 0.2*(-0.05)/0.3978 = 0.8749.
      double Z = Z0LST + Omega * (ZRLST - Z0LST) /  OmegaR;
      A[2] = Z;
      return Z;


  }

    /**
     * Like Z_TP_LK_V, but it returns reduced volume and compressibility for the simple fluid, the
     * reference fluid and the blended result.
     */
    public double[][] Z_TP_LK_VA( double T ,double P ) {
    //A[i][0] = reduced volume, A[i][1] = Z
    //A[0] = simple fluid, A[1] = reference fluid, A[2] = final
    double f, F, X, step, DX, g1x, g2x, Z0LST = 0.0, ZRLST = 0.0;
    double A[][] = new double[3][2];
    double [] sec;
    double TR = T / Tc;
    double PR = P / Pc;
    int MAXIT=40;
    double   XH,XL;
    double FH,FL;
    double  EPS=1.0e-15;

     ///////////////////////////////////////////////////////////////////////
    //z0

    //starting reduced volume taken from Z_TP_PR_V
    double  normal = Z_TP_PR_V( T , P )*TR/PR;

    sec = Z0_TP_LK_V_bracket( normal - .001, normal + 0.001 ,T,P );

    g1x = sec[0];
    g2x = sec[1];

    double Sec0 = g1x;

    f = Z0_TV_LK_V( T , g1x ) - g1x * PR / TR;
    F = Z0_TV_LK_V( T , g2x ) - g2x * PR / TR;

      if(f < 0.0){
          XL = g1x;
          FL = f;
          XH = g2x;
          FH = F;
      } else {
          XL = g2x;
          FL = F;
          XH = g1x;
          FH = f;
      }//end of high low lock

      DX = XH - XL;
      for( int j= 1 ; j<= MAXIT  ; j++ ) { //false position method
          X = XL + DX * FL / (FL - FH);

          F = Z0_TV_LK_V( T , X ) - X * PR / TR;

          if(F < 0.0){
              step = XL - X;
              XL = X;
              FL = F;
          } else  {
              step = XH - X;
              XH = X;
              FH = F;
          } //end loop high / low

          DX = XH - XL ;

         if( (Math.abs(step) < EPS ) || (F == 0.0 ))
          {
              Z0LST = PR * X  / TR;
              break;
          }
         else  Z0LST = PR * X  / TR;

      }//end of false position

      // Converts the converged Z back to reduced volume.
      A[0][0] = TR * Z0LST / PR;
      A[0][1] = Z0LST;

      sec[0] =0.0;
      sec[1] = 0.0;
      //z0
      ///////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////
    //Zr

    EPS=1.0e-20;

    sec = ZR_TP_LK_V_bracket(
            normal - .001,  normal + 0.001,  T,  P );

    g1x = sec[0];
    g2x = sec[1];

    double SecR = g1x;

      f = ZR_TV_LK_V( T , g1x ) - g1x * PR / TR;
      F = ZR_TV_LK_V( T , g2x ) - g2x * PR / TR;

      if(f < 0.0){
          XL = g1x;
          FL = f;
          XH = g2x;
          FH = F;
      } else {
          XL = g2x;
          FL = F;
          XH = g1x;
          FH = f;
      }//end of high low lock


      int onetwo =0;

      DX = XH - XL;

      for( int j= 1 ; j<= MAXIT  ; j++ ) { //false position method

          X = XL + DX * FL / (FL - FH);

          F = ZR_TV_LK_V( T , X ) - X * PR / TR;

          if(F < 0.0){
              step = XL - X;
              XL = X;
              FL = F;
          } else  {
              step = XH - X;
              XH = X;
              FH = F;
          } //end loop high / low

          DX = XH - XL ;

          if( (    Math.abs(step) < EPS ) || (    F == 0.0 ) )
              {
              ZRLST = PR * X  / TR;
              break;
          }
          else  ZRLST = PR * X  / TR;

      }//end of false position

      A[1][0] = TR * ZRLST / PR;
      A[1][1] = ZRLST;

      //Zr
      ///////////////////////////////////////////////////////////////////////

      A[2][0] = A[0][0] + Omega * (A[1][0] - A[0][0]) / OmegaR;
      // Both columns are blended with the same weight. Because Vr = Z*Tr/Pr is linear in Z, the
      // blended volume still equals TR*Z/PR for the blended Z.
      A[2][1] = A[0][1] + Omega * (A[1][1] - A[0][1]) / OmegaR;
      return A;
  }

    /**
     * Simple-fluid compressibility at reduced temperature T/Tc and reduced volume V. It has the
     * form 1 + B/V + C/V^2 + D/V^5 plus an exponential term; V must be nonzero.
     */
    public double Z0_TV_LK_V( double T ,double V ) {
        double TR = T / Tc;

        return 1 +
          ( b0[0] - b0[1] / TR  - b0[2] / (TR * TR)
              - b0[3] / ( TR * TR * TR) ) / V
         + ( c0[0] - c0[1] / TR + c0[2] / (TR * TR * TR) ) / (V * V)
         + ( d0[0] + d0[1] / TR ) / (V * V * V * V * V )
         + c0[3] / (TR * TR * TR * V * V ) * ( beta0 + gama0 / (V * V ) )
         * Math.exp(-gama0 / (V * V ));
    }
}// end LeeKesler
