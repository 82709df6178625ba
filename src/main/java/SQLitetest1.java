/*
 * Loads tables alan and veri from VT2.db and prints each.
 */
import java.io.IOException;

public class SQLitetest1 {

	public static void main(String[] args) throws IOException,ClassNotFoundException {

SQLite1 alan=new SQLite1("VT2","alan");
SQLite1 veri=new SQLite1("VT2","veri");
alan.print();
veri.print();

		
	}

}
