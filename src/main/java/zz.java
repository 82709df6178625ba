/**
 * Returns minus the squared-error sum of yy, so a larger value means a closer fit.
 */
class zz extends yy {

    // yy'nin kurucusu super ile çağrılır
    public zz(String file, double[] a) {
    super(file, a);
}

    // yy'deki hata fonksiyonunun negatifini döndürür
     public double func(double[] p)
    { return( -super.func(p) );   }

}
