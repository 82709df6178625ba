/*
 * Holds one moist-air state computed by yashava and shows it as a three-column Swing table with
 * one row per property: name, value to five decimals, and unit. setValues sets the unit system on
 * the calculator before it asks for the properties, so the values and units() always follow the
 * same system. readName, readUnit and readValue give the same columns as fixed-width text rows.
 */
import java.util.Locale;

import javax.swing.table.AbstractTableModel;

// yaş hava özellikleri tablosu : her satırda bir özellik (adı, değeri, birimi)
public class yashavaModel extends AbstractTableModel {
  yashava calc = new yashava();
  String unit;
  double[] values;

  public yashavaModel(String unit, String pair, double v1, double v2, double P) {
    setValues(unit, pair, v1, v2, P);
  }

  public void setValues(String unit, String pair, double v1, double v2, double P) {
    this.unit = unit;
    calc.setUnit(unit);
    values = calc.property(pair, v1, v2, P);
    fireTableDataChanged();
  }

  /**
   * Any unit string other than "SI" selects the English labels, the same test yashava.property
   * uses to convert.
   */
  String[] units() {
    return unit.equals("SI") ? yashava.unitsSI : yashava.unitsEN;
  }

  public String readName() {
    String s = "";
    for (int i = 0; i < yashava.names.length; i++) s += String.format("%11s ", yashava.names[i]);
    return s;
  }

  public String readUnit() {
    String s = "";
    for (int i = 0; i < yashava.names.length; i++) s += String.format("%11s ", units()[i]);
    return s;
  }

  public String readValue() {
    String s = "";
    // Locale.US keeps a decimal point whatever the default locale is.
    for (int i = 0; i < values.length; i++) s += String.format(Locale.US, "%11.5f ", values[i]);
    return s;
  }

  public int getRowCount() {
    return values.length;
  }

  public int getColumnCount() {
    return 3;
  }

  public Object getValueAt(int row, int col) {
    if (col == 0) return yashava.names[row];
    if (col == 1) return String.format(Locale.US, "%.5f", values[row]);
    return units()[row];
  }
}
