/*
 * Swing table model filled from a JDBC query, with every value kept as a string. setHostURL must
 * come before setQuery, which opens a connection, reads the column names and all rows, and closes
 * the connection. The table is then told its whole structure changed.
 */
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/**
 * Table model holding the result of an SQL query on a database URL, for example
 * "jdbc:sqlite:DB1.db". setQuery runs the query and shows its result.
 */
public class QueryTableModel extends AbstractTableModel {

	static final long serialVersionUID = 1L;
	String url;
	String[] column = new String[0];
	ArrayList<String[]> rows = new ArrayList<String[]>();

	public void setHostURL(String url) {
		this.url = url;
	}

	public void setQuery(String query) {
		Connection connection = null;
		// Clearing first means a failed query leaves an empty table rather than the previous
		// result.
		column = new String[0];
		rows = new ArrayList<String[]>();
		try {
			connection = DriverManager.getConnection(url);
			ResultSet resultSet = connection.createStatement().executeQuery(query);
			ResultSetMetaData rsmd = resultSet.getMetaData();
			column = new String[rsmd.getColumnCount()];
			for (int i = 0; i < column.length; i++)
				column[i] = rsmd.getColumnName(i + 1);
			while (resultSet.next()) {
				String[] row = new String[column.length];
				for (int i = 0; i < column.length; i++)
					row[i] = resultSet.getString(i + 1);
				rows.add(row);
			}
		} catch (SQLException e) {
			// Errors are only printed, so the caller sees an empty or partly filled table.
			System.err.println(e.getMessage());
		} finally {
			try {
				if (connection != null)
					connection.close();
			} catch (SQLException e) {
				System.err.println(e);
			}
		}
		// The event is fired even after an error, so the view always refreshes to match the
		// current column and row arrays.
		fireTableStructureChanged();
	}

	public int getRowCount() {
		return rows.size();
	}

	public int getColumnCount() {
		return column.length;
	}

	public String getColumnName(int i) {
		return column[i];
	}

	public Object getValueAt(int row, int col) {
		return rows.get(row)[col];
	}
}
