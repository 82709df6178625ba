/**
 * Reads a search interval xmin xmax, then builds ce3 and ce8 over it, labelled with ff1.s.
 */
class optimizasyon1{
public static void main(String[] args){
double xlim[]=new double [2];
ce1 ff1=new ce1();
xlim=Text.readDoubleV("arama bölgesi  değerlerini giriniz xmin xmax");
new ce3(xlim[0],xlim[1],100,ff1.s);

ce8 optm=new ce8(xlim[0],xlim[1],ff1.s+" xmin= "+xlim[0]+
" xmax= "+xlim[1]);
}
}
