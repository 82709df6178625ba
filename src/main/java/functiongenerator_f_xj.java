/*
 * x[0],x[1]... degiskenli fonksiyondan f_xj sinifindan tureyen f3D sinifini cikaran ve derleyen sinif
 */
class functiongenerator_f_xj extends functiongenerator {

	public functiongenerator_f_xj(String a) {super("f3D",a);}

	String kod() {
		String sclass="class "+dosyaismi+" extends f_xj\n";
		sclass=sclass+" {\n";
		sclass=sclass+" public double func (double x[])\n";
		sclass=sclass+"{ double z="+fonksiyon+";\n";
		sclass=sclass+" return z;\n";
		sclass=sclass+"}\n";
		sclass=sclass+"}\n";
		return sclass;
	}
}
