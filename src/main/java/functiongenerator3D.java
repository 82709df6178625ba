/*
 * x ve y degiskenli fonksiyondan f_xj sinifindan tureyen f3D sinifini cikaran ve derleyen sinif
 */
class functiongenerator3D extends functiongenerator {

	public functiongenerator3D(String a) {super("f3D",a);}

	public functiongenerator3D() {super("f3D","x*x+y*y-4.0");}

	String kod() {
		String sclass="class "+dosyaismi+" extends f_xj\n";
		sclass=sclass+" {\n";
		sclass=sclass+" public double func (double xi[])\n";
		sclass=sclass+"{ double x=xi[0],y=xi[1];\n";
		sclass=sclass+" double z="+fonksiyon+";\n";
		sclass=sclass+" return z;\n";
		sclass=sclass+"}\n";
		sclass=sclass+"}\n";
		return sclass;
	}
}
