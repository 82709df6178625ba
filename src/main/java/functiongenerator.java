/*
 * Turns a Java expression in x into a class named dosyaismi that extends f_x, writes it to
 * dosyaismi.java in the working folder and compiles it with the system Java compiler.
 * createfunction calls kod() for the source, so subclasses change the generated class by
 * overriding kod() alone.
 */
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.tools.ToolProvider;

/*
 * girilen fonksiyona gore otomatik olarak f_x sinifindan tureyen JAVA kodu (f2D)
 * cikaran ve derleyen sinif; diger tek fonksiyonlu uretecler kod() metodunu degistirir
 */
class functiongenerator {

	String fonksiyon,dosyaismi,sinif;

	public functiongenerator(String a,String b) {dosyaismi=a;fonksiyon=b;}

	public functiongenerator(String a) {dosyaismi="f2D";fonksiyon=a;}

	public functiongenerator() {dosyaismi="f2D";fonksiyon="x*x-4.0";}

	// bos girdi varsayilan fonksiyonu degistirmez
	public void addfunction(String a) {
		if(a.trim().length()>0) fonksiyon=a;
	}

	public String toString(){return fonksiyon;}

	// f(x) fonksiyonunun JAVA kodu
	String kod() {
		String sclass="class "+dosyaismi+" extends f_x\n";
		sclass=sclass+" {\n";
		sclass=sclass+" public double func (double x)\n";
		sclass=sclass+"{ double y="+fonksiyon+";\n";
		sclass=sclass+" return y;\n";
		sclass=sclass+"}\n";
		sclass=sclass+"}\n";
		return sclass;
	}

	public String createfunction () {
		String dosyaad=dosyaismi+".java";
		try {
			PrintWriter out= new PrintWriter(new BufferedWriter(
					new FileWriter( dosyaad )));
			sinif=kod();
			out.println(sinif);
			// PrintWriter hides write errors, so checkError (which also flushes) is the only way
			// to see a failed write, and it has to run before close.
			if(out.checkError()) {out.close(); throw new IOException("dosya yazılamadı: "+dosyaad);}
			out.close();
		} catch (IOException exception) {System.err.println("girdi hatası.");
			throw new IllegalStateException("girdi hatası: "+dosyaad, exception);}

		int sonuc;
		// Null streams send compiler messages to the console; without a JDK getSystemJavaCompiler
		// returns null, hence the caught NullPointerException.
		try {sonuc=ToolProvider.getSystemJavaCompiler().run(null,null,null,dosyaad);
		}catch (NullPointerException npe) { System.err.println("NULL POINTER");
			throw new IllegalStateException("JAVA derleyicisi bulunamadı", npe); }
		if(sonuc!=0) throw new IllegalStateException("derleme hatası: "+fonksiyon);

		return fonksiyon;
	}

	protected void finalize() throws Throwable {
		super.finalize();
	}
}
