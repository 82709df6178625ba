/**
 * Prints, via Text.print, yashavaprosesleri's sogutma_nemalma_karistirma result for fixed inputs.
 */
class yashavaprosesleritest3
{

public static void main(String args[])
{
   Text.print( new yashavaprosesleri(1.01325).sogutma_nemalma_karistirma(0.6,40.0,0.6,0.4,5.0));

}
}
