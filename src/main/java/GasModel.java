/*
 * Adapts a Gas object's property rows to a three-column Swing table. The constructor and setValues
 * turn the given temperature into an absolute one, adding 273 when the gas reports SI and 459.67
 * otherwise. Each then replaces the whole data array with toString1's rows, so cell edits last
 * only until the next setValues.
 */
import javax.swing.table.AbstractTableModel;

class GasModel extends AbstractTableModel {

    Object[][] data;
    String[] headers = {"Property ", "Value ", "Units"};

    public GasModel(Gas g, double T, double P) {

        double TS = 0;
        if (g.SI) {
            // Example: 27 in SI gives 300; 80 in EN gives 539.67.
            TS = T + 273;
        } else {
            TS = T + 459.67;
        }

        data = g.toString1(TS, P);
    }

    public int getRowCount() {
        return data.length;
    }

    public int getColumnCount() {
        return headers.length;
    }

    public Object getValueAt(int row, int column) {
        return data[row][column];
    }

    public String getColumnName(int i) {
        return headers[i];
    }

    public void setValueAt(Object value, int row, int col) {
        data[row][col] = value;
    }

    public void setValues(Gas g, String unit, String base, double T, double P) {
        double TS = 0;
        // g.SI is read before unit(unit) runs, so the offset follows the unit the gas already
        // holds.
        if (g.SI) {
            TS = T + 273;
        } else {
            TS = T + 459.67;
        }
        g.unit(unit);
        g.base(base);
        data = g.toString1(TS, P);
    }

    public boolean isCellEditable(int row, int column) {
        return true;
    }
}
