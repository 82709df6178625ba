/**
 * Reads a table of doubles from the given file through Text.readDouble and keeps its row count.
 */
class sehiroku {
    String dosyaismi = new String(" " );
    double[][] sehirler ;

    int sehirsayisi ;

    public sehiroku(String dosyaismi) {
	this.dosyaismi = dosyaismi;
	sehirler = Text.readDouble(this.dosyaismi);
	sehirsayisi = sehirler.length;
    }
}
