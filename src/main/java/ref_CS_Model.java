/*
 * Swing table model that shows one fluid as rows of three columns, with headers set in each
 * constructor. The rows come from a ref_CS object's toString for a temperature; the default is
 * "R134a" at 0. setValues rebuilds the rows, but neither it nor setValueAt fires a table event.
 */
import javax.swing.table.AbstractTableModel;

class ref_CS_Model extends AbstractTableModel
{
  Object[][] veri;
  String[] baslik;
  ref_CS fluid;
  public ref_CS_Model()
  {
      baslik = new String[]{"İsim ", "Değer ", "Birimler"};
      fluid = new ref_CS("R134a");
      veri = fluid.toString(0);
  }
  public ref_CS_Model(String name,double Temp)
  {
      baslik = new String[]{"İsim ", "Değer ", "Birimler"};
      fluid = new ref_CS(name);
      veri = fluid.toString(Temp);
  }
  public ref_CS_Model(String name)
  {
      baslik = new String[]{"İsim ", "Değer ", "Birimler"};
      fluid = new ref_CS(name);
      veri = fluid.toString(0);
  }
  public int getRowCount() {
    return veri.length;
  }

  public int getColumnCount() {
    return baslik.length;
  }
  public Object getValueAt(int row, int column) {
    return veri[row][column];
  }
  public String getColumnName(int column) {
    return baslik[column];
  }

  public void setValueAt(Object value, int row, int column) {
	veri[row][column] = value;
  }
  public void setValues(String name, double Temp)
  {
      fluid=new ref_CS(name);
      veri=fluid.toString(Temp);
      
  }
  /**
   * Keeps the current fluid; only the temperature changes.
   */
  public void setValues(double Temp)
  {
      veri=fluid.toString(Temp);
      
  }
  public boolean isCellEditable(int row, int column) {
    return true;
  }
}
