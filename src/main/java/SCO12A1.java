/*
 * Plots three points and adds the curve that Plot.addOPEKK builds from them with arguments 3 and
 * 20.
 */
import java.io.IOException;

class SCO12A1 {

    public static void main(String[] args) throws IOException{
        
        double [] x = {0, 1, 2}; 
        double [] y = {2, 3, 1}; 


        Plot p = new Plot(x, y);
        p.setPlotType(0, 20);
        p.setPlabel("Ortogonal polinom en küçük kareler");
        p.addOPEKK(x, y, 3, 20);
        p.plot();
        
    }

    
}
