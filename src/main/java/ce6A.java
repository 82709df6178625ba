/**
 * Plots f3D over the given x and y bounds with Plot3D_JM.func. main reads the four bounds through
 * Text.
 */
class ce6A
{
    public ce6A(double amin,double amax,double bmin,double bmax,int n)
     {
       Plot3D_JM.func(new f3D(),amin,amax,bmin,bmax);
     }

    public static void main(String args[])
    {

       double deger[] = Text.readDoubleV("x_min x_max y_min y_max (4 değer giriniz)");
       new ce6A(deger[0],deger[1],deger[2],deger[3],400);

    }/*main*/

}/*ce6A*/
