/*
 * Shows one refrigerant state as a three-column table model. setValues asks refrigerant.property
 * for the pair and fills eight rows: the refrigerant name, then pressure, temperature, volume,
 * enthalpy, internal energy, entropy and quality, each with its unit. The constructor calls
 * setValues, so veri is filled before any row count is asked.
 */
import javax.swing.table.AbstractTableModel;

/**
 * refTable's table: the state of gas for the known pair (pair, v1, v2), one property a row.
 */
class refModel extends AbstractTableModel
{
  Object[][] veri;
  String[] baslik = {"Özellik ", "Değer ", "Birim"};
  refrigerant gaz;

  public refModel(String gas, String pair, double v1, double v2)
  {
      setValues(gas, pair, v1, v2);
  }

  public void setValues(String gas, String pair, double v1, double v2)
  {
      // The refrigerant object is rebuilt only when the gas name changes, so repeated calls for
      // the same gas reuse it.
      if (gaz == null || !gaz.d.refrigerantName.equals(gas)) gaz = new refrigerant(gas);
      double[] y = gaz.property(pair, v1, v2);
      String[] isim = {"P, basınç", "T, sıcaklık", "v, özgül hacim", "h, entalpi", "u, iç enerji", "s, entropi", "x, kuruluk derecesi"};
      String[] birim = {"kPa", "derece C", "m^3/kg", "KJ/kg", "KJ/kg", "KJ/kg K", "kg buhar/kg karışım"};
      veri = new Object[8][3];
      veri[0][0] = "Soğutkan ismi";
      veri[0][1] = gaz.d.refrigerantName;
      veri[0][2] = " ";
      for (int i = 0; i < 7; i++) {
          veri[i + 1][0] = isim[i];
          veri[i + 1][1] = "" + y[i];
          veri[i + 1][2] = birim[i];
      }
      // Notifies the attached table that every row may have changed, so it redraws them all.
      fireTableDataChanged();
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
}
