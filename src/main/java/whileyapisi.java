/**
 * Doubles a counter starting from 2 and prints each new value: 4, 8, up to 1024.
 */
class whileyapisi{

    public static void main( String args[]){

        int i=2;
        while(i<=1000){i=i*2;System.out.println("sayı = "+i);
        }

    }
}
