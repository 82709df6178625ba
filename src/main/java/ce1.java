// Bu sınıf fonksiyon girdisini alır, f2D sınıfını oluşturur ve derler
class ce1 {

	String s; // fonksiyonun text ifadesi burada depolanıyor

	public ce1(){
		input gui=new input("f2D"," ");
		s = gui.vericiktisi();
		try {gui.finalize();} catch (Throwable e) {System.err.println("girdi hatası.");};
	}

	public ce1(String y){
		this("f2D",y);
	}

	// y sınıf ismi, z fonksiyon
	public ce1(String y, String z){
		functiongenerator generator=new functiongenerator(y,z);
		s=generator.createfunction();
		try {generator.finalize();} catch (Throwable e) {System.err.println("girdi hatası.");};
	}
}
