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

    /**
     * Label written by startup and printed on the first line of properties().
     */
    public String GasEquation;
    public int natom;         //total number of atoms
    public Atom atomList[];   //atoms of the species
    public String Formula;    //the Formula of the species
    public String Name;       //name of this gas
    /**
     * Sum of the atom masses listed with the record, rebuilt by startup; lpgasvis_T, V_T_RE_SL and
     * the hydrogen branch of the vapour-pressure code use M, while most other code uses MolWt from
     * the file, and the two can differ.
     */
    public double M;          //total molecular weight
    /**
     * Molecular weight read from the file; steam-table results per kg are multiplied by it to
     * become per-kmol values, and it fills slot 13 of the pro array.
     */
    public double MolWt;      //molecular weight of gas
    public double Tfp;        //freezing point temperature
    /**
     * Normal boiling temperature in K; P_T_LK_SV and P_T_CE_SV are both shaped so that T equal to
     * Tb returns 1 bar, and the Tb-based vapour-pressure and liquid correlations start from it.
     */
    public double Tb;         //boiling point temperature
    /**
     * Critical temperature in K; nearly every correlation divides by it to form a reduced
     * temperature, and the saturation helpers return 0 at or above it.
     */
    public double Tc;         //critical temperature
    /**
     * Critical pressure in bar: it is multiplied by 100000 wherever Pascals are needed, and
     * reduced pressures are formed as P/Pc with P in bar.
     */
    public double Pc;         //critical pressure
    /**
     * Critical volume, used as the upper end of the volume brackets in V_hT_LK_L and V_hT_LK_V and
     * inside the viscosity correlations.
     */
    public double Vc;         //critical volume
    public double Zc;         //critical compressibility factor
    /**
     * Acentric factor; the Lee-Kesler interpolation weight is Omega/OmegaR, and Vr_lv in the
     * derivative helpers divides by Omega, so those helpers need a nonzero value.
     */
    public double Omega;      //acentric factor
    /**
     * Dipole moment, read by the gas viscosity routines lpgasvis_T and vis_T_L_LPV.
     */
    public double Dipm;       //dipole moment
    /**
     * Result slots shared by all property_SI calls: 0 P bar, 1 T K, 2 v, 3 h, 4 u, 5 s, 6 quality
     * x, 7 zone code, 8 Z, 9 g, 10 surface tension, 11 cp, 12 cv, 13 MolWt, 14 conductivity, 15
     * viscosity. The same array comes back each time, so a caller that keeps it sees it change on
     * the next call, and slots a branch does not write keep their earlier values.
     */
    public double pro[] = new double[16];

    /**
     * Ideal-gas Cp coefficients in powers of T, Cp = CPC[0] + CPC[1] T + CPC[2] T^2 + CPC[3] T^3,
     * which h_T_IG_V and s_TP_IG_V integrate in closed form.
     */
    public double CPC[] = new double[4]; //Cp coefficients
    /**
     * Vapour pressure coefficients whose meaning depends on VPEq; P_T_SV and T_P_SV read them in
     * matching branch layouts.
     */
    public double VPC[] = new double[4]; //Vapor Pressure coefficients
    public double DELHF; //heat of formation
    public double DELGF; //Gibbs free energy of formation
    public double DELS0; //initial entropy
    public double DELHO; //enthalpy

    /**
     * Selects the vapour pressure form in P_T_SV and T_P_SV: 1, 2 and 3 use VPC, while 0 and 4
     * fall back to the Lee-Kesler correlation; any other value makes P_T_SV return 0.
     */
    public int VPEq;   //Vapor Pressure equation
    public double Tmin;//minimum temperature for vapor pressure
    public double Tmax;//maximum temperature for  vapor pressure
    /**
     * When nonzero, V_T_RE_SL anchors its liquid volume to this density measured at TDEN instead
     * of deriving it from critical constants alone.
     */
    public double LDEN;//liquid density
    public double TDEN;//temperature of density measurement

    public int ierror;//error flag: 1 until the gas is found in the file, then 0

    /**
     * Reader on RealGas.txt, opened and closed inside startup; readgasnames uses a local reader of
     * its own.
     */
    BufferedReader fin; //Gas File
    /**
     * Gas constant in J/(kmol K); with P in bar, R*T/(P*100000) gives m3/kmol, and R*Tc*1e-3
     * scales dimensionless departures to kJ/kmol.
     */
    public double R = 8314.5;

    /**
     * Reference pressure in bar, one atmosphere; h_TP_LK_L and the formation-based functions
     * evaluate reference states here.
     */
    double Pref = 1.01325;// the reference pressure 1 atm
    double Vref;       // the reference molar volume
    /**
     * Enthalpy datum temperature: h_T_IG_V is zero here, and h_TP_LK_V is zero for saturated
     * vapour at this temperature.
     */
    double Tref = 298.2;     // the reference temperature (K)

    /**
     * Cubic-equation constants written by setconstants; each Peng-Robinson helper overwrites them,
     * so their values belong to the most recent call and its temperature.
     */
    double a;
    double b;
    double u;
    double w;

    // used for the Lee-Kesler equation of state

    double b0[] = new double[4];
    /**
     * Simple-fluid constants: b0, c0[0..2] and d0 form the B, C and D terms of Z = 1 + B/Vr +
     * C/Vr^2 + D/Vr^5, and c0[3] scales the exponential term.
     */
    double c0[] = new double[4];
    double d0[] = new double[2];
    /**
     * beta0 and gama0 are the exponential term's beta and gamma for the simple fluid.
     */
    double beta0;
    double gama0;
    /**
     * Acentric factor of the reference fluid; since Z = Z0 + (Omega/OmegaR)(ZR - Z0), a species
     * with Omega equal to OmegaR takes the reference-fluid value outright and Omega = 0 takes the
     * simple-fluid value.
     */
    double OmegaR;
    double wR;
    /**
     * Reference-fluid constants laid out like the simple-fluid arrays, with cR[3], betaR and gamaR
     * in the exponential term.
     */
    double bR[] = new double[5];
    double cR[] = new double[5];
    double dR[] = new double[3];
    double betaR;
    double gamaR;

    /**
     * Mole count handed to the constructor; the copy constructor passes it on when it re-reads the
     * record.
     */
    public double N;

    boolean mole = false;
    /**
     * Steam property object; methods that check Formula against H2O call it with temperature in
     * Celsius and specific volume V/MolWt.
     */
    steam st = new steam();

    /**
     * Ideal-gas object created in startup only when the requested name matches an entry of Gas_Cp;
     * h_T_IG_V and s_TP_IG_V consult it only while better_Cp is true.
     */
    Gas1 id_gas;
    /**
     * Chooses between id_gas and the CPC polynomial for ideal-gas enthalpy and entropy.
     */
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


    /**
     * Loads the isobutane record with one mole; any IOException from startup is dropped here,
     * while a missing file or species already ends the JVM inside startup.
     */
    public LeeKesler(){  //default gas: isobutane
        try{startup("isobutane",1.00);} catch(IOException IOE) {};
    }
    /**
     * Loads the record whose name or formula matches the argument, with one mole.
     */
    public LeeKesler(String file) {
       try{startup(file,1.00);} catch(IOException IOE) {};
    }

    /**
     * Same lookup with an explicit mole count stored in N.
     */
    public LeeKesler(String file, double moles) {
        try{startup(file,moles);} 
        catch(IOException IOE) {};
  }
    /**
     * Builds a second instance by looking the species up again by Name and mole count rather than
     * copying fields, so RealGas.txt is read once more.
     */
    public LeeKesler(LeeKesler gas){
        try{startup(gas.Name,gas.N);} catch(IOException IOE) {}; }
    
    /**
     * Fills the coefficient arrays, then reads RealGas.txt record by record until one matches and
     * copies that record into the fields. The Lee-Kesler constants are set here rather than at
     * declaration, so every constructor path has to run this before any calculation.
     */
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

         // Reference-fluid acentric factor used as the interpolation divisor; for example Omega =
         // 0.1989 gives a weight of 0.5, halfway between simple and reference fluid.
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

        // Scratch holders for one record; a record's values reach the fields only after the name
        // test passes.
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

        // Case-insensitive match against Gas_Cp: a request such as ch4 matches CH4 and creates a
        // Gas1 named in lower case; better_Cp is left false either way.
        for (int i = 0; i < Gas_Cp.length; i++) {
            if (file.toUpperCase().equals(Gas_Cp[i])) {
                better_Cp = false;
                id_gas = new Gas1(file.toLowerCase());
            }
        }

            try {
            // The path is relative to the working directory; if opening fails the error is printed
            // and the program exits with status 1.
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
            // fin stays non-null, so the loop ends either at the break after a match or when a
            // Text read past the last record throws EOFException, handled below.
            while (fin != null) {
                formula = Text.readString(fin);
                name = Text.readString(fin);
                // The atom count sizes the per-record name and mass arrays, so each record must
                // list exactly that many name and mass pairs.
                atomCount = Text.readInt(fin);//number of Atom
                namep = new String[atomCount];
                masatomi = new double[atomCount];
                for (int i = 0; i < atomCount; i++) {
                    dummy = Text.readString(fin);
                    namep[i] = dummy;

                    mass = Text.readDouble(fin);
                    masatomi[i] = mass;
                }
                // The remaining fields must appear in exactly this order; one extra or missing
                // value shifts every later read and misaligns all following records.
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

                // A record matches if its name equals the request exactly, or its formula equals
                // the request as given or in upper case; so c3h8 finds C3H8, but name matching
                // stays case-sensitive.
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

                    // Copied element by element because the local arrays are reused for every
                    // record read.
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
                    // N is set only for the matched record.
                    this.N = moles;
                    atomList = new Atom[natom];
                    // M is rebuilt from the atom masses of the matched record, independent of the
                    // MolWt value in the file.
                    M = 0.0;

                    for (int j = 0; j < natom; j++) {
                        atomList[j] = new Atom(namep[j], masatomi[j]);
                        M += atomList[j].mass;//total molecular wt
                    }

                    // ierror 0 marks a successful match; break leaves the loop before another
                    // record is read.
                    this.ierror = 0;
                    break;
                }
            }
        } catch (EOFException eof) {//end of file: the gas is missing
            // Reaching end of file means no record matched; the message is printed and the JVM
            // exits.
            System.out.println("errorii required gas "+file+" is not found");
            System.exit(1);
            fin.close();
            return;
        }

        // Closed on the matching path; the end-of-file path exits the JVM.
        fin.close();//close file
    }
    
    /**
     * Reads every record in RealGas.txt and returns their formulas in file order, duplicates
     * included; record fields other than the formula are parsed only to keep the reader aligned.
     */
    public static String[] readgasnames() throws IOException {

        Vector gas_name = new Vector();

        int gas_count = 1, natom;

        BufferedReader fin = null;//Gas File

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

                // The formula is stored before the rest of the record is read, so a final record
                // cut short still contributes its formula before EOFException ends the scan.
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
                Text.readDouble(fin);
            }

            fin.close();//close file

        } catch (EOFException eof) {

            // End of file is the normal way out of the loop; the collected formulas are copied
            // from the Vector into a String array in insertion order.
            fin.close();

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

    /**
     * Concatenates each atom's text in record order; gives an empty string when natom is 0.
     */
    @Override
    public String toString() {
        String temp = "";
        for (int i = 0; i < natom; i++) {
            temp += atomList[i].toString();
        }
        return temp;
    }

    /**
     * Widens a starting range of reduced volume until the simple-fluid residual Z0(T,Vr) -
     * Vr*Pr/Tr changes sign; the residual is zero where the equation's Z equals the ideal-volume
     * relation Z = Pr*Vr/Tr. It returns at the first sign change, or after 50 tries with whatever
     * range it has.
     */
    public double[] Z0_TP_LK_V_bracket( double g1x,double g2x, double T, double P ){
        double TRL = T / Tc;
        double PRL = P / Pc;
        double  f1d,f2d;
           int NTRY = 50;
           double a[] = new double[2];
           double  FACTOR = 1.0001;

           // Equal ends only produce a message; the search still runs.
           if(g1x == g2x){
               System.out.println("Bad initial range in "+"ZBRAC");
           }

           f1d = Z0_TV_LK_V(T,g1x) - g1x * PRL / TRL;
           f2d = Z0_TV_LK_V(T,g2x) - g2x * PRL / TRL;

           for( int j= 1 ; j<= NTRY ; j++ ) {
              if(f1d * f2d < 0.0) {
                 a[0] = g1x; a[1] = g2x;
                 return a;
              }

              // When the lower end's residual is smaller, the lower end is halved and the upper
              // end is pulled down by half the new lower end; only f1d is recomputed in this
              // branch.
              if(Math.abs(f1d) < Math.abs(f2d)){
                 g1x = 0.5 * g1x;
                 g2x = g2x - 0.5 * g1x;

                 f1d = Z0_TV_LK_V(T,g1x) - g1x * PRL / TRL;

              } else {
                 // Otherwise the upper end moves out by 1.0001 times the width: from 0.999 and
                 // 1.001 the new upper end is 1.001 + 1.0001*0.002 = 1.0030002.
                 g2x = g2x + FACTOR * (g2x - g1x);

                 f2d = Z0_TV_LK_V(T,g2x) - g2x * PRL / TRL;
              }

           }
           // After 50 tries without a sign change the last range is returned anyway, so callers
           // receive a range that may not bracket a root.
           a[0] = g1x; a[1] = g2x;

        return a;
    }

    /**
     * Same residual with the reference-fluid equation, in two phases: widen until a sign change,
     * then shrink by testing half widths from the lower end, so the false-position solver that
     * follows starts from a narrow interval.
     */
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
                  break;
              }

              if(Math.abs(f1d) < Math.abs(f2d)){
                 // The lower end shrinks by 5 percent per try rather than being halved, and the
                 // upper end grows by 1.002 times the width.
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

           // Narrowing phase: each pass tests the midpoint and its sign against f_save decides
           // which end moves, so the width halves per pass; a width of 0.004 drops to 0.0000625
           // after six passes, under the 1e-4 tolerance.
           double   DX = Math.abs((g2x - g1x)/2.0);

           // f_save is taken once at the lower end; the lower end only ever moves to points of the
           // same sign, so the sign of f_save stays valid for it.
           double f_save = ZR_TV_LK_V(T,g1x) - g1x * PRL / TRL;

           for( int iz= 0 ; iz< NRTN  ; iz++ ) {
               double x = g1x + DX;
               if( x > g2x) break;

               double f = ZR_TV_LK_V(T,x) - x * PRL / TRL;
               // A midpoint residual of exactly zero moves neither end, so the same midpoint is
               // tested again until the 30 passes run out.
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

    /**
     * Lee-Kesler vapour compressibility at T in K and P in bar. It seeds a reduced volume from the
     * Peng-Robinson vapour root, solves the simple and reference equations separately by
     * bracketing plus false position, and returns Z0 + Omega*(ZR - Z0)/OmegaR; the local array A
     * is filled but only Z leaves the method.
     */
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

    // A range 0.002 wide around the seed, handed to the widening search.
    sec = Z0_TP_LK_V_bracket( normal - .001, normal + 0.001 ,T,P );

    g1x = sec[0];
    g2x = sec[1];

    double Sec0 = g1x;

    f = Z0_TV_LK_V( T , g1x ) - g1x * PR / TR;
    F = Z0_TV_LK_V( T , g2x ) - g2x * PR / TR;

      // Orients the range so XL holds the negative residual and XH the positive one; the update
      // below relies on that ordering.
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
      // False position: X = XL + DX*FL/(FL - FH). With XL = 2.6, FL = -0.02, XH = 2.8, FH = 0.03
      // the new point is 2.6 + 0.2*0.4 = 2.68, and a negative residual there would replace XL.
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

         // Stops when the end just moved shifts by less than EPS or the residual is exactly zero;
         // Z0LST is updated on every pass, so after 40 passes without convergence the last
         // estimate is kept.
         if( (Math.abs(step) < EPS ) || (F == 0.0 ))
          {
              // Back from reduced volume to compressibility, Z = Pr*Vr/Tr.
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

    // The reference-fluid search starts from the same seed but with a range 0.0002 wide, narrower
    // than the simple-fluid one.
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
      // Worked example: Z0 = 0.90, ZR = 0.85, Omega = 0.1989 gives 0.90 + 0.5*(-0.05) = 0.875.
      double Z = Z0LST + Omega * (ZRLST - Z0LST) /  OmegaR;
      A[2] = Z;
      return Z;


  }

    /**
     * Same solution as Z_TP_LK_V but returns a 3x2 table: column 0 reduced volume and column 1 Z,
     * for the simple fluid, the reference fluid and the interpolated fluid. The departure
     * functions read the reduced volumes as P0 and P1 and the compressibilities from column 1.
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

      // The reduced volume is recovered from Z as Tr*Z/Pr, which is the converged X.
      A[0][0] = TR * Z0LST / PR;
      A[0][1] = Z0LST;

      sec[0] =0.0;
      sec[1] = 0.0;
      //z0
      ///////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////
    //Zr

    EPS=1.0e-20;

    // Here the reference-fluid range starts 0.002 wide, as wide as the simple-fluid one.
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
      A[2][1] = A[0][1] + Omega * (A[1][1] - A[0][1]) / OmegaR;
      return A;
  }

    /**
     * Simple-fluid Lee-Kesler equation in reduced temperature and reduced ideal volume V: Z = 1 +
     * B/V + C/V^2 + D/V^5 + c4/(Tr^3 V^2)(beta + gamma/V^2)exp(-gamma/V^2), with B = b1 - b2/Tr -
     * b3/Tr^2 - b4/Tr^3, C = c1 - c2/Tr + c3/Tr^3 and D = d1 + d2/Tr. V = 0 divides by zero.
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

	/**
	 * Identical form with the reference-fluid constants; the two have to stay in step because
	 * every interpolated property mixes them.
	 */
	public double ZR_TV_LK_V(double T,  double Vr){

		double tr = T/Tc;
		double ZR;
		
	ZR = 1+(bR[0]-bR[1]/tr-bR[2]/(tr*tr)-bR[3]/(tr*tr*tr))/Vr     
	       +(cR[0]-cR[1]/tr+cR[2]/(tr*tr*tr))/(Vr*Vr)
	       +(dR[0]+dR[1]/tr)/(Vr*Vr*Vr*Vr*Vr)
	       +(cR[3]/(tr*tr*tr*Vr*Vr))*(betaR+(gamaR/(Vr*Vr)))*Math.exp( (-gamaR/(Vr*Vr)));

		return ZR;
	}

	/**
	 * Widens a range outward on the residual of dPr_TV_LK_V: the end with the smaller residual
	 * moves away from the other by 1.002 times the width, and the range is returned at the first
	 * sign change or after 50 tries.
	 */
	public double[] Vr_TV_LK_V_bracket(double x1, double x2,double T, double P){


	int Niter=50;
	double factor = 1.002;
	double[] fb = new double[2];

	if(x1 == x2) System.out.println("Bad initial range in ZBRAC");

    double f1 = dPr_TV_LK_V(T,P,x1);
    double f2 = dPr_TV_LK_V(T,P,x2);
    for(int j=1; j<=Niter; j++) {
 
      if((f1*f2) < 0.0) {
    		   fb[0] =  x1;
    	       fb[1] = x2;
    	       return fb;
      }
 
      if(Math.abs(f1) < Math.abs(f2))
      {
    		  x1 = x1+factor*(x1-x2);
    		  f1 = dPr_TV_LK_V(T,P,x1);
      }
      else
      {
    	  	 x2 = x2+factor*(x2-x1);
    	  	 f2 = dPr_TV_LK_V(T,P,x2);
      }
    }
	fb[0] =  x1;
    fb[1] = x2;
 	
 	return fb;


}

	/**
	 * Brackets a pressure for Z_TV_LK_V. The argument named P carries molar volume: Pr1/Pc/tr
	 * reduces to V*100000/(R*T), so the residual Z(T,x) - x*V*100000/(R*T) vanishes at the
	 * pressure x, in bar, whose Lee-Kesler Z reproduces V. After widening it halves the range up
	 * to 20 times toward a width of 1e-4 bar.
	 */
	public double[] Z_TV_LK_V_bracket(double x1, double x2,double T, double P){

		double tr,Pr1;
		tr = T/Tc;
		Pr1 = Pc*P*100000/(R*Tc);
		int Niter=50;
		double factor = 1.002;
		double[] fb = new double[2];
	
		if(x1 == x2) System.out.println("Bad initial range in ZBRAC");

	    // Each residual call runs a full Lee-Kesler vapour solve, so widening alone can cost
	    // dozens of solves.
	    double f1 = Z_TP_LK_V(T,x1)-x1*Pr1/Pc/tr;
	    double f2 = Z_TP_LK_V(T,x2)-x2*Pr1/Pc/tr;
	    for(int j=1; j<=Niter; j++) {
	 
	      if((f1*f2) < 0.0) break;
	 
	      if(Math.abs(f1) < Math.abs(f2))
	      {
	    		  x1 = x1+factor*(x1-x2);
	    		  f1 = Z_TP_LK_V(T,x1)-x1*Pr1/Pc/tr;
	      }
	      else
	      {
	    	  	 x2 = x2+factor*(x2-x1);
	    	  	 f2 = Z_TP_LK_V(T,x2)-x2*Pr1/Pc/tr;
	      }
	    }
	
	// narrow the bracket by bisection
	int    Niter2=20;
	double ytol=0.0001;
	double bis = Math.abs((x2-x1)/2);
	
	// ylow is taken once at the lower end; the lower end only moves to same-sign points, so its
	// sign stays valid.
	double ylow = Z_TP_LK_V(T,x1)-x1*Pr1/Pc/tr;
	
	for(int i=0;i<Niter2;i++)
	{
	double xmidl =x1+bis;
	if( xmidl>x2 ) break;
	double ymidl = Z_TP_LK_V(T,xmidl)-xmidl*Pr1/Pc/tr;
	if( (ylow*ymidl)<0 )
		{
		x2=xmidl;
		if(x2-x1<=ytol)break;
		}
		else if( (ylow*ymidl)>0) 
	        {
			x1=xmidl;
			if(x2-x1<=ytol)break;
	        }			
	bis = (x2-x1)/2;
	}
	fb[0] = x1;
	fb[1] = x2;
	
	return fb;

	
	}

	/**
	 * Vapour compressibility at temperature T and the molar volume passed as the second argument:
	 * a pressure seed from Peng-Robinson at that volume, a bracket starting at ±0.5 bar, false
	 * position on the residual of Z_TV_LK_V_bracket, and Z_TP_LK_V at the pressure found.
	 */
	public double Z_TV_LK_V(double T,  double P){
		//complete LK eq for Liquid and vapor
		double a,b,rtflsp,fdummy,dx,del;
		double tr = T/Tc;
		double Pr1 = Pc*P*100000/(R*Tc);
		double[][] ZL = new double[3][2];
		double[] INVARS = new double[2];
		double x1,x2,f,fl;

		// Peng-Robinson pressure in bar at this volume, used only as the seed.
		double P0 =  P_TV_PR_V(T, P);
		x1 = P0-0.5;
		x2 = P0+0.5;
	
	double[] BRvalues = Z_TV_LK_V_bracket(x1,x2,T,P);

	x1 = BRvalues[0];
	x2 = BRvalues[1];
	int Niter2=100;
	// 1e-17 is below the spacing of doubles above about 0.1, so for such pressures the step test
	// passes only when the moved end stops changing; otherwise the loop ends on an exact zero
	// residual or after its 100 passes, with a message.
	double tol=1E-17;
	
			 	rtflsp=x1;
			 	
		 	    //  False position search, a keeps the end with the negative value

			 	   f = Z_TP_LK_V(T,x1)-x1*Pr1/Pc/tr;
			 	   fdummy = Z_TP_LK_V(T,x2)-x2*Pr1/Pc/tr;
			 	  // Orients so a holds the negative residual; f and fdummy are swapped along with
			 	  // the ends.
			 	  if(f<0)  {
			 		 a = x1;
			 		 b = x2;
			 	  }
			 	  else  {
			 		 a = x2;
			 		 b = x1;
			 		 double ftemp = f;
			 		 f = fdummy;
			 		 fdummy = ftemp;
			 	  }
			 	  del=b-a;
 
			 	 		for( int i = 1 ; i <= Niter2 ; i++) {
	 
			 	    		  // False-position point on the chord between a and b; the end whose
			 	    		  // residual shares the new residual's sign is replaced.
			 	    		  rtflsp=a+del*f/(f-fdummy);
			 	    		  fl = Z_TP_LK_V(T,rtflsp)-rtflsp*Pr1/Pc/tr;
		 	   	 
			 	    		  // if the new estimate is on the negative side it replaces a
		 	    		  if( fl < 0)   {
		 	    			  dx=a-rtflsp;
		 	    			  a=rtflsp;
		 	    			  f=fl;
		 	    		  }
		 	    		  else  {
		 	    			  dx=b-rtflsp;
		 	    			  b=rtflsp;
		 	    			  fdummy = fl;
		 	    		  }
		 	    		  del=b-a;
		 	    		  // Convergence check.
		 	    		  if ( (Math.abs(dx)<tol) || (fl == 0.0) )
		 	    			  return Z_TP_LK_V(T,rtflsp);
		 	    		  
			 	    	}
		 	 
			 	    	// Reached only when no pass meets the stop test; the last point is still
			 	    	// used for the result.
			 	    	System.out.println(  "Maximum number of iterations exceeded in RTFLSP");
 
			 	    	return Z_TP_LK_V(T,rtflsp);

	
	}

	/**
	 * Same pressure search as Z_TV_LK_V but returns the full 3x2 table from Z_TP_LK_VA at the
	 * found pressure; P_TV_LK_V takes its row 2 Z.
	 */
	public double[][] Z_TV_LK_VA(double T,  double P){
		// liquid + vapor
		double a,b,rtflsp,fdummy,dx,del;
		double tr = T/Tc;
		double Pr1 = Pc*P*100000/(R*Tc);
		double[][] ZL = new double[3][2];
		double[] INVARS = new double[2];
		double x1,x2,f,fl;
		
		double P0 =  P_TV_PR_V(T, P);
		x1 = P0-0.5;
		x2 = P0+0.5;
		
		double[] BRvalues = Z_TV_LK_V_bracket(x1,x2,T,P);

		x1 = BRvalues[0];
		x2 = BRvalues[1];
		int Niter2=100;
		double tol=1E-17;
			 	rtflsp=x1;
			 	
		 	    //  False position search, a keeps the end with the negative value

			 	   f = Z_TP_LK_V(T,x1)-x1*Pr1/Pc/tr;
			 	   fdummy = Z_TP_LK_V(T,x2)-x2*Pr1/Pc/tr;
			 	  if(f<0)  {
			 		 a = x1;
			 		 b = x2;
			 	  }
			 	  else  {
			 		 a = x2;
			 		 b = x1;
			 		 double ftemp = f;
			 		 f = fdummy;
			 		 fdummy = ftemp;
			 	  }
			 	  del=b-a;
 
			 	 		for( int i = 1 ; i <= Niter2 ; i++) {
	 
			 	    		  rtflsp=a+del*f/(f-fdummy);
			 	    		  fl = Z_TP_LK_V(T,rtflsp)-rtflsp*Pr1/Pc/tr;
		 	   	 
			 	    		  // if the new estimate is on the negative side it replaces a
		 	    		  if( fl < 0)   {
		 	    			  dx=a-rtflsp;
		 	    			  a=rtflsp;
		 	    			  f=fl;
		 	    		  }
		 	    		  else  {
		 	    			  dx=b-rtflsp;
		 	    			  b=rtflsp;
		 	    			  fdummy = fl;
		 	    		  }
		 	    		  del=b-a;
		 	    		  // Convergence check.
		 	    		  if ( (Math.abs(dx)<tol) || (fl == 0.0) )
		 	    			  return Z_TP_LK_VA(T,rtflsp);
		 	    		  
			 	    	}
		 	 
			 	    	System.out.println(  "Maximum number of iterations exceeded in RTFLSP");
 
			 	    	return Z_TP_LK_VA(T,rtflsp);

	
	}

	/**
	 * Numerical derivative at v of g(x) = Z_TP_LK_V(x, T) - Tr1*Pr1*Tc/x by Richardson
	 * extrapolation: seven central differences with shrinking steps, then a triangle of
	 * combinations that cancels the step-squared error terms; D[0][6] is the extrapolated value.
	 */
	public double Z_VP_LK_V_derivative(double v,double P,double T){
		
		double Pr1 = Pc*P*100000/(R*Tc);
		double Tr1 = T/Pc;
		double h = 0.0256;
		int m = 7 ;
		double[][] D =new double[m][m];
		double[] h0 =new double[m];
		for (int l =0 ; l < m ; l ++){
			h0[l] = 0;
			for (int p = 0 ; p < m ; p++ ) D[l][p] = 0;
		}
		
		h0[0]=h;
		double r = 1/2d;

		// Steps h*(1/2)^k: 0.0256, 0.0128 and so on down to 0.0004 at k = 6.
		for(int k=1; k<m; k++)h0[k] = h*Math.pow(r,k);
	  
		// central differences, refined by Richardson extrapolation below
		for (int i=0; i<m; i++)
		  D[i][0] =(Z_TP_LK_V(v+h0[i],T)-Tr1*Pr1*Tc/(v+h0[i])-Z_TP_LK_V(v-h0[i],T)+Tr1*Pr1*Tc/(v-h0[i]))/(2*h0[i]);

		// Each column removes the next error order: D[k][j] = (h_k^2 D[k+1][j-1] - h_{k+j}^2
		// D[k][j-1])/(h_k^2 - h_{k+j}^2).
		for (int j=1; j<m; j++)
		  for (int k=0; k<m-j; k++)
		     D[k][j] =((h0[k]*h0[k])*D[k+1][j-1]-(h0[k+j]*h0[k+j])*D[k][j-1])/((h0[k]*h0[k])-(h0[k+j]*h0[k+j]));	

		return D[0][m-1];

	}

	/**
	 * Temperature scan for the volume-pressure solvers. Here the argument named T is the molar
	 * volume and P the pressure: tr*Pr1*Tc/x equals P*V*100000/(R*x), so the residual is zero at
	 * the temperature x whose vapour Z matches that value. The range is split into 10 equal steps
	 * and the first interval with a sign change is returned.
	 */
	public double[][] Z_VP_LK_V_reversebracket(double x1, double x2,double T, double P){

		double tr,Pr1;
		Pr1 = Pc*T*100000/(R*Tc);
		tr = P/Pc;
		int Nroot  = 1,Niter = 10,k;
		double f1,f2;
		double x[][]=new double[2][1];
		k = 0;

	    double pas = (x2-x1)/Niter;

	      f1 = Z_TP_LK_V(x1,P)-tr*Pr1*Tc/x1;
	      // step through the range and store the first interval with a sign change
	      for(int j=1;j<=Niter;j++)
	      {
	        x1=x1+pas;
	        f2=Z_TP_LK_V(x1,P)-tr*Pr1*Tc/x1;
	      // A zero residual at the left point also counts as a bracket.
	      if ( (f2*f1) < 0 || f1 == 0 )  
	    	{
	        x[0][k] = x1-pas;
	        x[1][k] = x1;
	        k=k+1;
	      }
	      f1=f2;
	      // Only one bracket is wanted, so the first one found ends the scan.
	      if (Nroot==k){ 
	    	  return x;
	      }
	     }
 	
	      // If no interval is found a message is printed and both bounds stay 0.
	      if (k == 0) System.out.println("arama tamamlandi k\u00f6k olan b\u00f6lge bulunamad?");
	      else
	    	  {
	    	   if (k < Nroot) System.out.println("arama tamamlandi sadece "+(k)+"adet k\u00f6k bulundu");
	    	  }  
 		
 		return x;
	
	}

	/**
	 * Temperature at the volume given first and the pressure given second, then the full
	 * Lee-Kesler table at that temperature; T_VP_LK_V divides P*V by its row 2 Z to get T.
	 */
	public double[][] Z_VP_LK_VA(double T,  double P){

		double a,b,rtflsp,fdummy,dx,del;

		double tr = P/Pc;
		double Pr1 = Pc*T*100000/(R*Tc);
		double[][] roots = new double[2][1];
		double[][] BRvalues ;
		double x1,x2,f,fl;
		
		double P0 = 0;
		
		// The scan starts at 0.29*Tc at or above the critical pressure and at a quarter of the
		// Lee-Kesler saturation temperature below it, and ends at 6*Tc; for Tc = 400 K and a 300 K
		// saturation temperature it scans 75 to 2400 K in steps of 232.5 K.
		if(P == Pc) P0 = 0.29*Tc;
		
		else if (P<Pc)
		{
			P0 = 0.25*T_P_LK_SV(P);

		}
		else
		P0 = 0.29*Tc;

	    BRvalues = Z_VP_LK_V_reversebracket(P0,6*Tc,T,P);

	    x1 = BRvalues[0][0];
	    x2 = BRvalues[1][0];

		int Niter2=100;
		double tolerance=1E-17;
			 	rtflsp=x1;
			 	
		 	    //  False position search, a keeps the end with the negative value

			 	   f = Z_TP_LK_V(x1,P)-tr*Pr1*Tc/x1;
			 	   fdummy = Z_TP_LK_V(x2,P)-tr*Pr1*Tc/x2;
			 	  if(f<0)  {
			 		 a = x1;
			 		 b = x2;
			 	  }
			 	  else  {
			 		 a = x2;
			 		 b = x1;
			 		 double ftemp = f;
			 		 f = fdummy;
			 		 fdummy = ftemp;
			 	  }
			 	  del=b-a;
 
			 	 		for( int i = 1 ; i <= Niter2 ; i++) {
	 
			 	    		  rtflsp=a+del*f/(f-fdummy);
			 	    		  fl = Z_TP_LK_V(rtflsp,P)-tr*Pr1*Tc/rtflsp;
		 	   	 
			 	    		  // if the new estimate is on the negative side it replaces a
		 	    		  if( fl < 0)   {
		 	    			  dx=a-rtflsp;
		 	    			  a=rtflsp;
		 	    			  f=fl;
		 	    		  }
		 	    		  else  {
		 	    			  dx=b-rtflsp;
		 	    			  b=rtflsp;
		 	    			  fdummy = fl;
		 	    		  }
		 	    		  del=b-a;
		 	    		  // Convergence check.
		 	    		  if ( (Math.abs(dx)<tolerance) || (fl == 0.0) )
		 	    			  return Z_TP_LK_VA(rtflsp,P);
		 	    		  
			 	    	}
		 	 
			 	    	System.out.println(  "Maximum number of iterations exceeded in RTFLSP");
 
			 	    	return Z_TP_LK_VA(rtflsp,P);

	}

	/**
	 * Same temperature search as Z_VP_LK_VA but returns only the interpolated Z; property_SI's vp
	 * mode turns it into T = P*100000*v/(R*Z).
	 */
	public double Z_VP_LK_V(double T,  double P){
		// compressibility at given volume and pressure, solved for the temperature

		double a,b,rtflsp,fdummy,dx,del;

		double tr = P/Pc;
		double Pr1 = Pc*T*100000/(R*Tc);
		double[][] roots = new double[2][1];
		double[][] BRvalues ;
		double x1,x2,f,fl;
		
		double P0 = 0;
		
		if(P == Pc) P0 = 0.29*Tc;
		
		else if (P<Pc)
		{
			P0 = 0.25*T_P_LK_SV(P);

		}
		else
		P0 = 0.29*Tc;

	    BRvalues = Z_VP_LK_V_reversebracket(P0,6*Tc,T,P);

	    x1 = BRvalues[0][0];
	    x2 = BRvalues[1][0];

		int Niter2=100;
		double tolerance=1E-17;

			 	rtflsp=x1;
			 	
		 	    //  False position search, a keeps the end with the negative value

			 	   f = Z_TP_LK_V(x1,P)-tr*Pr1*Tc/x1;
			 	   fdummy = Z_TP_LK_V(x2,P)-tr*Pr1*Tc/x2;
			 	  if(f<0)  {
			 		 a = x1;
			 		 b = x2;
			 	  }
			 	  else  {
			 		 a = x2;
			 		 b = x1;
			 		 double ftemp = f;
			 		 f = fdummy;
			 		 fdummy = ftemp;
			 	  }
			 	  del=b-a;
 
			 	 		for( int i = 1 ; i <= Niter2 ; i++) {
	 
			 	    		  rtflsp=a+del*f/(f-fdummy);
			 	    		  fl = Z_TP_LK_V(rtflsp,P)-tr*Pr1*Tc/rtflsp;
		 	   	 
			 	    		  // if the new estimate is on the negative side it replaces a
		 	    		  if( fl < 0)   {
		 	    			  dx=a-rtflsp;
		 	    			  a=rtflsp;
		 	    			  f=fl;
		 	    		  }
		 	    		  else  {
		 	    			  dx=b-rtflsp;
		 	    			  b=rtflsp;
		 	    			  fdummy = fl;
		 	    		  }
		 	    		  del=b-a;
		 	    		  // Convergence check.
		 	    		  if ( (Math.abs(dx)<tolerance) || (fl == 0.0) )
		 	    			  return Z_TP_LK_V(rtflsp,P);
		 	    		  
			 	    	}
		 	 
			 	    	System.out.println(  "Maximum number of iterations exceeded in RTFLSP");
 
			 	    	return Z_TP_LK_V(rtflsp,P);

	}

	/**
	 * Volume route by false position on dPr_TV_LK_V until the residual falls below 1e-5 or 100
	 * passes run, then the simple-fluid Z at the found volume Vh and the reference Z at Vl are
	 * interpolated with Omega/OmegaR.
	 */
	public double Z_TV_LK_V1(double T,double P){
		int Niter=100;
		double Ptol=1e-5;
		double[] roots = new double[2];		
	
		double tr = T/Tc;
		double Pr1 = Pc*P*100000/(R*Tc);
		
		P_TV_PR_V(T,P);

 		double z0 = 1+(b0[0]-b0[1]/tr-b0[2]/(tr*tr)-b0[3]/(tr*tr*tr))/(Pr1)     
	              +(c0[0]-c0[1]/tr+c0[2]/(tr*tr*tr))/(Pr1*Pr1)
	              +(d0[0]+d0[1]/tr)/(Pr1*Pr1*Pr1*Pr1*Pr1)
	              +(c0[3]/(tr*tr*tr*Pr1*Pr1))*(beta0+(gama0/(Pr1*Pr1)))*Math.exp( (-gama0/(Pr1*Pr1)));
 
	    double zr = 1+(bR[0]-bR[1]/tr-bR[2]/(tr*tr)-bR[3]/(tr*tr*tr))/(Pr1)     
	           +(cR[0]-cR[1]/tr+cR[2]/(tr*tr*tr))/(Pr1*Pr1)
	           +(dR[0]+dR[1]/tr)/(Pr1*Pr1*Pr1*Pr1*Pr1)
	           +(cR[3]/(tr*tr*tr*Pr1*Pr1))*(betaR+(gamaR/(Pr1*Pr1)))*Math.exp( (-gamaR/(Pr1*Pr1)));
 
 		double ZV = z0+(Omega/OmegaR)*(zr-z0);
	    double[] zroots = new double[3];

	    double ZH = 0;
	    double ZL = 0 ;
	    
	    double[] BRvalues = Vr_TV_LK_V_bracket(Pr1-0.001,Pr1+0.001,tr,Pr1);
	    double x1 = BRvalues[0];
	    double x2 = BRvalues[1];

	    double a,b,f,fl,fdummy,dx,del;
	    double rtflsp=x1;
			 	
		 	    //  False position search, a keeps the end with the negative value

			 	   f = dPr_TV_LK_V(tr,Pr1,x1);
			 	   fdummy = dPr_TV_LK_V(tr,Pr1,x2);
			 	  
			 	  if(f<0)  {
			 		 a = x1;
			 		 b = x2;
			 	  }
			 	  else  {
			 		 a = x2;
			 		 b = x1;
			 		 double ftemp = f;
			 		 f = fdummy;
			 		 fdummy = ftemp;
			 	  }
			 	  del=b-a;
 
			 	for( int i = 1 ; i <= Niter ; i++) {
	 
			 		rtflsp=a+del*f/(f-fdummy);
			 		fl = dPr_TV_LK_V(tr,Pr1,rtflsp);
		 	   	 
			 		// if the new estimate is on the negative side it replaces a
		 	    		  if( fl < 0)   {
		 	    			  dx=a-rtflsp;
		 	    			  a=rtflsp;
		 	    			  f=fl;
		 	    		  }
		 	    		  else  {
		 	    			  dx=b-rtflsp;
		 	    			  b=rtflsp;
		 	    			  fdummy = fl;
		 	    		  }
		 	    		  del=b-a;
		 	    		  // Convergence check.
		 	    		  if ( (Math.abs(fl)<Ptol) ){
              
		 	    			  break;
		 	    		  }
		 	    		  
			 	    	}
	        
	        double Vh=rtflsp;
	        // Vl satisfies Pr1 = Vh + (Omega/OmegaR)(Vl - Vh), the volume interpolation solved for
	        // the reference-fluid volume.
	        double Vl=(Pr1-Vh)*OmegaR/Omega+Vh;

	    double ZH1=1+(b0[0]-b0[1]/tr-b0[2]/(tr*tr)-b0[3]/(tr*tr*tr))/(Vh)     
	        	  +(c0[0]-c0[1]/tr+c0[2]/(tr*tr*tr))/(Vh*Vh)
	        	  +(d0[0]+d0[1]/tr)/(Vh*Vh*Vh*Vh*Vh)
	        	  +(c0[3]/(tr*tr*tr*Vh*Vh))*(beta0+(gama0/(Vh*Vh)))*Math.exp( (-gama0/(Vh*Vh)));
 
	    double ZL1=1+(bR[0]-bR[1]/tr-bR[2]/(tr*tr)-bR[3]/(tr*tr*tr))/(Vl)     
	          +(cR[0]-cR[1]/tr+cR[2]/(tr*tr*tr))/(Vl*Vl)
	          +(dR[0]+dR[1]/tr)/(Vl*Vl*Vl*Vl*Vl)
	          +(cR[3]/(tr*tr*tr*Vl*Vl))*(betaR+(gamaR/(Vl*Vl)))*Math.exp( (-gamaR/(Vl*Vl)));  	 	

	    double PH = ZH1*tr/Vh;
	    double PL = ZL1*tr/Vl;

	    return ZH1+(Omega/OmegaR)*(ZL1-ZH1);

	}

	/**
	 * Converts Pr and V to reduced ideal volumes with Pc*x*100000/(R*Tc) and returns the
	 * simple-fluid reduced pressure Tr*Z0/Vr at Vr; the reference-fluid counterpart y2 is formed
	 * alongside.
	 */
	public double dPr_TV_LK_V(double T, double Pr,double V){

		double Pr1 = Pc*Pr*100000/(R*Tc);
		double Vr = Pc*V*100000/(R*Tc);
		double tr = T/Tc;
		double Vl=(Pr1-Vr)*OmegaR/Omega+Vr;
		double y1 = tr*(1+(b0[0]-b0[1]/tr-b0[2]/(tr*tr)-b0[3]/(tr*tr*tr))/(Vr)     
	              +(c0[0]-c0[1]/tr+c0[2]/(tr*tr*tr))/(Vr*Vr)
	        	  +(d0[0]+d0[1]/tr)/(Vr*Vr*Vr*Vr*Vr)
	        	  +(c0[3]/(tr*tr*tr*Vr*Vr))*(beta0+(gama0/(Vr*Vr)))*Math.exp( (-gama0/(Vr*Vr))))/Vr;

	    double y2 = tr*(1+(bR[0]-bR[1]/tr-bR[2]/(tr*tr)-bR[3]/(tr*tr*tr))/(Vl)     
	              +(cR[0]-cR[1]/tr+cR[2]/(tr*tr*tr))/(Vl*Vl)
	          	  +(dR[0]+dR[1]/tr)/(Vl*Vl*Vl*Vl*Vl)
	          	  +(cR[3]/(tr*tr*tr*Vl*Vl))*(betaR+(gamaR/(Vl*Vl)))*Math.exp( (-gamaR/(Vl*Vl)))) /Vl;

		return y1;
	    
	}

/* Derivatives of the Lee-Kesler equation. Volumes are passed in absolute units and reduced here;
   the reference-fluid volume Vr_lv is interpolated from the simple-fluid volume by OmegaR/Omega. */

    public double dPdTr_TV_LK_V(double temperature, double volume, double Volum0){
        double dPdT;
        // Partial of the simple-fluid reduced pressure with respect to Tr at fixed Vr0. Writing Pr
        // = Tr/V + B0/V^2 + C0/V^3 + D0/V^6 plus the exponential term, B0, C0, D0 are the
        // Tr-multiplied coefficients, and F1 differentiates term by term, e.g. d(b1 Tr - b2 -
        // b3/Tr - b4/Tr^2)/dTr = b1 + b3/Tr^2 + 2b4/Tr^3. The returned value is F1.
        double Vr=(Pc*volume*100000/(R*Tc));
        double Vr0=(Pc*Volum0*100000/(R*Tc));
        double Temp_r=temperature/Tc;
        double Vr_lv=( (Vr -Vr0) * OmegaR / Omega + Vr0);
        double B0= ( ((b0[0]         * Temp_r  )-  b0[1] - (b0[2] / Temp_r) - b0[3]/(Temp_r*Temp_r)       ));
        double C0= ( (c0[0]         * Temp_r  )-  c0[1] +  c0[2] /( Temp_r*Temp_r)                                    );
        double D0= ( (d0[0]         * Temp_r  )+  d0[1]                                             );
        double F1= 1/Vr0 + ( b0[0]  +  b0[2] / (Temp_r*Temp_r) + 2*b0[3] / (Temp_r*Temp_r*Temp_r)) / (Vr0*Vr0)
                + ( c0[0] - 2*c0[2] / (Temp_r*Temp_r*Temp_r)) / (Vr0*Vr0*Vr0) + d0[0] / (Vr0*Vr0*Vr0*Vr0*Vr0*Vr0)
                - 2*c0[3] / (Temp_r*Temp_r*Temp_r*Vr0*Vr0*Vr0) * (beta0 + gama0/(Vr0*Vr0)) * Math.exp(-gama0 / (Vr0*Vr0));
        double BR=( ((bR[0]         * Temp_r  )-  bR[1] - (bR[2] / Temp_r) - bR[3]/(Temp_r*Temp_r) ));
        double CR=( (cR[0]  * Temp_r  )-  cR[1] +  cR[2] /( Temp_r*Temp_r)            );
        double DR=( (dR[0]         * Temp_r  )+  dR[1] );
        double FR= 1/Vr_lv + ( bR[0] + bR[2] / (Temp_r*Temp_r) + 2*bR[3] / (Temp_r*Temp_r*Temp_r)) / (Vr_lv*Vr_lv)
                + ( cR[0] - 2*cR[2] / (Temp_r*Temp_r*Temp_r)) / (Vr_lv*Vr_lv*Vr_lv) + dR[0] / (Vr_lv*Vr_lv*Vr_lv*Vr_lv*Vr_lv*Vr_lv)
                - 2*cR[3] / (Temp_r*Temp_r*Temp_r*Vr_lv*Vr_lv*Vr_lv) * (betaR + gamaR/(Vr_lv*Vr_lv)) * Math.exp(-gamaR / (Vr_lv*Vr_lv));
        dPdT=F1;
        return dPdT;
    }

    /**
     * Partial of reduced pressure with respect to Vr0: the simple-fluid slope -Tr/V^2 - 2B0/V^3 -
     * 3C0/V^4 - 6D0/V^7 plus its exponential part, minus the same reference-fluid slope at Vr_lv
     * scaled by 1 - OmegaR/Omega.
     */
    public double dPdVr0_TV_LK_V(double temperature, double volume, double Volum0){
        double dPdV0;
        double Vr=(Pc*volume*100000/(R*Tc));
        double Vr0=(Pc*Volum0*100000/(R*Tc));
        double Temp_r=temperature/Tc;
         // Vr_lv solves Vr = Vr0 + (Omega/OmegaR)(Vr_lv - Vr0) for the reference-fluid volume.
         double Vr_lv =( (  (Vr -Vr0) *  ( (OmegaR) )/ (Omega)	)+Vr0);
         double B0= ((b0[0]         * Temp_r  )-  b0[1] - ( (b0[2]) /Temp_r) - (b0[3])/(Temp_r*Temp_r)  );
        double C0= ((c0[0]         * Temp_r  )-  c0[1] + ( c0[2] /(Temp_r*Temp_r))   );
        double D0= (  (d0[0]         * Temp_r  )+  d0[1]         );
         double Br= ((bR[0]         * Temp_r  )-  bR[1] - ( (bR[2]) /Temp_r) - (bR[3])/(Temp_r*Temp_r) );
         double Cr= ((cR[0]         * Temp_r  )-  cR[1] + ( cR[2] /(Temp_r*Temp_r))    );
          double Dr= (  (dR[0]         * Temp_r  )+  dR[1]            );

        dPdV0= -Temp_r / (Vr0*Vr0) - 2*B0 / (Vr0*Vr0*Vr0) - 3*C0 / (Vr0*Vr0*Vr0*Vr0) - 6*D0 / (Vr0*Vr0*Vr0*Vr0*Vr0*Vr0*Vr0)
                + c0[3] / (Temp_r*Temp_r*Vr0*Vr0*Vr0*Vr0) * Math.exp(-gama0 / (Vr0*Vr0))
                * (-3*beta0 - 5*gama0 / (Vr0*Vr0) + 2*gama0*beta0 / (Vr0*Vr0) + 2*gama0*gama0 / (Vr0*Vr0*Vr0*Vr0))
                - (-Temp_r / (Vr_lv*Vr_lv) - 2*Br / (Vr_lv*Vr_lv*Vr_lv) - 3*Cr / (Vr_lv*Vr_lv*Vr_lv*Vr_lv) - 6*Dr / (Vr_lv*Vr_lv*Vr_lv*Vr_lv*Vr_lv*Vr_lv*Vr_lv)
                + cR[3] / (Temp_r*Temp_r*Vr_lv*Vr_lv*Vr_lv*Vr_lv) * Math.exp(-gamaR / (Vr_lv*Vr_lv))
                * (-3*betaR - 5*gamaR / (Vr_lv*Vr_lv) + 2*gamaR*betaR / (Vr_lv*Vr_lv) + 2*gamaR*gamaR / (Vr_lv*Vr_lv*Vr_lv*Vr_lv)))
                * (-OmegaR / Omega + 1);

        return dPdV0;
    }

    /**
     * Implicit slope dVr0/dTr at constant reduced pressure: minus the Tr-partial F1 over the
     * Vr-partial held in denominator, the same expressions as dPdTr_TV_LK_V and the simple-fluid
     * half of dPdVr0_TV_LK_V; a zero denominator, where the isotherm is flat, divides by zero.
     */
    public double dVr0dT_TV_LK_V(double temperature, double volume, double Volum0){
        double dvdT;
        double Vr=(Pc*volume*100000/(R*Tc));
        double Vr0=(Pc*Volum0*100000/(R*Tc));
        double Temp_r=temperature/Tc;
  double Vr_lv=( (  (Vr -Vr0) *  ( (OmegaR) )/ (Omega)	)+Vr0);
        double B0= ((b0[0]         * Temp_r  )-  b0[1] - ( (b0[2]) /Temp_r) - (b0[3])/(Temp_r*Temp_r)  );
        double C0= ((c0[0]         * Temp_r  )-  c0[1] + ( c0[2] /(Temp_r*Temp_r))   );
        double D0= (  (d0[0]         * Temp_r  )+  d0[1]         );
        double F1= 1/Vr0 + ( b0[0]  +  b0[2] / (Temp_r*Temp_r) + 2*b0[3] / (Temp_r*Temp_r*Temp_r)) / (Vr0*Vr0)
                + ( c0[0] - 2*c0[2] / (Temp_r*Temp_r*Temp_r)) / (Vr0*Vr0*Vr0) + d0[0] / (Vr0*Vr0*Vr0*Vr0*Vr0*Vr0)
                - 2*c0[3] / (Temp_r*Temp_r*Temp_r*Vr0*Vr0*Vr0) * (beta0 + gama0/(Vr0*Vr0)) * Math.exp(-gama0 / (Vr0*Vr0));

        double denominator= -Temp_r / (Vr0*Vr0) - 2*B0 / (Vr0*Vr0*Vr0) - 3*C0 / (Vr0*Vr0*Vr0*Vr0) - 6*D0 / (Vr0*Vr0*Vr0*Vr0*Vr0*Vr0*Vr0)
                + c0[3] / (Temp_r*Temp_r*Vr0*Vr0*Vr0*Vr0)
                * Math.exp(-gama0 / (Vr0*Vr0)) * (-3*beta0 - 5*gama0 / (Vr0*Vr0)
                + 2*gama0*beta0 / (Vr0*Vr0) + 2*gama0*gama0 / (Vr0*Vr0*Vr0*Vr0));

        double[] components_dpidT   =        new double[4];
        components_dpidT[0]=Temp_r/Vr0;
        components_dpidT[1]=1/Vr0;
        components_dpidT[2]=-Temp_r/Vr0/Vr0;
        components_dpidT[3]=-components_dpidT[1]/components_dpidT[2];
        dvdT        =   -F1/denominator;
        return dvdT;
    }

    /**
     * Second Tr-derivative of the simple-fluid Z expression at fixed Vr0: b terms give -2b2/Tr^3 -
     * 6b3/Tr^4 - 12b4/Tr^5, c terms -2c2/Tr^3 + 12c3/Tr^5, d gives 2d2/Tr^3 and the exponential
     * prefactor 12c4/Tr^5. The reference-fluid counterpart is formed as d2PdvdTR; the simple-fluid
     * value is returned.
     */
    public double d2PrdT2_TV_LK_V(double temperature, double volume, double Volum0){
        double d2PdvdT;
          double Vr=(Pc*volume*100000/(R*Tc));
        double Vr0=(Pc*Volum0*100000/(R*Tc));
        double Temp_r=temperature/Tc;
         double Vr_lv=( (  (Vr -Vr0) *  ( (OmegaR) )/ (Omega)	)+Vr0);
        d2PdvdT= (-2*b0[1] / (Temp_r*Temp_r*Temp_r) - 6*b0[2] / (Temp_r*Temp_r*Temp_r*Temp_r)
                - 12*b0[3] / (Temp_r*Temp_r*Temp_r*Temp_r*Temp_r)) / Vr0
                + (-2*c0[1] / (Temp_r*Temp_r*Temp_r) + 12*c0[2] / (Temp_r*Temp_r*Temp_r*Temp_r*Temp_r)) / (Vr0*Vr0)
                + 2*d0[1] / (Temp_r*Temp_r*Temp_r) / (Vr0*Vr0*Vr0*Vr0*Vr0) + 12*c0[3]
                / (Temp_r*Temp_r*Temp_r*Temp_r*Temp_r*Vr0*Vr0) * (beta0 + gama0 / (Vr0*Vr0)) * Math.exp(-gama0 / (Vr0*Vr0));
        double d2PdvdTR= (-2*bR[1] / (Temp_r*Temp_r*Temp_r) - 6*bR[2] / (Temp_r*Temp_r*Temp_r*Temp_r)
                - 12*bR[3] / (Temp_r*Temp_r*Temp_r*Temp_r*Temp_r)) / Vr_lv
                + (-2*cR[1] / (Temp_r*Temp_r*Temp_r) + 12*cR[2] / (Temp_r*Temp_r*Temp_r*Temp_r*Temp_r)) / (Vr_lv*Vr_lv)
                + 2*dR[1] / (Temp_r*Temp_r*Temp_r) / (Vr_lv*Vr_lv*Vr_lv*Vr_lv*Vr_lv) + 12*cR[3]
                / (Temp_r*Temp_r*Temp_r*Temp_r*Temp_r*Vr_lv*Vr_lv) * (betaR + gamaR / (Vr_lv*Vr_lv)) * Math.exp(-gamaR / (Vr_lv*Vr_lv));

        return d2PdvdT	;

    }

    /**
     * Simple-fluid dZ/dVr at Vr0 minus the reference-fluid dZ/dVr at Vr_lv; the exponential part
     * comes from differentiating (beta/V^2 + gamma/V^4)exp(-gamma/V^2), which gives 2c4/(Tr^3 V^3)
     * times the bracketed factor.
     */
    public double dPrdV_TV_LK_V(double temperature, double volume, double Volum0){
        double dPdv;
          double Vr=(Pc*volume*100000/(R*Tc));
        double Vr0=(Pc*Volum0*100000/(R*Tc));
        double Temp_r=temperature/Tc;
         double Vr_lv=( (Vr -Vr0) * OmegaR / Omega + Vr0);

        dPdv= -(b0[0] - b0[1]/Temp_r - b0[2]/(Temp_r*Temp_r) - b0[3]/(Temp_r*Temp_r*Temp_r)) / (Vr0*Vr0)
                - 2*(c0[0] - c0[1]/Temp_r + c0[2]/(Temp_r*Temp_r*Temp_r)) / (Vr0*Vr0*Vr0)
                - 5*(d0[0] + d0[1]/Temp_r) / (Vr0*Vr0*Vr0*Vr0*Vr0*Vr0) + 2*c0[3]
                / (Temp_r*Temp_r*Temp_r*Vr0*Vr0*Vr0) * Math.exp(-gama0 / (Vr0*Vr0))
                * (-beta0 - 2*gama0/(Vr0*Vr0) + gama0*beta0/(Vr0*Vr0) + gama0*gama0/(Vr0*Vr0*Vr0*Vr0))
                - (-(bR[0] - bR[1]/Temp_r - bR[2]/(Temp_r*Temp_r) - bR[3]/(Temp_r*Temp_r*Temp_r)) / (Vr_lv*Vr_lv)
                - 2*(cR[0] - cR[1]/Temp_r + cR[2]/(Temp_r*Temp_r*Temp_r)) / (Vr_lv*Vr_lv*Vr_lv)
                - 5*(dR[0] + dR[1]/Temp_r) / (Vr_lv*Vr_lv*Vr_lv*Vr_lv*Vr_lv*Vr_lv) + 2*cR[3]
                / (Temp_r*Temp_r*Temp_r*Vr_lv*Vr_lv*Vr_lv) * Math.exp(-gamaR / (Vr_lv*Vr_lv))
                * (-betaR - 2*gamaR/(Vr_lv*Vr_lv) + gamaR*betaR/(Vr_lv*Vr_lv) + gamaR*gamaR/(Vr_lv*Vr_lv*Vr_lv*Vr_lv)));

        return dPdv ;
    }

    /* Scans [xlow, xhigh] in equal steps for a sign change of the residual and returns the first bracketing interval. */
    public double[][] Z_VP_LK_L_reversebracket(double xlow, double xhigh, double Volum, double Pres){
        // Liquid temperature scan: Pr*Vr*Tc/x reduces to Pres*Volum*100000/(R*x), so the residual
        // against the liquid Z at temperature x is zero where the liquid root reproduces the given
        // volume.
        double Vr=(Pc*Volum*100000/(R*Tc));
        double Pr=Pres/Pc;
        int root_expected =1;
        int intervals_expected=10;
        double [][] brack=new double[2][1];
        double inc,x,fx,fj;
        int j;
        int kround=0;

        inc=(xhigh-xlow)/(intervals_expected);
        x=(xlow);
        fx  =(Z_TP_LK_L(x,  Pres)-(Pr*Vr*Tc/x));
        for (j=1; j<=intervals_expected; j++) {
            x=(x+inc);
            fj=(Z_TP_LK_L(x,  Pres)-(Pr*Vr*Tc/x));
            // The first interval with a sign change, or with a zero at its left end, is stored and
            // ends the scan.
            if (fj*fx<0.0|| fx==0   ) {
                brack[0][kround]=x-inc  ;
                brack[1][kround]=x    ;

                kround++;
            }
            fx=fj;
            if  (     root_expected==kround     ) {
                return brack;
            }
        }
        if (kround==0) {
            System.out.println("arama tamamlandi k\u00f6k olan b\u00f6lge bulunamad?");
        }else{
            if (kround<root_expected) {
                System.out.println("arama tamamlandi sadece "+kround+"adet k\u00f6k bulundu");
            }

        }
        return brack;

    }

    /* Solves for the temperature at the given volume and pressure by false position. */
    public double[][] Z_VP_LK_LA(double Volun, double Press){
        double Tc2;
        double vr;
        double pr;

        double [][] vr_temp=new double[2][1];
        // Liquid temperature at volume Volun and pressure Press: a ten-step scan from a start
        // guess to 6*Tc, then false position on the liquid residual, returning Z_TP_LK_LA at the
        // result.
        vr=Pc*Volun*100000/(R*Tc);
        pr=Press/Pc;

        double 	z=-1;
        double		Tc_temp=6*Tc;

        Tc2=Tc;
        // Start guess 0.29*Tc at Pc and a quarter of the saturation temperature below it; above Pc
        // a message is printed and z keeps its -1 start value.
        if (Press==Pc) {z=(0.29*Tc2);}
        else if (Press<Pc) {
            z=0.25*T_P_LK_SV(Press);}
        if (Press>Pc) {
            System.out.println("Hata:  olu?tu");
        }
        // A volume at or above the saturated-liquid volume of V_P_RE_SL for this pressure also
        // only prints a message.
        if (Volun>= (V_P_RE_SL(Press)) ) {
            System.out.println("Hata:  olu?tu");
        }
        double [][] brack=Z_VP_LK_L_reversebracket(z,Tc_temp, Volun, Press);
        int N_max=100;
        double tolerance=1e-17;
        double x1=brack[0][0];
        double x2=brack[1][0];
        double f;
        double fmid=Z_TP_LK_L(x1,   Press	)-(pr*vr*Tc2/x1);
        double xh=x2;
        double rtf=x1;
        double swap,rts,dx,del;
        double xl,fl,fh;

        int j;
        fl=fmid;
        fmid=Z_TP_LK_L(x2,   Press	)-(pr*vr*Tc2/x2);
        fh=fmid;
        if (fl<0.0) {
            xl=x1;
            xh=x2;
        } else {
            xl=x2;
            xh=x1;
            swap=fl;
            fl=fh;
            fh=swap;
        }
        dx = xh - xl ;
        for (j=1;j<=N_max;j++) {
            rtf=xl+dx*fl/(fl-fh);
            f=Z_TP_LK_L( rtf,  Press)-(pr*vr*Tc2/rtf);
            if (f<0.0) {
                del=xl-rtf;
                xl=rtf;
                fl=f;
            } else {
                del=xh-rtf;
                xh=rtf;
                fh=f;
            }
            dx = xh - xl ;
            // The 1e-17 step test passes only when the moved end stops changing, so most solves
            // end on an exact zero residual or after 100 passes.
            if (Math.abs(del) < tolerance || f==0.0) {
                return Z_TP_LK_LA(rtf, Press);
            }
        }

        System.out.println("Maximum number of iterations exceeded in RTFLSP");
        rts=rtf;
        return Z_TP_LK_LA(rts, Press);
    }

    /**
     * Scalar twin of Z_VP_LK_LA returning the interpolated liquid Z at the found temperature;
     * property_SI's vp mode uses it for liquid zones.
     */
    public double Z_VP_LK_L(double Volun, double Press){
        double Tc2;
        double vr;
        double pr;

        double [][] vr_temp=new double[2][1];
        vr=Pc*Volun*100000/(R*Tc);
        pr=Press/Pc;

        double 	z=-1;
        double		Tc_temp=6*Tc;

        Tc2=Tc;
        if (Press==Pc) {z=(0.29*Tc2);}
        else if (Press<Pc) {
            z=0.25*T_P_LK_SV(Press);}
        if (Press>Pc) {
            System.out.println("Hata:  olu?tu");
        }
        if (Volun>= (V_P_RE_SL(Press)) ) {
            System.out.println("Hata:  olu?tu");
        }

        double [][] brack=Z_VP_LK_L_reversebracket(z,Tc_temp, Volun, Press);
        int N_max=100;
        double tolerance=1e-17;
        double x1=brack[0][0];
        double x2=brack[1][0];
        double f;
        double fmid=Z_TP_LK_L(x1,   Press	)-(pr*vr*Tc2/x1);
        double xh=x2;
        double rtf=x1;
        double swap,rts,dx,del;
        double xl,fl,fh;

        int j;
        fl=fmid;
        fmid=Z_TP_LK_L(x2,   Press	)-(pr*vr*Tc2/x2);
        fh=fmid;
        if (fl<0.0) {
            xl=x1;
            xh=x2;
        } else {
            xl=x2;
            xh=x1;
            swap=fl;
            fl=fh;
            fh=swap;
        }
        dx = xh - xl ;
        for (j=1;j<=N_max;j++) {
            rtf=xl+dx*fl/(fl-fh);
            f=Z_TP_LK_L( rtf,  Press)-(pr*vr*Tc2/rtf);
            if (f<0.0) {
                del=xl-rtf;
                xl=rtf;
                fl=f;
            } else {
                del=xh-rtf;
                xh=rtf;
                fh=f;
            }
            dx = xh - xl ;
            if (Math.abs(del) < tolerance || f==0.0) {
                return Z_TP_LK_L(rtf, Press);
            }
        }

        System.out.println("Maximum number of iterations exceeded in RTFLSP");
        rts=rtf;
        return Z_TP_LK_L(rts, Press);
    }

    /* Reduced volume and compressibility of the simple fluid (row 0), the reference fluid (row 1)
       and the interpolated fluid (row 2). */
    public  double[][] Z_TP_LK_LA(double Tempe, double Pres){
        double    vrc=0;
        double    vprim=0;
        double			[][]vr_temp=new double[3][2];

        int N_max=30;
        double tolerance=0.00001;

        // Liquid version of Z_TP_LK_VA: seeds the reduced volume from the Peng-Robinson liquid
        // root, reuses the generic widening brackets for both fluids, and runs at most 30
        // false-position passes with a 1e-5 step tolerance.
        double Pr=(Pres/Pc);
        double Tr=(Tempe   /Tc);

        // Smallest real Peng-Robinson root converted to reduced volume Z*Tr/Pr, the liquid-side
        // seed.
        double zp=  (
                (	   (	((Z_TP_PR_L(Tempe,Pres)     ) * Tr )       )             /Pr   ));
        double []bracc=Z0_TP_LK_V_bracket (zp-0.001,  zp+0.001,    Tempe,   Pres)     ;
        double x1,x2,f,fmid,rtf,xl,xh,swap,dx,del,fl,fh;
        int j;

        x1=bracc[0];
        x2=bracc[1];
        fmid=(Z0_TV_LK_V(Tempe, x1  ))-(x1*Pr/Tr);
        xh=x2;
        rtf=x1;
        fl=fmid;
        fmid=(Z0_TV_LK_V(Tempe, x2  ))-(x2*Pr/Tr);
        fh=fmid;
        if (fl<0.0) {
            xl=x1;
            xh=x2;
        } else {
            xl=x2;
            xh=x1;
            swap=fl;
            fl=fh;
            fh=swap;
        }
        dx = xh - xl ;
        for (j=1;j<=N_max;j++) {
            rtf=xl+dx*fl/(fl-fh);
            f=     (    Z0_TV_LK_V(Tempe, rtf   )  )-(rtf*Pr/Tr);
            if (f<0.0) {
                del=xl-rtf;
                xl=rtf;
                fl=f;
            } else {
                del=xh-rtf;
                xh=rtf;
                fh=f;
            }
            dx = xh - xl ;

            // Row 0 is written on every pass, so it holds the last estimate even if the stop test
            // is never met.
            vr_temp[0][0]=rtf;
            vr_temp[0][1]=rtf*Pr/Tr;
            if (Math.abs(del) < tolerance || f==0.0) {
                break;
            }
        }

        bracc[0]=0;
        bracc[1]=0;
        bracc=ZR_TP_LK_V_bracket (zp-0.001,  zp+0.001,    Tempe,   Pres)     ;

        x1=bracc[0];
        x2=bracc[1];

        fmid=(ZR_TV_LK_V(Tempe, x1  ))-(x1*Pr/Tr);

        xh=x2;

        rtf=x1;
        fl=fmid;
        fmid=(ZR_TV_LK_V(Tempe, x2  ))-(x2*Pr/Tr);
        fh=fmid;
        if (fl<0.0) {
            xl=x1;
            xh=x2;
        } else {
            xl=x2;
            xh=x1;
            swap=fl;
            fl=fh;
            fh=swap;
        }
        dx = xh - xl ;
        for (j=1;j<=N_max;j++) {
            rtf=xl+dx*fl/(fl-fh);
            f=     (    ZR_TV_LK_V(Tempe, rtf   )  )-(rtf*Pr/Tr);
            if (f<0.0) {
                del=xl-rtf;
                xl=rtf;
                fl=f;
            } else {
                del=xh-rtf;
                xh=rtf;
                fh=f;
            }
            dx = xh - xl ;
            if (Math.abs(del) < tolerance || f==0.0) {
                // Row 1 is written only when the stop test passes; after 30 passes without it the
                // row keeps its zeros and the interpolated row 2 is formed from them.
                vr_temp[1][0]=rtf;
                vr_temp[1][1]=rtf*Pr/Tr;
                break;
            }
        }

        // Row 2 interpolates both the reduced volume and Z with weight Omega/OmegaR.
        vr_temp[2][0]=(vr_temp[0][0]+(       Omega*   (vr_temp[1][0]-vr_temp[0][0])        /OmegaR));
        vr_temp[2][1]=(vr_temp[0][1]+(       Omega*   (vr_temp[1][1]-vr_temp[0][1])        /OmegaR));

        return vr_temp;

    }

    //multiple root containing equations

    public double Z_TP_LK_L(double T, double P) /* P-Z-T liquid phase */ {
        double Zliq0=0.0,Zliq1=0.0,Zliq=0.0,Q,Zinit,DZ;
        double x,y;
        double X1,X2,Y1,Y2,Z,Z1,PR=P/this.Pc;
        double [] [] SS=new double [3][2];
        int k;
        int NITER=30;
        double ITOL=0.00001;
        double[] P1P2;
        // Liquid Lee-Kesler Z at T, P: the same pattern as Z_TP_LK_LA with do-while loops of at
        // most 30 passes that stop once the moved end shifts less than 1e-5, seeded by the
        // Peng-Robinson liquid root in reduced volume.
        Zinit=Z_TP_PR_L(T,P)*(T/ this.Tc)/PR; /* initial guess */
        P1P2=Z0_TP_LK_V_bracket(Zinit-0.001,Zinit+0.001,T,P);
        X1=P1P2[0];
        X2=P1P2[1];
        x=X1;y=X2;
        Y1=Z0_TV_LK_V(T,x)-x*PR/(T/ this.Tc);
        Y2=Z0_TV_LK_V(T,y)-y*PR/(T/ this.Tc);
        // Swaps ends and residuals so X1 carries the negative residual.
        if (Y1<0.0){
            X1=x; X2=y;
        }
        else{
            X1=y;	X2=x;   Q=Y1;   Y1=Y2;   Y2=Q;
        }
        Z=X2-X1;
        k=1;
        /* regula falsi iteration */
        do{
            Z1=X1+Z*Y1/(Y1-Y2);
            Q=Z0_TV_LK_V(T,Z1)-Z1*PR/(T/ this.Tc);
            if (Q<0.0){
                DZ=X1-Z1;
                X1=Z1;Y1=Q;
            }
            else{
                DZ=X2-Z1;
                X2=Z1;Y2=Q;
            }
            Z=X2-X1;
            // Zliq0 tracks the latest point as Z = Pr*Vr/Tr, so the pass on which the loop exits
            // decides the result.
            Zliq0=PR*Z1/(T/ this.Tc);
            k++;
        }while((Math.abs(DZ)>=ITOL)&&(Q!=0.0)&&(k<=NITER));
        P1P2[0]=0.0;P1P2[1]=0.0;
        P1P2=ZR_TP_LK_V_bracket(Zinit-0.001,Zinit+0.001,T,P);
        X1=P1P2[0];
        X2=P1P2[1];
        x=X1;y=X2;
        Y1=ZR_TV_LK_V(T,x)-x*PR/(T/ this.Tc);
        Y2=ZR_TV_LK_V(T,y)-y*PR/(T/ this.Tc);
        if (Y1<0.0){
            X1=x;X2=y;
        }
        else{
            X1=y;X2=x;Q=Y1;Y1=Y2;Y2=Q;
        }
        Z=X2-X1;
        k=1;
        do{
            Z1=X1+Z*Y1/(Y1-Y2);
            Q=ZR_TV_LK_V(T,Z1)-Z1*PR/(T/ this.Tc);
            if (Q<0.0){
                DZ=X1-Z1;
                X1=Z1;Y1=Q;
            }
            else{
                DZ=X2-Z1;
                X2=Z1; Y2=Q;
            }
            Z=X2-X1;
            Zliq1=PR*Z1/(T/ this.Tc);
            k++;
        }while((Math.abs(DZ)>=ITOL)&&(Q!=0.0)&&(k<=NITER));
        // Interpolation between the simple and reference liquid roots.
        Zliq=Zliq0+this.Omega*(Zliq1-Zliq0)/this.OmegaR;
        return Zliq;
    }

    /**
     * Liquid Z at temperature T and molar volume V: a pressure x is searched between the
     * Lee-Kesler saturation pressure and Pc with residual Z_TP_LK_L(T,x) - x*V*100000/(R*T), for
     * up to 200 passes to a 1e-9 bar step.
     */
    public double Z_TV_LK_L(double T, double V) /* P-Z-T liquid phase */ {
        double ITOL,Q,T1,X11,X12,Y11,Y12,PR,Vr,DX;
        double [] SS;
        double X1,X2,Y1,Y2,Z1;
        int k=1;
        int NITER=200;
        ITOL=0.000000001;
        T1=T/this.Tc;
        PR=this.Pc*V*100000/(this.R*this.Tc);
        // Saturation pressure in bar, despite the variable name; it is the low end of the pressure
        // bracket.
        Vr=this.P_T_LK_SV(T);
        SS=Z_TV_LK_L_bracket(Vr,this.Pc,T,V);
        X1=SS[0];X2=SS[1];Z1=X1;
        Y1=Z_TP_LK_L(T,X1)-X1*PR/this.Pc/T1;
        Y2=Z_TP_LK_L(T,X2)-X2*PR/this.Pc/T1;
        if (Y1<0.0){
            X11=X1;X12=X2;Y11=Y1;Y12=Y2;
        }
        else{
            X11=X2;X12=X1;
            Y11=Y2;Y12=Y1;
        }
        /* regula falsi iteration */
        do{
            // X11 + (X11 - X12)*Y11/(Y12 - Y11) is the usual false-position point with both
            // differences negated.
            Z1=X11+(X11-X12)*Y11/(Y12-Y11);
            Q=Z_TP_LK_L(T,Z1)-Z1*PR/this.Pc/T1;
            if (Q<0.0){
                DX=X11-Z1;
                X11=Z1;Y11=Q;
            }
            else {
                DX=X12-Z1;
                X12=Z1;Y12=Q;
            }
            if((Math.abs(DX)<ITOL)||(Q==0.0)){
                return Z_TP_LK_L(T,Z1);
            }
            k+=1;
        }while(k<=NITER);
        System.out.println("Maximum number of iterations exceeded in RTFLSP");
        return Z_TP_LK_L(T,Z1);
    }

    /**
     * Splits [A1, A2] into 10 pressure steps and returns the first interval where the liquid
     * residual changes sign; with A1 = 5 and A2 = 40 the step is 3.5 bar. Finding none prints a
     * message and exits the JVM.
     */
    public double []  Z_TV_LK_L_bracket(double A1,double A2,double T, double V){
        int i,k,DIV,ND;
        double ER,T1,PR,X2,Y1,Z1;
        double [] Y=new double[2];
        T1=T/this.Tc;
        PR=this.Pc*V*100000/(this.R*this.Tc);
        DIV=10;
        ND=1;
        k=0;
        ER=(A2-A1)/DIV;
        X2=A1;
        Y1=Z_TP_LK_L(T,A1)-A1*PR/this.Pc/T1;
        for(i=1;i<=DIV;i++){
            X2=X2+ER;
            Z1=Z_TP_LK_L(T,X2)-X2*PR/this.Pc/T1;
            if((Z1*Y1<0.0)||(Y1==0.0)){
                Y[0]=X2-ER; Y[1]=X2;
                k+=1;
            }
            Y1=Z1;
            if(ND==k){break;}
        }
        if(k==0){
            System.out.println("Errror : arama tamamlandı kök olan bölge bulunamadı 1888 @LeeKesler.java");
            System.exit(1);
        }
        return Y;
    }

    /**
     * Fills a, b, u, w for the generic cubic P = RT/(V - b) - a/(V^2 + u*b*V + w*b^2) in Pa and
     * m3/kmol: VW is van der Waals, RK and S use u = 1, PR uses u = 2, w = -1 with a temperature
     * factor built from Omega. An unknown name leaves the fields unchanged.
     */
    public void setconstants(double T, String eos)
    {
        if (eos.equals("VW")){
            this.u=0.0; this.w=0.0;
            // van der Waals: b = R*Tc/(8*Pc) and a = 27/64*R^2*Tc^2/Pc, with Pc converted to Pa; T
            // plays no part.
            this.b=8314.5*this.Tc/(8*this.Pc*100000);
            this.a=27.0/64.0*(R*R*this.Tc*this.Tc)/(this.Pc*100000);
        }
        else if (eos.equals("RK")){
            this.u=1.0;this.w=0.0;
            this.b=0.08664*R*this.Tc /(this.Pc*100000);
            this.a=0.42748*R*R*Math.pow(this.Tc,2.5)/(this.Pc*100000*Math.sqrt(T));
        }
        else if (eos.equals("S")){
            this.u=1.0;this.w=0.0;
            // kappa from Omega; a is multiplied by (1 + kappa(1 - sqrt(T/Tc)))^2, which equals 1
            // at T = Tc.
            double kappa=0.480+1.57*this.Omega-0.176*this.Omega*this.Omega;
            double T1=T/this.Tc;
            this.b=0.08664*R*this.Tc/(this.Pc*100000);
            this.a=0.42748*R*R*this.Tc*this.Tc/(this.Pc*100000)*(1+kappa*(1-Math.sqrt(T1)))*(1+kappa*(1-Math.sqrt(T1)));
        }
        else if (eos.equals("PR")) {
            this.u = 2;
            this.w = -1;
            double kappa=0.37464+1.54226*Omega-0.26992*Omega*Omega;
            double T1=T/this.Tc;
            this.b=0.07780*R*this.Tc /(this.Pc*100000);
            this.a=0.45724*R*R*this.Tc*this.Tc/(this.Pc*100000)*(1+kappa*(1-Math.sqrt(T1)))*(1+kappa*(1-Math.sqrt(T1)));
        }
    }

    /**
     * Peng-Robinson pressure at T in K and V in m3/kmol, converted from Pa to bar by 0.00001.
     */
    public double P_TV_PR_V(double T, double V)
    {
        setconstants(T, "PR");
        return (this.R * T / ((V) - this.b) - this.a / (V * V + this.u * this.b * (V) + this.w * this.b * this.b)) * 0.00001;
    }

    /**
     * Peng-Robinson vapour Z: the cubic Z^3 + c2 Z^2 + c1 Z + c0 = 0 is built from Beta =
     * aP/(RT)^2 and Gamma = bP/(RT); for u = 2, w = -1 it reduces to c2 = Gamma - 1, c1 = Beta -
     * 3Gamma^2 - 2Gamma and c0 = Gamma^2 + Gamma^3 - Beta*Gamma, and the largest real root is
     * taken as the vapour root.
     */
    public double Z_TP_PR_V(double T, double P)
    {
        setconstants(T, "PR");
        double Beta  =  this.a * ((P) * 100000.0) / (R * R * T * T);
        double Gamma =  this.b * ((P) * 100000.0) / (R * T);
        double c2    = -(1 + Gamma - this.u * Gamma);
        double c1    =  Beta + this.w * Gamma * Gamma - this.u * Gamma - this.u * Gamma * Gamma;
        double c0    = -Beta * Gamma - this.w * Gamma * Gamma - this.w * Gamma * Gamma * Gamma;
        double[] x = new double[4]; x[0] = 1; x[1] = c2; x[2] = c1; x[3] = c0;
        complex[] A = Matrix.poly_rootsC(x); // 3 tane kök buluyoruz
        // Only roots whose imaginary part lies in [0, 1e-4) count; with none, max returns -1e99.
        double Zcand=max(A);
        double z=Zcand*Zcand*Zcand+c2*Zcand*Zcand+c1*Zcand+c0;
        return Zcand;
    }

    /**
     * Same cubic; the smallest real root is the liquid-like root, and with no qualifying root min
     * returns 1e99.
     */
    public double Z_TP_PR_L(double T, double P)
    {
        setconstants(T, "PR");
        double Beta  =  this.a * ((P) * 100000.0) / (R * R * T * T);
        double Gamma =  this.b * ((P) * 100000.0) / (R * T);
        double c2    = -(1 + Gamma - this.u * Gamma);
        double c1    =  Beta + this.w * Gamma * Gamma - this.u * Gamma - this.u * Gamma * Gamma;
        double c0    = -Beta * Gamma - this.w * Gamma * Gamma - this.w * Gamma * Gamma * Gamma;
        double[] x = new double[4]; x[0] = 1; x[1] = c2; x[2] = c1; x[3] = c0;
        complex[] A = Matrix.poly_rootsC(x); // 3 tane kök buluyoruz
        double Zcand = min(A);//minimum;
        return Zcand;
    }

    /**
     * Largest real part among roots treated as real, those with imaginary part in [0, 1e-4); a
     * root with a small negative imaginary part is not counted.
     */
    double max(complex [] X)
    {
        double ZZ,Z=-1e+99;
        for(int J=0;J<X.length;J++){
            if((X[J].nimag>=0.0)&&(X[J].nimag<0.0001)){
                ZZ=X[J].nreal;
                if(ZZ>Z){Z=ZZ;}
            }
        }
        return Z;
    }

    /**
     * Mirror of max for the smallest real part, starting from 1e99.
     */
    double min(complex [] X)
    {
        double ZZ,Z=1e+99;
        for(int J=0;J<X.length;J++){
            if((X[J].nimag>=0.0)&&(X[J].nimag<0.0001)){
                ZZ=X[J].nreal;
                if(ZZ<Z){Z=ZZ;}
            }
        }
        return Z;
    }

    /**
     * Reduced van der Waals form with reduced ideal volume Vr = Pc*V*100000/(R*Tc): P = (Tr/Vr -
     * (27/64)/Vr^2)*Pc in bar, the first term dividing by Vr itself.
     */
    public double P_TV_VW_V(double T, double V) {// P[bar], T[K], V[m3/kmol]
        double Tr=T/this.Tc;
        double PR=this.Pc*V*100000 /(this.R*this.Tc); /* reduced volume */
        return (Tr/(PR-0.0) -(27./64.0)/(PR*PR))*this.Pc;      /* P-Z-T equation */
    }

    /**
     * van der Waals temperature T = (P + a/V^2)(V - b)/R with P converted to Pa; setconstants
     * ignores T for VW, so 0.0 is passed.
     */
    public double T_VP_VW_V(double V, double P) {// P[bar], T[K], V[m3/kmol]
            setconstants(0.0,"VW");
            return (P * 100000.0+this.a/(V*V))*(V-this.b)/this.R;
    }

    /**
     * Vapour minus liquid Lee-Kesler Z at the same state; the heat-of-vaporisation routines
     * multiply it by R*Tc and a slope factor of a vapour pressure curve.
     */
    double dZ_TP_LK_VL(double T, double P) /* Zv-Zl difference */ {
        return Z_TP_LK_V(T,P)-Z_TP_LK_L(T,P);
    }

    /**
     * Pressure in bar from the interpolated Z of the volume search, P = Z*R*T/(V*100000); water
     * goes to st with Celsius and per-kg volume.
     */
    public double P_TV_LK_V(double T, double V) /* P-Z-T vapor phase */ {
        double [] [] SS=new double [3][2];
        if(this.Formula.equals("H2O")) return this.st.P(T-273.15,V/this.MolWt);
        else return Z_TV_LK_VA(T,V)[2][1]*R*T/(V*100000.0);
    }

    public double P_TV_LK_L(double T, double V) /* P-Z-T liquid phase */ {
        if(this.Formula.equals("H2O")) return this.st.P(T-273.15,V/this.MolWt);
        return Z_TV_LK_L(T,V)*R*T/(V*100000.0);
    }

    /**
     * Molar volume V = Z*R*T/(P*100000) in m3/kmol; steam's per-kg volume is scaled by MolWt.
     */
    public double V_TP_LK_V(double T, double P) /* P-Z-T vapor phase */ {
        if(this.Formula.equals("H2O")) return this.st.v_tp(T-273.15,P)*this.MolWt;
        return Z_TP_LK_V(T,P)*R*T/(P*100000.0);
    }

    public double V_TP_LK_L(double T, double P)  /* P-Z-T liquid phase */ {
        if(this.Formula.equals("H2O")) return this.st.v_tp(T-273.15,P)*this.MolWt;
        return Z_TP_LK_L(T,P)*R*T/(P*100000.0);
    }

    /**
     * T = P*100000*V/(Z*R), with Z from the temperature search at this volume and pressure.
     */
    public double T_VP_LK_V(double V, double P) /* P-Z-T vapor phase */ {
        double [] [] SS=new double [3][2];
        if(this.Formula.equals("H2O")) return this.st.t_pv(P,V/this.MolWt);
        else return P*100000.0*V/Z_VP_LK_VA(V,P)[2][1]/R;
    }

    public double T_VP_LK_L(double V, double P) /* P-Z-T liquid phase */  {
        double [] [] SS=new double [3][2];
        if(this.Formula.equals("H2O")) return this.st.t_pv(P,V/this.MolWt);
        return P*100000.0*V/Z_VP_LK_LA(V,P)[2][1]/R;
    }

/**
 * Saturated vapour volume: pressure from P_T_SV, then the vapour Lee-Kesler volume there; returns
 * 0 at or above Tc.
 */
public double V_T_LK_SV(double T) /* Vs-T vapor phase */ {
    double Vs_SV=0.0;
    if(this.Formula.equals("H2O")) return this.st.vsg_t(T-273.15);
    if(T<this.Tc){
        double P=this.P_T_SV(T); /* P as a function of T */
        Vs_SV=Z_TP_LK_V(T,P)*R*T/(P*100000.0);
    }
    return Vs_SV;
}

    /**
     * Saturated vapour volume from pressure: saturation temperature from T_P_SV, then the vapour
     * root; 0 at or above Pc.
     */
    public double V_P_LK_SV(double P) /* Vs-P vapor phase */ {
        double Vs_SV=0.0;
        if(this.Formula.equals("H2O")) return this.st.vsg_t(this.st.Ts(P));
        if(P<this.Pc)    {
        double T=T_P_SV(P); /* T as a function of P */
                Vs_SV=Z_TP_LK_V(T,P)*R*T/(P*100000.0);
        }
        return Vs_SV;
    }

    /**
     * Saturated liquid volume from the liquid Lee-Kesler root at P_T_SV(T); 0 at or above Tc.
     */
    public double V_T_LK_SL(double T){ /* Vs-T liquid phase */
        double Vs_SL=0.0;
        if(this.Formula.equals("H2O")) return this.st.vsl_t(T-273.15);
        if(T<this.Tc){
            double P=P_T_SV(T); /* P as a function of T */
            Vs_SL=Z_TP_LK_L(T,P)*R*T/(P*100000.0);
        }
        return Vs_SL;
    }

    /**
     * Saturated liquid volume from two sixth-order polynomials in Tr: V = R*T/Pc*exp(P1 +
     * P2*Omega) with Pc in Pa, so the result is in m3/kmol; 0 at or above Tc.
     */
    public double V_T_BE_SL(double T){ /* Vs-T liquid phase */
        double Vs_BE_SL=0.0;
        if(T<this.Tc){
            /* polynomials in reduced temperature for the simple fluid and the Omega correction */
            double T1=T/this.Tc,
                    P1=1.39644-24.076*T1+102.615*T1*T1-255.719*T1*T1*T1+355.805*T1*T1*T1*T1-256.671*T1*T1*T1*T1*T1+75.1088*T1*T1*T1*T1*T1*T1,
                    P2=13.4412-135.7437*T1+533.380*T1*T1-1091.453*T1*T1*T1+1231.43*T1*T1*T1*T1-728.227*T1*T1*T1*T1*T1+176.737*T1*T1*T1*T1*T1*T1;
            Vs_BE_SL=this.R*T/(this.Pc*100000.0)*Math.exp(P1+P2*this.Omega);
        }
        return Vs_BE_SL;
    }

    /**
     * Saturated liquid volume in the form R*Tc/Pc * Z^(1 + (1 - Tr)^(2/7)) when no density data
     * exist; at Tr = 0.7 the exponent is about 1 + 0.709 = 1.709, and Omega = 0.2 gives Z =
     * 0.27751.
     */
    public double V_T_RE_SL(double T) /* Vs-T liquid phase */ {
        double Vs_RE_SL=0.0;
                if(T<this.Tc){
                    double Q=0.0,T1=T/this.Tc,Z,VOLu,X;
                    if((0.98>T1)&&(T1>=1.0)){Z=this.Zc;}
                    else Z=0.29506-0.08775*this.Omega;
                    if(this.LDEN!=0.0){
                        /* scaled from the liquid density LDEN known at TDEN */
                        VOLu=1/(this .LDEN*1000/this.M);
                        T1=this.TDEN/this.Tc;
                        X=Math.pow(1.0-(T/this.Tc),2.0/7.0)-Math.pow(1.0-(this.TDEN/this.Tc),2.0/7.0);
                        Q=VOLu*Math.pow((0.29506-0.08775*this.Omega),X);
                        Vs_RE_SL=Q;
                    }
                    else{
                        X=1+Math.pow(1.0-(T/this.Tc),2.0/7.0);
                        Q=this.R*this.Tc/(this.Pc*100000.0)*Math.pow(Z,X);
                        Vs_RE_SL=Q;
                    }
                }
            return Vs_RE_SL;
    }

    /**
     * The V_T_RE_SL liquid volume at the saturation temperature for P; 0 at or above Pc.
     */
    public double V_P_RE_SL(double P)  /* Vs-P liquid phase */  {
        double Vs_RE_SL=0.0;
        if(P<this.Pc) Vs_RE_SL=V_T_RE_SL(T_P_SV(P));
        return Vs_RE_SL;
    }

    public double V_P_BE_SL(double P)  /* Vs-P liquid phase */  {
        double Vs_BE_SL=0.0;
        if(P<this.Pc) Vs_BE_SL=V_T_BE_SL(T_P_SV(P));
        return Vs_BE_SL;
    }

    public double V_P_LK_SL(double P)  /* Vs-P liquid phase */   {
        double Vs_SL= 0.0;
        if(P<this.Pc) {     /* T as a function of P */
            double T=T_P_SV(P);
            Vs_SL= Z_TP_LK_L(T,P)*R*T/(P*100000.0);
        }
        return Vs_SL;
    }

    /**
     * Saturation pressure in bar for T below Tc, chosen by VPEq: 1 is Pc*exp((A t + B t^1.5 + C
     * t^3 + D t^6)/(1 - t)) with t = 1 - Tr; 2 is solved by Newton iteration; 3 is exp(A - B/(T +
     * C)); 0 and 4 use P_T_LK_SV. Returns 0 at or above Tc.
     */
    public double P_T_SV(double T) /* saturation vapor pressure */ {
        double P_SV=0.0,TR,T1,Q;
        if(T<this.Tc){
            if(this.VPEq==1){
                TR=T/this.Tc;  /* reduced temperature */
                T1=1.0-TR;
                P_SV=this.Pc*Math.exp((this.VPC[0]*T1+this.VPC[1]*Math.pow(T1,1.5)+this.VPC[2]*T1*T1*T1+this.VPC[3]*T1*T1*T1*T1*T1*T1)/(1.0-T1));
            }
            else if(VPEq==2){
                /* Newton iteration starting from P_T_GT_SV */
                P_SV=P_T_GT_SV(T);
                // VPEq 2 defines ln P = A - B/T + C ln T + D*P/T^2 implicitly in P; Newton on Q(P)
                // = -ln P + right side uses dQ/dP = D/T^2 - 1/P, starting from P_T_GT_SV, for at
                // most 100 steps.
                int MAXIM=100;
                double ITOLX=1.e-10,DX;
                int ITX=0;
                while(ITX++<MAXIM){
                    Q=-Math.log(P_SV)+(this.VPC[0]-this.VPC[1]/T+this.VPC[2]*Math.log(T)+this.VPC[3]/(T*T)*P_SV);
                    DX=Q/(this.VPC[3]/(T*T)-1./P_SV);
                    P_SV=P_SV-DX;
                    if (Math.abs(Q)<ITOLX) break;
                }
            }
            else if(VPEq==3){
                P_SV=Math.exp(this.VPC[0]-this.VPC[1]/(T+this.VPC[2]));
            }
            else if(VPEq==4||VPEq==0){
                P_SV=this.P_T_LK_SV(T);
            }
        }
        return P_SV;
    }

    /**
     * Inverse of P_T_SV for the same VPEq, starting from the Lee-Kesler temperature: Newton on t =
     * 1 - T/Tc for form 1, Newton on T for form 2, a closed form for form 3; an unknown VPEq gives
     * 0.
     */
    public double T_P_SV(double P) { /* temperature of saturation */
            double T_SV=0.0,TR,DX,PR;
            int MAXIM=150,ITOLX=0 ;
            double X,Y;
            double  ITOL=0.0000000001;
            PR=P/this.Pc;
            T_SV=this.T_P_LK_SV(P);/* initial guess */
            if(this.VPEq==1){
                TR=1-T_SV/this.Tc;
                while(ITOLX++<MAXIM)
                {
                    X=this.VPC[0]*TR+this.VPC[1]*Math.pow(TR,1.5)+this.VPC[2]*TR*TR*TR+this.VPC[3]*Math.pow(TR,6);
                    Y=X/(1-TR)-Math.log(PR);
                    // Derivative of X/(1 - t) with respect to t, X'/(1 - t) + X/(1 - t)^2.
                    DX=(this.VPC[0]+1.5*this.VPC[1]*Math.pow(TR,0.5)+3.0*TR*TR*this.VPC[2]+6.0*this.VPC[3]*Math.pow(TR,5))/(1-TR)+X/((1-TR)*(1-TR));
                    TR=TR-Y/DX;
                    T_SV=(1-TR)*this.Tc;
                    if (Math.abs(Y)<ITOL) break;
                }
            }
            else if(this.VPEq==2){
                while(ITOLX++<MAXIM){
                    TR=1-T_SV/this.Tc;
                    Y=this.VPC[0]-this.VPC[1]/T_SV+this.VPC[2]*Math.log(T_SV)+this.VPC[3]*P/(T_SV*T_SV)-Math.log(P);
                    DX=this.VPC[1]/(T_SV*T_SV)+this.VPC[2]/T_SV-2.*this.VPC[3]*P/(T_SV*T_SV*T_SV);
                    T_SV=T_SV-Y/DX;
                    if(Math.abs(Y)<ITOL) break;
                }
            }
            else if(this.VPEq==3){
                // Direct inversion T = B/(A - ln Pr) - C, using the reduced pressure.
                T_SV=this.VPC[1]/(this.VPC[0]-Math.log(PR))-this.VPC[2];
            }
            else if(this.VPEq==4 || this.VPEq==0) T_SV=T_P_LK_SV(P);
            else T_SV=0.0;
            return T_SV;
        }

    /**
     * Lee-Kesler vapour pressure with its acentric multiplier replaced by slope, fitted so that T
     * = Tb gives an exponent of -ln Pc and so 1 bar; at Tr = 1 both f0 and f1 are near 0, so the
     * result approaches Pc.
     */
    public double P_T_LK_SV(double T) /* Lee-Kesler VP */  {
        double f0,f1,Tbrz,slope,Psat=0.0;
        double Tr;
        Tr=T/this.Tc;
        f0=5.92714-6.09648/Tr-1.28862*Math.log(Tr)+0.169347*Math.pow(Tr,6);
        f1=15.2518-15.6875/Tr-13.4721*Math.log(Tr)+0.435770*Math.pow(Tr,6);
        Tbrz =Tb/this.Tc;
        slope=(-Math.log(this.Pc)-5.92714+6.09648/Tbrz+1.28862*Math.log(Tbrz)-0.169347*Math.pow(Tbrz,6))/
                (15.2518-15.6875/Tbrz-13.4721*Math.log(Tbrz)+0.435770*Math.pow(Tbrz,6));
        Psat=this.Pc*Math.exp(f0+slope*f1);
        return Psat;
    }

  //***************************************************************************************************
  //    Lee/Kesler corresponding states model
  //***************************************************************************************************
  public double T_P_LK_SV(double p) {
    // Inverts P_T_LK_SV: k4 is the same Tb-fitted slope, and Newton iteration on the reduced
    // temperature starts from T_P_GT_SV and runs up to 500 steps until the log residual is below
    // 1e-15.
    double y = Tb / Tc;
    double y2 = y * y * y * y * y * y;
    double k4 = (-Math.log(Pc) - 5.92714 + 6.09648 / y + 1.28862 * Math.log(y) - 0.169347 * y2)
            / (15.2518 - 15.6875 / y - 13.4721 * Math.log(y) + 0.43577 * y2);
    double T2 = T_P_GT_SV(p) / Tc;
    double P2 = p / Pc;
    int maxitT = 500;
    double errT = 1.0e-15;
    int i = 0;
    // Newton iteration on the reduced temperature
    while (i++ < maxitT) {
      double T6 = T2 * T2 * T2 * T2 * T2 * T2;
      double f1 = 5.92714 - 6.09648 / T2 - 1.28862 * Math.log(T2) + 0.169347 * T6;
      double f2 = 15.2518 - 15.6875 / T2 - 13.4721 * Math.log(T2) + 0.43577 * T6;
      // Derivatives of f1 and f2 in Tr: 6 times 0.169347 gives 1.016082 and 6 times 0.43577 gives
      // 2.61462, with T6/T2 standing for Tr^5.
      double df1 = 6.09648 / (T2 * T2) - 1.28862 / T2 + 1.016082 * T6 / T2;
      double df2 = 15.6875 / (T2 * T2) - 13.4721 / T2 + 2.61462 * T6 / T2;
      double Beta = f1 + k4 * f2 - Math.log(P2);
      T2 -= Beta / (df1 + k4 * df2);
      if (Math.abs(Beta) < errT) {
        break;
      }
    }
    return T2 * Tc;
  }

  //****************************************************************************************************
  // Vapour pressure from tabulated reference-fluid coefficients, interpolated in Omega
  //****************************************************************************************************
  public double P_T_WE_SV(double t) {
    // Saturation pressure interpolated in Omega between two rows of U whose third column brackets
    // Omega; columns 3 to 6 are the coefficients of (A b + B b^1.5 + C b^3 + D b^6)/(1 - b) with b
    // = 1 - T/Tc, and ln(P/Pc) is interpolated linearly. Omega outside the open range 0.153 to
    // 0.415, or equal to a row value, gives 0.
    if (t < Tc) {
      //Parameters
      double[][] U = {
        {369.85, 42.4535, 0.153, -6.72219, 1.33236, -2.13868, -1.38551},
        {562.16, 48.9794, 0.212, -6.98273, 1.33213, -2.62863, -3.33399},
        {568.81, 24.8617, 0.398, -7.91211, 1.38007, -3.80435, -4.50132},
        {566.52, 31.2481, 0.415, -8.05688, 1.46673, -3.82439, -2.78724}
      };
      double Pr = 0.0;
      double Beta = 1.0 - t / Tc;
      double Bt2 = Beta * Beta * Beta, Bt4 = Bt2 * Bt2;
      for (int i = 0; i < 3; i++) {
        // Strict inequalities: Omega = 0.3 uses the rows at 0.212 and 0.398 with weight (0.3 -
        // 0.212)/0.186 = 0.473.
        if ((Omega > U[i][2]) && (Omega < U[i + 1][2])) {
          double rp1 = (U[i][3] * Beta + U[i][4] * Math.pow(Beta, 1.5) + U[i][5] * Bt2 + U[i][6] * Bt4)
                  / (1.0 - Beta);
          double rp2 = (U[i + 1][3] * Beta + U[i + 1][4] * Math.pow(Beta, 1.5) + U[i + 1][5] * Bt2
                  + U[i + 1][6] * Bt4) / (1.0 - Beta);
          double Rp = rp1 + (rp2 - rp1) * ((Omega - U[i][2]) / (U[i + 1][2] - U[i][2]));
          Pr = Pc * Math.exp(Rp);
          break;
        }
      }
      return Pr;
    }
    return 0.0;
  }

  public double T_P_WE_SV(double p) {
    if (p < Pc) {
      //Parameters
      double[][] U = {
        {369.85, 42.4535, 0.153, -6.72219, 1.33236, -2.13868, -1.38551},
        {562.16, 48.9794, 0.212, -6.98273, 1.33213, -2.62863, -3.33399},
        {568.81, 24.8617, 0.398, -7.91211, 1.38007, -3.80435, -4.50132},
        {566.52, 31.2481, 0.415, -8.05688, 1.46673, -3.82439, -2.78724}
      };
      // Newton inversion of P_T_WE_SV in b = 1 - T/Tc starting from T_P_SV; if Omega lies in no
      // bracket the loop never runs and T_P_SV(p) comes back unchanged, and at or above Pc the
      // result is 0.
      double Beta = 1.0 - T_P_SV(p) / Tc;
      double P2 = p / Pc;
      // Newton iteration on Beta = 1 - T/Tc
      int maxits = 200;
      double error = 1.0e-20;
      int j = 0;
      for (int i = 0; i < 3; i++) {
        if ((Omega > U[i][2]) && (Omega < U[i + 1][2])) {
          double Z1;
          do {
            if (j++ >= maxits) {
              break;
            }
            double B2 = Beta * Beta;
            double B3 = Beta * Beta * Beta;
            double B5 = B3 * B2;
            double B6 = B3 * B3;
            double f1 = (U[i][3] * Beta + U[i][4] * Math.pow(Beta, 1.5) + U[i][5] * B3 + U[i][6] * B6)
                    / (1.0 - Beta);
            double f2 = (U[i + 1][3] * Beta + U[i + 1][4] * Math.pow(Beta, 1.5) + U[i + 1][5] * B3
                    + U[i + 1][6] * B6) / (1.0 - Beta);
            // The derivative of g(b)/(1 - b) is g'/(1 - b) + g/(1 - b)^2, which is why f1/(1 - b)
            // is added.
            double df1 = (U[i][3] + 1.5 * U[i][4] * Math.pow(Beta, 0.5) + 3.0 * U[i][5] * B2
                    + 6.0 * U[i][6] * B5) / (1.0 - Beta) + f1 / (1.0 - Beta);
            double df2 = (U[i + 1][3] + 1.5 * U[i + 1][4] * Math.pow(Beta, 0.5) + 3.0 * U[i + 1][5] * B2
                    + 6.0 * U[i + 1][6] * B5) / (1.0 - Beta) + f2 / (1.0 - Beta);
            double Fom = (Omega - U[i][2]) / (U[i + 1][2] - U[i][2]);
            Z1 = f1 + (f2 - f1) * Fom - Math.log(P2);
            Beta -= Z1 / (df1 + (df2 - df1) * Fom);
          } while (!(Math.abs(Z1) < error));
        }
      }
      return Tc * (1.0 - Beta);
    }
    return 0.0;
  }

  /**
   * Vapour pressure from Tb, Tc and Pc: with y = Tb/Tc and y2 = y ln Pc/(1 - y) it returns
   * Pc*exp(F3(Tr^-F2 - 1) + F6(Tr^7 - 1)), equal to Pc at Tr = 1. Fh is a species correction added
   * to F3, chosen by formula and name, and for hydrogen F2, F6 and F3 are replaced outright.
   */
  public double P_T_GT_SV(double t) {
    if (t < Tc) {
      double y = Tb / Tc;
      double Tr = t / Tc;
      double y2 = y * Math.log(Pc) / (1.0 - y);
      double Fh = 0.0;
      double F1 = y * y * y * y * y * y * y;
      if ("H2O".equals(Formula) && "Water".equals(Name)) {
        Fh = 0.19904;
      }
      if ("H2".equals(Formula) && "Hydrogen".equals(Name)) {
        Fh = 0.41815;
      }
      if ("Ne".equals(Formula)) {
        Fh = 0.02319;
      }
      double F2 = 0.78425 * Math.exp(0.089315 * y2) - 8.5217 / Math.exp(0.74826 * y2);
      double F3 = -4.267 - 221.79 / (Math.pow(y2, 2.5) * Math.exp(0.0384 * Math.pow(y2, 2.5)))
              + 3.8126 / Math.exp(2272.44 / (y2 * y2 * y2)) + Fh;
      double F4 = (1.0 - 1.0 / y) / (F1 - 1.0);
      double F5 = (1.0 - 1.0 / Math.pow(y, F2)) / (F1 - 1.0);
      double F6 = F4 * y2 + F5 * F3;
      //Hydrogen
      if ("H2".equals(Formula) && "Hydrogen".equals(Name)) {
        F2 = 0.0052 * Math.pow(M, 0.29) * Math.pow(Tc, 0.72);
        F6 = 2.464 / M * Math.exp(9.8e-06 * M * Tc);
        F3 = F6 / F5 - F4 * y2 / F5;
      }
      return Pc * Math.exp(F3 * (1.0 / Math.pow(Tr, F2) - 1.0) + F6 * (Tr * Tr * Tr * Tr * Tr * Tr * Tr - 1.0));
    }
    return 0.0;
  }

  /**
   * Inverse of P_T_GT_SV: the same F coefficients, then Newton on Tr from the T_P_CE_SV guess for
   * up to 500 steps; a pressure above Pc returns 0.
   */
  public double T_P_GT_SV(double p) {
    if (p > Pc) {
      return 0.0;
    }
    double y = Tb / Tc;
    double y2 = y * Math.log(Pc) / (1.0 - y);
    double Fh = 0.0;
    double F1 = y * y * y * y * y * y * y;
    if ("H2O".equals(Formula) && "Water".equals(Name)) {
      Fh = 0.19904;
    }
    if ("H2".equals(Formula) && "Hydrogen".equals(Name)) {
      Fh = 0.41815;
    }
    if ("Ne".equals(Formula)) {
      Fh = 0.02319;
    }
    double F2 = 0.78425 * Math.exp(0.089315 * y2) - 8.5217 / Math.exp(0.74826 * y2);
    double F3 = -4.267 - 221.79 / (Math.pow(y2, 2.5) * Math.exp(0.0384 * Math.pow(y2, 2.5)))
            + 3.8126 / Math.exp(2272.44 / (y2 * y2 * y2)) + Fh;
    double F4 = (1.0 - 1.0 / y) / (F1 - 1.0);
    double F5 = (1.0 - 1.0 / Math.pow(y, F2)) / (F1 - 1.0);
    double F6 = F4 * y2 + F5 * F3;
    //Hydrogen
    if ("H2".equals(Formula) && "Hydrogen".equals(Name)) {
      F2 = 0.0052 * Math.pow(M, 0.29) * Math.pow(Tc, 0.72);
      F6 = 2.464 / M * Math.exp(9.8e-06 * M * Tc);
      F3 = F6 / F5 - F4 * y2 / F5;
    }
    double T2 = T_P_CE_SV(p) / Tc;
    double P2 = p / Pc;
    int maxitT = 500;
    double errT = 1.0e-15;
    int i = 0;
    // Newton iteration on the reduced temperature
    while (i++ < maxitT) {
      double df1 = -Math.log(P2) + F3 * (1.0 / Math.pow(T2, F2) - 1.0)
              + F6 * (T2 * T2 * T2 * T2 * T2 * T2 * T2 - 1.0);
      double df2 = F3 * (-F2 / Math.pow(T2, F2 + 1.0) - 1.0) + 7.0 * F6 * T2 * T2 * T2 * T2 * T2 * T2;
      T2 -= df1 / df2;
      if (Math.abs(df1) < errT) {
        break;
      }
    }
    return T2 * Tc;
  }

  /**
   * Two-point vapour pressure curve through the normal boiling point and the critical point: Tr =
   * 1 gives Pc, and at T = Tb the exponent y2(1 - 1/y) equals -ln Pc, giving 1 bar; above Tc it
   * returns 0.
   */
  public double P_T_CE_SV(double t) {
    if (t > Tc) {
      return 0.0;
    }
    double y = Tb / Tc;
    double y2 = y * Math.log(Pc) / (1.0 - y);
    double Tr = t / Tc;
    return Pc * Math.exp(y2 * (1.0 - 1.0 / Tr));
  }

  /**
   * Closed-form inverse T = Tc/(1 - ln(P/Pc)/y2); P = Pc returns Tc.
   */
  public double T_P_CE_SV(double p) {
    if (p > Pc) {
      return 0.0;
    }
    double y = Tb / Tc;
    double y2 = y * Math.log(Pc) / (1.0 - y);
    double P2 = p / Pc;
    return Tc / (1.0 - 1.0 / y2 * Math.log(P2));
  }

  /**
   * Heat of vaporisation in kJ/kmol from a polynomial in t = 1 - T/Tc plus an Omega correction
   * weighted 4*(Omega - 0.21); it is 0 at Tc and returns 0 above.
   */
  public double dH_T_TS_SVL(double t) {
    if (t > Tc) {
      return 0.0;
    }
    double y2 = 1.0 - t / Tc;
    double ho = 6.537 * Math.pow(y2, 1.0 / 3.0) - 2.467 * Math.pow(y2, 5.0 / 6.0)
            - 77.521 * Math.pow(y2, 1.208) + 59.634 * y2 + 36.009 * y2 * y2 - 14.606 * y2 * y2 * y2;
    double hd = -0.133 * Math.pow(y2, 1.0 / 3.0) - 28.215 * Math.pow(y2, 5.0 / 6.0)
            - 82.958 * Math.pow(y2, 1.208) + 99.0 * y2 + 19.105 * y2 * y2 - 2.796 * y2 * y2 * y2;
    return (ho + 4.0 * (Omega - 0.21) * hd) * R * Tc * 0.001;
  }

  /**
   * The dH_P_ family evaluates its temperature form at T_P_GT_SV(p) and returns 0 at or above Pc.
   */
  public double dH_P_TS_SVL(double p) {
    if (p < Pc) {
      return dH_T_TS_SVL(T_P_GT_SV(p));
    }
    return 0.0;
  }

  public double dH_P_VE_SVL(double p) {
    if (p < Pc) {
      return dH_T_VE_SVL(T_P_GT_SV(p));
    }
    return 0.0;
  }

  public double dH_P_LK_SVL(double p) {
    if (p < Pc) {
      return dH_T_LK_SVL(T_P_GT_SV(p));
    }
    return 0.0;
  }

  public double dH_P_WE_SVL(double p) {
    if (p < Pc) {
      return dH_T_WE_SVL(T_P_GT_SV(p));
    }
    return 0.0;
  }

  /**
   * Clausius-Clapeyron form dH = R*Tc*dZ*Tr^2*d(ln Pr)/dTr: the polynomial is Tr^2 times the
   * Tr-derivative of the Lee-Kesler f0 + Omega*f1, and dZ is vapour minus liquid Z at P_T_SV(T).
   * The lower-case name water switches to dH_T_VE_SVL.
   */
  public double dH_T_LK_SVL(double t) {
    if (Name.equals("water")) {
      return dH_T_VE_SVL(t);
    }
    if (t > Tc) {
      return 0.0;
    }
    double y = t / Tc;
    return (6.09648 - 1.28862 * y + 1.016 * y * y * y * y * y * y * y
            + Omega * (15.6875 - 13.4721 * y + 2.615 * y * y * y * y * y * y * y))
            * (R * Tc * dZ_TP_LK_VL(t, P_T_SV(t)) * 0.001);
  }

  /**
   * Same Clapeyron product with the slope factor taken from the F3 and F6 exponent of the
   * P_T_GT_SV curve; the species switches match those in P_T_GT_SV.
   */
  public double dH_T_GT_SVL(double t) {
    if (t > Tc) {
      return 0.0;
    }
    double y = Tb / Tc;
    double Tr = t / Tc;
    double y2 = y * Math.log(Pc) / (1.0 - y);
    double Fh = 0.0;
    double F1 = y * y * y * y * y * y * y;
    if ("H2O".equals(Formula) && "Water".equals(Name)) {
      Fh = 0.19904;
    }
    if ("H2".equals(Formula) && "Hydrogen".equals(Name)) {
      Fh = 0.41815;
    }
    if ("Ne".equals(Formula)) {
      Fh = 0.02319;
    }
    double F2 = 0.78425 * Math.exp(0.089315 * y2) - 8.5217 / Math.exp(0.74826 * y2);
    double F3 = -4.267 - 221.79 / (Math.pow(y2, 2.5) * Math.exp(0.0384 * Math.pow(y2, 2.5)))
            + 3.8126 / Math.exp(2272.44 / (y2 * y2 * y2)) + Fh;
    double F4 = (1.0 - 1.0 / y) / (F1 - 1.0);
    double F5 = (1.0 - 1.0 / Math.pow(y, F2)) / (F1 - 1.0);
    double F6 = F4 * y2 + F5 * F3;
    //Hydrogen
    if ("H2".equals(Formula) && "Hydrogen".equals(Name)) {
      F2 = 0.0052 * Math.pow(M, 0.29) * Math.pow(Tc, 0.72);
      F6 = 2.464 / M * Math.exp(9.8e-06 * M * Tc);
      F3 = F6 / F5 - F4 * y2 / F5;
    }
    return (7.0 * F6 * Tr * Tr * Tr * Tr * Tr * Tr - F3 * F2 / Math.pow(Tr, F2 - 1.0))
            * (R * Tc * dZ_TP_LK_VL(t, P_T_SV(t)) * 0.001);
  }

  public double dH_P_GT_SVL(double p) {
    if (p < Pc) {
      return dH_T_GT_SVL(T_P_GT_SV(p));
    }
    return 0.0;
  }

  /**
   * Clapeyron product using the Omega-interpolated rows of the U table: h1 is the lower row's
   * slope factor and the upper row's is blended in with the same Omega weight. Outside the table
   * range dH stays 0, which dS_T_K_SVL and property_SI read as the signal to use dH_T_LK_SVL.
   */
  public double dH_T_WE_SVL(double t) {
    double[][] U = {
      {369.85, 42.4535, 0.153, -6.72219, 1.33236, -2.13868, -1.38551},
      {562.16, 48.9794, 0.212, -6.98273, 1.33213, -2.62863, -3.33399},
      {568.81, 24.8617, 0.398, -7.91211, 1.38007, -3.80435, -4.50132},
      {566.52, 31.2481, 0.415, -8.05688, 1.46673, -3.82439, -2.78724}
    };
    double dH = 0.0;
    double Beta = 1.0 - t / Tc;
    double B2 = Beta * Beta;
    double B5 = B2 * B2 * Beta;
    for (int i = 0; i < 3; i++) {
      if ((Omega > U[i][2]) && (Omega < U[i + 1][2])) {
        double h1 = -U[i][3] + U[i][4] * Math.pow(Beta, 0.5) * (0.5 * Beta - 1.5)
                + U[i][5] * B2 * (2.0 * Beta - 3.0) + U[i][6] * B5 * (5.0 * Beta - 6.0);
        dH = (h1 + (-U[i + 1][3] + U[i + 1][4] * Math.pow(Beta, 0.5) * (0.5 * Beta - 1.5)
                + U[i + 1][5] * B2 * (2.0 * Beta - 3.0) + U[i + 1][6] * B5 * (5.0 * Beta - 6.0) - h1)
                * ((Omega - U[i][2]) / (U[i + 1][2] - U[i][2]))) * R * Tc * dZ_TP_LK_VL(t, P_T_SV(t)) * 0.001;
        break;
      }
    }
    return dH;
  }

  // Enthalpy of vaporisation at the normal boiling point
  public double dHb_T_VE_SVL() {
    // Heat of vaporisation at the normal boiling point in kJ/kmol from Tb/Tc and Pc in bar.
    double y = Tb / Tc;
    return R * 0.001 * Tc * y * (0.4343 * Math.log(Pc) - 0.69431 + 0.89584 * y)
            / (0.37691 - 0.37306 * y + 0.15075 / Pc / (y * y));
  }

  /**
   * Scales the boiling-point value by ((1 - Tr)/(1 - Tb/Tc)) raised to n multiplied by itself ten
   * times, so T = Tb returns dHb exactly and T = Tc returns 0.
   */
  public double dH_T_VE_SVL(double t) {
    if (t > Tc) {
      return 0.0;
    }
    double y = t / Tc;
    double n = 0.00264 * dHb_T_VE_SVL() / (R * Tb) + 0.8794;
    return dHb_T_VE_SVL() * Math.pow((1.0 - y) / (1.0 - Tb / Tc), n * n * n * n * n * n * n * n * n * n);
  }

  /**
   * Same polynomial pair as dH_T_TS_SVL with weight (Omega - 0.21)/(0.46 - 0.21), again 4*(Omega -
   * 0.21), scaled by 8.314*Tc, which is J/mol and so numerically kJ/kmol.
   */
  public double dH_T_S_SVL(double t) {
    if (t > Tc) {
      return 0.0;
    }
    double y2 = 1.0 - t / Tc;
    double ho = 6.537 * Math.pow(y2, 1.0 / 3.0) - 2.467 * Math.pow(y2, 5.0 / 6.0)
            - 77.521 * Math.pow(y2, 1.208) + 59.634 * y2 + 36.009 * y2 * y2 - 14.606 * y2 * y2 * y2;
    double hd = -0.133 * Math.pow(y2, 1.0 / 3.0) - 28.215 * Math.pow(y2, 5.0 / 6.0)
            - 82.958 * Math.pow(y2, 1.208) + 99.0 * y2 + 19.105 * y2 * y2 - 2.769 * y2 * y2 * y2;
    double omegaRef = 0.21;
    return (ho + (Omega - omegaRef) / (0.46 - omegaRef) * hd) * 8.314 * Tc;
  }

  /**
   * Entropy of vaporisation dH/T, preferring dH_T_WE_SVL and falling back to dH_T_LK_SVL when that
   * is exactly 0; T = 0 divides by zero.
   */
  public double dS_T_K_SVL(double t) {
    return (dH_T_WE_SVL(t) == 0.0 ? dH_T_LK_SVL(t) : dH_T_WE_SVL(t)) / t;
  }

  /**
   * Same quotient at the saturation temperature from T_P_WE_SV.
   */
  public double dS_P_K_SVL(double p) {
    double t = T_P_WE_SV(p);
    return (dH_T_WE_SVL(t) == 0.0 ? dH_T_LK_SVL(t) : dH_T_WE_SVL(t)) / t;
  }

  /**
   * Horner evaluation ((C3 t + C2) t + C1) t + C0: with CPC = {10, 0.1, 0, 0} and t = 300 the
   * result is 40.
   */
  public double Cp_T_IG_V(double t) {
    double sum = 0.0;
    // Horner evaluation of the Cp polynomial
    double cp = CPC[CPC.length - 1];
    for (int i = CPC.length - 2; i >= 0; i--) {
      cp = cp * t + CPC[i];
    }
    return cp;
  }

  /**
   * Ideal-gas enthalpy relative to Tref, the integral of the CPC polynomial from Tref to t, so it
   * is 0 at t = Tref.
   */
  public double h_T_IG_V(double t) {
    double h1 = 0.0;
    double h2 = 0.0;
    double h3 = 0.0;
    double h4 = 0.0;
    double h5 = 0.0;
    double h6 = 0.0;
    double h7 = 0.0;
    double h;
    if (better_Cp) {
      h = id_gas.h(t);
    } else {
      double t2 = t * t;
      double Tref2 = Tref * Tref;
      double t3 = t2 * t;
      double Tref3 = Tref * Tref2;
      h = CPC[0] * (t - Tref) + CPC[1] * (t2 - Tref2) / 2.0 + CPC[2] * (t3 - Tref3) / 3.0
              + CPC[3] * (t2 * t2 - Tref2 * Tref2) / 4.0;
    }
    return h;
  }

  public double hf_T_IG_V(double t) {
    return DELHF + h_T_IG_V(t);
  }

  /**
   * Ideal-gas entropy from DELS0 plus the integral of Cp/T from Tref; the polynomial branch
   * ignores p, and the pressure dependence enters through the ln P term inside ds_TP_LK_V.
   */
  public double s_TP_IG_V(double t, double p) {
    double s0 = 0.0;
    double s;
    if (better_Cp) {
      s = id_gas.s(t, p);
    } else {
      s = DELS0 + CPC[0] * Math.log(t / Tref) + CPC[1] * (t - Tref) + CPC[2] / 2.0 * (t * t - Tref * Tref)
              + CPC[3] / 3.0 * (t * t * t - Tref * Tref * Tref);
    }
    return s;
  }

	/**
	 * Liquid heat capacity departure (1.45 + 0.45/(1-Tr) + 0.25*Omega(17.11 + 25.2(1-Tr)^(1/3)/Tr
	 * + 1.742/(1-Tr)))*R in kJ/(kmol K); it grows without bound as T nears Tc and is 0 at or above
	 * Tc.
	 */
	public double dCp_T_BR_L (double T) { //Returns the liquid heat capacity departure from the ideal gas
	  if (T<Tc) {
		double Tr = T/Tc;
		double a = 1-Tr;
		return (1.45 + 0.45/a + 0.25 * Omega * (17.11 + 25.2 * Math.pow(a,(1./3.))/Tr + 1.742/a)) * (R*1e-3);
	  } else{
	  	return 0.;
	  }
}

    /**
     * Saturated-liquid variant subtracting exp(20.1 Tr - 17.9)*R from the constant-pressure
     * departure; at Tr = 0.7 that term is about 0.0217*R, roughly 0.18 kJ/(kmol K).
     */
    public  double dCs_T_BR_L (double T) { //Returns the saturated liquid heat capacity departure from the ideal gas
    	if (T<Tc) {
		double Tr = T/Tc, a = 1-Tr;
		return dCp_T_BR_L(T) - Math.exp(20.1*Tr-17.9) * R*1.e-3;
	} else {
		return 0.;
	}
}

    public double Cp_T_BR_L (double T) { //Returns the liquid heat capacity: ideal gas value plus departure
	  return dCp_T_BR_L(T) + Cp_T_IG_V (T);
  }

    public double Cp_T_BR_SL (double T) {
   // Returns the saturated liquid heat capacity: ideal gas value plus departure
	return dCs_T_BR_L (T) + Cp_T_IG_V (T) ;
  }

   /**
    * Forward difference (h(T + 0.01) - h(T))/0.01 of the liquid enthalpy h_TP_BR_L.
    */
   public double  Cp_TP_BR_L (double T,double P) { //Returns the liquid heat capacity
    //  by numerical derivative of h with respect to T
    double dt=0.01;
	return (h_TP_BR_L (T+dt, P) - h_TP_BR_L (T, P)) / dt;  
  }

   /**
    * Enthalpy-type departure from the Lee-Kesler table: A combines Tr*ln(interpolated reduced
    * volume/(R*T)) with the simple-fluid sum, F is the reference-fluid sum, and the result is (A +
    * (Omega/OmegaR)(F - SUM))*R*Tc in kJ/kmol.
    */
   public double dhz_TP_LK_V   (double T,double P){ // Returns the lee_kesler vapour deviation enthalpy function
  double    Tr, Pr, RT, SUM, A, B, C, D, E, F, P0, P1;
   double[][] Z = new double[3][2];
    Tr = T/Tc;
    Pr = P/Pc;
    
    RT = R * T;
    Z = Z_TP_LK_VA(T, P);
    P0 = Z[0][0]; 
    P1 = Z[1][0];
    B = b0[0] * Tr + b0[1] - b0[2]/Tr + 2.*b0[3]/(Tr*Tr);
    C = c0[0] * Tr - c0[1] + c0[2]/(Tr*Tr);   
    D = d0[0] * Tr + d0[1];
    E = c0[3]/(2. * Tr*Tr * gama0) * (beta0 + 1. - (beta0 + 1.+gama0/(P0*P0))*Math.exp(-gama0/(P0*P0)));

    SUM = -B/P0 - C/(2.*P0*P0)-D/(5. * P0*P0*P0*P0*P0) -2.*E;
    A =  Tr * Math.log(Z[2][0]/RT) + SUM;

    B = bR[0] * Tr + bR[1] - bR[2]/Tr + 2.*bR[3]/(Tr*Tr);
    C = cR[0] * Tr - cR[1] + cR[2]/(Tr*Tr);
    D = dR[0] * Tr + dR[1];
    E = cR[3]/(2. * Tr*Tr * gamaR) * (betaR + 1. - (betaR + 1.+gamaR/(P1*P1))*Math.exp(-gamaR/(P1*P1)));

    F = -B/P1 - C/(2.*P1*P1) - D/(5. * P1*P1*P1*P1*P1) - 2.*E;
     
    return  (A + (Omega/OmegaR)*(F-SUM))* Tc * R * 1e-3;   

}

    /**
     * Pressure from the volume route, then the same departure at that pressure.
     */
    public double dhz_TV_LK_V (double T,double Vm){ // Returns the lee_kesler vapour deviation enthalpy function
   return dhz_TP_LK_V (T, P_TV_LK_V (T, Vm));
}

    public double dhz_VP_LK_V (double Vm, double P){ // Returns the lee_kesler vapour deviation enthalpy function
	   double T = T_VP_LK_V (Vm, P);
    return dhz_TP_LK_V (T, P);
}

    /**
     * Difference of an antiderivative at T and at 298.15 K, so the result is 0 at 298.15 K;
     * Math.pow(x, 0.) is 1 for every x, so those factors act as constants.
     */
    public double dh_T_BR_L  (double T){
    double Tr = 1. - T/Tc, Trref = 1. - 298.15/Tc;
    return - R * Tc * 1.e-3 * (1.45 * Tr +  0.45 * Math.log(Tr) + 0.25 * Omega * (17.11 * Tr +  25.2 * (Math.pow(Tr,0.)/3. * (1.-Tr) + Math.pow(Tr,0.))/((1.-Tr)*(1.-Tr)) + 1.74 * Math.log(Tr)))
    - (- R * Tc * 1.e-3 * (1.45 * Trref +  0.45 * Math.log(Trref) + 0.25 * Omega * (17.11 * Trref +  25.2 * (Math.pow(Trref,0.)/3. * (1.-Trref) + Math.pow(Trref,0.))/((1.-Trref)*(1.-Trref)) + 1.74 * Math.log(Trref))));
    }

    /**
     * Departure (H_ideal - H)/(R*Tc) for each fluid: -Tr(Z - 1 - (b2 + 2b3/Tr + 3b4/Tr^2)/(Tr V) -
     * (c2 - 3c3/Tr^2)/(2 Tr V^2) + d2/(5 Tr V^5) + 3E), with V the fluid's reduced volume. DH[0]
     * and DH[1] stay dimensionless; only DH[2] is interpolated and scaled to kJ/kmol.
     */
    public double[] dh_TP_LK_V_A (double T,double P){// Returns the lee_kesler vapour deviation enthalpy: simple fluid, reference fluid and mixed value
double   Tr, Pr, SUM, A, E;
   double[][] Z = new double[3][2];
double   P0, P1;
double[]  DH = new double[3] ;
   Tr = T/Tc;
   Pr = P/Pc;
   Z = Z_TP_LK_VA(T, P);
   P0 = Z[0][0]; P1 = Z[1][0];
   // E collects the exponential term c4/(2 Tr^3 gamma)(beta + 1 - (beta + 1 +
   // gamma/V^2)exp(-gamma/V^2)), which tends to 0 as V grows.
   E = c0[3]/(2. * Tr*Tr*Tr * gama0) * (beta0 + 1. - (beta0 + 1.+gama0/(P0*P0))*Math.exp(-gama0/(P0*P0)));
   A =  -Tr * (Z[0][1] - 1. - (b0[1] + 2.*b0[2]/Tr + 3.*b0[3]/(Tr*Tr))/(Tr * P0) - (c0[1] - 3.*c0[2]/Tr/Tr)/(2. * Tr * P0*P0) + d0[1]/(5. * Tr * P0*P0*P0*P0*P0) + 3. * E);
   DH[0] = A;
   E = cR[3]/(2. * Tr*Tr*Tr * gamaR) * (betaR + 1. - (betaR + 1.+gamaR/(P1*P1))*Math.exp(-gamaR/(P1*P1)));
  SUM =  -Tr * (Z[1][1] - 1. - (bR[1] + 2.*bR[2]/Tr + 3.*bR[3]/(Tr*Tr))/(Tr * P1) - (cR[1] - 3.*cR[2]/Tr/Tr)/(2. * Tr * P1*P1) + dR[1]/(5. * Tr * P1*P1*P1*P1*P1) + 3. * E);
   DH[1] = SUM;
   DH[2] = (A + (Omega/OmegaR)*(SUM-A)) * (R * Tc * 1e-3) ;
   return DH;
}

   public double dh_TP_LK_V (double T, double P){ // Returns the lee_kesler vapour deviation enthalpy function
  double[] DH = new double[3];
    DH = dh_TP_LK_V_A (T, P);
    return DH[2];
}

   public double dh_TV_LK_V (double T, double Vm){ // Returns the lee_kesler vapour deviation enthalpy function
    return dh_TP_LK_V (T, P_TV_LK_V (T, Vm));
}

   public double dh_VP_LK_V (double Vm, double P){ 
   return dh_TV_LK_V (T_VP_LK_V  (Vm, P), Vm);
}

  /**
   * Same departure formula evaluated on the liquid roots from Z_TP_LK_LA.
   */
  public double dh_TP_LK_L1 (double T, double P) {
double Tr, Pr, E;
   double[][] Z = new double[3][2];
double P0, P1, F, G;
   Tr = T/Tc;
   Pr = P/Pc;
   Z = Z_TP_LK_LA(T, P);
   P0 = Z[0][0]; P1 = Z[1][0];
   E = c0[3]/(2. * Tr*Tr*Tr * gama0) * (beta0 + 1. - (beta0 + 1.+gama0/(P0*P0))*Math.exp(-gama0/(P0*P0)));
   F =  -Tr * (Z[0][1] - 1. - (b0[1] + 2.*b0[2]/Tr + 3.*b0[3]/(Tr*Tr))/(Tr * P0) - (c0[1] - 3.*c0[2]/Tr/Tr)/(2. * Tr * P0*P0) + d0[1]/(5. * Tr * P0*P0*P0*P0*P0) + 3. * E);
   E = cR[3]/(2. * Tr*Tr*Tr * gamaR) * (betaR + 1. - (betaR + 1.+gamaR/(P1*P1))*Math.exp(-gamaR/(P1*P1)));
   G =  -Tr * (Z[1][1] - 1. - (bR[1] + 2.*bR[2]/Tr + 3.*bR[3]/(Tr*Tr))/(Tr * P1) - (cR[1] - 3.*cR[2]/Tr/Tr)/(2. * Tr * P1*P1) + dR[1]/(5. * Tr * P1*P1*P1*P1*P1) + 3. * E);
   return (F + (Omega/OmegaR)*(G-F)) * (R * Tc * 1e-3) ;
}

    /**
     * Liquid departure by a path through saturation: liquid departure at P minus that at Ps, plus
     * the heat of vaporisation and the vapour departure at Ps, which together give H_ideal -
     * H_liquid(P).
     */
    public double dh_TP_LK_L (double T, double P){ // Returns the lee_kesler liquid deviation enthalpy function
   double Ps = P_T_SV (T);
  return dh_TP_LK_L1 (T, P) - dh_TP_LK_L1 (T, Ps) + dH_T_LK_SVL(T) + dh_TP_LK_V (T, Ps);
}

  /**
   * Same path with Ps from P_T_LK_SV, after recovering P from the liquid volume.
   */
  public double dh_TV_LK_L (double T, double Vm){ 
	  double P = P_TV_LK_L (T, Vm);
     double Ps = P_T_LK_SV (T);
     return dh_TP_LK_L1 (T, P) - dh_TP_LK_L1 (T, Ps) + dH_T_LK_SVL (T) + dh_TP_LK_V (T, Ps);
  }

  public double dh_VP_LK_L (double Vm, double P){ 
       double T = T_VP_LK_L  (Vm, P);
    double Ps = P_T_LK_SV (T);
    return dh_TP_LK_L1 (T, P) - dh_TP_LK_L1 (T, Ps) + dH_T_LK_SVL (T) + dh_TP_LK_V (T, Ps);
  }

   /**
    * Entropy departure (S_ideal - S)/R per fluid: -ln Z + B/V + C/(2V^2) + D/(5V^5) - 2E with B =
    * b1 + b3/Tr^2 + 2b4/Tr^3, C = c1 - 2c3/Tr^3, D = d1. The -ln(1/P) term adds ln P with P in
    * bar, putting the ideal-gas reference at 1 bar, and the sum is scaled to kJ/(kmol K).
    */
   public double ds_TP_LK_V (double T, double P){ // Returns the lee_kesler vapour deviation entropy function
    double Tr, Pr, B, C, D, E;
    double[][] Z = new double[3][2]; 
    double P0, P1, F, G;
   Tr = T/Tc;
   Pr = P/Pc;
   Z = Z_TP_LK_VA(T, P);
   P0 = Z[0][0]; P1 = Z[1][0];
   B = b0[0] + b0[2]/(Tr*Tr) +  2.*b0[3]/(Tr*Tr*Tr);
   C = c0[0] - 2.*c0[2]/(Tr*Tr*Tr);
   D = d0[0];
   E = c0[3]/(2. * Tr*Tr*Tr * gama0) * (beta0 + 1. - (beta0 + 1.+gama0/(P0*P0))*Math.exp(-gama0/(P0*P0)));
   F = -Math.log(Z[0][1]) + B/P0 + C/(2.*P0*P0) + D/(5.*P0*P0*P0*P0*P0) - 2.*E;

   B = bR[0] + bR[2]/(Tr*Tr) +  2.*bR[3]/(Tr*Tr*Tr);
   C = cR[0] - 2.*cR[2]/(Tr*Tr*Tr);
   D = dR[0];
   E = cR[3]/(2. * Tr*Tr*Tr * gamaR) * (betaR + 1. - (betaR + 1.+gamaR/(P1*P1))*Math.exp(-gamaR/(P1*P1)));
   G = -Math.log(Z[1][1]) + B/P1 + C/(2.*P1*P1) + D/(5.*P1*P1*P1*P1*P1) - 2.*E;
   return (-Math.log(1/P) + F + (Omega/OmegaR)*(G-F)) * R * 1e-3;
}

  public double ds_TV_LK_V (double T, double Vm){ 
   return ds_TP_LK_V (T, P_TV_LK_V (T, Vm));
}

 public double ds_VP_LK_V (double Vm, double P){ 
   return ds_TP_LK_V (T_VP_LK_V  (Vm, P), P);
}

 public double ds_TP_LK_L1 (double T, double P){ // Returns the lee_kesler liquid deviation entropy function
   double Tr, Pr, B, C, D, E;
   double[][] Z = new double[3][2]; 
   double P0, P1, F, G;
   Tr = T/Tc;
   Pr = P/Pc;
   Z = Z_TP_LK_LA(T, P);
   P0 = Z[0][0]; P1 = Z[1][0];
   B = b0[0] + b0[2]/(Tr*Tr) +  2.*b0[3]/(Tr*Tr*Tr);
   C = c0[0] - 2.*c0[2]/(Tr*Tr*Tr);
   D = d0[0];
   E = c0[3]/(2. * Tr*Tr*Tr * gama0) * (beta0 + 1. - (beta0 + 1.+gama0/(P0*P0))*Math.exp(-gama0/(P0*P0)));
   F = -Math.log(Z[0][1]) + B/P0 + C/(2.*P0*P0) + D/(5.*P0*P0*P0*P0*P0) - 2.*E;

   B = bR[0] + bR[2]/(Tr*Tr) +  2.*bR[3]/(Tr*Tr*Tr);
   C = cR[0] - 2.*cR[2]/(Tr*Tr*Tr);
   D = dR[0];
   E = cR[3]/(2. * Tr*Tr*Tr * gamaR) * (betaR + 1. - (betaR + 1.+gamaR/(P1*P1))*Math.exp(-gamaR/(P1*P1)));
   G = -Math.log(Z[1][1]) + B/P1 + C/(2.*P1*P1) + D/(5.*P1*P1*P1*P1*P1) - 2.*E;
   return (-Math.log(1/P) + F + (Omega/OmegaR)*(G-F)) * R * 1e-3;
}

  /**
   * Liquid entropy departure by the saturation path of dh_TP_LK_L, with dS_T_K_SVL as the
   * vaporisation step.
   */
  public double ds_TP_LK_L  (double T, double P){ // Returns the lee_kesler liquid deviation entropy function
    double Ps = P_T_SV (T);
    return ds_TP_LK_L1 (T, P) - ds_TP_LK_L1 (T, Ps) + dS_T_K_SVL (T) + ds_TP_LK_V (T, Ps);
}

   public double ds_TV_LK_L  (double T, double Vm){ 
    double P = P_TV_LK_L (T, Vm);
    double Ps = P_T_SV (T);
    return ds_TP_LK_L1 (T, P) - ds_TP_LK_L1 (T, Ps) + dS_T_K_SVL (T) + ds_TP_LK_V (T, Ps);
}

  public double ds_VP_LK_L  (double Vm, double P){ 
     double T = T_VP_LK_L  (Vm, P);
     double Ps = P_T_SV (T);
     return ds_TP_LK_L1 (T, P) - ds_TP_LK_L1 (T, Ps) + dS_T_K_SVL (T) + ds_TP_LK_V (T, Ps);
}

  /**
   * Internal-energy departure: the enthalpy departure without its Z - 1 term, since H - U is Z*R*T
   * for the real fluid and R*T for the ideal gas.
   */
  public double du_TP_LK_V (double T, double P){ // Returns the lee_kesler vapour deviation spec Int energy function
    double Tr, Pr, E;
  double[][] Z = new double[3][2]; 
  double P0, P1, F, G;
   Tr = T/Tc;
   Pr = P/Pc;
   Z = Z_TP_LK_VA(T, P);
   P0 = Z[0][0]; P1 = Z[1][0];
   E = c0[3]/(2. * Tr*Tr*Tr * gama0) * (beta0 + 1. - (beta0 + 1.+gama0/(P0*P0))*Math.exp(-gama0/(P0*P0)));
   F = -Tr * (-(b0[1] + 2.*b0[2]/Tr + 3.*b0[3]/(Tr*Tr))/(Tr * P0) - (c0[1] - 3.*c0[2]/Tr/Tr)/(2. * Tr * P0*P0) + d0[1]/(5. * Tr * P0*P0*P0*P0*P0) + 3. * E);
    E = cR[3]/(2. * Tr*Tr*Tr * gamaR) * (betaR + 1. - (betaR + 1.+gamaR/(P1*P1))*Math.exp(-gamaR/(P1*P1)));
   G = -Tr * (-(bR[1] + 2.*bR[2]/Tr + 3.*bR[3]/(Tr*Tr))/(Tr * P1) - (cR[1] - 3.*cR[2]/Tr/Tr)/(2. * Tr * P1*P1) + dR[1]/(5. * Tr * P1*P1*P1*P1*P1) + 3. * E);
   return (F + (Omega/OmegaR)*(G-F)) * (R * Tc * 1e-3);
}

   public double du_TV_LK_V (double T, double Vm) {
     return du_TP_LK_V (T, P_TV_LK_V (T, Vm));
    }

   public double du_VP_LK_V (double Vm, double P){ 
    return du_TP_LK_V  (T_VP_LK_V  (Vm, P), P);
}

   public double du_TP_LK_L1 (double T, double P){ // Returns the lee_kesler liquid deviation spec Int energy function
   double Tr, Pr, E;
   double[][] Z = new double[3][2];
   double P0, P1, F, G;
   Tr = T/Tc;
   Pr = P/Pc;
   Z = Z_TP_LK_LA(T, P);
   P0 = Z[0][0]; P1 = Z[1][0];
   E = c0[3]/(2. * Tr*Tr*Tr * gama0) * (beta0 + 1. - (beta0 + 1.+gama0/(P0*P0))*Math.exp(-gama0/(P0*P0)));
   F = -Tr * (-(b0[1] + 2.*b0[2]/Tr + 3.*b0[3]/(Tr*Tr))/(Tr * P0) - (c0[1] - 3.*c0[2]/Tr/Tr)/(2. * Tr * P0*P0) + d0[1]/(5. * Tr * P0*P0*P0*P0*P0) + 3. * E);
    E = cR[3]/(2. * Tr*Tr*Tr * gamaR) * (betaR + 1. - (betaR + 1.+gamaR/(P1*P1))*Math.exp(-gamaR/(P1*P1)));
   G = -Tr * (-(bR[1] + 2.*bR[2]/Tr + 3.*bR[3]/(Tr*Tr))/(Tr * P1) - (cR[1] - 3.*cR[2]/Tr/Tr)/(2. * Tr * P1*P1) + dR[1]/(5. * Tr * P1*P1*P1*P1*P1) + 3. * E);
   return (F + (Omega/OmegaR)*(G-F)) * (R * Tc * 1e-3);
}

   /**
    * Product Cp_T_BR_SL(T)*T, an enthalpy estimate taking Cp as constant from 0 K.
    */
   public double h_T_BR_SL (double T)  {//Returns the saturated liquid enthalpy
   return Cp_T_BR_SL (T) * T;
}

    public double h_P_BR_SL (double P) {
	double T = T_P_LK_SV(P);
	return Cp_T_BR_SL (T) * T;
}

  /**
   * Saturated liquid enthalpy plus the V_T_BE_SL volume times (P - Psat), with both pressures in
   * bar.
   */
  public double h_TP_BR_L (double T, double P){
    return h_T_BR_SL (T) + V_T_BE_SL (T) * (P - P_T_LK_SV(T)) ;
}

   /**
    * Real-gas enthalpy h_ideal(T) - departure(T,P) + A, where A is the departure at Tref and its
    * saturation pressure, or at Pc when Tref exceeds Tc. At T = Tref and P = Psat(Tref) the terms
    * cancel, so saturated vapour at Tref is the zero, matching the water branches that subtract
    * st's saturated vapour at Tref.
    */
   public double h_TP_LK_V (double T, double P){
   double A ;

  if (Tref>Tc) {
    A = dh_TP_LK_V (Tref, Pc);
  }else{
    A = dh_TP_LK_V (Tref, P_T_LK_SV(Tref));
  }

  return h_T_IG_V(T) - dh_TP_LK_V(T, P) + A;
}

  public double h_TV_LK_V (double T, double Vm){
if (Formula.equals("H2O")) {
    return st.h(T -  273.15, Vm/MolWt) * MolWt - st.h(Tref - 273.15, st.vsg_t(Tref - 273.15)) * MolWt;
  }else{
    return h_TP_LK_V (T, P_TV_LK_V (T, Vm));
  }  
}

   public double h_VP_LK_V (double Vm, double P){
	    if (Formula.equals("H2O"))
	    	return st.h(st.t_pv (P, Vm/MolWt), P) * MolWt - st.h(Tref - 273.15, st.vsg_t(Tref - 273.15)) * MolWt;
	    	else
	    return h_TP_LK_V (T_VP_LK_V (Vm, P), P);
}

	/**
	 * Saturated vapour enthalpy at the Lee-Kesler saturation pressure; water uses st with the same
	 * saturated vapour datum.
	 */
	public double h_T_LK_SV (double T){
	if (Formula.equals("H2O"))
			return st.h(T-273.15,st.vsg_t(T-273.15))*MolWt - st.h(Tref - 273.15, st.vsg_t(Tref - 273.15)) * MolWt;
		else
	return h_TP_LK_V (T, P_T_LK_SV (T));
}

    // Entalpi hesapları

    public double h_P_LK_SV(double p) {
        // Water: st enthalpies per kg at the saturation temperature st.Ts(p), scaled by MolWt,
        // minus saturated vapour at Tref.
        if (Formula.equals("H2O")) {                                               // water
            return MolWt*st.h(st.Ts(p),st.vsg_t(st.Ts(p)))-st.h(Tref-273.15,st.vsg_t(Tref-273.15))*MolWt;
        } else {
            // p is mapped to a temperature and back through the same Tb-fitted curve, so the
            // second pressure equals p to within the Newton tolerance.
            double t = T_P_LK_SV( p);
            return h_TP_LK_V( t, P_T_LK_SV(t));
        }
        
    }

    /**
     * Saturated liquid enthalpy as saturated vapour enthalpy minus the Lee-Kesler heat of
     * vaporisation; at or above Tc a message is printed and the calculation continues.
     */
    public double h_T_LK_SL(double t) {
        if (Formula.equals("H2O")) {                                                                        // water
           return MolWt*st.h( t-273.15,st.vsl_t(t-273.15))-st.h(Tref-273.15,st.vsg_t(Tref-273.15))*MolWt;
        } else {
            if (t >= Tc) System.out.println("Hata T de?eri Tc de?erinin üzerinde");
            return h_TP_LK_V(t, P_T_LK_SV(t) )-dH_T_LK_SVL(t);
        }
    }

    public double h_P_LK_SL(double p) {
        if(Formula.equals("H2O")){
             return MolWt*st.h(st.Ts(p),st.vsl_t(st.Ts(p)))-st.h(Tref-273.15,st.vsg_t(Tref-273.15))*MolWt;
        }else{
            double t=T_P_LK_SV(p);
            return h_TP_LK_V(t,P_T_LK_SV(t))-dH_T_LK_SVL(t);
        }  
    }

    /**
     * Compressed liquid enthalpy: ideal part minus liquid departure plus an offset, the liquid
     * departure at Tref and Pref when zone reports liquid (5) there, else the vapour departure.
     * This offset is taken at Pref, while h_TP_LK_V takes its offset at the saturation pressure.
     */
    public double h_TP_LK_L(double t, double p) {
        if (Formula.equals("H2O")) {
            return MolWt*st.h( t-273.15,st.v_tp(t-273.15,p))-st.h(Tref-273.15,st.vsg_t(Tref-273.15))*MolWt; // su buharı için entalpi
        } else {
            double hrefconst;
            if(zone(Tref,Pref)==5){
              hrefconst=dh_TP_LK_L(Tref,Pref);
            }else{
              hrefconst=dh_TP_LK_V(Tref,Pref);
            }
            return h_T_IG_V(t)-dh_TP_LK_L(t,p)+hrefconst;
        }

    }

    public double h_TV_LK_L(double t, double v) {
        if (Formula.equals("H2O")) {
              return MolWt*st.h( t-273.15,v/MolWt)-st.h(Tref-273.15,st.vsg_t(Tref-273.15))*MolWt; // su buharı için entalpi
        } else {
            return h_TP_LK_L(t, P_TV_LK_L(t,v));
        }
    }

    public double h_VP_LK_L(double v, double p) {
        if (Formula.equals("H2O")) {
              return MolWt*st.h( st.t_pv(p,v/MolWt),p)-st.h(Tref-273.15,st.vsg_t(Tref-273.15))*MolWt; // su buharı için entalpi
        } else {
            return h_TP_LK_L(T_VP_LK_L(v, p), p);
        }
    }

    //entropi fonksiyonları



    public double s_TP_LK_V(double t, double p){
        // Real entropy as ideal-gas entropy minus the departure from ds_TP_LK_V.
        return s_TP_IG_V( t, p)-ds_TP_LK_V(t, p);
    }

    public double s_TV_LK_V(double t, double v) {
        return s_TP_LK_V(t, P_TV_LK_V(t, v));
    }

    public double s_VP_LK_V(double v, double p) {
        return s_TP_LK_V(T_VP_LK_V(v, p), p);
    }

    public double s_TP_LK_L(double t, double p){
        return s_TP_IG_V( t, p)-ds_TP_LK_L(t, p);
    }

    public double s_TV_LK_L(double t, double v) {
        return s_TP_LK_L(t, P_TV_LK_L(t, v));
    }

    public double s_VP_LK_L(double v, double p) {
        return s_TP_LK_L(T_VP_LK_L(v, p), p);
    }

    public double s_T_K_SV(double t) {
        return s_TP_LK_V(t, P_T_LK_SV(t) );
    }

    public double s_T_K_SL(double t) {
        // Saturated liquid entropy by removing the entropy of vaporisation from saturated vapour.
        return s_T_K_SV(t)-dS_T_K_SVL(t);
    }

    public double s_P_K_SV(double p) {
        return s_TP_LK_V(T_P_LK_SV(p), p);
    }

    public double s_P_K_SL(double p) {
        double t=T_P_LK_SV(p);
        return s_T_K_SV(t)-dS_T_K_SVL(t);
    }

    // proses mühendisliği

    public double ht_T_LK_V(double t) {
        // Enthalpy including formation: DELHF plus the change of h_TP_LK_V from Tref to t at Pref.
        double href1, href2;
        href1 = h_TP_LK_V( t, Pref);
        href2 = h_TP_LK_V( Tref, Pref);
        return DELHF + href1 - href2;
    }

    /**
     * Gibbs energy including formation: DELGF + h(t) - h(Tref) - (t*s(t) - Tref*DELS0), all at
     * Pref.
     */
    public double m0_T_LK_V(double t) {
        double href1, href2, sref1, sref2;
        double pUnused=1.1013;
        href1 = h_TP_LK_V( t, Pref);
        href2 = h_TP_LK_V( Tref, Pref);
        sref1 = s_TP_LK_V( t, Pref);
        sref2 = DELS0;
        return DELGF + href1 - href2 - (t * sref1 - Tref * sref2);
    }

    //proses mühendisliğin sonu!

    public double u_TP_LK_V(double t, double p) {
        // u = h - P*v in kJ/kmol: bar times m3/kmol is 100 kJ/kmol, so P = 10 bar and v = 2
        // m3/kmol subtract 2000.
        return h_TP_LK_V(t, p) - p * V_TP_LK_V(t, p) * 100;
    }

    public double u_TP_LK_L(double t, double p) {
        return h_TP_LK_L(t, p) - p * V_TP_LK_L(t, p) * 100;
    }

    // heat capacities by five-point central differences in temperature
    public double cp_TP_LK_V(double t, double p) {
        // Five-point central difference (-h(t+2d) + 8h(t+d) - 8h(t-d) + h(t-2d))/(12d) with d =
        // 0.001 K, costing four full enthalpy solves at temperatures up to 0.002 K away.
        double result;
        double dt = 0.001;
        double builtin;
        builtin = 1 / dt;
        result = (-h_TP_LK_V(t + 2 * dt, p) + 8 * h_TP_LK_V(t + dt, p) - 8 * h_TP_LK_V(t - dt, p) + h_TP_LK_V(t - 2 * dt, p)) / 12 * builtin;
        return result;
    }

    public double cp_TP_LK_L(double t, double p) {
        double result;
        double dt = 0.001;
        double builtin;
        builtin = 1 / dt;
        result = (-h_TP_LK_L(t + 2 * dt, p) + 8 * h_TP_LK_L(t + dt, p) - 8 * h_TP_LK_L(t - dt, p) + h_TP_LK_L(t - 2 * dt, p)) / 12 * builtin;
        return result;
    }

    public double cp_T_LK_SL(double t) {
        return cp_TP_LK_L(t,P_T_LK_SV(t));
    }

    public double cp_T_LK_SV(double t) {
        return cp_TP_LK_V(t,P_T_LK_SV(t));
    }

    /**
     * Same five-point stencil applied to u at fixed p.
     */
    public double cv_TP_LK_V(double t, double p) {
        double result;
        double dt = 0.001;
        double builtin;
        builtin = 1 / dt;
        result = (-u_TP_LK_V(t + 2 * dt, p) + 8 * u_TP_LK_V(t + dt, p) - 8 * u_TP_LK_V(t - dt, p) + u_TP_LK_V(t - 2 * dt, p)) / 12 * builtin;
        return result;
    }

    public double cv_TP_LK_L(double t, double p) {
        double result;
        double dt = 0.001;
        double builtin;
        builtin = 1 / dt;
        result = (-u_TP_LK_L(t + 2 * dt, p) + 8 * u_TP_LK_L(t + dt, p) - 8 * u_TP_LK_L(t - dt, p) + u_TP_LK_L(t - 2 * dt, p)) / 12 * builtin;
        return result;
    }

    /**
     * Vapour conductivity: water from st scaled by 0.001; otherwise a factor built from F =
     * cv/8.314 - 1.5 and a quadratic q in Omega multiplies lpgasvis_T(t)*8.314/MolWt*1000, scaled
     * by 1e-7.
     */
    public double kv_TP_LK_V(double t, double p) {
        if (Formula.equals("H2O")) {
            return 0.001 * st.cond_stv(t-273.15);
        } else {
            double F, q;
            F = cv_TP_LK_V(t, p) / 8.314 - 1.5;
            q = 0.7862 - 0.7109 * Omega + 1.3168 * Omega * Omega;
            return 3.75 * (1 + F * ((0.215 + 0.28288 * F - 1.061 * q + 0.26665 * (2 + 10.5 * (t / Tc) * (t / Tc))) / (0.6366 + q * (2 + 10.5 * (t / Tc) * (t / Tc)) + 1.061 * F * q))) * 0.0000001 * lpgasvis_T(t) * 8.314 / MolWt * 1000;
        }
    }

    /**
     * Liquid conductivity 1.11/sqrt(MolWt) at the boiling point, scaled by (3 + 20(1-Tr)^(2/3))/(3
     * + 20(1-Tb/Tc)^(2/3)); MolWt = 100 gives 0.111 at T = Tb. NaN when Tb is below 273.15 K or T
     * is at or above Tc.
     */
    public double kl_T_LK_L(double t) {
        if (Formula.equals("H2O")) {
            return 0.001 * st.cond_stl( t-273.15);
        } else {
            if (t < Tc) {
                if (Tb < 273.15) return Double.NaN;
                else {
                    return 1.11 / Math.pow(MolWt, 0.5) * (3 + 20 * Math.pow(1 - t / Tc, 0.6666666666666666)) / (3 + 20 * Math.pow(1 - Tb / Tc, 0.6666666666666666));
                }
            } else return Double.NaN;
        }
    }

    /**
     * Low-pressure gas viscosity from Omega, a dipole factor F = 131.3*Dipm/sqrt(Vc*Tc) entering
     * as F^4, and a three-term collision expression in r*t/Tc with r = 1.2593.
     */
    public double lpgasvis_T(double t) {
        double F;
        double r = 1.2593;
        F = 131.3 * Dipm / Math.pow(Vc * Tc, 0.5);
        return 40.785 * (1 - 0.2756 * Omega + 0.059035 * F * F * F * F) * Math.pow(M * t, 0.5) / (Math.pow(Vc, 0.6666666666666666) * (1.16145 * Math.pow(r * t / Tc, -0.14874) + 0.52487 * Math.exp(-0.7732 * r * t / Tc) + 2.16178 * Math.exp(-2.43787 * r * t / Tc)));
    }

    /**
     * Gas viscosity from a reduced-temperature expression divided by e =
     * 0.176*(Tc/(MolWt^3*Pc^4))^(1/6), with a polarity factor fi chosen by the reduced dipole
     * 52.46*Dipm^2*Pc/Tc^2 and a quantum factor fiq for He, H2 and D2; the result is divided by 10
     * and by 1e6.
     */
    public double vis_T_L_LPV(double t) {
        if (Formula.equals("H2O")) {
            return 0.000001 * st.vis_stv(t-273.15);
        } else {
            double Tr, e, dipr, fi, vor;
            Tr = t / Tc;
            vor = 1e6;
            e = 0.176 * Math.pow(Tc / MolWt / MolWt / MolWt / Pc / Pc / Pc / Pc, 0.16666666666666666);
            dipr = 52.46 * Dipm * Dipm * Pc / Tc / Tc;
            // A reduced dipole below 0.022 or negative gives fi = 1; 0.022 to 0.075 uses the Zc
            // term alone; 0.075 and above adds a temperature factor.
            if (dipr >= 0 && dipr < 0.022) fi = 1;
            else if (dipr >= 0.022 && dipr < 0.075) fi = 1 + 30.55 * Math.pow(0.292 - Zc, 1.72);
            else if (dipr >= 0.075) fi = 1 + 30.55 * Math.pow(0.292 - Zc, 1.72) * Math.abs(0.96 + 0.1 * (t / Tc - 0.7));
            else fi = 1;
            // quantum gas correction
            double fiq = 1;
            if (Formula.equals("He")) fiq = 1.22 * Math.pow(1.38, 0.15) * (1 + 0.00385 * Math.pow((Tr - 12) * (Tr - 12), 1 / MolWt) * Math.signum(Tr - 12));
            else if (Formula.equals("H2")) fiq = 1.22 * Math.pow(0.76, 0.15) * (1 + 0.00385 * Math.pow((Tr - 12) * (Tr - 12), 1 / MolWt) * Math.signum(Tr - 12));
            else if (Formula.equals("D2")) fiq = 1.22 * Math.pow(0.52, 0.15) * (1 + 0.00385 * Math.pow((Tr - 12) * (Tr - 12), 1 / MolWt) * Math.signum(Tr - 12));
            return (0.807 * Math.pow(Tr, 0.618) - 0.357 * Math.exp(-0.449 * Tr) + 0.340 * Math.exp(-4.058 * Tr) + 0.018) * fi * fiq / e / 10 / vor;
        }
    }

    /**
     * Liquid viscosity: the return uses the last values assigned, temp4 = 1000*V at Tfp and Pref,
     * temp2 = 0.0085*Omega*Tc - 2.02 + temp4/(0.342*Tfp/Tc + 0.894), temp1 from Vc, MolWt, Pc and
     * Tfp, and temp3 = 1000*V at t and Pref, giving temp2/(temp1*(temp3 - temp2))*0.001.
     */
    public double vis_T_PS_LTL(double t) {
        if (Formula.equals("H2O")) {
            return 0.000001*st.vis_stl(t-273.15);
        } else {
            double r1 = 0.2;
            double temp1, temp2, temp3, temp4;
            temp1 = V_TP_LK_L(r1 * Tc, Pref) * 1000;
            temp2 = 0.33593 - 0.33953 * r1 + 1.51941 * r1 * r1 - 2.02512 * r1 * r1 * r1 + 1.11422 * r1 * r1 * r1 * r1;
            temp3 = 0.29607 - 0.09045 *  r1 - 0.04842 *  r1 *  r1;
            temp2 = 0.33593 - 0.33953 * t / Tc + 1.51941 * t / Tc * t / Tc - 2.02512 * t / Tc * t / Tc * t / Tc + 1.11422 * t / Tc * t / Tc * t / Tc * t / Tc;
            temp3 = 0.29607 - 0.09045 * t / Tc - 0.04842 * t / Tc * t / Tc;
            temp3 = V_TP_LK_L(t, Pref) * 1000;
            temp4 = V_TP_LK_L(Tfp, Pref) * 1000;
            temp2=0.0085 * Omega * Tc - 2.02 + temp4 / (0.342 * Tfp / Tc + 0.894);
            temp1 = -1.12 + Vc / (12.94 + 0.10 * MolWt - 0.23 * Pc + 0.0424 * Tfp - 11.58 * Tfp / Tc);

            return temp2 / (temp1 * (temp3 - temp2)) * 0.001;
        }
    }

    /**
     * Quality from zonev: the lever rule (v - vsl)/(vsg - vsl) in zone 4 with vsl from V_T_BE_SL
     * and vsg from V_T_LK_SV, 1 for zones 1, 2, 3, 6 and 0 for 5, 7 or an unmatched code. With vsl
     * = 0.1, vsg = 10.1 and v = 5.1 it gives 0.5.
     */
    public double x_tv(double t, double v) {
        double q;
        q = 0;
        double z= zonev(t,v);
        double vsl=V_T_BE_SL(t);
        double vsg=V_T_LK_SV(t);
        
        if (z == 4) {
            q = (v- vsl) / (vsg - vsl);
        } else if (z == 1) {
            q = 1;
        } else if (z == 2) {
            q = 1;
        } else if (z == 3) {
            q = 1;
        } else if (z == 5) {
            q = 0;
        } else if (z == 6) {
            q = 1;
        } else if (z == 7) {
            q = 0;
        }
        return q;
    }

    /**
     * Phase code at T, P: 1 supercritical (p at or above Pc, or t above Tc), 2 t equal to Tc, 3
     * superheated vapour, 5 compressed liquid, 4 two-phase, 6 and 7 saturated vapour or liquid. ps
     * is the saturation temperature for p; with 300 K there, t = 350 gives 3 and t = 250 gives 5.
     */
    public int zone(double t, double p) {
        int givensign = 0;
        double ps;
        if(p<=Pc)ps=T_P_LK_SV(p); else ps=Tc;
        if (p >= Pc) {
            givensign = 1;
        } else if (t > Tc) {
            givensign = 1;
        } else if (t == Tc) {
            givensign = 2;
        } else if (Tc > t && t > ps) {
            givensign = 3;
        } else if (t == ps && V_TP_LK_V( t,p) == V_T_LK_SV( ps)) {
            givensign = 6;
        } else if (t == ps && V_TP_LK_L( t,p) == V_T_LK_SL( ps)) {
            givensign = 7;
        } else if (t == ps) {
            givensign = 4;
        } else if (t < ps) {
            givensign = 5;
        }
        return givensign;
    }

    /**
     * Phase code from T and v against the saturated volumes at T: above vsv is 3, between vsl and
     * vsv is 4, below vsl is 5, and t at or above Tc returns 1 first.
     */
    public int zonev(double t,double v) {
        int givensign = 0;
        double vsl,vsv;        
        vsl=V_T_LK_SL( t);
        vsv=V_T_LK_SV( t);
        if (t >= Tc) {
            givensign = 1;
        } else if (t == Tc) {
            givensign = 2;
        } else if (Tc > t && v > vsv) {
            givensign = 3;
        } else if (v == vsv) {
            givensign = 6;
        } else if (v == vsl) {
            givensign = 7;
        } else if (v > vsl && v < vsv) {
            givensign = 4;
        } else if (v < vsl) {
            givensign = 5;
        }
        return givensign;
    }

    /**
     * Same as zonev but with saturated volumes at pressure p; p at or above Pc returns 1.
     */
    public int zonep(double v, double p) {
        int givensign = 0;
        double vsl, vsv;
        vsl = V_P_LK_SL(p);
        vsv = V_P_LK_SV(p);
        if (p >= Pc) {
            givensign = 1;
        } else if (p == Pc) {
            givensign = 2;
        } else if (Pc > p && v > vsv) {
            givensign = 3;
        } else if (v == vsv) {
            givensign = 6;
        } else if (v == vsl) {
            givensign = 7;
        } else if (v > vsl && v < vsv) {
            givensign = 4;
        } else if (v < vsl) {
            givensign = 5;
        }
        return givensign;
    }

    /**
     * Maps zone(t, p) to a label; an unmatched code gives an empty string.
     */
    String zoneName(double t, double p) {
        String s = "";
        int d = zone(t, p);
        
        if (d == 1) {
            s = "supercritical fluid";
        } else if (d == 2) {
            s = "critical point";
        } else if (d == 3) {
            s = "superheated vapour";
        } else if (d == 6) {
            s = "saturated vapour";
        } else if (d == 7) {
            s = "saturated liquid";
        } else if (d == 4) {
            s = "saturated mixture";
        } else if (d == 5) {
            s = "liquid";
        }
        return s;
    }

    String zoneName(int d) {
        String s = "";       
        
        if (d == 1) {
            s = "supercritical fluid";
        } else if (d == 2) {
            s = "critical point";
        } else if (d == 3) {
            s = "superheated vapour";
        } else if (d == 6) {
            s = "saturated vapour";
        } else if (d == 7) {
            s = "saturated liquid";
        } else if (d == 4) {
            s = "saturated mixture";
        } else if (d == 5) {
            s = "liquid";
        }
        return s;
    }

    /**
     * Labels the state by comparing t with T_P_SV(p), the VPEq-based saturation temperature,
     * whereas zone compares with T_P_LK_SV.
     */
    String toString(double t, double p) {
        String s = "";
        double temp;
        temp = T_P_SV( p);
        if (t >= Tc) {
            s = "supercritical fluid";
        } else if (t == Tc) {
            s = "critical point";
        } else if (Tc > t && t > temp) {
            s = "superheated vapour";
        } else if (t == temp && V_TP_LK_V( t, p) == V_T_LK_SV( temp)) {
            s = "saturated vapour";
        } else if (t == temp && V_TP_LK_L( t, p) == V_T_LK_SL( temp)) {
            s = "saturated liquid";
        } else if (t == temp) {
            s = "saturated mixture";
        } else if (t < temp) {
            s = "liquid";
        }
        return s;

    }

    /**
     * Multi-line text of the loaded record's fields, one name = value pair per line.
     */
    String properties() {
        String s = "";
        s += "isim   = " + GasEquation + "\n";
        s += "isim   = " + Name + "\n";
        s += "formul = " + Formula + "\n";
        s += "formul(atom sinifi) = " + toString() + "\n";
        s += "N = " + N + " M = " + M + "\n";
        s += "MolWt  = " + MolWt + "\n";
        s += "M      = " + M + "\n";
        s += "Tfp    = " + Tfp + "\n";
        s += "Tb     = " + Tb + "\n";
        s += "Tc     = " + Tc + "\n";
        s += "Pc     = " + Pc + "\n";
        s += "Vc     = " + Vc + "\n";
        s += "Zc     = " + Zc + "\n";
        s += "Omega  = " + Omega + "\n";
        s += "Dipm   = " + Dipm + "\n";
        s += "CPVAPA = " + CPC[0] + "\n";
        s += "CPVAPB = " + CPC[1] + "\n";
        s += "CPVAPC = " + CPC[2] + "\n";
        s += "CPVAPD = " + CPC[3] + "\n";
        s += "DELHF  = " + DELHF + "\n";
        s += "DELGF  = " + DELGF + "\n";
        s += "DELS0  = " + DELS0 + "\n";
        s += "VPEq   = " + VPEq + "\n";
        s += "VPA    = " + VPC[0] + "\n";
        s += "VPB    = " + VPC[1] + "\n";
        s += "VPC    = " + VPC[2] + "\n";
        s += "VPD    = " + VPC[3] + "\n";
        s += "Tmin   = " + Tmin + "\n";
        s += "Tmax   = " + Tmax + "\n";
        s += "LDEN   = " + LDEN + "\n";
        s += "TDEN   = " + TDEN + "\n";
        return s;
    }

	/**
	 * Fills pro from two inputs chosen by mode: tp, tv, th_l, th, tx, px, ts, vp, ph or ps.
	 * Temperatures arrive in Celsius and are stored in K, pressures are in bar; each branch first
	 * finds the missing of P, T and v, then enthalpy, entropy, g = h - T*s, transport values and
	 * the zone code. An unknown mode returns pro unchanged.
	 */
	public double[] property_SI(String mode,double d1, double d2){
		
		double d3=0.0; 
		double d4=0.0;
		if(mode.equals("tp")){
				 pro[1]=d1+273.15;
				 pro[0]=d2;
				// The zone decides whether vapour, saturated liquid, compressed liquid or
				// two-phase routines are used.
				int zone=zone(pro[1],pro[0]);
				
				if(zone==1||zone==3||zone==6||zone==2){
					pro[8]=Z_TP_LK_V(pro[1],pro[0]);
					// v = Z*R*T/(P*100000) in m3/kmol; 10*10*10*10*10 is 100000, bar to Pa.
					pro[2]=(pro[8]*R*pro[1])/(pro[0]*(10*10*10*10*10));
					pro[6]=x_tv(pro[1],pro[2]);
					pro[7]=zonev(pro[1],pro[2]);
					pro[3]=h_TP_LK_V(pro[1],pro[0]);
					// u = h - P*v with the bar times m3/kmol product scaled by 100 to kJ/kmol.
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_TP_LK_V(pro[1],pro[0]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_V(pro[1],pro[0]);
					pro[12]=cv_TP_LK_V(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kv_TP_LK_V(pro[1],pro[0]);
					pro[15]=vis_T_L_LPV(pro[1]);
				
				}
				else if(zone==7){
					pro[8]=Z_TP_LK_L(pro[1],pro[0]);
					pro[2]=(pro[8]*R*pro[1])/(pro[0]*(10*10*10*10*10));
					pro[6]=0;
					pro[7]=7;
				    pro[3]=h_T_LK_SL(pro[1]);
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_T_K_SL(pro[1]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kl_T_LK_L(pro[1]);
					pro[15]=vis_T_PS_LTL(pro[1]);
				}
				else if(zone==5){
					pro[8]=Z_TP_LK_L(pro[1],pro[0]);
					pro[2]=(pro[8]*R*pro[1])/(pro[0]*(10*10*10*10*10));
					pro[6]=-1;
					pro[7]=5;
				    pro[3]=h_TP_LK_L(pro[1],pro[0]);
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_TP_LK_L(pro[1],pro[0]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kl_T_LK_L(pro[1]);
					pro[15]=vis_T_PS_LTL(pro[1]);
				}
					else if(zone==4){//Lee kesler iki fazlı için sıvı-buhar ortalaması
						pro[8]=Z_TP_LK_L(pro[1],pro[0]);
						pro[2]=(pro[8]*R*pro[1])/(pro[0]*(10*10*10*10*10));
						pro[6]=x_tv(pro[1],pro[2]);
						pro[7]=4;
					    // Two-phase enthalpy from saturated liquid relative to its 298 K value
					    // plus x times the table-based heat of vaporisation.
					    pro[3]=h_T_LK_SL(pro[1])-h_T_LK_SL(298.0)+(pro[6]*dH_T_WE_SVL(pro[1]));
				        pro[4]=pro[3]-((pro[0]*pro[2])*100);
						pro[5]=s_TP_LK_L(pro[1],pro[0]);
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						pro[11]=cp_TP_LK_V(pro[1],pro[0]);
						pro[12]=cv_TP_LK_V(pro[1],pro[0]);
						pro[13]=MolWt;
				// cp and cv take single-phase values only at exactly x = 0 or 1; inside the dome
				// they are set to 0.
				if(pro[6]==0){
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
				}
				else if(pro[6]==1){
					pro[11]=cp_TP_LK_V(pro[1],pro[0]);
					pro[12]=cv_TP_LK_V(pro[1],pro[0]);
				}
				else{
					pro[11]=0.0;
			        pro[12]=0.0;
				}
		            	pro[13]=MolWt;
		            	// Transport values are blended linearly in x between the liquid and vapour
		            	// correlations.
		            	pro[14]=kl_T_LK_L(pro[1])+pro[6]*(kv_TP_LK_V(pro[1],pro[0])-kl_T_LK_L(pro[1]));
						pro[15]=vis_T_PS_LTL(pro[1])+pro[6]*(vis_T_L_LPV(pro[1])-vis_T_PS_LTL(pro[1]));
						
					}
		   
		
		    }
		   if(mode.equals("tv")){//tv ile hesapla
			   pro[1]=d1+273.15;
				pro[2]=d2;
				int zonev=zonev(pro[1],pro[2]);
				
				if(zonev==1||zonev==3||zonev==6||zonev==2){
					// Z from the pressure search at this volume, then P = Z*R*T/(v*100000).
					pro[8]=Z_TV_LK_V(pro[1],pro[2]);
					pro[0]=(pro[8]*R*pro[1])/(pro[2]*(10*10*10*10*10));
					pro[6]=x_tv(pro[1],pro[2]);
					pro[7]=zonev(pro[1],pro[2]);
					pro[3]=h_TP_LK_V(pro[1],pro[0]);
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_TP_LK_V(pro[1],pro[0]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_V(pro[1],pro[0]);
					pro[12]=cv_TP_LK_V(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kv_TP_LK_V(pro[1],pro[0]);
					pro[15]=vis_T_L_LPV(pro[1]);
				
				}
				else if(zonev==7){
					pro[8]=Z_TV_LK_L(pro[1],pro[2]);
					pro[0]=(pro[8]*R*pro[1])/(pro[2]*(10*10*10*10*10));
					pro[6]=0;
					pro[7]=7;
				    pro[3]=h_T_LK_SL(pro[1]);
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_T_K_SL(pro[1]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kl_T_LK_L(pro[1]);
					pro[15]=vis_T_PS_LTL(pro[1]);
				}
				else if(zonev==5){
					pro[8]=Z_TV_LK_L(pro[1],pro[2]);
					pro[0]=(pro[8]*R*pro[1])/(pro[2]*(10*10*10*10*10));
					pro[6]=-1;
					pro[7]=5;
				    pro[3]=h_TP_LK_L(pro[1],pro[0]);
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_TP_LK_L(pro[1],pro[0]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kl_T_LK_L(pro[1]);
					pro[15]=vis_T_PS_LTL(pro[1]);
				}
					else if(zonev==4){
						// Two-phase by volume: pressure is the Lee-Kesler saturation pressure and
						// Z follows from P*v/(R*T).
						pro[0]=P_T_LK_SV(pro[1]);
						pro[8]=(pro[0]*pro[2]*(10*10*10*10*10))/R/pro[1];
						pro[6]=x_tv(pro[1],pro[2]);
						pro[7]=4;
					    pro[3]=h_T_LK_SL(pro[1])+(pro[6]*dH_T_LK_SVL(pro[1]));
				        pro[4]=pro[3]-((pro[0]*pro[2])*100);
						pro[5]=s_T_K_SL(pro[1])+(pro[6]*dS_T_K_SVL(pro[1]));
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						
						
				if(pro[6]==0){
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
				}
				else if(pro[6]==1){
					pro[11]=cp_TP_LK_V(pro[1],pro[0]);
					pro[12]=cv_TP_LK_V(pro[1],pro[0]);
				}
				else{
					pro[11]=0.0;
			        pro[12]=0.0;
				}
		            
		            	pro[13]=MolWt;
		            	pro[14]=kl_T_LK_L(pro[1])+pro[6]*(kv_TP_LK_V(pro[1],pro[0])-kl_T_LK_L(pro[1]));
						pro[15]=vis_T_PS_LTL(pro[1])+pro[6]*(vis_T_L_LPV(pro[1])-vis_T_PS_LTL(pro[1]));
						
					}
		    
		    }	
		   // Liquid-only enthalpy route: pressure from P_hT_LK_L, the rest from the liquid Z at
		   // that pressure; hL and hV are computed but not compared.
		   if(mode.equals("th_l")){//th ile hesapla
			   pro[1]=d1+273.15;
				pro[3]=d2;
				double hL=h_T_LK_SL(pro[1]);
				
				double hV=h_T_LK_SV(pro[1]);
				
				pro[0]=P_hT_LK_L(pro[3],pro[1]);
				
				pro[8]=Z_TP_LK_L(pro[1],pro[0]);
				pro[2]=(R*pro[8]*pro[1])/(pro[0]*(10*10*10*10*10));
				pro[6]=-1;
				pro[7]=5;
				pro[4]=pro[3]-((pro[0]*pro[2])*100);
				pro[5]=s_TP_LK_L(pro[1],pro[0]);
				pro[9]=(pro[3]-pro[1]*pro[5]);
				pro[10]=STension(pro[1]);
				pro[11]=cp_TP_LK_L(pro[1],pro[0]);
				pro[12]=cv_TP_LK_L(pro[1],pro[0]);
				pro[13]=MolWt;
				pro[14]=kl_T_LK_L(pro[1]);
				pro[15]=vis_T_PS_LTL(pro[1]);
			   
		   }
		   
		    if(mode.equals("th")){//th ile hesapla önce basınç hesaplanıp diğerleri hesaplanacak.
			   pro[1]=d1+273.15;
				pro[3]=d2;
				double hL=h_T_LK_SL(pro[1]);
				double hV=h_T_LK_SV(pro[1]);
				d3=0;
				d4=0;
				
		   
				// h at or above saturated vapour, or T above Tc, takes the vapour route with v
				// from V_hT_LK_V.
				if(pro[3]>=hV||(pro[1]>Tc)){//buhar bölgesi
				        pro[2]=V_hT_LK_V(pro[3],pro[1]);
						pro[8]=Z_TV_LK_V(pro[1],pro[2]);
						pro[0]=(pro[8]*R*pro[1])/(pro[2]*(10*10*10*10*10));
						pro[6]=x_tv(pro[1],pro[2]);
						pro[7]=zonev(pro[1],pro[2]);
						pro[4]=pro[3]-((pro[0]*pro[2])*100);
						pro[5]=s_TV_LK_V(pro[1],pro[2]);
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						pro[11]=cp_TP_LK_V(pro[1],pro[0]);
						pro[12]=cv_TP_LK_V(pro[1],pro[0]);
						pro[13]=MolWt;
						pro[14]=kv_TP_LK_V(pro[1],pro[0]);
						pro[15]=vis_T_L_LPV(pro[1]);
		              }
				else if(pro[3]==hL){
					pro[2]=V_T_LK_SL(pro[1]);
					pro[8]=Z_TV_LK_L(pro[1],pro[2]);
					pro[0]=(pro[8]*R*pro[1])/(pro[2]*(10*10*10*10*10));
					pro[6]=0;
					pro[7]=7;
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_T_K_SL(pro[1]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kl_T_LK_L(pro[1]);
					pro[15]=vis_T_PS_LTL(pro[1]);
					
				}
				else if(pro[3]<hL){//sıvı bölge
				     pro[0]=P_hT_LK_L(pro[3],pro[1]);
					pro[8]=Z_TP_LK_L(pro[1],pro[0]);
					pro[2]=(R*pro[8]*pro[1])/(pro[0]*(10*10*10*10*10));
					pro[6]=-1;
					pro[7]=5;
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_TP_LK_L(pro[1],pro[0]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kl_T_LK_L(pro[1]);
					pro[15]=vis_T_PS_LTL(pro[1]);
					
				}
				else if(pro[3]<hV||pro[3]>hL){//iki fazlı bölge
					
					
					// Two-phase: x = (h - hL)/dH with the table dH, or dH_T_LK_SVL when that is 0;
					// v follows from the lever rule between the Lee-Kesler liquid and vapour
					// volumes.
					pro[0]=P_T_LK_SV(pro[1]);
				    d3=dH_T_WE_SVL(pro[1]);
						if(d3==0){
							d3=dH_T_LK_SVL(pro[1]);
						}
		        	 pro[6]=(pro[3]-h_T_LK_SL(pro[1]))/d3;
						double vL=V_TP_LK_L(pro[1],pro[0]);
				        double vV=V_TP_LK_V(pro[1],pro[0]);
				        pro[2]=vL+pro[6]*(vV-vL);
						pro[8]=((pro[2])*pro[0]*(10*10*10*10*10))/(pro[1]*R);
						pro[7]=4;
						pro[4]=pro[3]-((pro[0]*pro[2])*100);
						pro[5]=s_T_K_SL(pro[1])+(pro[6]*dS_T_K_SVL(pro[1]));
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						if(pro[6]==0){
							pro[11]=cp_TP_LK_L(pro[1],pro[0]);
							pro[12]=cv_TP_LK_L(pro[1],pro[0]);
						}
						else if(pro[6]==1){
							pro[11]=cp_TP_LK_V(pro[1],pro[0]);
							pro[12]=cv_TP_LK_V(pro[1],pro[0]);
						}
						else{
							pro[11]=0.0;
					        pro[12]=0.0;
						}
				            
				            	pro[13]=MolWt;
				            	pro[14]=kl_T_LK_L(pro[1])+pro[6]*(kv_TP_LK_V(pro[1],pro[0])-kl_T_LK_L(pro[1]));										
								pro[15]=vis_T_PS_LTL(pro[1])+pro[6]*(vis_T_L_LPV(pro[1])-vis_T_PS_LTL(pro[1]));
					}
					
					
		    }
		    if(mode.equals("tx")){//tx ile hesapla
			    pro[1]=d1+273.15;
				 pro[6]=d2;
				 d3=0;
						
				d4=0;
				 // x below 0 prints a message; the else belongs only to the x > 1 test, so a
				 // negative x still reaches the calculation.
				 if(pro[6]<0){
					   System.out.println("x degeri 0 dan küçük olamaz");
				}
				if(pro[6]>1){
					   System.out.println("x degeri 0 dan büyük olamaz");
				}
					   else{
				 
				     // Pressure from the VPEq-based P_T_SV; h and s add x times the Lee-Kesler
				     // heat and entropy of vaporisation to the saturated liquid values.
				     pro[0]=P_T_SV(pro[1]);
				     double vL=V_TP_LK_L(pro[1],pro[0]);
				     double vV=V_TP_LK_V(pro[1],pro[0]);
				     pro[2]=vL+pro[6]*(vV-vL);
						pro[8]=(pro[0]*pro[2]*(10*10*10*10*10))/R/pro[1];
						pro[7]=4;
						pro[3]=h_T_LK_SL(pro[1])+(pro[6]*dH_T_LK_SVL(pro[1]));
						pro[4]=pro[3]-((pro[0]*pro[2])*100);
						pro[5]=s_T_K_SL(pro[1])+(pro[6]*dS_T_K_SVL(pro[1]));
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						if(pro[6]==0){
							pro[11]=cp_TP_LK_L(pro[1],pro[0]);
							pro[12]=cv_TP_LK_L(pro[1],pro[0]);
						}
						else if(pro[6]==1){
							pro[11]=cp_TP_LK_V(pro[1],pro[0]);
							pro[12]=cv_TP_LK_V(pro[1],pro[0]);
						}
				        else{
							pro[11]=0.0;
					        pro[12]=0.0;
						}
				            
				            	pro[13]=MolWt;
				            	pro[14]=kl_T_LK_L(pro[1])+pro[6]*(kv_TP_LK_V(pro[1],pro[0])-kl_T_LK_L(pro[1]));										
								pro[15]=vis_T_PS_LTL(pro[1])+pro[6]*(vis_T_L_LPV(pro[1])-vis_T_PS_LTL(pro[1]));
					}
					
		    }
		     if(mode.equals("px")){//px ile hesapla
			    pro[0]=d1;
				 pro[6]=d2;
				  d3=0;
					d4=0;
				 if(pro[6]<0){
					   System.out.println("x degeri 0 dan küçük olamaz");
				}
				if(pro[6]>1){
					   System.out.println("x degeri 0 dan büyük olamaz");
				}
				else{
				 
				     pro[1]=T_P_SV(pro[0]);
					 // Prints the saturation temperature to standard output on every px call.
					 System.out.println("T= "+pro[1]);
				     double vL=V_TP_LK_L(pro[1],pro[0]);
				     double vV=V_TP_LK_V(pro[1],pro[0]);
				     pro[2]=vL+pro[6]*(vV-vL);
						pro[8]=(pro[0]*pro[2]*(10*10*10*10*10))/R/pro[1];
						pro[7]=4;
						pro[3]=h_T_LK_SL(pro[1])+(pro[6]*dH_T_LK_SVL(pro[1]));
						pro[4]=pro[3]-((pro[0]*pro[2])*100);
						pro[5]=s_T_K_SL(pro[1])+(pro[6]*dS_T_K_SVL(pro[1]));
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						if(pro[6]==0){
							pro[11]=cp_TP_LK_L(pro[1],pro[0]);
							pro[12]=cv_TP_LK_L(pro[1],pro[0]);
						}
						else if(pro[6]==1){
							pro[11]=cp_TP_LK_V(pro[1],pro[0]);
							pro[12]=cv_TP_LK_V(pro[1],pro[0]);
						}
				        else{
							pro[11]=0.0;
					        pro[12]=0.0;
						}
				            
				            	pro[13]=MolWt;
				            	pro[14]=kl_T_LK_L(pro[1])+pro[6]*(kv_TP_LK_V(pro[1],pro[0])-kl_T_LK_L(pro[1]));										
								pro[15]=vis_T_PS_LTL(pro[1])+pro[6]*(vis_T_L_LPV(pro[1])-vis_T_PS_LTL(pro[1]));
					
				}
		     }
				if(mode.equals("ts")){//ts ile hesapla
					pro[1]=d1+273.15;
				    pro[5]=d2;
						 d3=0;
						d4=0;
						double entroLK=s_T_K_SV(pro[1]);
						double entroWE=s_T_K_SL(pro[1]);
					// Entropy above saturated vapour at T: pressure from P_sT_LK_V, and pro[6] is
					// set to 2, the value x() returns for vapour zones.
					if(pro[5]>entroLK){   //buhar bölgesi
						pro[0]=P_sT_LK_V(pro[5],pro[1]);
							
						pro[8]=Z_TP_LK_V(pro[1],pro[0]);
						pro[2]=(pro[8]*R*pro[1])/(pro[0]*(10*10*10*10*10));
						pro[3]=h_TP_LK_V(pro[1],pro[0]);
						pro[4]=pro[3]-((pro[0]*pro[2])*100);
						pro[6]=2;
						pro[7]=zonev(pro[1],pro[2]);
						pro[9]=(pro[3]-pro[1]*pro[5]);
						
						pro[10]=STension(pro[1]);
						pro[11]=cp_TP_LK_V(pro[1],pro[0]);
						pro[12]=cv_TP_LK_V(pro[1],pro[0]);
						pro[13]=MolWt;
						pro[14]=kv_TP_LK_V(pro[1],pro[0]);
						pro[15]=vis_T_L_LPV(pro[1]);
					}
					else if(pro[5]<entroLK&&(pro[5]>entroWE)){  //iki fazlı bölge
						pro[6]=(pro[5]-s_T_K_SL(pro[1]))/dS_T_K_SVL(pro[1]);
						pro[0]=P_T_LK_SV(pro[1]);
					    double vL=V_T_LK_SL(pro[1]);
					    double vV=V_T_LK_SV(pro[1]);
					    pro[2]=vL+pro[6]*(vV-vL);
						pro[8]=(pro[0]*pro[2]*(10*10*10*10*10))/R/pro[1];
						pro[7]=4;
						
					    pro[3]=h_T_LK_SL(pro[1])+(pro[6]*dH_T_LK_SVL(pro[1]));
				        pro[4]=pro[3]-((pro[0]*pro[2])*100);
						
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
				    pro[14]=kl_T_LK_L(pro[1]);										
				    pro[15]=vis_T_PS_LTL(pro[1]);
					}
					
					else if(pro[5]==entroWE){
						pro[2]=V_T_LK_SL(pro[1]);
					    pro[8]=Z_TV_LK_L(pro[1],pro[2]);
					    pro[3]=h_T_LK_SL(pro[1]);
						pro[0]=(pro[8]*R*pro[1])/(pro[2]*(10*10*10*10*10));
						pro[6]=0;
						pro[7]=7;
						pro[4]=pro[3]-((pro[0]*pro[2])*100);
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						pro[11]=cp_TP_LK_L(pro[1],pro[0]);
						pro[12]=cv_TP_LK_L(pro[1],pro[0]);
						pro[13]=MolWt;
					   	pro[14]=kl_T_LK_L(pro[1]);
					   	pro[15]=vis_T_PS_LTL(pro[1]);
					}
						else if(pro[5]==entroLK){
							pro[2]=V_T_LK_SV(pro[1]);
					        pro[8]=Z_TV_LK_V(pro[1],pro[2]);
					        pro[3]=h_T_LK_SV(pro[1]);
						    pro[0]=(pro[8]*R*pro[1])/(pro[2]*(10*10*10*10*10));
						    pro[6]=2;
						    pro[7]=6;
						    pro[4]=pro[3]-((pro[0]*pro[2])*100);
						    pro[9]=(pro[3]-pro[1]*pro[5]);
						    pro[10]=STension(pro[1]);
						    pro[11]=cp_TP_LK_V(pro[1],pro[0]);
						    pro[12]=cv_TP_LK_V(pro[1],pro[0]);
						    pro[13]=MolWt;
							
							
						}
							else if(pro[5]<entroWE){      //sıvı bölge
								// Compressed liquid: pressure from P_sT_LK_L and the liquid Z
								// there.
								pro[0]=P_sT_LK_L(pro[5],pro[1]);
								pro[8]=Z_TP_LK_L(pro[1],pro[0]);
								pro[2]=(pro[8]*R*pro[1])/(pro[0]*(10*10*10*10*10));
								pro[3]=h_TP_LK_L(pro[1],pro[0]);
								pro[4]=pro[3]-((pro[0]*pro[2])*100);
								pro[6]=-1;
						pro[7]=5;
				      
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						pro[11]=cp_TP_LK_L(pro[1],pro[0]);
						pro[12]=cv_TP_LK_L(pro[1],pro[0]);
						pro[13]=MolWt;
					   	pro[14]=kl_T_LK_L(pro[1]);
					   	pro[15]=vis_T_PS_LTL(pro[1]);
								
							}
		           
		    }
		   
		    
		  if(mode.equals("vp")){
			  pro[2]=d1;
				pro[0]=d2;
				// Phase from v and p; vapour zones solve the temperature through Z_VP_LK_V and T =
				// P*100000*v/(R*Z).
				int zonep=zonep(pro[2],pro[0]);
				
				if(zonep==1||zonep==3||zonep==6||zonep==2){
					pro[8]=Z_VP_LK_V(pro[2],pro[0]);
					pro[1]=(pro[0]*(10*10*10*10*10)*pro[2])/(R*pro[8]);
					pro[6]=2;
					pro[7]=zonep;
					pro[3]=h_TP_LK_V(pro[1],pro[0]);
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_TP_LK_V(pro[1],pro[0]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_V(pro[1],pro[0]);
					pro[12]=cv_TP_LK_V(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kv_TP_LK_V(pro[1],pro[0]);
					pro[15]=vis_T_L_LPV(pro[1]);
				
				}
				else if(zonep==7){
					pro[8]=Z_VP_LK_L(pro[2],pro[0]);
					pro[1]=(pro[0]*(10*10*10*10*10)*pro[2])/(R*pro[8]);
					pro[6]=x_tv(pro[1],pro[2]);
					pro[7]=7;
				    pro[3]=h_T_LK_SL(pro[1]);
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_T_K_SL(pro[1]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kl_T_LK_L(pro[1]);
					pro[15]=vis_T_PS_LTL(pro[1]);
				}
				else if(zonep==5){
					pro[8]=Z_VP_LK_L(pro[2],pro[0]);
					pro[1]=(pro[0]*(10*10*10*10*10)*pro[2])/(R*pro[8]);
					pro[6]=x_tv(pro[1],pro[2]);
					pro[7]=5;
				    pro[3]=h_TP_LK_L(pro[1],pro[0]);
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_TP_LK_L(pro[1],pro[0]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kl_T_LK_L(pro[1]);
					pro[15]=vis_T_PS_LTL(pro[1]);
				}
					else if(zonep==4){
						pro[1]=T_P_LK_SV(pro[0]);
						pro[8]=(pro[0]*pro[2]*(10*10*10*10*10))/R/pro[1];
						pro[6]=x_tv(pro[1],pro[2]);
						pro[7]=4;
					    pro[3]=h_T_LK_SL(pro[1])+(pro[6]*dH_T_LK_SVL(pro[1]));
				        pro[4]=pro[3]-((pro[0]*pro[2])*100);
						pro[5]=s_T_K_SL(pro[1])+(pro[6]*dS_T_K_SVL(pro[1]));
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						
				if(pro[6]==0){
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
				}
				else if(pro[6]==1){
					pro[11]=cp_TP_LK_V(pro[1],pro[0]);
					pro[12]=cv_TP_LK_V(pro[1],pro[0]);
				}
				else{
					pro[11]=0.0;
			        pro[12]=0.0;
				}
		            
		            	pro[13]=MolWt;
		            	pro[14]=kl_T_LK_L(pro[1])+pro[6]*(kv_TP_LK_V(pro[1],pro[0])-kl_T_LK_L(pro[1]));
						pro[15]=vis_T_PS_LTL(pro[1])+pro[6]*(vis_T_L_LPV(pro[1])-vis_T_PS_LTL(pro[1]));
						
					}
		   
		    }	
		  if(mode.equals("ph")){//ph ile hesapla
			 pro[0]=d1;
				pro[3]=d2;
			   d3=h_P_LK_SL(pro[0]);
				d4=h_P_LK_SV(pro[0]);
				// h at or above saturated vapour, or P above Pc, takes the vapour route via
				// T_hP_LK_V.
				if(pro[3]>=d4||(pro[0]>Pc)){//buhar bölgesi	
				pro[1]=T_hP_LK_V(pro[3],pro[0]);
				pro[8]=Z_TP_LK_V(pro[1],pro[0]);
				pro[2]=(pro[8]*R*pro[1])/(pro[0]*(10*10*10*10*10));
				pro[6]=x_tv(pro[1],pro[2]);
				pro[7]=zonev(pro[1],pro[2]);
				pro[4]=pro[3]-((pro[0]*pro[2])*100);
				pro[5]=s_TP_LK_V(pro[1],pro[0]);
				pro[9]=(pro[3]-pro[1]*pro[5]);
				pro[10]=STension(pro[1]);
				pro[11]=cp_TP_LK_V(pro[1],pro[0]);
				pro[12]=cv_TP_LK_V(pro[1],pro[0]);
				pro[13]=MolWt;
				pro[14]=kv_TP_LK_V(pro[1],pro[0]);
				pro[15]=vis_T_L_LPV(pro[1]);
				
				}
				else if(pro[3]==d3){
					pro[2]=V_T_LK_SL(pro[1]);
					pro[8]=Z_TV_LK_L(pro[1],pro[2]);
					pro[0]=(pro[8]*R*pro[1])/(pro[2]*(10*10*10*10*10));
					pro[6]=0;
					pro[7]=7;
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_T_K_SL(pro[1]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kl_T_LK_L(pro[1]);
					pro[15]=vis_T_PS_LTL(pro[1]);
				}
				else if(pro[3]<d3){//sıvı bölge
					pro[1]=T_hP_LK_L(pro[3],pro[0]);
					pro[8]=Z_TP_LK_L(pro[1],pro[0]);
					pro[2]=(R*pro[8]*pro[1])/(pro[0]*(10*10*10*10*10));
					pro[6]=-1;
					pro[7]=5;
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_TP_LK_L(pro[1],pro[0]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kl_T_LK_L(pro[1]);
					pro[15]=vis_T_PS_LTL(pro[1]);
					
					
					
					
				}
				else if(pro[3]<d4||pro[3]>d3){//iki fazlı bölge
					
					
					pro[1]=T_P_LK_SV(pro[0]);
					// d1, which held the input pressure, is reused for the heat of vaporisation;
					// pro[0] already holds the pressure.
					d1=dH_T_WE_SVL(pro[1]);
						if(d1==0){
							d1=dH_T_LK_SVL(pro[1]);
						}
						pro[6]=(pro[3]-h_T_LK_SL(pro[1]))/d1;
						double vL=V_TP_LK_L(pro[1],pro[0]);
				        double vV=V_TP_LK_V(pro[1],pro[0]);
				        pro[2]=vL+pro[6]*(vV-vL);
						pro[8]=((pro[2])*pro[0]*(10*10*10*10*10))/(pro[1]*R);
						pro[7]=4;
						pro[4]=pro[3]-((pro[0]*pro[2])*100);
						pro[5]=s_T_K_SL(pro[1])+(pro[6]*dS_T_K_SVL(pro[1]));
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						if(pro[6]==0){
							pro[11]=cp_TP_LK_L(pro[1],pro[0]);
							pro[12]=cv_TP_LK_L(pro[1],pro[0]);
						}
						else if(pro[6]==1){
							pro[11]=cp_TP_LK_V(pro[1],pro[0]);
							pro[12]=cv_TP_LK_V(pro[1],pro[0]);
						}
						else{
							pro[11]=0.0;
					        pro[12]=0.0;
						}
				            
				            	pro[13]=MolWt;
				            	pro[14]=kl_T_LK_L(pro[1])+pro[6]*(kv_TP_LK_V(pro[1],pro[0])-kl_T_LK_L(pro[1]));										
								pro[15]=vis_T_PS_LTL(pro[1])+pro[6]*(vis_T_L_LPV(pro[1])-vis_T_PS_LTL(pro[1]));
					}
						
						
		      }
		     if(mode.equals("ps")){//ps ile hesapla
			 pro[0]=d1;
				pro[5]=d2;
				 d3=0;
					d4=0;
				// Saturated vapour entropy d3 and saturated liquid entropy d4 at p decide the
				// route for the given s.
				d3=s_P_K_SV(pro[0]);
				d4=s_P_K_SL(pro[0]);
				if(pro[5]>d3){   //buhar bölgesi
						pro[1]=T_sP_LK_V(pro[5],pro[0]);
							
						pro[8]=Z_TP_LK_V(pro[1],pro[0]);
						pro[2]=(pro[8]*R*pro[1])/(pro[0]*(10*10*10*10*10));
						pro[3]=h_TP_LK_V(pro[1],pro[0]);
						pro[4]=pro[3]-((pro[0]*pro[2])*100);
						pro[6]=x_tv(pro[1],pro[2]);
						pro[7]=zonev(pro[1],pro[2]);
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						pro[11]=cp_TP_LK_V(pro[1],pro[0]);
						pro[12]=cv_TP_LK_V(pro[1],pro[0]);
						pro[13]=MolWt;
						pro[14]=kv_TP_LK_V(pro[1],pro[0]);
						pro[15]=vis_T_L_LPV(pro[1]);
					}
					else if(pro[5]<d3&&(pro[5]>d4)){  //iki fazlı bölge
						pro[1]=T_P_LK_SV(pro[0]);
				        pro[6]=(pro[5]-s_T_K_SL(pro[1]))/dS_T_K_SVL(pro[1]);
					    double vL=V_T_LK_SL(pro[1]);
					    double vV=V_T_LK_SV(pro[1]);
					    pro[2]=vL+pro[6]*(vV-vL);
						pro[8]=(pro[0]*pro[2]*(10*10*10*10*10))/R/pro[1];
						pro[7]=4;
						
					    pro[3]=h_T_LK_SL(pro[1])+(pro[6]*dH_T_LK_SVL(pro[1]));
				        pro[4]=pro[3]-((pro[0]*pro[2])*100);
						
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						if(pro[6]==0){
							pro[11]=cp_TP_LK_L(pro[1],pro[0]);
							pro[12]=cv_TP_LK_L(pro[1],pro[0]);
						}
						else if(pro[6]==1){
							pro[11]=cp_TP_LK_V(pro[1],pro[0]);
							pro[12]=cv_TP_LK_V(pro[1],pro[0]);
						}
						else{
							pro[11]=0.0;
					        pro[12]=0.0;
						}
				            
				            	pro[13]=MolWt;
				            	pro[14]=kl_T_LK_L(pro[1])+pro[6]*(kv_TP_LK_V(pro[1],pro[0])-kl_T_LK_L(pro[1]));										
								pro[15]=vis_T_PS_LTL(pro[1])+pro[6]*(vis_T_L_LPV(pro[1])-vis_T_PS_LTL(pro[1]));
					}
					
					else if(pro[5]==d4){
						pro[2]=V_P_LK_SL(pro[0]);
					    pro[1]=T_P_SV(pro[0]);
					    pro[8]=(pro[0]*pro[2]*(10*10*10*10*10))/pro[1]/R ;
					    pro[3]=h_T_LK_SL(pro[1]);
						pro[6]=0;
						pro[7]=7;
						pro[4]=pro[3]-((pro[0]*pro[2])*100);
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						pro[11]=cp_TP_LK_L(pro[1],pro[0]);
						pro[12]=cv_TP_LK_L(pro[1],pro[0]);
						pro[13]=MolWt;
					   	pro[14]=kl_T_LK_L(pro[1]);
					   	pro[15]=vis_T_PS_LTL(pro[1]);
					}
						else if(pro[5]==d3){
							pro[2]=V_P_LK_SV(pro[0]);
					        pro[1]=T_P_SV(pro[0]);
					        pro[8]=(pro[0]*pro[2]*(10*10*10*10*10))/pro[1]/R;
					        pro[3]=h_T_LK_SV(pro[1]);
						    pro[6]=1;
						    pro[7]=6;
						    pro[4]=pro[3]-((pro[0]*pro[2])*100);
						    pro[9]=(pro[3]-pro[1]*pro[5]);
						    pro[10]=STension(pro[1]);
						    pro[13]=MolWt;
						    pro[11]=cp_TP_LK_V(pro[1],pro[0]);
						    pro[12]=cv_TP_LK_V(pro[1],pro[0]);
						    
							
							
						}
							
							else if(pro[5]<d4){      //sıvı bölge
								pro[1]=T_sP_LK_L(pro[5],pro[0]);
								pro[8]=Z_TP_LK_L(pro[1],pro[0]);
								pro[2]=(pro[8]*R*pro[1])/(pro[0]*(10*10*10*10*10));
								pro[3]=h_TP_LK_L(pro[1],pro[0]);
								pro[4]=pro[3]-((pro[0]*pro[2])*100);
								pro[6]=-1;
						pro[7]=5;
				      
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						pro[11]=cp_TP_LK_L(pro[1],pro[0]);
						pro[12]=cv_TP_LK_L(pro[1],pro[0]);
						pro[13]=MolWt;
					   	pro[14]=kl_T_LK_L(pro[1]);
					   	pro[15]=vis_T_PS_LTL(pro[1]);
								
							}
		            
		     }    	
		     // The shared array is returned; the next call overwrites it.
		     return pro;
	
	}

	
////--------------------------------------------------------------------------------////
////---------------------------Start of LeeKesler method RUL-------------------------////
////--------------------------------------------------------------------------------////
//--------------- T = f(s,P): Liquid  

public double[][] T_sP_LK_L_reversebracket(double T1,double T2, double P,double s_request){

// Scans [T1, T2] in 10 steps for the first sign change of s_TP_LK_L(T, P) - s_request and returns
// it as a 2x1 array; finding none prints a message and exits the JVM.
double Temp=T1;		//imported temperature value     

int root_number=1;             //How many root will be find firstly that value inserted then for loop will be fixed
int interval_number=10;	       //dT will find with interval_number inserted
int k_turn=0;		       //value of k_turn (sign change number ), +1 for every root

double [][]T_array_root = new double[2][root_number]; //lower and upper bounds of the found brackets
double dT = (T2-T1)/interval_number;		                    //aralik

double s1=s_TP_LK_L(Temp,P);			//imported T ye gore s1 hesaplaniyor
s1=s1-s_request;


for(int i=1;i<=interval_number;i++){		//incremental search
Temp=Temp+dT;                                   //temperature increased step by dT 
double s2=s_TP_LK_L(Temp,P);			//imported P ye gore s2 hesaplaniyor Temp degistiginden!!
s2=s2-s_request;
    	 
// A zero at the left point also counts as a bracket.
if(s1*s2<0||s1==0){  			                                  //sign change checked if it is check each time                       
    k_turn=k_turn+1;  				                            //if change   , k turn change    
    T_array_root[0][k_turn-1]=Temp-dT;T_array_root[1][k_turn-1]=Temp;//saving upper and lower bound
   }                 				 
    s1=s2;

    	   
if(root_number==k_turn){                                           //if wanted k turn is found, loop will be break 
    break;                                                        //lop break
 }

}//for end



if(k_turn==0 ){ 		                                  //hicbir k
// if no root is find                                                                 
System.out.println("arama tamamlandi k\u00f6k olan b\u00f6lge bulunamad? ----sonu\u00e7 hatal?----");
System.exit(1);
 }//eif  
else if(k_turn<root_number){ 
System.out.println("arama tamamlandi sadece "+ k_turn +"adet k\u00f6k bulundu");  
}

return T_array_root;
}

/**
 * Liquid temperature at entropy s and pressure P: scans 0.1*Tc to Tc, steps of 36 K for Tc = 400
 * K, then up to 40 false-position passes until the moved end shifts less than 1e-6 K.
 */
public double T_sP_LK_L(double s,double P){		//returns the temperature of the root at the inserted s and P values

int iteration_number=40;				//iteration number of regula falsi 
double epsilon=1e-6;                  // iteration minimum limit
double s_req=s;                             //requested s value will be found respect to requested P value
double T0=Tc;					//root bulunacak araligin sonu [k];
double T1=T0*0.1;         //root bulunacak araligin basi [k]

double[][] T_sP_LK_L_reversebracket = new double[2][1]; //coordinates of root's bracket

double[][] T_sP_LK_L_root_bracket_arr;               //matrix of the root's bracket
double x1,x2;							 //bottom and upper bounds of methods range
double x=0;     						//new value of root of the region will be found (x)

double y1, y2;							 // f(x) of bottom and upper bounds of methods range
double yr;                       	 	    //f(x) of x
double step;							//change of the bound moved in the last iteration
double delx;							//delta_x between lower and higher boundaries
int k_turn=0;							//initial starting number


//----------------------------------
// to find optimum initial guess value of T
//----------------------------------
T_sP_LK_L_root_bracket_arr=T_sP_LK_L_reversebracket(T1,T0,P,s);
x = T_sP_LK_L_root_bracket_arr[0][0];                 //the starting point of the found bracket 
k_turn=2;							 
x1=x;       							//lowerbound

y1=s_TP_LK_L( x1,P)-s_req; 				
     					
y2=s_TP_LK_L(T_sP_LK_L_root_bracket_arr[1][0],P)-s_req;        		
// Same-sign ends only print a warning; the iteration still runs.
if(y1*y2>0){						//is y1, y2 plus

System.out.println("K\u00f6k s\u0131n\u0131rlar\u0131nda hata olu\u015ftu sonu\u00e7 hatal\u0131 olabilir  P_sT_LK_V");
}
	// Orders the ends so x1 carries the negative residual.
	if(y1<0){			//the bound with negative f(x) becomes x1
    x2=T_sP_LK_L_root_bracket_arr[1][0];//uper bound        
    }//if
    else { 
    x2=x1;
    x1=T_sP_LK_L_root_bracket_arr[1][0];
    double b=y1;
    y1=y2;
    y2=b;
    }		 //else

delx=x2-x1; 


//-----------------------
//---ana hesap döngüsü---
//-----------------------
for(int l=1;l<=iteration_number;l++){

	     // Chord point between x1 and x2; its residual sign decides which end it replaces.
	     x=x1+delx*y1/(y1-y2);
	     yr=s_TP_LK_L(x,P)-s_req;
	     
	     if(yr<0){		     	//negative f(x) replaces x1
	     	     step=x1-x;
		     x1=x;
             	     y1=yr;
		     
		     }//if yr
	      else{			//positive f(x) replaces x2
	           step=x2-x;
	           x2=x;
	           y2=yr;

	           }//else yr
	      delx=x2-x1;

	      if(Math.abs(step)<epsilon||yr==0){break;} 

	}//for iteration number     

return x;
}

//method T_sP_LK_L

public double[][] T_sP_LK_V_reversebracket(double T1,double T2, double P,double s_request){

// Vapour twin of the liquid entropy scan, using s_TP_LK_V.
double Temp=T1;		//imported temperature value     
   	    
int root_number=1;             //How many root will be find firstly that value inserted then for loop will be fixed
int interval_number=10;	       //dT will find with interval_number inserted
int k_turn=0;		       //value of k_turn (sign change number ), +1 for every root

double [][]T_array_root = new double[2][root_number]; //lower and upper bounds of the found brackets
double dT = (T2-T1)/interval_number;		                    //aralik

double s1=s_TP_LK_V(Temp,P);			//imported T ye gore s1 hesaplaniyor
s1=s1-s_request;


for(int i=1;i<=interval_number;i++){		//incremental search
Temp=Temp+dT;                                   //temperature increased step by dT 
   double s2=s_TP_LK_V(Temp,P);			//imported P ye gore s2 hesaplaniyor Temp degistiginden!!
   s2=s2-s_request;
    	 
if(s1*s2<0||s1==0){  			                                  //sign change checked if it is check each time                       
k_turn=k_turn+1;  				                            //if change   , k turn change    
T_array_root[0][k_turn-1]=Temp-dT;T_array_root[1][k_turn-1]=Temp;//saving upper and lower bound
 }                 				 
     s1=s2;
    	   
if(root_number==k_turn){                                           //if wanted k turn is found, loop will be break 
     break;                                                        //lop break
 }

}//for end

if(k_turn==0 ){ 		                                  //hicbir k

System.out.println("arama tamamland\u0131 k\u00f6k olan b\u00f6lge bulunamad? ----sonu\u00e7 hatal?----");
System.exit(1);
}//eif  
else if(k_turn<root_number){ 
System.out.println("arama tamamlandi sadece "+ k_turn +"adet k\u00f6k bulundu");  
}

return T_array_root;
}

/**
 * Vapour temperature at entropy s and pressure P over 0.6*Tc to 6*Tc, since T1 is 0.1 of T0 =
 * 6*Tc; Tc = 400 K gives 240 to 2400 K in 216 K steps.
 */
public double T_sP_LK_V(double s,double P){
int iteration_number=40;				//iteration number of regula falsi 
double epsilon=1e-6;                  // iteration minimum limit
double s_req=s;                             //requested s value will be found respect to requested P value
double T0=Tc*6;					//root bulunacak araligin sonu [k];
double T1=T0*0.1;         //root bulunacak araligin basi [k]

double[][] T_sP_LK_V_reversebracket = new double[2][1]; //coordinates of root's bracket

double[][] T_sP_LK_V_root_bracket_arr;
double x1,x2;							 //bottom and upper bounds of methods range
double x=0;     						//new value of root of the region will be found (x)

double y1, y2;							 // f(x) of bottom and upper bounds of methods range
double yr;                       	 	    //f(x) of x
double step;							//change of the bound moved in the last iteration
double delx;							//delta_x between lower and higher boundaries
int k_turn=0;							//initial starting number

//----------------------------------
//---to find optimum initial guess value of T
//----------------------------------
T_sP_LK_V_root_bracket_arr=T_sP_LK_V_reversebracket(T1,T0,P,s);
x = T_sP_LK_V_root_bracket_arr[0][0];                 //the starting point of the found bracket 
k_turn=2;							 
x1=x;       							//lowerbound

y1=s_TP_LK_V( x1,P)-s_req; 				
				
y2=s_TP_LK_V(T_sP_LK_V_root_bracket_arr[1][0],P)-s_req;        		
if(y1*y2>0){						//is y1, y2 plus

System.out.println("K\u00f6k s\u0131n\u0131rlar\u0131nda hata olu\u015ftu sonu\u00e7 hatal\u0131 olabilir  P_sT_LK_V");
}
	if(y1<0){			//the bound with negative f(x) becomes x1
    x2=T_sP_LK_V_root_bracket_arr[1][0];//uper bound        
    }//if
    else { 
    x2=x1;
    x1=T_sP_LK_V_root_bracket_arr[1][0];
    double b=y1;
    y1=y2;
    y2=b;
    }		 //else

delx=x2-x1; 

//------------------
//---main process---
//------------------
for(int l=1;l<=iteration_number;l++){

	     x=x1+delx*y1/(y1-y2);
	     yr=s_TP_LK_V(x,P)-s_req;
	     
	     if(yr<0){		     	//negative f(x) replaces x1
	     	     step=x1-x;
		     x1=x;
             	     y1=yr;
		     
		     }//if yr
	      else{			//positive f(x) replaces x2
	           step=x2-x;
	           x2=x;
	           y2=yr;

	           }//else yr
	      delx=x2-x1;

	      if(Math.abs(step)<epsilon||yr==0){break;} 

	}//for iteration number     

return x;
}

//method T_sP_LK_V

public double[][] P_sT_LK_V_reversebracket(double P1,double P2, double T,double s_request){
// Pressure scan of s_TP_LK_V(T, p) - s_request in 10 steps, returning the first sign change; none
// found exits the JVM.
double p_basedon_s=P1;		//interpolating pressure value       

int root_number=1;             //How many root will be find firstly that value inserted then for loop will be fixed
int interval_number=10;	       //dp will find with interval_number inserted
int k_turn=0;		       //value of k_turn (sign change number )

double [][]P_array_root = new double[2][root_number]; //lower and upper bounds of the found brackets
double dp = (P2-P1)/(interval_number);		                    //aralik

double s1=s_TP_LK_V(T,p_basedon_s);			//imported T ye gore s1 hesaplaniyor
s1=s1-s_request;


for(int i=1;i<=interval_number;i++){//incremental search
p_basedon_s=p_basedon_s+dp;  				//pressure increased step by dp

   double s2=s_TP_LK_V(T,p_basedon_s);			//imported T ye gore s2 hesaplaniyor
   s2=s2-s_request;
    	 
if(s1*s2<0||s1==0){  			                                  //sign change checked if it is check each time                       
k_turn=k_turn+1;  				                            //if change   , k turn change    
P_array_root[0][k_turn-1]=p_basedon_s-dp;P_array_root[1][k_turn-1]=p_basedon_s;//saving upper and lower bound
 }                 				 
s1=s2;
    	   
if(root_number==k_turn){                                           //if wanted k turn is found, loop will be break 
     break;                                                        //lop break
 }

}//for end

if(k_turn==0 ){ 		                                  //hicbir k

System.out.println("arama tamamlandi k\u00f6k olan b\u00f6lge bulunamad? ----sonu\u00e7 hatal?----");
System.exit(1);
}//eif  
else if(k_turn<root_number){ 
System.out.println("arama tamamlandi sadece "+ k_turn +"adet k\u00f6k bulundu");  
}

return P_array_root;
}

/**
 * Vapour pressure at entropy s and temperature T over 0.01*Pc to 10*Pc, steps of 0.999*Pc, then
 * false position.
 */
public double P_sT_LK_V(double s,double T){
int iteration_number=40;				//iteration number of regula falsi
double epsilon=1e-6;           // iteration minimum limit
double x_request_s_based=s;                           //requested s value

double P2=Pc*10;	//upper limit of the searched range
double P1=0.01*Pc;	//lower limit of the searched range

double[][] P_sT_LK_V_reversebracket = new double[2][1]; //coordinates of root's bracket
double[][] P_sT_LK_V_root_bracket_arr; //assignment of coordinates of nearest bracket

double x,x1,x2;							 //bottom and upper bounds of methods range
double y1, y2,yr;                       	 	    //f(x) of bottom and upper bounds, f(x) of x
double step;							//change of the bound moved in the last iteration
double delx;							//delta_x between lower and higher boundaries
int k_turn=0;							//initial starting number 


//----------------------------------
//to find optimum initial guess value of P
//----------------------------------
P_sT_LK_V_root_bracket_arr=P_sT_LK_V_reversebracket(P1,P2,T,x_request_s_based);
x1=P_sT_LK_V_root_bracket_arr[0][0];				    //the bracket's lower bound
x=x1;
k_turn=2;							 
y1=s_TP_LK_V(T,x1)-x_request_s_based;
 					
x2=P_sT_LK_V_root_bracket_arr[1][0];                //the bracket's uperbound
y2=s_TP_LK_V(T,x2)-x_request_s_based;          		 			

if(y1*y2>0){                         //is y1, y2 plus
System.out.println("K\u00f6k s\u0131n\u0131rlar\u0131nda hata olu\u015ftu sonu\u00e7 hatal\u0131 olabilir  P_sT_LK_V");
}//if

// A nonnegative y1 swaps both ends and residuals so x1 holds the negative residual.
if(y1>=0){			//the bound with negative f(x) becomes x1
double b=y1;y1=y2;y2=b;
b=x1;x1=x2;x2=b; 
 }		 //if

delx=x2-x1;

//------------------
//---main process---
//------------------
for(int l=1;l<=iteration_number;l++){

	     x=x1+delx*y1/(y1-y2);
	     yr=s_TP_LK_V(T,x)-x_request_s_based;
	     
	     if(yr<0){		     	//negative f(x) replaces x1
	     	     step=x1-x;
		     x1=x;
             	     y1=yr;
		     
		     }//if yr
	      else{			//positive f(x) replaces x2
	           step=x2-x;
	           x2=x;
	           y2=yr;

	           }//else yr
	      delx=x2-x1;
	    
	      if(Math.abs(step)<epsilon||yr==0){break;} 

}//for iteration number     


return x;
}

//method P_sT_LK_V

public double[][] T_hP_LK_L_reversebracket(double T1,double T2, double P,double h_request){
// Scans temperatures for the first sign change of h_TP_LK_L(T, P) - h_request; each step costs a
// full liquid enthalpy evaluation.
double Temp=T1;			//imported temperature value     

int root_number=1;             //How many root will be find firstly that value inserted then for loop will be fixed
int interval_number=10;	       //dT will find with interval_number inserted
int k_turn=0;		       //value of k_turn (sign change number )

double [][]T_array_root = new double[2][root_number]; //lower and upper bounds of the found brackets
double dT = (T2-T1)/interval_number;		                    //aralik

double h1=h_TP_LK_L(Temp,P);			//imported T ye gore h1 hesaplaniyor
h1=h1-h_request;


for(int i=1;i<=interval_number;i++){//incremental search
   Temp=Temp+dT;                                    //temperature increased step by dT 
   double h2=h_TP_LK_L(Temp,P);			//imported P ye gore h2 hesaplaniyor Temp degistiginden!!
   h2=h2-h_request;
    	 
if(h1*h2<0||h1==0){  			                                  //sign change checked if it is check each time                       
k_turn=k_turn+1;  				                            //if change   , k turn change    
T_array_root[0][k_turn-1]=Temp-dT;T_array_root[1][k_turn-1]=Temp;//saving upper and lower bound
 }                 				 
h1=h2;
    	   
if(root_number==k_turn){                                           //if wanted k turn is found, loop will be break 
     break;                                                        //lop break
 }

}//for end

if(k_turn==0 ){ 		                                  //hicbir k

System.out.println("arama tamamlandi k\u00f6k olan b\u00f6lge bulunamad?");
System.exit(1);
}//if  
else if(k_turn<root_number){ 
System.out.println("arama tamamlandi sadece "+ k_turn +"adet k\u00f6k bulundu");  
}

return T_array_root;
}

/**
 * Liquid temperature at enthalpy h and pressure P over 0.1*Tc to Tc with a 1e-8 K step test; a
 * bracket of two zeros returns 0.1 without iterating.
 */
public double T_hP_LK_L(double h,double P){
 
 double[][] T_hP_LK_L_reversebracket = new double[2][1]; //coordinates of root's bracket
int iteration_number=40;                              //iteration number of regula falsi 
double epsilon=1.0e-8;                  // iteration minimum limit
double T0=Tc;					    //root bulunacak araligin sonu [k];
double T1=T0*0.1;         //root bulunacak araligin basi [k]

double x1,x2;							   //bottom and upper bounds of methods range
double x=0;                       //ilk hesaplanacak root degeri
								   
double y1, y2;							   // f(x) of bottom and upper bounds of methods range
double yr;                       				    //f(x) of x
double step;								    //change of the bound moved in the last iteration
double delx;								    //delta_x between lower and higher boundaries
int k_turn=0;								    //initial starting number

k_turn=2;
double h_request=h;          //requested h value will be found respect to requested P value

//----------------------------------
// to find optimum initial guess value of T
//----------------------------------

T_hP_LK_L_reversebracket=T_hP_LK_L_reversebracket(T1,T0,P,h);

if(T_hP_LK_L_reversebracket[0][0]==0&&T_hP_LK_L_reversebracket[1][0]==0){
return 0.1;
}

else{
x = T_hP_LK_L_reversebracket[0][0]; //the starting point of the found bracket 
x1=x;                        
   

y1=h_TP_LK_L(x1,P)-h_request; 

y2=h_TP_LK_L(T_hP_LK_L_reversebracket[1][0],P)-h_request;        		
   
   if(y1*y2>0){			//is y1, y2 plus
 System.out.println("K\u00f6k s\u0131n\u0131rlar\u0131nda hata olu\u015ftu sonu\u00e7 hatal\u0131 olabilir");
     }

if(y1<0){			//the bound with negative f(x) becomes x1
    x2=T_hP_LK_L_reversebracket[1][0];		//uper bound        
    }//if
    else { 
    x2=x1;
    x1=T_hP_LK_L_reversebracket[1][0];
    double b=y1;
    y1=y2;
    y2=b;
    }		 //else

delx=x2-x1; 

//-----------------------
//---ana hesap döngüsü---
//-----------------------
 for(int l=1;l<=iteration_number;l++){

	     x=x1+delx*y1/(y1-y2);
	     yr=h_TP_LK_L(x,P)-h_request;
	     
	     if(yr<0){	        //negative f(x) replaces x1
	     	     step=x1-x;
		     x1=x;
             	     y1=yr;
		     
		     }//if yr
	      else{		  	//positive f(x) replaces x2
	           step=x2-x;
	           x2=x;
	           y2=yr;

	           }//else yr
	      delx=x2-x1;

	      if(Math.abs(step)<epsilon||yr==0){break;} 

	}//for iteration number     



return x;
}//eif
  

}

//method T_hP_LK_L


public double[][] T_hP_LK_V_reversebracket(double T1,double T2, double P,double h_request){
// Vapour twin of the enthalpy scan, using h_TP_LK_V.
double Temp=T1;			//imported temperature value     

int root_number=1;             //How many root will be find firstly that value inserted then for loop will be fixed
int interval_number=10;	       //dT will find with interval_number inserted
int k_turn=0;		       //value of k_turn (sign change number )

double [][]T_array_root = new double[2][root_number]; //lower and upper bounds of the found brackets
double dT = (T2-T1)/interval_number;		                    //aralik

double h1=h_TP_LK_V(Temp,P);			//imported T ye gore h1 hesaplaniyor
h1=h1-h_request;


for(int i=1;i<=interval_number;i++){//incremental search
   Temp=Temp+dT;                                    //temperature increased step by dT 
   double h2=h_TP_LK_V(Temp,P);			//imported P ye gore h2 hesaplaniyor Temp degistiginden!!
   h2=h2-h_request;
    	 
if(h1*h2<0||h1==0){  			                                  //sign change checked if it is check each time                       
k_turn=k_turn+1;  				                            //if change   , k turn change    
T_array_root[0][k_turn-1]=Temp-dT;T_array_root[1][k_turn-1]=Temp;//saving upper and lower bound
 }                 				 
h1=h2;
    	   
if(root_number==k_turn){                                           //if wanted k turn is found, loop will be break 
     break;                                                        //lop break
 }

}//for end

if(k_turn==0 ){ 		                                  //hicbir k

System.out.println("arama tamamlandi k\u00f6k olan b\u00f6lge bulunamad?");
System.exit(1);
}//if  
else if(k_turn<root_number){ 
System.out.println("arama tamamlandi sadece "+ k_turn +"adet k\u00f6k bulundu");  
}

return T_array_root;
}

/**
 * Vapour temperature at enthalpy h and pressure P over 0.1*Tc to 6*Tc in steps of 0.59*Tc; T() and
 * property_SI's ph mode use it at or above saturated vapour enthalpy.
 */
public double T_hP_LK_V(double h,double P){

double[][] T_hP_LK_V_reversebracket = new double[2][1]; //coordinates of root's bracket

int iteration_number=40;                              //iteration number of regula falsi 
double epsilon=1.e-7;                  // iteration minimum limit
double h_request=h;          //requested h value will be found respect to requested P value
double T0=Tc*6;					    //root bulunacak araligin sonu [k];
double T1=Tc*0.1;         //root bulunacak araligin basi [k]

double x1,x2;							   //bottom and upper bounds of methods range
double x=0;							   //ilk hesaplanacak root degeri
								   
double y1, y2;							   // f(x) of bottom and upper bounds of methods range
double yr;                       				    //f(x) of x
double step;								    //change of the bound moved in the last iteration
double delx;								    //delta_x between lower and higher boundaries
int k_turn=0;								    //initial starting number

k_turn=2;

//----------------------------------
// to find optimum initial guess value of T
//----------------------------------
T_hP_LK_V_reversebracket=T_hP_LK_V_reversebracket(T1,T0,P,h_request);

if(T_hP_LK_V_reversebracket[0][0]==0&&T_hP_LK_V_reversebracket[1][0]==0){
return 0.1;
}

else{
x = T_hP_LK_V_reversebracket[0][0];                 //the starting point of the found bracket 
x1=x;                        
   

y1=h_TP_LK_V(x1,P)-h_request;

y2=h_TP_LK_V(T_hP_LK_V_reversebracket[1][0],P)-h_request;        		
   
   if(y1*y2>0){			//is y1, y2 plus
 System.out.println("K\u00f6k s\u0131n\u0131rlar\u0131nda hata olu\u015ftu sonu\u00e7 hatal\u0131 olabilir");
     }
if(y1<0){			//the bound with negative f(x) becomes x1
    x2=T_hP_LK_V_reversebracket[1][0];	        //uper bound        
    }
    else { 
    x2=x1;
    x1=T_hP_LK_V_reversebracket[1][0];
    double b=y1;
    y1=y2;
    y2=b;
    }		 //else

delx=x2-x1;  

//-----------------------
//---ana hesap döngüsü---
//-----------------------
for(int l=1;l<=iteration_number;l++){
	     x=x1+delx*y1/(y1-y2);
	     yr=h_TP_LK_V(x,P)-h_request;
	     
	     if(yr<0){	        //negative f(x) replaces x1
	     	     step=x1-x;
		     x1=x;
             	     y1=yr;
		     
		     }//if yr
	      else{		  	//positive f(x) replaces x2
	           step=x2-x;
	           x2=x;
	           y2=yr;

	           }//else yr
	      delx=x2-x1;

	      if(Math.abs(step)<epsilon||yr==0){break;} 

	}//for iteration number     
return x;
}//eif
  

}

//method T_hP_LK_V


public double[][] P_sT_LK_L_reversebracket(double P1,double P2, double T,double s_request){
// Pressure scan on liquid entropy at fixed T.
double p_basedon_s=P1;		//interpolating pressure value       

int root_number=1;             //How many root will be find firstly that value inserted then for loop will be fixed
int interval_number=10;	       //dp will find with interval_number inserted
int k_turn=0;		       //value of k_turn (sign change number )

double [][]P_array_root = new double[2][root_number]; //lower and upper bounds of the found brackets
double dp = (P2-P1)/(interval_number);		                    //aralik

double s1=s_TP_LK_L(T,p_basedon_s);			//imported T ye gore s1 hesaplaniyor
s1=s1-s_request;


for(int i=1;i<=interval_number;i++){//incremental search
p_basedon_s=p_basedon_s+dp;  				//pressure increased step by dp

   double s2=s_TP_LK_L(T,p_basedon_s);			//imported T ye gore s2 hesaplaniyor
   s2=s2-s_request;
    	 
if(s1*s2<0||s1==0){  			                                  //sign change checked if it is check each time                       
k_turn=k_turn+1;  				                            //if change   , k turn change    
P_array_root[0][k_turn-1]=p_basedon_s-dp;P_array_root[1][k_turn-1]=p_basedon_s;//saving upper and lower bound
 }                 				 
s1=s2;
    	   
if(root_number==k_turn){                                           //if wanted k turn is found, loop will be break 
     break;                                                        //lop break
 }

}//for end

if(k_turn==0 ){ 		                                  //hicbir k

System.out.println("arama tamamlandi k\u00f6k olan b\u00f6lge bulunamad? ----sonu\u00e7 hatal?----");
System.exit(1);
}//eif  
else if(k_turn<root_number){ 
System.out.println("arama tamamlandi sadece "+ k_turn +"adet k\u00f6k bulundu");  
}

return P_array_root;
}

/**
 * Liquid pressure at entropy s and temperature T over 0.01*Pc to Pc, steps of 0.099*Pc.
 */
public double P_sT_LK_L(double s,double T){  
int iteration_number=40;				//iteration number of regula falsi
double epsilon=1e-6;            // iteration minimum limit
double s_request=s;                           //requested s value

double P2=Pc;	//upper limit of the searched range
double P1=0.01*P2;	//lower limit of the searched range

double[][] P_sT_LK_L_reversebracket = new double[2][1]; //coordinates of root's bracket
double[][] P_sT_LK_L_root_bracket_arr; //assignment of coordinates of nearest bracket


P_sT_LK_L_root_bracket_arr=P_sT_LK_L_reversebracket(P1,P2,T,s_request);

int k_turn=2;
double y=s_request;
double x,x1,x2;              //bottom and upper bounds
double y1, y2,yr;                       	 	    //f(x) of bottom and upper bounds, f(x) of x
double step;							//change of the bound moved in the last iteration
double delx;							//delta_x between lower and higher boundaries

x1=P_sT_LK_L_root_bracket_arr[0][0];				    //the bracket's lower bound
x=x1;
y1=s_TP_LK_L(T,x1)-y;                   //s based	y1 lower bound bottom bound f(x)  f(x1)						
x2=P_sT_LK_L_root_bracket_arr[1][0];                //the bracket's uperbound
y2=s_TP_LK_L(T,x2)-y;          		 			

if(y1*y2>0){                         //is y1, y2 plus
System.out.println("K\u00f6k s\u0131n\u0131rlar\u0131nda hata olu\u015ftu sonu\u00e7 hatal\u0131 olabilir  P_sT_LK_V");
}//if

if(y1>=0){			//the bound with negative f(x) becomes x1
double b=y1;y1=y2;y2=b;
b=x1;x1=x2;x2=b;
 }		 //if

delx=x2-x1;

//------------------
//---main process---
//------------------
for(int l=1;l<=iteration_number;l++){

	     x=x1+delx*y1/(y1-y2);
	     yr=s_TP_LK_L(T,x)-y;
	     
	     if(yr<0){		     	//negative f(x) replaces x1
	     	     step=x1-x;
		     x1=x;
             	     y1=yr;
		     
		     }//if yr
	      else{			//positive f(x) replaces x2
	           step=x2-x;
	           x2=x;
	           y2=yr;

	           }//else yr
	      delx=x2-x1;

	      if(Math.abs(step)<epsilon||yr==0){break;} 

	}//for iteration number     


return x;
}

//method P_sT_LK_L


public double[][] P_hT_LK_L_reversebracket(double P1,double P2, double T,double h_request){
// Pressure scan on liquid enthalpy at fixed T.
double p_basedon_s=P1;		//interpolating pressure value       
int root_number=1;             //How many root will be find firstly that value inserted then for loop will be fixed
int interval_number=10;	       //dp will find with interval_number inserted
int k_turn=0;		       //value of k_turn (sign change number )

double [][]P_array_root = new double[2][root_number]; //lower and upper bounds of the found brackets
double dp = (P2-P1)/(interval_number);		                    //aralik

double h1=h_TP_LK_L(T,p_basedon_s);			//imported T ye gore h1 hesaplaniyor
h1=h1-h_request;


for(int i=1;i<=interval_number;i++){//incremental search
p_basedon_s=p_basedon_s+dp;  				//pressure increased step by dp

   double h2=h_TP_LK_L(T,p_basedon_s);			//imported T ye gore h2 hesaplaniyor
   h2=h2-h_request;
    	 
if(h1*h2<0||h1==0){  			                                  //sign change checked if it is check each time                       
k_turn=k_turn+1;  				                            //if change   , k turn change    
P_array_root[0][k_turn-1]=p_basedon_s-dp;P_array_root[1][k_turn-1]=p_basedon_s;//saving upper and lower bound
}                 				 
h1=h2;
    	   
if(root_number==k_turn){                                           //if wanted k turn is found, loop will be break 
     break;                                                        //lop break
 }

}//for end

if(k_turn==0 ){ 		                                  //hicbir k

System.out.println("arama tamamlandi k\u00f6k olan b\u00f6lge bulunamad?");
System.exit(1);
}//if  
else if(k_turn<root_number){ 
System.out.println("arama tamamlandi sadece "+ k_turn +"adet k\u00f6k bulundu");  
}

return P_array_root;
}

/**
 * Liquid pressure at enthalpy h and temperature T over 0.01*Pc to Pc; property_SI's th and th_l
 * modes use it.
 */
public double P_hT_LK_L(double h,double T){  
double[][] P_hT_LK_L_reversebracket = new double[2][1]; //coordinates of root's bracket
int iteration_number=40;				//iteration number of regula falsi
double epsilon=1e-6;                  // iteration minimum limit
double P0=Pc;	//upper limit of the searched range
double P1=0.01*Pc;	//lower limit of the searched range

double x,x1,x2;							 //bottom and upper bounds of methods range
double y1, y2;                       	 	    //f(x) of bottom and upper bounds
double yr; //f(x) of x
double step;							//change of the bound moved in the last iteration
double delx;							//delta_x between lower and higher boundaries

int k_turn=2;
double y=h;

//----------------------------------
// to find optimum initial guess value of P
//----------------------------------
P_hT_LK_L_reversebracket=P_hT_LK_L_reversebracket(P1,P0,T,h);

if(P_hT_LK_L_reversebracket[0][0]==0&&P_hT_LK_L_reversebracket[1][0]==0){
return 0.1;
}

else{
x1=P_hT_LK_L_reversebracket[0][0];				    //the bracket's lower bound		
x=x1;

y1=h_TP_LK_L(T,x1)-y;                   //y1 lower bound f(x1)
y2=h_TP_LK_L(T,P_hT_LK_L_reversebracket[1][0])-y;                  //upper bound f(x2)

if(y1*y2>0){                         //is y1, y2 plus

System.out.println("K\u00f6k s\u0131n\u0131rlar\u0131nda hata olu\u015ftu sonu\u00e7 hatal\u0131 olabilir");

}//if

if(y1<0){			//the bound with negative f(x) becomes x1
x2=P_hT_LK_L_reversebracket[1][0];//uper bound        
}//if
else { 
double b=y1; //b geçici deger tutucu
y1=y2;
y2=b;
x2=x1;
x1=P_hT_LK_L_reversebracket[1][0];
 }		 //else
delx=x2-x1;
  
//------------------
//---main process---
//------------------
for(int l=1;l<=iteration_number;l++){

	     x=x1+delx*y1/(y1-y2);
	     yr=h_TP_LK_L(T,x)-y;
	     
	     if(yr<0){		     	//negative f(x) replaces x1
		     step=x1-x;
		     x1=x;
		     y1=yr;
		     }//if yr
	      else{			//positive f(x) replaces x2
           step=x2-x;
           x2=x;   
           y2=yr;

	           }//else yr
	      delx=x2-x1;

	      if(Math.abs(step)<epsilon||yr==0){break;} 

	}//for iteration number     


return x;
}//eif
 
  
}

    // False-position search for the liquid volume at the given enthalpy and temperature
    public double V_hT_LK_L(double h, double T) {
        // Liquid volume at enthalpy h, bracketed between a halved fraction of Vc and Vc; up to 30
        // false-position passes stop when the moved end shifts less than 1e-10 or the residual is
        // exactly 0. For Vc = 0.2 the low end tries 0.1, 0.05, 0.025 in turn.
        double a = 1e-10, T3;
        int n = 30, j = 2;
        T3 = Vc / 2d;

        // Widens the bracket by halving its lower end (Vc/2, Vc/4, ...) until the residual changes
        // sign between it and Vc. It gives up after n halvings if no sign change turns up.
        while (j <= n && ((h_TV_LK_L(T, T3) - h) * (h_TV_LK_L(T, Vc) - h)) > 0.0) {
            T3 = Vc / Math.pow(2d, j);
            j++;
        }

        double x1 = T3;
        double y1 = h_TV_LK_L(T, x1) - h;
        double x2 = Vc, y2 = h_TV_LK_L(T, x2) - h;
        if ((y1 * y2) > 0) {
            System.out.println("Kök sınırlarında hata oluştu sonuç hatalı olabilir");
        }

        // Swaps so x1 holds the negative residual.
        if (!(y1 < 0)) {
            double y3 = y1;
            y1 = y2;
            y2 = y3;
            double x3 = x1;
            x1 = x2;
            x2 = x3;
        }

        double d = x2 - x1;
        double xbn = T3;

        for (int i = 1; i <= n; i++) {
            xbn = x1 + d * y1 / (y1 - y2);
            double ybn = h_TV_LK_L(T, xbn) - h, delta;
            if (ybn < 0) {
                delta = x1 - xbn;
                x1 = xbn;
                y1 = ybn;
            } else {
                delta = x2 - xbn;
                x2 = xbn;
                y2 = ybn;
            }
            d = x2 - x1;
            if (Math.abs(delta) < a)
                break;
            if (ybn == 0)
                break;
        }
        return xbn;
    }

    // False-position search for the vapour volume at the given entropy and temperature
    public double V_sT_LK_V(double s, double T) {
        // Vapour volume at entropy s: the bracket is fixed at 0 to Pc used as volumes, and the
        // local Tb shadows the boiling-point field, standing for the volume 0.
        double a = 1e-5, T3;
        int n = 30, j = 2;
        T3 = Pc;
        double Tb = 0.0;
        double x1 = Tb, y1 = s_TV_LK_V(T, Tb) - s;
        double x2 = T3, y2 = s_TV_LK_V(T, T3) - s;

        double x3;
        double y3;

        if (!(y1 < 0)) {
            y3 = y1;
            y1 = y2;
            y2 = y3;
            x3 = x1;
            x1 = x2;
            x2 = x3;
        }
        double d = x2 - x1;
        double xbn = Tb;

        for (int i = 1; i <= n; i++) {
            xbn = x1 + d * y1 / (y1 - y2);
            double ybn = s_TV_LK_V(T, xbn) - s, delta;
            if (ybn < 0) {
                delta = x1 - xbn;
                x1 = xbn;
                y1 = ybn;
            } else {
                delta = x2 - xbn;
                x2 = xbn;
                y2 = ybn;
            }
            d = x2 - x1;
            if (Math.abs(delta) < a)
                break;
            if (ybn == 0)
                break;
        }
        return xbn;
    }

    // False-position search for the saturation temperature at the given liquid enthalpy
    public double T_h_LK_SL(double h) {
        // Saturation temperature where saturated liquid enthalpy equals h; the low end halves from
        // Tc/2 with no limit on j until the residual changes sign against Tc.
        double a = 1e-10;
        int n = 30, j = 2;
        double Tc3 = Tc / 2d;
        double Vc2 = Tc;

        while (((h_T_LK_SL(Tc3) - h) * (h_T_LK_SL(Vc2) - h)) > 0.0) {
            Tc3 = Tc / Math.pow(2d, j);
            j++;
        }

        double x1 = Tc3;
        double y1 = h_T_LK_SL(x1) - h;

        double x2 = Vc2, y2 = h_T_LK_SL(x2) - h;
        if ((y1 * y2) > 0) {
            System.out.println("Kök sınırlarında hata oluştu sonuç hatalı olabilir");
        }
        double xbn = Tc3;

        double x3;
        double y3;

        if (!(y1 < 0)) {
            y3 = y1;
            y1 = y2;
            y2 = y3;
            x3 = x1;
            x1 = x2;
            x2 = x3;
        }

        double d = x2 - x1;

        for (int i = 1; i <= n; i++) {
            xbn = x1 + d * y1 / (y1 - y2);
            double ybn = h_T_LK_SL(xbn) - h, delta;
            if (ybn < 0) {
                delta = x1 - xbn;
                x1 = xbn;
                y1 = ybn;
            } else {
                delta = x2 - xbn;
                x2 = xbn;
                y2 = ybn;
            }
            d = x2 - x1;
            if (Math.abs(delta) < a)
                break;
            if (ybn == 0)
                break;
        }
        return xbn;
    }

    // False-position search for the vapour pressure at the given enthalpy and temperature
    public double P_hT_LK_V(double h, double T) {
        // Vapour pressure at enthalpy h and temperature T: the low end halves from Pc/2 up to 29
        // more times until a sign change against Pc, then false position.
        double a = 1e-10, T3;
        int n = 30, j = 2;
        T3 = Pc / 2d;

        while (j <= n && ((h_TP_LK_V(T, T3) - h) * (h_TP_LK_V(T, Pc) - h)) > 0.0) {
            T3 = Pc / Math.pow(2d, j);
            j++;
        }

        double x1 = T3;
        double y1 = h_TP_LK_V(T, x1) - h;
        double x2 = Pc, y2 = h_TP_LK_V(T, x2) - h;
        if ((y1 * y2) > 0) {
            System.out.println("Kök sınırlarında hata oluştu sonuç hatalı olabilir");
        }
        double x3;
        double y3;

        if (!(y1 < 0)) {
            y3 = y1;
            y1 = y2;
            y2 = y3;
            x3 = x1;
            x1 = x2;
            x2 = x3;
        }
        double d = x2 - x1;
        double xbn = T3;

        for (int i = 1; i <= n; i++) {
            xbn = x1 + d * y1 / (y1 - y2);
            double ybn = h_TP_LK_V(T, xbn) - h, delta;
            if (ybn < 0) {
                delta = x1 - xbn;
                x1 = xbn;
                y1 = ybn;
            } else {
                delta = x2 - xbn;
                x2 = xbn;
                y2 = ybn;
            }
            d = x2 - x1;
            if (Math.abs(delta) < a)
                break;
            if (ybn == 0)
                break;
        }
        return xbn;
    }

    // False-position search for the vapour volume at the given enthalpy and temperature
    public double V_hT_LK_V(double h, double T) {
        // Vapour volume at enthalpy h and temperature T, bracketed between a halved fraction of Vc
        // and Vc with no cap on the halvings; property_SI's th mode uses it.
        double a = 1e-10, T3;
        int n = 30, j = 2;
        T3 = Vc / 2d;

        while (((h_TV_LK_V(T, T3) - h) * (h_TV_LK_V(T, Vc) - h)) > 0.0) {
            T3 = Vc / Math.pow(2d, j);
            j++;
        }

        double x1 = T3;
        double y1 = h_TV_LK_V(T, x1) - h;
        double x2 = Vc, y2 = h_TV_LK_V(T, x2) - h;
        if ((y1 * y2) > 0) {
            System.out.println("Kök sınırlarında hata oluştu sonuç hatalı olabilir");
        }

        double x3;
        double y3;

        if (!(y1 < 0)) {
            y3 = y1;
            y1 = y2;
            y2 = y3;
            x3 = x1;
            x1 = x2;
            x2 = x3;
        }

        double d = x2 - x1;
        double xbn = T3;

        for (int i = 1; i <= n; i++) {
            xbn = x1 + d * y1 / (y1 - y2);
            double ybn = h_TV_LK_V(T, xbn) - h, delta;
            if (ybn < 0) {
                delta = x1 - xbn;
                x1 = xbn;
                y1 = ybn;
            } else {
                delta = x2 - xbn;
                x2 = xbn;
                y2 = ybn;
            }
            d = x2 - x1;
            if (Math.abs(delta) < a)
                break;
            if (ybn == 0)
                break;
        }
        return xbn;
    }

    /**
     * property_SI in tp mode with the argument as temperature in Celsius and a fixed 5 bar.
     */
    public double[] func(double p) {
        return property_SI("tp", p, 5d);
    }

    /**
     * Shorthand for the Lee-Kesler saturation pressure.
     */
    public double Pb_T(double T) {
        return P_T_LK_SV(T);
    }

    public double Tb_P(double P) {
        return T_P_LK_SV(P);
    }

    /**
     * Surface tension in N/m: water from st scaled by 0.001; otherwise
     * Pc^(2/3)*Tc^(1/3)*(0.132*alpha_c - 0.279)*(1 - Tr)^(11/9)*0.001, which is 0 at Tc. Tbr uses
     * the Lee-Kesler temperature at 1.01325 bar, slightly above the Tb field because the curve
     * gives 1 bar at Tb.
     */
    public double STension(double T)
    {
        if (Formula.equals("H2O"))
            return st.sigma(T - 273.15) * 0.001;

        if (T > Tc) {
            return 0.0;
        } else {
            double P_ref = 1.01325,
                    Tr = T / Tc,
                    Tbr = Tb_P(P_ref) / Tc,
                    alpha_c = 0.9076 * (1 + Tbr * Math.log(Pc / P_ref) / (1 - Tbr)),
                    F_sigma = 0.132 * alpha_c - 0.279;
            return Math.pow(Pc, (2d / 3d)) * Math.pow(Tc, (1d / 3d)) * F_sigma * Math.pow(1 - Tr, (11d / 9d))*0.001;
        }
    }

    /**
     * Resets every slot of the shared pro array to 0 and returns it.
     */
    public double[] putproZero() {
        for (int i = 0; i < pro.length; i++) pro[i] = 0;
        return pro;
    }

    /**
     * Runs property_SI and lays the 16 results out as rows of label, value and unit; row 7 shows
     * the zone name instead of the code, and rows 14 and 15 are labelled vapour, liquid or mixture
     * from that code.
     */
    public String[][] toString1(String props, double X, double Y) {
        String result[][] = new String[16][3];
        double[] prop = property_SI(props, X, Y);
        for (int i = 0; i < prop.length; i++)
            result[i][1] = ((i == 7) ? zoneName((int) prop[7]) : prop[i] + "");
        result[0][0] = "P, pressure                  ";
        result[1][0] = "T, temperature               ";
        result[2][0] = "v, specific volume           ";
        result[3][0] = "h, enthalpy                  ";
        result[4][0] = "u, internal energy           ";
        result[5][0] = "s, entropy                   ";
        result[6][0] = "x,                           ";
        result[7][0] = "zone name                    ";
        result[8][0] = "Compressibility factor       ";
        result[9][0] = "g, qibbs free energy         ";
        result[10][0] = "s, surface tension           ";
        result[11][0] = "cp, specific heat constant v ";
        result[12][0] = "cv, specific heat constant v ";
        result[13][0] = "M, molecular weight          ";
        if ((prop[7] == 1) || (prop[7] == 2) || (prop[7] == 3) || (prop[7] == 6))
            result[14][0] = "kv, vapour conductivity      ";
        else if ((prop[7] == 7) || (prop[7] == 5))
            result[14][0] = "kl, liquid conductivity      ";
        else result[14][0] = "klv, mixture conductivity    ";

        if ((prop[7] == 1) || (prop[7] == 2) || (prop[7] == 3) || (prop[7] == 6))
            result[15][0] = "muv, vapour viscosity        ";
        else if ((prop[7] == 7) || (prop[7] == 5))
            result[15][0] = "mul, liquid viscosity        ";
        else result[15][0] = "mulv, mixture viscosity      ";


        result[0][2] = " bars          ";
        result[1][2] = " deg K         ";
        result[2][2] = " m^3/kmole     ";
        result[3][2] = " KJ/kmole      ";
        result[4][2] = " KJ/kmole      ";
        result[5][2] = " KJ/kmole K    ";
        result[6][2] = "               ";
        result[7][2] = "               ";
        result[8][2] = "               ";
        result[9][2] = " KJ/kmole      ";
        result[10][2] = " N/m           ";
        result[11][2] = " KJ/kmole K    ";
        result[12][2] = " KJ/kmole K    ";
        result[13][2] = " kg/kmole      ";
        result[14][2] = " W/(m.K)       ";
        result[15][2] = " Pa.s          ";
        return result;
    }

    /**
     * Factory through absfluid that loads the species named by Formula with one mole.
     */
    public static absfluid getInstance(String Formula) throws IOException {

        return new LeeKesler(Formula);
    }

    /**
     * Enthalpy by zone of T, P, with zone computed before the water check; zone 4 returns
     * saturated vapour enthalpy and an unmatched code throws.
     */
    @Override
    public double h_TP(double T, double P) throws GException {
        int zone = zone(T, P);
        if (Formula.equals("H2O"))
            return (st.h(T - 273.15, st.v_tp(T - 273.15, P))) * MolWt - (st.h(Tref - 273.15, st.vsg_t(Tref - 273.15))) * MolWt;
        if ((zone == 1) || (zone == 3) || (zone == 6) || (zone == 2))
            return h_TP_LK_V(T, P);
        else if (zone == 7)
            return h_T_LK_SL(T);
        else if (zone == 5)
            return h_TP_LK_L(T, P);
        else if (zone == 4)
            return h_T_LK_SV(T);
        else
            throw new UnDefinedStituationException();
    }

    @Override
    public double h_TV(double T, double v) throws GException {
        int zone = zonev(T, v);
        if (zone == 1 || zone == 3 || zone == 6 || zone == 2) {
            return h_TV_LK_V(T, v);
        } else if (zone == 7) {
            return h_T_LK_SL(T);
        } else if (zone == 5) {
            return h_TV_LK_L(T, v);
        } else if (zone == 4) {
            return h_T_LK_SV(T);
        } else
            throw new UnDefinedStituationException();
    }

    /**
     * Temperature from h and P: water adds back st's saturated vapour datum and converts from
     * Celsius; other species compare h with saturated liquid and vapour enthalpies at P and return
     * the saturation temperature inside the dome.
     */
    @Override
    public double T(double h, double P) throws GException {
        if (Formula.equals("H2O")) {
            h = h + (st.h(Tref - 273.15, st.vsg_t(Tref - 273.15))) * MolWt;
            return st.t_ph(P, h / MolWt) + 273.15;
        }
        double hf = h_P_LK_SL(P);
        double hg = h_P_LK_SV(P);
        if ((h >= hg) || (P > Pc))
            return T_hP_LK_V(h, P);
        else if ((h == hf) || ((h < hg) && (h > hf)))
            return T_P_LK_SV(P);
        else if (h < hf)
            return T_hP_LK_L(h, P);
        else throw new UnDefinedStituationException();
    }

    /**
     * 2 for vapour-side zones, 0 for saturated liquid, -1 for compressed liquid, and the
     * lever-rule quality in zone 4.
     */
    @Override
    public double x(double T, double v) throws GException {
        int zone = zonev(T, v);
        if ((zone == 1) || (zone == 3) || (zone == 6) || (zone == 2))
            return 2d;
        else if (zone == 7)
            return 0d;
        else if (zone == 5)
            return -1d;
        else if (zone == 4)
            return x_tv(T, v);
        else throw new UnDefinedStituationException();
    }

    /**
     * Zones 1, 2, 3, 4 and 6 use the vapour conductivity, 5 and 7 the liquid one.
     */
    @Override
    public double k(double T, double P) throws GException {
        int zone = zone(T, P);
        if ((zone == 1) || (zone == 3) || (zone == 6) || (zone == 2))
            return kv_TP_LK_V(T, P);
        else if (zone == 7)
            return kl_T_LK_L(T);
        else if (zone == 5)
            return kl_T_LK_L(T);
        else if (zone == 4)
            return kv_TP_LK_V(T, P);
        else throw new UnDefinedStituationException();
    }

    @Override
    public double vis(double T, double P) throws GException {
        int zone = zone(T, P);
        if ((zone == 1) || (zone == 3) || (zone == 6) || (zone == 2))
            return vis_T_L_LPV(T);
        else if (zone == 7)
            return vis_T_PS_LTL(T);
        else if (zone == 5)
            return vis_T_PS_LTL(T);
        else if (zone == 4)
            return vis_T_L_LPV(T);
        else throw new UnDefinedStituationException();
    }

    /**
     * Molar density 1/v in kmol/m3; zone 4 uses the saturated vapour volume.
     */
    @Override
    public double ro(double T, double P) throws GException {
        int zone = zone(T, P);
        if ((zone == 1) || (zone == 3) || (zone == 6) || (zone == 2))
            return 1d / V_TP_LK_V(T, P);
        else if (zone == 7)
            return 1d / V_T_LK_SL(T);
        else if (zone == 5)
            return 1d / V_TP_LK_L(T, P);
        else if (zone == 4)
            return 1d / V_T_LK_SV(T);
        else throw new UnDefinedStituationException();
    }

    /**
     * cp by zone; zone 4 takes the saturated vapour value.
     */
    @Override
    public double cp(double T, double P) throws GException {
        int zone = zone(T, P);
        if ((zone == 1) || (zone == 3) || (zone == 6) || (zone == 2))
            return cp_TP_LK_V(T, P);
        else if (zone == 7)
            return cp_T_LK_SL(T);
        else if (zone == 5)
            return cp_TP_LK_L(T, P);
        else if (zone == 4)
            return cp_T_LK_SV(T);
        else throw new UnDefinedStituationException();
    }

    @Override
    public double sigma(double T, double P) throws GException {
        return STension(T);
    }

}// end LeeKesler
