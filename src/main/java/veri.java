/*
 * Static helpers for numeric data: reading numbers from dialogs, strings and text files, writing
 * arrays to files, min and max searches, printing through Text, building evenly spaced x grids and
 * evaluating functions on them. File reading keeps each non-blank line as a row, then transposes,
 * so each returned row holds one column of the file. Functions given as strings go through ce1X
 * and then ce2T or ce2V, whose field r is returned; f_x functions are called directly.
 */
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 *  Veri yazma ve girisi
 *
 */

public class veri{
    /**
     * This reads whitespace-separated numbers from a dialog. Empty input or cancel gives an empty
     * array, and a non-numeric token throws NumberFormatException.
     */
    public static double[] dataentry()
    {
	double a[];
	double b;
	String entry="";
	StringTokenizer st;

	entry=JOptionPane.showInputDialog("ENTER DATA: ");
	if(entry==null){entry="";}
	st=new StringTokenizer(entry);int k=0;
	// countTokens is taken before any token is read, so it equals the number count; the -1+1
	// leaves it unchanged.
	a=new double[st.countTokens()-1+1];
	while(st.hasMoreTokens())
	{
	    b=(new Double(st.nextToken())).doubleValue();
	    a[k++]=b;
	}
	return a;
    }

    public static void print( double t){
	double [] a=new double[1]; a[0]=t;
	Text.printT(a);
    }
    public static double min(double [] a ){
	// Seeded with 1.99e300, so an empty array returns 1.99e300 rather than failing; max mirrors
	// this with -1.99e300.
	double rt=1.99e300;
	for(int i=0;i<a.length; i++){if(a[i]<rt){rt=a[i]; }}
	return rt;
    }
    public static double max(double [] a ){
	double rt=-1.99e300;
	for(int i=0;i<a.length; i++){if(a[i]>rt){rt=a[i]; }}
	return rt;
    }
    /**
     * The seed takes part in the search: min(0, {3, -2}) gives -2, min(0, {3}) gives 0, so results
     * can be chained across several arrays.
     */
    public static double min(double min, double [] a ){
	double rt=min;
	for(int i=0;i<a.length; i++){if(a[i]<rt){rt=a[i]; }}
	return rt;
    }
    public static double max(double max, double [] a ){
	double rt=max;
	for(int i=0;i<a.length; i++){if(a[i]>rt){rt=a[i]; }}
	return rt;
    }
    
    public static double min(double [][] a ){
	double rt=1.99e300;
	// Uses each row's own length, so ragged rows are searched fully.
	for(int i=0;i<a.length; i++){for(int j=0;j<a[i].length; j++){if(a[i][j]<rt){rt=a[i][j]; }}}
	return rt;
    }
    public static double max(double [][] a ){
	double rt=-1.99e300;
	for(int i=0;i<a.length; i++){for(int j=0;j<a[i].length; j++){if(a[i][j]>rt){rt=a[i][j]; }}}
	return rt;
    }
    public static double min(double min, double [][] a ){
	double rt=min;
	for(int i=0;i<a.length; i++){for(int j=0;j<a[i].length; j++){if(a[i][j]<rt){rt=a[i][j]; }}}
	return rt;
    }
    public static double max(double max, double [][] a ){
	double rt=max;
	for(int i=0;i<a.length; i++){for(int j=0;j<a[i].length; j++){if(a[i][j]>rt){rt=a[i][j]; }}}
	return rt;
    }

    public static void print(double t, String printheading){
	double [] a=new double[1];
	String[] h=new String [1]; h[0]=printheading;
	a[0]=t;
	Text.printT(a,h);
    }

    public static void print(double [][] a){    Text.printT(a);   }

    public static void print(double [][] a,String [] printheading){
	Text.printT(a, printheading);
    }

    public static void print(double [][] a,String [] printheading, String filename){
	Text.printT(a, printheading, filename);
    }

    public static void print(double [][] a, String filename){
	Text.printT(a, filename);
    }

    public static void print(double a[], String filename){
	Text.printT(a, filename);
    }

    public static void print(double [] a){
	Text.printT(a);
    }

    public static void print(double [] a,String [] printheading){
	Text.printT(a, printheading);
    }

    public static void printT(double [] a,String [] printheading){
	Text.print(a, printheading );
    }

    public static void print(double [] a,String [] printheading, String filename ){
	Text.printT(a, printheading, filename);
    }

    public static double [][] load (String filename) throws IOException{

	return inputdouble(filename );
    }

    public static void save (String filename, double [][] a) throws IOException{
	// Writes one row per line, values followed by a space; reading it back with load transposes
	// it, so {{1,2},{3,4}} returns as {{1,3},{2,4}}.
	FileWriter file = new FileWriter(filename);
	for(int i=0;i<a.length;i++){
	    for(int j=0;j<a[i].length;j++){
		file.write(a[i][j]+" ");
	    }
	    file.write("\n");
	}
	file.close();
    }

    public static double [][] inputdouble (String filename) throws IOException{

	BufferedReader reader = new BufferedReader(new FileReader(filename) );
	// The finally block closes the file even when a token fails to parse.
	try { return inputdouble ( reader ); } finally { reader.close(); }
    }

    public static void save(String filename, double [] a) throws IOException{
	FileWriter file = new FileWriter(filename);
	for(int i=0;i<a.length;i++){
	    file.write(a[i]+" ");
	}
	file.write("\n");
	file.close();
    }


    public static String filename(){
	String f="a.txt";
	JFileChooser mp=	new JFileChooser( );//dosya sec penceresi
	ExampleFileFilter filter = new ExampleFileFilter();
	filter.addExtension("txt");
	filter.setDescription("read text file");
	mp.setFileFilter(filter);
	if(mp.showOpenDialog(null)==JFileChooser.APPROVE_OPTION)
	{
	    // The whole path is kept, so a file in any folder is found. Cancel keeps "a.txt".
	    f=(mp.getSelectedFile().getAbsolutePath());
	}//if ends
	return f;
    }//String filename ends

    public static String [ ] inputString_fromString (String a) {
        // String.split drops trailing empty strings, so a final newline adds no empty entry.
        return a.split("\\n");
    }

    public static String [ ] inputString_fromString (String a, String delimiter) {
        return a.split(delimiter);
    }
    
    public static double[] inputdouble_fromString (String entry ) {
        double a[];
        double b;
        StringTokenizer st;

        st=new StringTokenizer(entry);int k=0;
        a=new double[st.countTokens()-1+1];
        while(st.hasMoreTokens())
        {
	    b=(new Double(st.nextToken())).doubleValue();
	    a[k++]=b;
        }
        return a;
    } 
    
    public static int[] inputInt_fromString (String entry ) {
        
        StringTokenizer st=new StringTokenizer(entry);
        int a[]=new int[st.countTokens()-1+1];
        Integer b;
        int k=0;
        while(st.hasMoreTokens())
        {
	    // A non-integer token such as 2.5 throws NumberFormatException; the Integer is unboxed
	    // into the int array.
	    b=(new Integer(st.nextToken()));
	    a[k++]=b;
        }
        return a;
    } 

    /**
     * Reads until readLine returns null, skipping blank lines. The result's column count comes
     * from the first non-blank line, so at least one such line is needed and later rows must be at
     * least as long as that first one.
     */
    public static double [][] inputdouble ( BufferedReader reader) throws IOException{
	ArrayList<data> list=new ArrayList<data>(); 
	int kolon=0, satir=0,number_kolon; String rowin="";
            
            try{    
                while(reader!=null ){
                    rowin= reader.readLine(); 
                    if( rowin == null){ break;}
         
                    StringTokenizer st=new StringTokenizer(rowin);
                    number_kolon=st.countTokens() ;
                    if(number_kolon == 0) {continue;}
                    // kolon tracks the widest row, but the rows placed in tmax keep their own
                    // lengths.
                    if(number_kolon > kolon) {kolon=number_kolon;}
                    double [] a=new double[number_kolon];
                    double b;
                    int k=0;
                    while(st.hasMoreTokens()){
                        b=(new Double(st.nextToken())).doubleValue();
                        a[k++]=b;
                    }
                    list.add(new data(a)); satir=satir+1;
                }
            }//try ends
              catch(EOFException eof)
              {  
                
                try {
                reader.close();
                }
                catch(NullPointerException npe) {}
                catch(IOException ioe)
                {   System.err.println( "Error Closing File\n" + ioe.toString() );
                    System.exit( 1 );
                }
              } 
	double [][] tmax=new double [satir][kolon];int s=0; ;
   // Each stored row becomes a row of tmax, in file order.
   for(data f: list){       tmax[s++]=f.x;            }
    //zamandan yere dogru,
    //farkli zaman noktalari satirlar, farkli yer noktalari sutunlar 
	double[][] max=new double [tmax[0].length][tmax.length];        

	// Transpose: file rows "1 2 3" and "4 5 6" give {{1,4},{2,5},{3,6}}, so row i of the result is
	// column i of the file.
	for(int i=0;i<tmax[0].length;i++){
	    for(int j=0;j<tmax.length;j++){
		max[i][j]=tmax[j][i];
	    }
	}
	// time   x0  x1 x2 x3
        // 0      1   1 1 1
        // t1     1   2 2 2 
        // t2     1   3 3 3
        // t3     1   4 4 4
	return max;  //first x0 values, second  x1 values etc.
    }
    
    public static double [] setX (double min, double delta, double max ){
	
	// The 1e-9 absorbs rounding. (0.3-0)/0.1 is 2.9999999999999996, which still counts as 3
	// steps.
	int tmax=(int)((max-min)/delta+1e-9);	
	  double [] tn=new double [tmax+1];
	  // The last point is forced to max, so a range that is not a whole number of steps stretches
	  // the final gap: min 0, delta 0.4, max 1 gives 2 steps and points 0, 0.4, 1.
	  for( int i=0; i<=tmax; i++)
	  {tn[i]=min+delta*(i);}tn[tmax]=max;
	return tn;
    }
    
    /**
     * tmax is the interval count, giving tmax+1 points: 0 to 1 with 4 gives 0, 0.25, 0.5, 0.75, 1;
     * the last is set to max to drop rounding error.
     */
    public static double [] setX (double min, double max, int tmax ){    
   	        double [] dtd=new double [tmax+1];
	        double delta=(max-min)/tmax;
		for( int i=0; i<=tmax; i++)
                {dtd[i]=min+delta*(i);}dtd[tmax]=max;
		return dtd;
    }
    
    public static double [] setX (double min, double max ){    
   	        // Fixed 200 intervals, so 201 points including both ends.
   	        int tmax=200; double [] dtd=new double [tmax+1];

		double delta=(max-min)/tmax;
		for( int i=0; i<=tmax; i++)
                {dtd[i]=min+delta*(i);}dtd[tmax]=max;
		return dtd;
    }
    
    public static double [] setX (int min, int max ){

        // Unit steps with both ends included: min 2, max 5 gives 2, 3, 4, 5.
        double [] dtd=new double [max-min+1];
	for( int i=0; i<=(max-min); i++)
        {
            dtd[i]=min+i;
        }
		return dtd;
    }
	
    public static String inputfunc(){
       return new inputA().vericiktisi();
    }
    

    public static double[] feval(String functiontoo,double[] u ){
	return setY(functiontoo,u ) ;
    }
	public static double[] feval(f_x functiontoo,double[] u ){
	return setY(functiontoo,u ) ;
    }
    public static double feval(String functiontoo,double xi ){
	return setY(functiontoo,xi ) ;
    }
	public static double feval(f_x functiontoo,double xi ){
	return functiontoo.func(xi) ;
    }
    
    public static double[] setY(String functiontoo,double[] u ){
	double [] f=null;
	// ce1X is built with the string and dropped, then the result is read from the r field of a
	// ce2T built on u; every string path here keeps that order.
	new ce1X( functiontoo );
	ce2T odes= new ce2T( u);
	f=odes.r;
	return f;
    }	
	
    public static double[] setY(f_x functiontoo,double[] u ){
	// Output has one value per input point, in the same order.
	double [] f=new double [u.length];
	for (int i=0; i< u.length ; i++ ) f[i]= functiontoo.func(u[i]);
	return f;
    }
	
    public static double setY(String functiontoo,double xi ){
	double f;
	new ce1X( functiontoo );
	ce2V odes= new ce2V(xi);
	f=odes.r;
	return f;
    }
	
    public static double setY(f_x functiontoo,double xi ){
	return functiontoo.func(xi);
    }

    public static double[] setY(String functiontoo, double min, double delta, double max ){

		// The grid comes from setX(min, delta, max), so its last point is exactly max.
		double [] tn=setX(min, delta, max);	
		
		double [] f=null;
		new ce1X( functiontoo );
		ce2T odes= new ce2T( tn );
		f=odes.r;
		return f;
    }

    public static double[] func(String functiontoo,double[] u ){
	return setY(functiontoo,u ) ;
    }
    
    /**
     * Alias of the grid form of setY.
     */
    public static double[] func(String functiontoo, double min, double delta, double max ){
	return setY(functiontoo,min, delta,  max );
    }
}//class veri
