/*
 * Plots the one-variable function f2D between xmin and xmax through vplot. Each constructor builds
 * one-entry curve and colour arrays, creates a vplot with a point count (200 unless n is given),
 * optionally sets the label "f(x)=" plus msg, and calls plot. The no-argument and String
 * constructors, and main, read the bounds from two input dialogs; main plots 400 points.
 */
import java.awt.Color;

import javax.swing.JApplet;
import javax.swing.JOptionPane;

class ce3V extends JApplet
{
    public ce3V(double xmin,double xmax,String msg)
    {
        // One curve, index 0, drawn in blue, to go with the single f2D function handed to vplot.
        int icur[]      = {0};
        Color color[]   = {Color.blue};
        vplot iz        = new vplot(icur,color,new f2D(),xmin,xmax,200);
        iz.setPlabel("f(x)="+msg);
        iz.plot();
    }

    public ce3V(double xmin,double xmax)
    {
        int icur[]      = {0};
        Color color[]   = {Color.blue};
        vplot iz        = new vplot(icur,color,new f2D(),xmin,xmax,200);
        iz.plot();
    }

    public ce3V(double xmin,double xmax,int n,String msg)
    {
        int icur[]      = {0};
        Color color[]   = {Color.blue};
        vplot iz        = new vplot(icur,color,new f2D(),xmin,xmax,n);
        iz.setPlabel("f(x)="+msg);
        iz.plot();
    }

    public ce3V(double xmin,double xmax,int n)
    {
        int icur[]      = {0};
        Color color[]   = {Color.blue};
        vplot iz        = new vplot(icur,color,new f2D(),xmin,xmax,n);
        iz.plot();
    }

    public ce3V()
    {
        // A cancelled dialog gives null and non-numeric text makes parseDouble throw. The order of
        // xmin and xmax is not checked before plotting.
        double xmin = Double.parseDouble( JOptionPane.showInputDialog(" Fonksiyonun alt sınırını giriniz x_minimum  : " ) );
        double xmax = Double.parseDouble( JOptionPane.showInputDialog(" Fonksiyonun üst sınırını giriniz x_maksimum : ") );
        int icur[]      = {0};
        Color color[]   = {Color.blue};
        vplot iz        = new vplot(icur,color,new f2D(),xmin,xmax,200);
        iz.plot();
    }

    public ce3V(String msg)
    {
        double xmin = Double.parseDouble( JOptionPane.showInputDialog(" Fonksiyonun alt sınırını giriniz x_minimum  : " ) );
        double xmax = Double.parseDouble( JOptionPane.showInputDialog(" Fonksiyonun üst sınırını giriniz x_maksimum : ") );
        int icur[]      = {0};
        Color color[]   = {Color.blue};
        vplot iz        = new vplot(icur,color,new f2D(),xmin,xmax,200);
        iz.setPlabel("f(x)="+msg);
        iz.plot();
     }

    public static void main(String args[])
    {
      double xmin = Double.parseDouble( JOptionPane.showInputDialog(" Fonksiyonun alt sınırını giriniz x_minimum  : " ) );
      double xmax = Double.parseDouble( JOptionPane.showInputDialog(" Fonksiyonun üst sınırını giriniz x_maksimum : ") );
      new ce3V(xmin,xmax,400);
    }


}/*ce3V*/
