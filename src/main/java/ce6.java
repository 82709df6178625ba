/*
 * Plots f3D over the rectangle amin..amax by bmin..bmax using Plot3D.func. main reads the bounds
 * through Text.
 */
import java.rmi.RemoteException;

import visad.VisADException;

class ce6
{
   public ce6(double deger[],int n)throws RemoteException, VisADException
    {
      // The array needs at least four entries. With fewer, an ArrayIndexOutOfBoundsException is
      // thrown before any plotting.
      double amin =deger[0];
      double amax =deger[1];
      double bmin =deger[2];
      double bmax =deger[3];
      Plot3D.func(new f3D(),amin,amax,bmin,bmax);
    }

    public ce6(double amin,double amax,double bmin,double bmax,int n)throws RemoteException, VisADException
     {
       Plot3D.func(new f3D(),amin,amax,bmin,bmax);
     }

    public static void main(String args[])throws RemoteException, VisADException
    {

       double deger[] = Text.readDoubleV("x_min x_max y_min y_max (4 değer giriniz)");
       ce6 m = new ce6(deger,200);

    }/*main*/

}/*ce6*/
