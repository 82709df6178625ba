/*
 * Gets a three-dimensional function definition, either from the input3 dialog for "f3D" or from
 * text given to functiongenerator3D, and keeps the returned string in s. main then reads four
 * bounds and passes them to ce6 with 200.
 */
import java.rmi.RemoteException;

import javax.swing.JApplet;

import visad.VisADException;

class ce5 extends JApplet
{
    String s;
    public ce5()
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
    

    }/*ce5*/

    public ce5(String text)
    {
        functiongenerator3D dmd = new functiongenerator3D(text);
            this.s                  =  dmd.createfunction();
            try
        {
            dmd.finalize();
         }
        catch(Throwable e)
        {
            System.err.println("input hatası.");
        }


    }/*ce5*/


    public static void main(String args[])throws RemoteException, VisADException
    {
         new ce5();
         double deger[] = Text.readDoubleV("x_min x_max y_min y_max (enter 4 value)");
         ce6 m = new ce6(deger,200);
 
    }/*main*/

}/*ce5*/
