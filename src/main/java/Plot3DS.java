import java.rmi.RemoteException;

import visad.VisADException;

/**
 * 
 * Wrapper class to make it easy to pass parameters to the 3D plotter
 * and to supply defaults.
 * 
 *
 */
public class Plot3DS {
    
    ce5 model;
    
    ce6 graph;
    
    String expression;
    
    double []bounds;
    
    int N;

    int pointType;

    int red;

    int green;

    int blue;
    /**
     * constructor
     */
    public Plot3DS(String expression,double []bounds,int N)
    {
        new ce5(expression);
        this.expression = expression;
        // Only the first four bounds are copied. A shorter array throws. The caller can reuse its
        // array afterwards.
        this.bounds = new double[4];
        for(int i = 0;i<4;i++)
            this.bounds[i] = bounds[i];
        this.N = N;
    }
    
     
    /**
     * Plot the Function
     * @throws VisADException 
     * @throws RemoteException 
     */
    public void plot() throws RemoteException, VisADException{
        // RemoteException and VisADException from building ce6 pass straight to the caller.
        graph = new ce6(bounds, N);
    }
    /**
     * Plot a function
     * @param expression the function to be plotted 
     * @param bounds plot bounds (the first four values are used)
     * @throws VisADException 
     * @throws RemoteException 
     */
    public static void func(String expression,double []bounds,int N) throws RemoteException, VisADException{
        Plot3DS pf = new Plot3DS(expression,bounds,N);
        pf.plot();
    }
    /**
     * Plot a function
     * @param expression the function to be plotted 
     * @param bounds plot bounds (the first four values are used)
     * @throws VisADException 
     * @throws RemoteException 
     */
    public static void func(String expression,double []bounds) throws RemoteException, VisADException{
        // Same as the three-argument func, with N fixed at 20.
        Plot3DS pf = new Plot3DS(expression,bounds,20);
        pf.plot();
    }
}
