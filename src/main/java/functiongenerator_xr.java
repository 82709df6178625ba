/*
 * x ve i (baz fonksiyonu sirasi) degiskenli fonksiyondan f_xr sinifindan tureyen fxr sinifini
 * cikaran ve derleyen sinif
 */
class functiongenerator_xr extends functiongenerator {

	public functiongenerator_xr(String a,String b) {super(a,b);}

	public functiongenerator_xr() {super("fxr","Math.pow(x,i)");}

	String kod() {
		String sclass="class "+dosyaismi+" extends f_xr\n";
		sclass=sclass+" {\n";
		sclass=sclass+" public double func (double x,int i)\n";
		sclass=sclass+"{ double y="+fonksiyon+";\n";
		sclass=sclass+" return y;\n";
		sclass=sclass+"}\n";
		sclass=sclass+"}\n";
		return sclass;
	}
}
