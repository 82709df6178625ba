/**
 * Holds the settings for a function plot. Nothing is drawn until plot() is called. Values are
 * stored as given, with no check on N, the colour range or xMin < xMax.
 */
public class PlotS 
{
	/**
	 * most complete constructor for plotting functions
	 * Example:
	 * <pre>
	 * PlotS plot1 = new PlotS("sin(x)*cos(x)",-Math.PI/2,Math.PI/2);
	 * PlotS plot2 = new PlotS("x*x",-4.0,4.0,400,0,128,0,128);
	 * plot1.plot();
	 * plot2.plot();
	 * </pre>
	 * @param expression the function to use
	 * @param xMin the left x value
	 * @param xMax the right x value
	 * @param N the number of data points to use
	 * @param pointType the point type 
	 * @param red the red value of the function color (0-255)
	 * @param green the green value of the function color (0-255)
	 * @param blue the blue value of the color (0-255)
	 */
	public PlotS(	String expression,double xMin,double xMax,
					int N,int pointType,int red,int green,int blue)
	{
		new ce1(expression);
		this.expression = expression;
		this.xMin = xMin;
		this.xMax = xMax;
		this.N = N;
		this.pointType = pointType;
		this.red = red;
		this.green = green;
		this.blue = blue;
	}//end constructor
	/**
	 * constructor using black(user sets point type)
	 */
	public PlotS(String expression,double xMin,double xMax,
					int N,int pointType)
	{
		new ce1(expression);
		this.expression = expression;
		this.xMin = xMin;
		this.xMax = xMax;
		this.N = N;
		this.pointType = pointType;
		// Black is red = green = blue = 0.
		this.red = 0;
		this.green = 0;
		this.blue = 0;
	}
	
	/**
	 * constructor using black lines(default)
	 */
	public PlotS(String expression,double xMin,double xMax,int N)
	{
		new ce1(expression);
		this.expression = expression;
		this.xMin = xMin;
		this.xMax = xMax;
		this.N = N;
		// Point type 0 is the default that the class docs call lines.
		this.pointType = 0;
		this.red = 0;
		this.green = 0;
		this.blue = 0;
	}
	/**
	 * constructor using black lines(default), 400 points(default)
	 */
	public PlotS(String expression,double xMin,double xMax)
	{
		new ce1(expression);
		this.expression = expression;
		this.xMin = xMin;
		this.xMax = xMax;
		// N defaults to 400 points.
		this.N = 400;
		this.pointType = 0;
		this.red = 0;
		this.green = 0;
		this.blue = 0;
	}
	
	/**
	 * function model (not stored by the constructors)
	 */
	ce1 model;

	/**
	 * instance that does the drawing
	 */
	ce3 canvas;
	/**
	 * a variable to store the expression
	 */
	String expression;
	/**
	 * the minimum x value
	 */
	double xMin;
	/**
	 * the maximum x value
	 */
	double xMax;
	/**
	 * number of points to use
	 */
	int N;
	/**
	 * the point type
	 */
	int pointType;
	/**
	 * red value of point color
	 */
	int red;
	/**
	 * green value of point color
	 */
	int green;
	/**
	 * blue value of point color
	 */
	int blue;
	/**
	 * plot method - plots a function 
	 */
	public void plot(){
		// Every call makes a new ce3 from the current field values. Changing a field and then
		// calling plot again draws with the new settings.
		canvas = new ce3(xMin,xMax,N,pointType,red,green,blue,expression);
	}
	/**
	 * Plot a function
	 * @param expression the function to be plotted
	 * @param xMin the minimum x value
	 * @param xMax the maximum x value
	 * @param N the number of points to use
	 * @param pointType the point type
	 * @param red red value of color (0-255)
	 * @param green green value of color (0-255)
	 * @param blue blue value of color (0-255)
	 */
	public static void func(String expression,double xMin,double xMax,
							int N,int pointType,int red,int green,int blue)
	{
		PlotS fp = new PlotS(expression,xMin,xMax,N,pointType,red,green,blue);
		fp.plot();
	}
	/**
	 * Plot a function
	 * @param expression the function to be plotted
	 * @param xMin the minimum x value
	 * @param xMax the maximum x value
	 * @param N the number of points to use
	 * @param pointType the point type
	 */
	public static void func(String expression,double xMin,double xMax,
							int N,int pointType){
		// Colour defaults to black (0,0,0).
		PlotS fp = new PlotS(expression,xMin,xMax,N,pointType,0,0,0);
		fp.plot();
	}
	/**
	 * Plot a function
	 * @param expression the function to be plotted
	 * @param xMin the minimum x value
	 * @param xMax the maximum x value
	 * @param N the number of points to use
	 */
	public static void func(String expression,double xMin,double xMax,int N){
		// Point type and colour default to 0.
		PlotS fp = new PlotS(expression,xMin,xMax,N,0,0,0,0);
		fp.plot();
	}
	/**
	 * Plot a function with 400 points
	 * @param expression the function to be plotted
	 * @param xMin the minimum x value
	 * @param xMax the maximum x value
	 */
	public static void func(String expression,double xMin,double xMax){
		// Same defaults as the three-argument constructor: 400 points, black, type 0.
		PlotS fp = new PlotS(expression,xMin,xMax,400,0,0,0,0);
		fp.plot();
	}
}//end class
