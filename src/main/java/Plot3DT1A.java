/*
 * Passes a 3 by 3 table of values to Plot3D.data to draw a surface with axes labelled x, y and
 * z=f(x,y).
 */
import java.rmi.RemoteException;

import visad.VisADException;

public class Plot3DT1A {
	public static void main(String []args) throws RemoteException, VisADException{
		double[][] W={{5.3,3.2,2},{6.7,9.3,8.9},{10.1,14.6,21.5}};
		String s="x";
		String s2="y";
		String s3="z=f(x,y)";
		Plot3D.data(W,4,6,1,3,40,s,s2,s3);
	}
}
