/*
 * Gets a three-dimensional function definition, either from the girdi3 dialog for "f3D" or from
 * text given to functiongenerator3D, and discards the returned strings. main then reads four
 * bounds for ce6A.
 */
import javax.swing.JApplet;

class ce5A extends JApplet
{
    public ce5A()
    {
        girdi3 gui = new girdi3("f3D"," ");
            gui.vericiktisi();

            try
        {
            gui.finalize();
         }
        catch(Throwable e)
        {
            System.err.println("girdi hatası.");
        }

    }/*ce5A*/

    public ce5A(String text)
    {
        functiongenerator3D dmd = new functiongenerator3D(text);
            dmd.createfunction();
            try
        {
            dmd.finalize();
         }
        catch(Throwable e)
        {
            System.err.println("girdi hatası.");
        }


    }/*ce5A*/


    public static void main(String args[])
    {
         new ce5A();
         double deger[] = Text.readDoubleV("x_min x_max y_min y_max (4 değer giriniz)");
         // Indices 0 to 3 are passed as x min, x max, y min and y max, matching the prompt.
         new ce6A(deger[0],deger[1],deger[2],deger[3],400);

    }/*main*/

}/*ce5A*/
