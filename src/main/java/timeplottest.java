/**
 * Animates i_wall over x 0 to 1 step 0.03, sampled every 100 up to 5000, frames 0.1 s apart.
 */
public class timeplottest{
		
public static void main(String[] arg){
		
        i_wall wall=new i_wall();
   
     new timeplot_n(wall, 0.0d,1.0d,0.030d, 
        0.0d,5000.0d,0.10d,100.0d, 
        "Zamana bağlı ısı transferi","Duvar ısı transferi","duvar kalınlığı m","Sıcaklık derece C").plot();

        
    }//main ends

    
}//class timeplottest ends
