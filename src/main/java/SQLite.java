/*
 * Stores and reads numeric tables in SQLite files via the org.sqlite JDBC driver, with each method
 * opening and closing its own connection. write_double recreates the table and then calls
 * add_double to insert rows in one transaction. Reads go through query_double, which turns the
 * result into a [column][row] array, and the other read forms build their SELECT from it or pick
 * columns from a full read.
 */
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

/**
 * Tables of doubles in SQLite database files. A database name "DB1" is the file DB1.db in the
 * working folder. Arrays are [column][row], as in SQLite1 and excel.
 */
public class SQLite {

	static Connection connect(String databasename) throws ClassNotFoundException, SQLException {
		// Loading the driver class registers it with DriverManager, and a missing driver surfaces
		// as ClassNotFoundException.
		Class.forName("org.sqlite.JDBC");
		return DriverManager.getConnection("jdbc:sqlite:" + databasename + ".db");
	}

	static String name(String s) {
		// Identifiers are put in double quotes with any inner quote doubled, e.g. my"col becomes
		// "my""col".
		return "\"" + s.replace("\"", "\"\"") + "\"";
	}

	static void close(Connection connection) {
		try {
			if (connection != null)
				connection.close();
		} catch (SQLException e) {
			System.err.println(e);
		}
	}

	/** Replaces the table by one with the given column names holding a[column][row]. */
	public static void write_double(String databasename, String table, String[] column, double[][] a) throws ClassNotFoundException {
		Connection connection = null;
		try {
			connection = connect(databasename);
			Statement statement = connection.createStatement();
			// The table is dropped and created with one real column per name; insertion then runs
			// on a separate connection in add_double.
			statement.executeUpdate("drop table if exists " + name(table));
			String s = "";
			for (int i = 0; i < column.length; i++)
				s += (i == 0 ? "" : ", ") + name(column[i]) + " real";
			statement.executeUpdate("create table " + name(table) + " (" + s + ")");
		} catch (SQLException e) {
			System.err.println(e.getMessage());
		} finally {
			close(connection);
		}
		// If creating the table failed, the insert below fails and throws a RuntimeException.
		add_double(databasename, table, column, a);
	}

	/** Columns are named column1, column2, ... */
	public static void write_double(String databasename, String table, double[][] a) throws ClassNotFoundException {
		String[] column = new String[a.length];
		for (int i = 0; i < a.length; i++)
			column[i] = "column" + (i + 1);
		write_double(databasename, table, column, a);
	}

	/** Appends the rows of a[column][row] to the named columns of an existing table. */
	public static void add_double(String databasename, String table, String[] column, double[][] a) throws ClassNotFoundException {
		Connection connection = null;
		try {
			connection = connect(databasename);
			// With autocommit off, all rows are committed together in one commit after the loop.
			connection.setAutoCommit(false);
			String s = "", q = "";
			for (int i = 0; i < column.length; i++) {
				s += (i == 0 ? "" : ", ") + name(column[i]);
				q += (i == 0 ? "?" : ", ?");
			}
			PreparedStatement insert = connection.prepareStatement("insert into " + name(table) + " (" + s + ") values (" + q + ")");
			// The row count comes from a[0], so each a[i] for the named columns must be at least
			// as long.
			for (int j = 0; j < a[0].length; j++) {
				for (int i = 0; i < column.length; i++)
					insert.setDouble(i + 1, a[i][j]);
				insert.executeUpdate();
			}
			connection.commit();
		} catch (SQLException e) {
			throw new RuntimeException(e.getMessage(), e);
		} finally {
			close(connection);
		}
	}

	/** Runs the query and returns its result as [column][row]; with Header the result is printed under its column names. */
	public static double[][] query_double(String databasename, String query, boolean Header) throws ClassNotFoundException {
		Connection connection = null;
		double[][] a = new double[0][0];
		try {
			connection = connect(databasename);
			ResultSet resultSet = connection.createStatement().executeQuery(query);
			ResultSetMetaData rsmd = resultSet.getMetaData();
			int n = rsmd.getColumnCount();
			String[] column = new String[n];
			for (int i = 0; i < n; i++)
				column[i] = rsmd.getColumnName(i + 1);
			ArrayList<double[]> rows = new ArrayList<double[]>();
			while (resultSet.next()) {
				double[] row = new double[n];
				for (int i = 0; i < n; i++)
					row[i] = resultSet.getDouble(i + 1);
				rows.add(row);
			}
			// Rows are gathered first because the row count is known only after the result set is
			// read through, and then they are turned into [column][row].
			a = new double[n][rows.size()];
			for (int j = 0; j < rows.size(); j++)
				for (int i = 0; i < n; i++)
					a[i][j] = rows.get(j)[i];
			if (Header)
				Text.printT(a, column, "data base : " + databasename + "  query : " + query);
		} catch (SQLException e) {
			throw new RuntimeException(e.getMessage(), e);
		} finally {
			close(connection);
		}
		return a;
	}

	public static double[][] read_double(String databasename, String table) throws ClassNotFoundException {
		return query_double(databasename, "select * from " + name(table), false);
	}

	public static double[][] read_double(String databasename, String table, String[] column) throws ClassNotFoundException {
		String s = "";
		for (int i = 0; i < column.length; i++)
			s += (i == 0 ? "" : ", ") + name(column[i]);
		return query_double(databasename, "select " + s + " from " + name(table), false);
	}

	/** column holds zero-based positions of the table's columns. */
	public static double[][] read_double(String databasename, String table, int[] column) throws ClassNotFoundException {
		double[][] a = read_double(databasename, table);
		double[][] b = new double[column.length][];
		for (int i = 0; i < column.length; i++)
			b[i] = a[column[i]];
		return b;
	}

	/** Plots the table's later columns against its first. */
	public static void plot(String databasename, String table) throws ClassNotFoundException {
		Plot p = new Plot(read_double(databasename, table));
		p.plot();
	}
}
