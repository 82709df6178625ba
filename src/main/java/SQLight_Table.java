/*
 * Opens a window where a SQLite database file name and an SQL statement are typed in. Pressing the
 * button hands a JDBC URL and the statement text to a QueryTableModel, whose contents are shown in
 * a scrolling table.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class SQLight_Table  extends JFrame {
	
	   JTextField hostField;
	    JTextField tableField;
	    JTextArea  queryField;
	    QueryTableModel qtm;
		String s="jdbc:sqlite:";
	    /**
	     * A fixed serialVersionUID keeps serialized forms of this JFrame subclass compatible when
	     * the class changes.
	     */
	    static final long serialVersionUID = 8597941330711875390L;
		    
	    public SQLight_Table( )    throws ClassNotFoundException   {
	    super("SQLight Database SQL querry running Table" );
	    // Loads the SQLite JDBC driver class by name. If it is missing from the class path, the
	    // ClassNotFoundException leaves the constructor, and main prints its message without
	    // showing a window.
	    Class.forName("org.sqlite.JDBC");
	    Object query_source=null;
	    
	    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

	    setSize( 500, 300 );
        qtm=new QueryTableModel();
	    JTable table = new JTable( qtm );
	    JScrollPane scrollpane = new JScrollPane( table );

	    JPanel panel = new JPanel();
	    // Three rows of label and input pairs; the last row pairs a label with the button.
	    panel.setLayout(new GridLayout( 3, 2 ));

	        panel.add( new JLabel( " enter name of your database :" ) );
	        panel.add(hostField = new JTextField("DB1.db") );
	         panel.add( new JLabel( "enter SQL(Sequential Query Language) statement :" ) );
	        panel.add( queryField = new JTextArea( "select *\n "+"from TableX"));

	         panel.add( new JLabel( "push button to send querry:" ) );
	        JButton execute = new JButton( "execute SQL querry" );
	        execute.addActionListener(new ActionListener(){
	            public void actionPerformed( ActionEvent e ){

	                        // The trimmed file name is appended to "jdbc:sqlite:", so the default
	                        // gives "jdbc:sqlite:DB1.db". The URL reaches the model before the
	                        // query text.
	                        qtm.setHostURL(s+hostField.getText().trim());
	                        qtm.setQuery(queryField.getText().trim());
	            }
	        });
	        panel.add( execute );
             getContentPane().add( panel, BorderLayout.NORTH );
	         getContentPane().add( scrollpane, BorderLayout.CENTER );
	    }

	    public static void main( String args[] ) {
	        try {
	             new SQLight_Table().setVisible( true );
	        }
	        catch ( ClassNotFoundException e ) {
	            System.err.println(e.getMessage());
	        }
	    }
	}
