/*
 * Writes and compiles a class named dosyaismi extending DoubleOutputVectorFunction whose
 * func(double x[]) returns the array of the expressions in fonksiyon, each written in terms of
 * x[0], x[1] and so on. createfunction is overridden whole so the generated class has this
 * superclass; the source is kept in sinif and returned, and a write failure becomes
 * RuntimeException and a non-zero compiler result IllegalStateException.
 */
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.tools.ToolProvider;

/*
 * x[0],x[1]... degiskenli fonksiyonlar icin DoubleOutputVectorFunction sinifindan tureyen fixj
 * sinifini cikaran ve derleyen sinif
 */
class functiongenerator_fixj extends functiongenerator_fixi
{
    public functiongenerator_fixj(String dsyis,String[] fn)
    {
        super(dsyis,fn);
    }

    public functiongenerator_fixj()
    {
        // The default class fixj holds two equations, x[0]^2 - 2 and x[1]^2 - 3, giving a
        // two-entry array.
        this("fixj",new String[]{"x[0]*x[0]-2.","x[1]*x[1]-3."});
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
            xsinif+="class "+dosyaismi+" extends DoubleOutputVectorFunction\n";
            xsinif+= "{\n";
            xsinif+= "public double[] func(double x[])\n";
            xsinif+= "{\n";
            xsinif+= "double f[]=new double["+n+"];\n";
            for (int i=0;i<n;i++)
            {
                xsinif+="f["+i+"] = "+fonksiyon[i]+";\n";
            }
            xsinif+= "return f;\n";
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
