/*
 * Builds Java source for a class named dosyaismi that extends f_xy, whose func(x, y) returns the
 * expression held in fonksiyon. createfunction writes that source to dosyaismi.java and compiles
 * it with the platform's system Java compiler. Failure to write the file, absence of a compiler,
 * or a non-zero compile result each raise IllegalStateException. Only the two-string constructor
 * opens print.txt and error.txt; finalize closes whichever of them opened.
 */
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;

import javax.tools.ToolProvider;

class functiongeneratorC {

	String fonksiyon,dosyaismi,sinif;
	PrintStream fout,ferr;
	
	/**
	 * If either file cannot be opened, only a message is printed, so one or both streams may stay
	 * null.
	 */
	public functiongeneratorC(String a,String b) {fonksiyon=b;dosyaismi=a;
	try {
	      fout = new PrintStream
	      (new FileOutputStream("print.txt"));
	      ferr = new PrintStream(
	      new FileOutputStream("error.txt"));}

	   catch(FileNotFoundException e){
	      System.err.println("dosya bulunamadı");
	   }
	
	}
	
		/**
		 * The default class name f3DC is used when only the expression is supplied.
		 */
		public functiongeneratorC (String a) {fonksiyon=a;dosyaismi="f3DC";}
	
		public void addfunction (String a) {
			fonksiyon=a;
		}
		
		
		public String toString(){return fonksiyon;}
		
	public functiongeneratorC () {	fonksiyon="x*y-4.0";dosyaismi="f3DC";}
	public String createfunction () {
		String dosyaad=dosyaismi+".java";
		String sclass="";
		
		try {
			PrintWriter out= new PrintWriter(new BufferedWriter(
					new FileWriter( dosyaad )));
			sclass=sclass+"class "+dosyaismi+" extends f_xy\n";
			sclass=sclass+" {\n";
			sclass=sclass+" public double func (double x,double y)\n";
			// fonksiyon is pasted verbatim as the initialiser of z, so it must be a valid Java
			// expression in x and y.
			sclass=sclass+"{ double z="+fonksiyon+";\n";
			sclass=sclass+" return z;\n";
			sclass=sclass+"}\n";
			sclass=sclass+"}\n";
			sinif=sclass;
			out.println(sclass);
			out.close()	;
		} catch (IOException exception) {System.err.println("girdi hatası.");
			throw new IllegalStateException("girdi hatası: "+dosyaad, exception);

		} catch (NumberFormatException exception) {	}
	
		int sonuc;
		// With null streams the compiler uses the standard input, output and error;
		// getSystemJavaCompiler returns null when no compiler is available, which leads to the
		// NullPointerException handled below.
		try {sonuc=ToolProvider.getSystemJavaCompiler().run(null,null,null,dosyaad);

		}catch (NullPointerException npe) { System.err.println("NULL POINTER");
			throw new IllegalStateException("JAVA derleyicisi bulunamadı", npe); }
		if(sonuc!=0) throw new IllegalStateException("derleme hatası: "+fonksiyon);
		
		return fonksiyon;
	}
	
	/**
	 * The null checks are needed because the streams exist only if the two-string constructor
	 * opened them.
	 */
	protected void finalize() throws Throwable {
		if (fout!=null) fout.close();
		if (ferr!=null) ferr.close();
		super.finalize();
	}
}
