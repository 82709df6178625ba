/**
 * Plots f3D through Plot3D_JM.func over the x range amin..amax and the y range bmin..bmax. The
 * bounds are given either as four numbers or as the first four entries of the array that main
 * reads via Text.
 */
class ce6JM
{
   public ce6JM(double deger[],int n)
    {
      double amin =deger[0];
      double amax =deger[1];
      double bmin =deger[2];
      double bmax =deger[3];
      Plot3D_JM.func(new f3D(),amin,amax,bmin,bmax);
    }

    public ce6JM(double amin,double amax,double bmin,double bmax,int n)
     {
       Plot3D_JM.func(new f3D(),amin,amax,bmin,bmax);
     }

    public static void main(String args[])
    {

       double deger[] = Text.readDoubleV("x_min x_max y_min y_max (4 değer giriniz)");
       ce6JM m = new ce6JM(deger,200);

    }/*main*/

}/*ce6JM*/
