/**
 * Prints Integer, Double, Character and String arrays through one Object[] method. Array
 * covariance lets every one of these arrays pass.
 */
public class yazdir2
{

   public static void print( Object[] a )
   {
      for ( int i = 0; i < a.length; i++ )
         System.out.print( " " + a[ i ] );

      System.out.println();
   }

   public static void main( String args[] )
   {
      Integer[] in = {1,2,3,4,5,6};
      Double[] db = {1.1,2.2,3.3,4.4,5.5,6.6};
      Character[] ch = {'a','b','c','d','f','g'};
      String a[]={"ali","veli","49","elli"};

      print(in);
      print(db);
      print(ch);
      print(a);
   }
}
