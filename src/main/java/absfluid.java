/**
 * A fluid whose properties are computed from temperature (K) and pressure (bar) or specific
 * volume. LeeKesler is one.
 */
public abstract class absfluid {

    public abstract double h_TP(double T, double P) throws GException;

    public abstract double h_TV(double T, double v) throws GException;

    public abstract double T(double h, double P) throws GException;

    public abstract double x(double T, double v) throws GException;

    public abstract double k(double T, double P) throws GException;

    public abstract double vis(double T, double P) throws GException;

    public abstract double ro(double T, double P) throws GException;

    public abstract double cp(double T, double P) throws GException;

    public abstract double sigma(double T, double P) throws GException;
}
