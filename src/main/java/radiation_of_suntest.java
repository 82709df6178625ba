/**
 * Güneş ışınımı test class'ı
 */
public class radiation_of_suntest 
{
    public static void main(String[] args) 
    {
    	// Models 21 August at 660 minutes (11:00) standard time, latitude 38.40, climate type 2.
    	radiation_of_sun TOP = new radiation_of_sun (21, 8, 11*60, 38.40, -27.25, -45., 0.01, 2);
        // cikti also calls average_day, which builds 25 hourly models and divides their sum by 24.
        System.out.println(TOP.cikti());
    }    
}
