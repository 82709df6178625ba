/*
 * Asks for a source file name and passes it to the system Java compiler, which only compiles it.
 * ToolProvider returns null when no compiler is available, and the NullPointerException that
 * follows is caught and printed.
 */
import javax.swing.JOptionPane;
import javax.tools.ToolProvider;

public class realtime1{

 public static void compileandrun(String classname){
     try{
 ToolProvider.getSystemJavaCompiler().
 run(null, null,null,classname); }
     catch (NullPointerException e)
         { 
   System.err.println("NULL POINTER");
         }
 
 
 }
 public static void main(String[] args){
  compileandrun(JOptionPane.showInputDialog("Enter file name (a.java): "));
 } 

}
