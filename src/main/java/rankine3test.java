// test sınıfı
public class rankine3test {
    public static void main(String[] args) {
        // basınçların bar olarak girilmesi
        rankine3 lrankine = new rankine3(800, 40.0, 30.0, 10, 0.05, 0.9, 0.9, 0.9, 0.9);
        // cikti runs the calculation and returns only the mass flow line.
        System.out.println(lrankine.cikti());
    }
}
