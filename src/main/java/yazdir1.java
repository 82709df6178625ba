/**
 * Prints Integer, Double, Character and String arrays through one generic method. It writes a
 * space before each element, then ends the line.
 */
public class yazdir1
{

   public static <genel> void printArray( genel[] a )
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

      printArray(in);
      printArray(db);
      printArray(ch);
      printArray(a);
   }
}
