/**
 * Prints, via Text.print, yashavaprosesleri's adyabatik_sogutma result for fixed inputs.
 */
class yashavaprosesleritest6
{

public static void main(String args[])
{
    Text.print( new yashavaprosesleri(0.0,50.0,1.01325).adyabatik_sogutma(1.0,40.0,0.3,0.6));
}
}
