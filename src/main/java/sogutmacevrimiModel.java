/*
 * Puts the refrigeration cycle calculation into a JTable. It holds one sogutmacevrimi and an
 * 18-row grid of label, value and unit strings. It rebuilds that grid by running the calculation
 * again whenever new inputs arrive.
 */
import javax.swing.table.AbstractTableModel;

class sogutmacevrimiModel extends AbstractTableModel {
    
  Object[][] data;

  String[] headers={"Özellik ","Değer ","Birim"};

  sogutmacevrimi c;
  /**
   * The constructor already runs the whole cycle once, and toString runs it again with the same
   * inputs. The grid therefore matches c's state arrays.
   */
  public sogutmacevrimiModel(String f,double Tev,double Pev,double dpev,double T1fark,double Pyog,double dpyog,double dTsog,double he,double ez){
  c=new sogutmacevrimi( f, Tev, Pev, dpev, T1fark, Pyog, dpyog, dTsog, he, ez); 
  data=c.toString( f, Tev, Pev, dpev, T1fark, Pyog, dpyog, dTsog, he, ez);

}

public int getRowCount() {return data.length;}

  public int getColumnCount(){return headers.length;}

  public Object getValueAt(int row, int col) {return data[row][col];}

   public String getColumnName(int index){return headers[index];}

   public void setValueAt( Object value, int row, int col){
  	data[row][col]=value;
   }


   /**
    * Recomputing on the same c object keeps its state arrays, which plot() reads later, in step
    * with the newest inputs.
    */
   public void setValues(String f,double Tev,double Pev,double dpev,double T1fark,double Pyog,double dpyog,double dTsog,double he,double ez){
	data=c.toString( f, Tev, Pev, dpev, T1fark, Pyog, dpyog, dTsog, he, ez);
   }



	public boolean isCellEditable(int row, int col) {
	return true;
	}

}
