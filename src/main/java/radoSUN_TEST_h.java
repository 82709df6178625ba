public class radoSUN_TEST_h {

    public static void main( String[] args) {

        // задаем базовые параметры
        int ad=24; int am=8;
        double st=720;
        double enlem=60;
        double boylam=-27.25;
        // b is the standard time meridian and A the altitude in km, passed as the constructor's
        // third and fourth arguments.
        double b=-45;double A=0.01;//A==H
        int iklim=2;double gama=-45;double beta=30;
        double q=0.2;
        int term_h=0;
        int z=0;



        // инициализация
        radoSUN sako=new radoSUN(enlem,boylam,b,A,iklim);

        // расчет для заданной даты и времени
        sako.radiation(ad,am,st);
        sako.angles_surface(ad,am,st,beta,gama,q);

        System.out.println(sako.cikti());
        // расчет и вывод среднесуточных значений за весь год

        for(int i=0;i<365;i=i+1)
        {
            // day_sayac(int) counts from zero, so i=0 prints 1 January.
            ad=sako.day_sayac(i)[0];//для определения дня месяца и месяца
            am=sako.day_sayac(i)[1];

            System.out.println("CSP_APmodeln Gün:"+ad+" ay:"+am+" boyu otalama:"+sako.average_day_CSP_APmodel(i, q)+" W/m^2(metodla)");

        }
    }
}
