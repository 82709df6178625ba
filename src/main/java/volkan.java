/*
 * Fills a five-element array with its indices 0 to 4 and prints nothing.
 */
import java.io.IOException;

class volkan{
    public static void main( String args[]) throws IOException{

    int[] x=new int[]{3,5,9,7};
    int[] Y=new int[5];
        for(int ii=0;ii<Y.length;ii++)
            Y[ii]=ii;


}}
