/*
 * Gets an n-dimensional function definition, either through the girdi4 dialog for "fb" or from
 * text handed to functiongeneratorND, then finalizes the helper.
 */
import java.rmi.RemoteException;

import javax.swing.JApplet;

import visad.VisADException;

class ce9 extends JApplet
{


    public ce9()
    {
        girdi4 gui = new girdi4("fb"," ");
       
            gui.vericiktisi();

            try
        {
            gui.finalize();
         }
        catch(Throwable e)
        {
            System.err.println("girdi hatası.");
        }

    }/*ce9*/

    public ce9(String text)
    {
       functiongeneratorND ndd = new functiongeneratorND(text);
            ndd.createfunction();
            // Errors from finalize are printed and swallowed, so a failure there does not abort
            // construction.
            try
        {
            ndd.finalize();
         }
        catch(Throwable e)
        {
            System.err.println("girdi hatası.");
        }

    }/*ce9*/

    public static void main(String args[])throws RemoteException, VisADException
    {
         new ce9( );

    }/*main*/

}/*ce9*/
