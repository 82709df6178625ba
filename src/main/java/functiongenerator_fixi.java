/*
 * x[0],x[1]... degiskenli denklem sistemi icin fi_xi sinifindan tureyen fixi sinifini
 * cikaran ve derleyen sinif
 */
class functiongenerator_fixi extends multifunctiongenerator
{
    public functiongenerator_fixi(String dsyis,String[] fn)
    {
        super(fn);
        dosyaismi=dsyis;
    }

    public functiongenerator_fixi()
    {
        this("fixi",new String[]{"(x[0]-2.)*(x[0]-2.)+(x[1]-2.)*(x[1]-2.)"});
    }

    public void addfunction(String[] fn)
    {
        addfunctions(fn);
    }
}
