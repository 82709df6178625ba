/**
 * Builds two routes from fixed orders with start (0,0), end (2,2) and seven cities between them,
 * crosses them into a child, mutates that child and prints each route with its length.
 */
public class satici_gen_test3
{
  public static void main(String [] args)
  { // başlangıç
    double [] lx = {0,2,1, 2, 0, 1, 2, 0, 1};
    double [] ly = {0,2,0, 0, 1, 1, 1, 2, 2};
    int [] s = {0,1,4,3,2,5,6};
    satici_gen psgen =  new satici_gen(s,lx,ly);
    int [] s2 = {5,0,6,1,2,4,3};
    satici_gen psgen2 =  new satici_gen(s2,lx,ly);    
    System.out.println(psgen.toString());
    System.out.println(psgen2.toString());
    psgen = new satici_gen(psgen,psgen2);
    System.out.println(psgen.toString());
    psgen.mutate();    
    System.out.println(psgen.toString());
  }
}
