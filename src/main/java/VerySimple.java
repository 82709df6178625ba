import java.io.IOException;
import java.rmi.RemoteException;

import javax.swing.JFrame;

import visad.DataImpl;
import visad.DisplayImpl;
import visad.VisADException;
import visad.data.netcdf.Plain;
import visad.util.DataUtility;

public class VerySimple {
	  public static void main(String[] args)
	                  throws VisADException, RemoteException, IOException {
	/* Create new Adapter object to read NetCDF data file 
	*/
	            Plain adapter = new Plain();
	
	/* Open NetCDF file images.nc.
	*/
	            DataImpl field = adapter.open("images.nc");
	
	/* Create display with simplest renderer.  Display
	   is a container for the visualization.
	*/
	            DisplayImpl display = DataUtility.makeSimpleDisplay(field);
	
	/* javax.swing.JFrame is a standard Java window.
	*/
	            JFrame frame = new JFrame("VerySimple VisAD Application");
	
	/* Put the VisAD DisplayImpl into the JFrame.
	*/
	            frame.getContentPane().add(display.getComponent());
	
	/* Set the window size for the display.
	*/
	            frame.setSize(400, 400);
	
	/* Show the JFrame.  It will contain the VisAD DisplayImpl
	*/
	            frame.setVisible(true);
	  }
	} // VerySimple.java
