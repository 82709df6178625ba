/*
 * x ve t (zaman) degiskenli fonksiyondan f_xt sinifindan tureyen f2DT sinifini cikaran ve derleyen sinif
 */
class functiongeneratorT extends functiongenerator {

	public functiongeneratorT(String a,String b) {super(a,b);}

	public functiongeneratorT() {super("f2DT","Math.sin(x-t)");}

	String kod() {
		String sclass="class "+dosyaismi+" extends f_xt\n";
		sclass=sclass+" {\n";
		sclass=sclass+" public double func (double x,double t)\n";
		sclass=sclass+"{ double y="+fonksiyon+";\n";
		sclass=sclass+" return y;\n";
		sclass=sclass+"}\n";
		sclass=sclass+"}\n";
		return sclass;
	}
}
