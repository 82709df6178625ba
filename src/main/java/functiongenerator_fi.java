/*
 * Writes and compiles a class named dosyaismi, with no superclass, whose func(double x) returns
 * one array entry per expression in fonksiyon. The source is built as a string, kept in sinif,
 * written to dosyaismi.java and compiled with the system Java compiler; a write failure becomes
 * RuntimeException and a non-zero compiler result IllegalStateException.
 */
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.tools.ToolProvider;

/*
 * tek x degiskenli fonksiyon dizisi f[i](x) icin fi2D sinifini cikaran ve derleyen sinif
 */
class functiongenerator_fi extends multifunctiongenerator
{
    public functiongenerator_fi(String dsyis,String[] fn)
    {
        super(fn);
        dosyaismi=dsyis;
    }

    public String toString()
    {
        return String.join(" ; ",fonksiyon);
    }

    public String createfunction()
    {
        String dosyaisim=dosyaismi+".java";
        String xsinif="";
        int n=fonksiyon.length;
        try
        {
            PrintWriter out = new PrintWriter(
                    new BufferedWriter(new FileWriter(dosyaisim)));
            xsinif+="class "+dosyaismi+"\n";
            xsinif+= "{\n";
            xsinif+= "public double[] func(double x)\n";
            xsinif+= "{\n";
            xsinif+= "double ff[]=new double["+n+"];\n";
            for (int i=0;i<n;i++)
            {
                // Each expression goes in verbatim at its own index; {"x","x*x"} gives a size-2
                // array with ff[0] = x and ff[1] = x*x.
                xsinif+="ff["+i+"] = "+fonksiyon[i]+";\n";
            }
            xsinif+= "return ff;\n";
            xsinif+= "}\n";
            xsinif+= "}\n";
            this.sinif=xsinif;
            out.println(xsinif);
            out.close();
        }
        catch (IOException e)
        {
            System.err.println("girdi hatası.");
            throw new RuntimeException(e);
        }
        if (ToolProvider.getSystemJavaCompiler().run(null, null, null, dosyaisim) != 0) throw new IllegalStateException("derleme hatası.");
        return xsinif;
    }
}
