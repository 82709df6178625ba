/*
 * Builds Java source for a class that extends fi_xi and whose func(double x[]) returns one double
 * per stored expression, writes it to a .java file and compiles it with the platform compiler. The
 * constructors and addfunction/addfunctions only fill the fonksiyon array and the file/class name.
 * createfunction must be called after that, and its output file is named after dosyaismi. For
 * example, name "fd" and the expression "x[0]*x[0]-1" give fd.java containing "ff[0] =
 * x[0]*x[0]-1;". The generated text is also kept in sinif.
 */
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

/*
 * girilen fonksiyonlara gore otomatik olarak istenilen fonksiyon JAVA kodu 
 * cikaran ve derleyen sinif
 */
class multifunctiongenerator extends Thread
{
    /**
     * Each element is pasted verbatim as a Java expression into the generated func, so it must
     * compile there and may use the array x.
     */
    String fonksiyon[];//icerideki degiskenlerin degerleri kullanilir
    /**
     * Used both as the generated class name and as the file name, so it must be a valid Java
     * identifier.
     */
    String dosyaismi;
    String sinif;
   
    public multifunctiongenerator(String dsyis,String fn)	
    {		
        fonksiyon=Text.readStringLines(fn);
        dosyaismi=dsyis;
    }
     
    public multifunctiongenerator(String fn)	
    {		
        fonksiyon=Text.readStringLines(fn);
        dosyaismi="f2DM";
    }
    
    public multifunctiongenerator(String[] fn)	
    {		
        fonksiyon= new String[fn.length];
        for (int i=0;i<fn.length;i++)
            fonksiyon[i] =fn[i];
        dosyaismi="f2DM";
    }    
    public multifunctiongenerator()	
    {		
        fonksiyon= new String[1];
        // Default single expression x0²+x1²−4, which is zero on the circle of radius 2.
        fonksiyon[0]="x[0]*x[0]+x[1]*x[1]-4.0";
        dosyaismi="fd";
    }
    public void addfunction(String fn) 
    {
        String[] ix=Text.readStringLines(fn);
        // Replaces the current expressions rather than appending to them.
        fonksiyon= new String[ix.length];
        for (int i=0;i<ix.length;i++)
            fonksiyon[i] =ix[i];
    }
    public void addfunctions(String[] fn) 
    {
        fonksiyon= new String[fn.length];
        for (int i=0;i<fn.length;i++)
            fonksiyon[i] =fn[i];
    }

    public String createfunction()
    {
        // Relative path, so the file is written to and compiled in the working directory.
        String dosyaisim=dosyaismi+".java";
        String xsinif="";
        int n=fonksiyon.length;
        try 
        {
            final PrintWriter out = new PrintWriter(
                    new BufferedWriter(new FileWriter(dosyaisim)));
            xsinif+="class "+dosyaismi+" extends fi_xi\n";
            xsinif+= "{\n";
            xsinif+= "public double[] func(double x[])\n";
            xsinif+= "{//çözümü istenen fonksiyon\n";
            // The result array has exactly one slot per expression: three expressions give new
            // double[3] and lines ff[0] to ff[2].
            xsinif+= "double ff[]=new double["+n+"];\n";		
            for (int i=0;i<n;i++)
            {
                xsinif+="ff["+i+"] = "+fonksiyon[i]+";\n";
            }	
            xsinif+= "return ff;\n";
            xsinif+= "}\n";
            xsinif+= "}\n";
            this.sinif=xsinif;
            out.println(xsinif);
            out.close();
        } 
        catch (final IOException e) 
        {
            System.err.println("girdi hatası.");
            throw new RuntimeException(e);
        }catch (final NumberFormatException nfe){}
        
        // Returns null when the running Java installation has no compiler.
        JavaCompiler compiler = ToolProvider.getSystemJavaCompiler(); 
        if (compiler == null)
        {
            throw new IllegalStateException("derleyici bulunamadı.");
        }
        // With null streams, compiler messages go to the standard streams, and a nonzero return
        // code means compilation failed.
        if (compiler.run(null, null, null, dosyaisim) != 0) throw new IllegalStateException("derleme hatası.");
        return xsinif;
    } 
    @Override
    protected void finalize() throws Throwable 
    {	    
        super.finalize();
    }
}
