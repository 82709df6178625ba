/*
 * Passes a 3 by 4 table of temperature values to Plot3D.plot3D_CD1 to draw a surface labelled
 * T=f(x,y).
 */
import java.rmi.RemoteException;

import visad.VisADException;

public class Plot3DT6 {
	public static void main(String []args) throws RemoteException, VisADException{
		double[][]TA={{100, 86.66, 50, 0},{72.2, 62.505, 36.0814,0},{63.65, 55.1179, 31.8202,0}}; 
		Plot3D.plot3D_CD1(TA,0,3,0,2,40,"x","y","T=f(x,y)");
	}
}
