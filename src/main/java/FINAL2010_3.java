/*
 * Compiles welcome.java with the system Java compiler, then creates a welcome instance.
 */
import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

public class FINAL2010_3 {

	public static void compileandrun(String sourcefile) {
		
		try{
		// This returns null on a runtime without a compiler, so run throws the
		// NullPointerException caught below.
		JavaCompiler javaco = ToolProvider.getSystemJavaCompiler();
	     
		// derleyici komutu
		javaco.run( null, null, null, sourcefile );
		}
		
		catch (NullPointerException nullp){
		      System.err.println ( "NULL POINTER" );
		}
	}
	
	

	public static void main(String[] args)  {
		
		FINAL2010_3.compileandrun("welcome.java");
		new welcome();
	}
}
