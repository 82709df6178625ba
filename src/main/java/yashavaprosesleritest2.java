/**
 * Prints, via Text.print, yashavaprosesleri's sogutma_nemalma_isitma result for fixed inputs.
 */
class yashavaprosesleritest2
{

public static void main(String args[])
{
    Text.print( new yashavaprosesleri(0.0,50.0,1.01325).sogutma_nemalma_isitma(1.0,40.0,0.65,20.0,0.5));
}
}
