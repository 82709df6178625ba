/**
 * 
 * Wrapper class to make it easy to pass parameters to the 3D plotter
 * and to supply defaults.
 * 
 *
 */
public class Plot3DJMS {
    
    /**
     * Only the first four entries of bounds are kept. A shorter array throws
     * ArrayIndexOutOfBoundsException. Later changes to the caller's array do not reach this
     * object.
     */
    ce5 model;
    
    ce6JM graph;
    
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
    public Plot3DJMS(String expression,double []bounds,int N)
    {
        new ce5(expression);
        this.expression = expression;
        this.bounds = new double[4];
        for(int i = 0;i<4;i++)
            this.bounds[i] = bounds[i];
        this.N = N;
    }
    
     
    /**
     * Plot the Function
     */
    public void plot(){
        // Each call builds a new ce6JM from the stored bounds and N.
        graph = new ce6JM(bounds, N);
    }
    /**
     * Plot a function
     * @param expression the function to be plotted 
     * @param bounds plot bounds (the first four values are used)
     */
    public static void func(String expression,double []bounds,int N){
        Plot3DJMS pf = new Plot3DJMS(expression,bounds,N);
        pf.plot();
    }
    /**
     * Plot a function
     * @param expression the function to be plotted 
     * @param bounds plot bounds (the first four values are used),N=20 grid points
     */
    public static void func(String expression,double []bounds){
        // N defaults to 20 grid points.
        Plot3DJMS pf = new Plot3DJMS(expression,bounds,20);
        pf.plot();
    }
}
