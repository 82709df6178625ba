/*
 * Adapts a liquid_CS property table for a JTable. Each constructor or setValues(name, T) call
 * builds a liquid_CS for a fluid name and replaces data with its toString(T) rows, shown under
 * three fixed headers. Constructors without a temperature use 273, and setValues(T) keeps the
 * current fluid. Every cell is editable, and edits change only data.
 */
import javax.swing.table.AbstractTableModel;

class liquid_CS_Model extends AbstractTableModel {
    Object[][] data;
    String[] columnNames= {"İsim ","Değer ","Birimler"};
    liquid_CS fluid;

	public liquid_CS_Model()
	{
		fluid=new liquid_CS("motoryağı");
        data=fluid.toString(273);
	}

    public liquid_CS_Model(String fluidName,double T)
    {
		fluid=new liquid_CS(fluidName);
		data=fluid.toString(T);
    }

	public liquid_CS_Model(String fluidName)
	{
		fluid=new liquid_CS(fluidName);
		data=fluid.toString(273);
	}

    public int getRowCount() {return data.length;}
    public int getColumnCount() {return columnNames.length;}
    public Object getValueAt(int row, int col){ return data[row][col];}
    public String getColumnName(int col) { return columnNames[col];}
    public void setValueAt(Object value, int row, int col) { data[row][col] = value;}
    public void setValues(String fluidName,double T)
    {
		fluid=new liquid_CS(fluidName);
		data=fluid.toString(T);
	}

	public void setValues(double T)
    {
		data=fluid.toString(T);
	}

    public boolean isCellEditable(int row, int col) { return true;}

}
