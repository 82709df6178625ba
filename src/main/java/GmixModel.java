/*
 * Supplies an editable property, value and units table whose rows come from Gmix.toString1 at an
 * absolute temperature and a pressure.
 */
import javax.swing.table.AbstractTableModel;

class GmixModel extends AbstractTableModel {

Object[][] veri;
String[] baslik = {"Property ","Value ","Units"};

public GmixModel(Gmix g,double T,double p) {
 double temp;
 // 273.0 is added when g.SI is set and 459.67 otherwise, so an input of 25 becomes 298.0 in SI.
 if(g.SI) { temp=T+273.0; }
 else { temp=T+459.67;  }
 veri=g.toString1(temp,p);
}

@Override
public int getRowCount() { return veri.length; }
@Override
public int getColumnCount() { return baslik.length; }
@Override
public Object getValueAt(int row, int column) { return veri[row][column]; }
@Override
public String getColumnName(int column) { return baslik[column]; }
@Override
public void setValueAt(Object value, int row, int col) { veri[row][col]=value;}
public void setValues(Gmix g,String str,String a,double T,double P) {
 double temp;
 if(g.SI) { temp=T+273.0; }
 else { temp=T+459.67;  }
 g.unit(str); g.base(a); veri=g.toString1(temp,P);
}
@Override
public boolean isCellEditable(int r,int c) { return true; }
}
