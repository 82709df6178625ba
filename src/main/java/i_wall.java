class i_wall extends f_xt{
	@Override
	public double func(double z, double t){
            // At z = 0 this gives 100; as z grows it tends to Ts.
            double Ts = 20.0;       //Yüzey sıcaklığı - Wall surface temperature
            //duvar iç sıcaklığı 100.0, ısıl yayınım 0.00017
            return (100.0 + (Ts-100.0) * Mathd.erf(z/(2.0*Math.pow(0.00017*t,0.5))));
        }
}
