import com.sun.j3d.utils.geometry.ColorCube;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.media.j3d.Alpha;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.Node;
import javax.media.j3d.RotationInterpolator;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.AxisAngle4d;
import javax.vecmath.Point3d;

// Displays a rotating ColorCube node on a canvas
public class RotatingCube extends Frame implements ActionListener
{
	protected Button myButton = new Button( "Exit" );
	private SimpleUniverse U1 = null;
	protected BranchGroup buildContentBranch( Node shape )
	{
		BranchGroup BG = new BranchGroup();
		// 45 derecelik donus saglayan
		Transform3D rotate45 = new Transform3D();
		// Tilts the cube 45 degrees (PI/4) about the axis (1,1,0), which lies in the XY plane, so
		// the cube is seen corner-on.
		rotate45.set(new AxisAngle4d(1.0, 1.0, 0.0, Math.PI/4.0));
		// Uygulanacak donusum altinda iken
		// Donusum grubu olusturulur 
		TransformGroup trans45 = new TransformGroup( rotate45 );
		// Donusumun calisma aninda degistirilebilmesi saglanir.
		trans45.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
		BG.addChild( trans45 );
		TransformGroup spin = new TransformGroup();
		spin.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
		trans45.addChild( spin );
		spin.addChild( shape );
		// Surekli tekrarlanan donus hareketi
		Transform3D yAxis = new Transform3D();
	    	// A loop count of -1 repeats forever. Each cycle lasts 4000 ms, so the cube makes one
	    	// full turn every four seconds.
	    	Alpha rotationAlpha = new Alpha(-1, 4000);
	   	// With an identity yAxis the rotation is about Y, from 0 to 2*PI. The interpolator writes
	   	// spin at run time, which is why ALLOW_TRANSFORM_WRITE has to be set before the branch
	   	// is compiled.
	   	RotationInterpolator rotator =
        		new RotationInterpolator(rotationAlpha, spin, yAxis,
                                 0.0f, (float) Math.PI*2.0f);
		// The interpolator only runs while the view's activation region meets these bounds. A
		// radius of 100 around the origin covers the default viewer.
		BoundingSphere bounds =
        		new BoundingSphere(new Point3d(0.0,0.0,0.0), 100.0);
    		rotator.setSchedulingBounds(bounds);
    		// The rotator has to be in the graph before compile and addBranchGraph make the branch
    		// live.
    		trans45.addChild(rotator);
		// Optimize: compile the branchgroup
		BG.compile();
		return BG;
	}	
// Bir bilesen grup nesnesi ColorCube olarak sahne grafiginde uygulanir.
	protected Node buildShape()
	{
		// 0.4 is the half-size, so each edge is 0.8 units.
		return new ColorCube(0.4);
	}
	public void actionPerformed(ActionEvent e)
	{
		// The frame is released before the JVM exits.
		dispose();
		System.exit(0);
	}
	public RotatingCube()
	{
	//Bu bölümde pencere, düğmelerin çerçevesi hazırlanır. 
		// Sahne grafiginin olusturulmasi
		GraphicsConfiguration config =
			SimpleUniverse.getPreferredConfiguration();
		Canvas3D c = new Canvas3D( config );
		BranchGroup scene = buildContentBranch( buildShape() );
		U1 = new SimpleUniverse( c );
    		// Moves the viewer back so that objects near the origin, like this cube, fill the
    		// view.
    		U1.getViewingPlatform().setNominalViewingTransform();
		U1.addBranchGraph( scene );
		this.setTitle("RotatingCube");
		this.setSize( 600, 600 );
		this.setLayout(new BorderLayout());
		this.add( "Center", c );
		this.add( "South", myButton );
		myButton.addActionListener(this);
		this.setVisible( true );;
	}
// Simdi kodun ana void yontemi olusturulur. 
	public static void main(String[] args)
	{
		RotatingCube cb = new RotatingCube();
	}
}
