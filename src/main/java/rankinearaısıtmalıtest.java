/*
 * Runs the reheat Rankine model once and shows its report in a dialog.
 */
import javax.swing.JOptionPane;

public class rankinearaısıtmalıtest
{
    public static void main(String args[])
    {
        //   Constructor accepting mass flow;steam temperature & pressures & efficiencies
        rankinearaısıtmalı system = new rankinearaısıtmalı(1.0, 600.0, 150.0, 40.0, 600.0, 0.1, 1.0, 1.0);
        // Message type -1 is JOptionPane.PLAIN_MESSAGE, so no icon appears.
        JOptionPane.showMessageDialog(null,system.cikti(),"Araısıtmalı Rankine Güç Çevrimi Analiz:",-1);
    }
}
