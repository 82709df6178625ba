/*
 * Loads one SQLite table into memory as strings and prints it. The constructor opens the file
 * named by the database name plus ".db" and runs "select *" on the table. This first pass records
 * the column names, counts the rows and closes the connection. A second connection then reruns the
 * query and fills result column by column. print passes result and column to Text.printT with a
 * title naming the database and table.
 */
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

public class SQLite1 {

String databasename;
String table1;
/**
 * Column names in query order, set by the first pass.
 */
String column[];
/**
 * Values indexed [column][row]; a table with 3 columns and 2 rows gives a 3 by 2 array.
 */
String result[][];
  public SQLite1 (String databasename,String table1) throws IOException,ClassNotFoundException {

   this.databasename=databasename;
   this.table1=table1;
   Connection connection = null;
   ResultSet resultSet=null;
   int height=1;
   int width=1;
   
   // The driver class must load first; if it is absent, ClassNotFoundException leaves the
   // constructor.
   Class.forName("org.sqlite.JDBC");
  
    try
    {
      // A database name of "VT2" opens jdbc:sqlite:VT2.db.
      connection = DriverManager.getConnection("jdbc:sqlite:"+this.databasename+".db");
      Statement statement = connection.createStatement();
      statement.setQueryTimeout(30);  // set timeout to 30 sec.
      
      String query1="select * from "+this.table1;
      resultSet=statement.executeQuery(query1); 

      
      ResultSetMetaData rsmd = resultSet.getMetaData();

      int numberOfColumns = rsmd.getColumnCount();
	// width and height start at 1; if this pass fails, the constructor throws an IOException
	// instead.
	width=numberOfColumns;
           column=new String[numberOfColumns];
       for (int i = 0; i < numberOfColumns; i++)
       {
           // JDBC column indices start at 1, hence i+1.
           column[i]=rsmd.getColumnName(i+1);
       }
	

		
      int numRows = 0;
      while(resultSet.next())
      { numRows++;
              resultSet.getString(column[0]);
      }
      height=numRows;

  
    }
    catch(SQLException e)
    {
      // The error is printed and construction stops with an IOException.
      System.err.println(e.getMessage());
      throw new IOException(e.getMessage(), e);
 
    }
    finally
    {
      try
      {
        if(connection != null)
          connection.close();
      }
      catch(SQLException e)
      {
        // connection close failed.
        System.err.println(e);
      }
    }
		{
		String [][]test1=new String [width][height];
		  String column[];
		    
		    try
		    {
		      // create a database connection
		      connection = DriverManager.getConnection("jdbc:sqlite:"+this.databasename+".db");
		      Statement statement = connection.createStatement();
		      statement.setQueryTimeout(30);  // set timeout to 30 sec.
		      
		      String query1="select ";
		      
		      String query2="select * from "+this.table1;
		      resultSet=statement.executeQuery(query2);
		     
		      
		      ResultSetMetaData rsmd = resultSet.getMetaData();

		           column=new String[width];
		       for (int i = 0; i < width; i++)
		       {
		           column[i]=rsmd.getColumnName(i+1);
		       }
			
			int i=0;
			
			// Reads exactly height rows, the count taken in the first pass, so the array is filled
			// only when both passes see the same rows.
			while (i<height) {
			resultSet.next();
			for (int j=0;j<width;j++) {
			  test1[j][i]=resultSet.getString(column[j]);}
			i++;}
		    }
		    catch(SQLException e)
		    {
		      System.err.println(e.getMessage());
		    }
		    finally
		    {
		      try
		      {
		        if(connection != null)
		          connection.close();
		      }
		      catch(SQLException e)
		      {
		        System.err.println(e);
		      }
		    }
		// Assigned even if the second pass failed, in which case cells not reached stay null.
		result=test1;
		}
		    

  }

  
  public void print () {
	Text.printT(result,column,"data base  : "+this.databasename+ "  table : "+this.table1);
  }

}
