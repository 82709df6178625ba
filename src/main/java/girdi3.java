// x ve y değişkenli fonksiyon girdi penceresi (input3), f3D sınıfını oluşturur
public class girdi3 extends input3 {
    public girdi3( String a, String sa){
        super(a,sa);
    }
}
