/*
 * Same three-column Swing table model built on ref_CS2, except each temperature first goes through
 * fluid.rd.ts before toString, in every constructor and in setValues. All cells are editable, and
 * writes go only into veri; rebuilding rows fires no table event.
 */
import javax.swing.table.AbstractTableModel;

class ref_CS_Model2 extends AbstractTableModel
{
  Object[][] veri;
  String[] baslik;
  ref_CS2 fluid;
  public ref_CS_Model2()
  {
      baslik = new String[]{"İsim ", "Değer ", "Birimler"};
      fluid = new ref_CS2("R134a");
      veri = fluid.toString(fluid.rd.ts(0));
  }
  public ref_CS_Model2(String name,double Temp)
  {
      baslik = new String[]{"İsim ", "Değer ", "Birimler"};
      fluid = new ref_CS2(name);
      veri = fluid.toString(fluid.rd.ts(Temp));
  }
  public ref_CS_Model2(String name)
  {
      baslik = new String[]{"İsim ", "Değer ", "Birimler"};
      fluid = new ref_CS2(name);
      veri = fluid.toString(fluid.rd.ts(0));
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
      // The new fluid is created before ts is read, so its own range is applied.
      fluid=new ref_CS2(name);
      veri=fluid.toString(fluid.rd.ts(Temp));
      
  }
  public void setValues(double Temp)
  {
      veri=fluid.toString(fluid.rd.ts(Temp));
      
  }
  public boolean isCellEditable(int row, int column) {
    return true;
  }
}
