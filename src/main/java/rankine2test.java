// test sınıfı
public class rankine2test {
    public static void main(String[] args) {
        // basınçların bar olarak girilmesi

        rankine2 lrankine = new rankine2(1.0, 600.0, 40.0, 600.0, 10, 0.05, 0.9, 0.9, 0.9, 0.9);

        System.out.println(lrankine.cikti());


    }
}
