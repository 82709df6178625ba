/*
 * Reads a.txt and b.txt as double matrices through Text and prints them under two column names. It
 * passes a to SQLite.write_double and b to SQLite.add_double for tableX of DB1, then reads the
 * table back, prints it and calls SQLite.plot.
 */
import java.io.IOException;

public class SQLitetest {

	public static void main(String[] args) throws IOException,ClassNotFoundException {
		

		double [][] a=Text.T(Text.readDouble("a.txt"));
		double [][] b=Text.T(Text.readDouble("b.txt"));

String name[]={"column1","column2"};
	Text.print(Text.T(a),name,"a");
	Text.print(Text.T(b),name,"b");

		int height=a.length;
		int width=a[0].length;
		SQLite.write_double("DB1","tableX",name,a);
		SQLite.add_double("DB1","tableX",name,b);

		double [][] c=SQLite.read_double("DB1","tableX");
Text.print(Text.T(c),name,"c");

SQLite.plot("DB1","tableX");
		
	}

}
