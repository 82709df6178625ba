/*
 * Gets a function definition, either from the input3 dialog for "f3D" or from text given to
 * functiongenerator_f_xj, and keeps the returned string in s. main then reads four bounds and
 * passes them, with 200, to ce6, which plots f3D.
 */
import java.rmi.RemoteException;

import javax.swing.JApplet;

import visad.VisADException;

class ce5_1 extends JApplet
{
    String s;
    public ce5_1()
    {
        input3 gui = new input3("f3D"," ");
        s          = " ";
            s          = gui.vericiktisi();

            // Errors from finalize are only printed, so construction still completes.
            try
        {
            gui.finalize();
         }
        catch(Throwable e)
        {
            System.err.println("input hatası.");
        }


    }/*ce5_1*/

    public ce5_1(String text)
    {
        functiongenerator_f_xj dmd = new functiongenerator_f_xj(text);
            this.s                  =  dmd.createfunction();
            try
        {
            dmd.finalize();
         }
        catch(Throwable e)
        {
            System.err.println("input hatası.");
        }


    }/*ce5_1*/


    public static void main(String args[])throws RemoteException, VisADException
    {
         new ce5_1();
         double deger[] = Text.readDoubleV("x_min x_max y_min y_max (enter 4 value)");
         ce6 m = new ce6(deger,200);

    }/*main*/

}/*ce5_1*/
