/*
 * n boyutlu x[0],x[1],...,x[n-1] degiskenli fonksiyondan f_xj sinifindan tureyen fb sinifini
 * cikaran ve derleyen sinif
 */
class functiongeneratorND extends functiongenerator_f_xj {

	public functiongeneratorND(String a) {super(a);dosyaismi="fb";}

	public functiongeneratorND() {this("x[0]*x[0]+x[1]*x[1]+x[2]*x[2]-4.0");}
}
