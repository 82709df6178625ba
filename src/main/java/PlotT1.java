/*
 * Loads a table from a.txt and saves it under NA as table a with columns x and y, then queries the
 * rows where x is below 200.
 */
import java.io.IOException;

class PlotT1 {

	public static void main(String args[]) throws IOException, ClassNotFoundException 
	{
		double[][]data=NA.load("a.txt");
NA.saveSQL("NA", "a", new String[]{"x","y"}, data);
SQLite.query_double("NA", "select * from a where x<200",true);
	}

}
