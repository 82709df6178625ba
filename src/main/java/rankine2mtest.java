// test sınıfı
public class rankine2mtest {
    public static void main(String[] args) {
        // basınçların bar olarak girilmesi

        rankine2m lrankine2m = new rankine2m(1000.0, 800, 40.0, 10, 30.0, 0.9, 0.9, 0.9, 0.9);

        // cikti performs the calculation itself, so no separate call is needed before printing.
        System.out.println(lrankine2m.cikti());
    }
}
