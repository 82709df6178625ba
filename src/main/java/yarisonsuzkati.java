/*
 * Evaluates an expression built from Mathd.erfc and exp for fixed inputs and shows the result in a
 * dialog.
 */
import javax.swing.JOptionPane;

public class yarisonsuzkati {
    public static double YSK_tasinim(double βγ,double α,double V,double l,double y)
{
    double a= Math.sqrt(α*y);
    double b=βγ*βγ*α*y/(V*V);
    double A=2*a;
    double β=βγ*l/V;
    double υ=l/A;
    // With a=√(αy), this is erfc(l/2a) − exp(βγl/V + βγ²αy/V²)·erfc(l/2a + βγa/V).
    return Mathd.erfc(υ)-Math.exp(β+b)*Mathd.erfc(υ+βγ*a/V);
}


    public static void ciktipenceresi(String çıktı) {
	JOptionPane.showMessageDialog(null, çıktı,
				      "polar sınıfı çıktı penceresi", JOptionPane.PLAIN_MESSAGE);
		}

	public static void main(String args[]){
        ciktipenceresi( "teta="+YSK_tasinim(20,0.1,52,0.1,10));
    }
    }
