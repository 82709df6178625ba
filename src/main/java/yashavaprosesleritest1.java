/**
 * Prints, via Text.print, yashavaprosesleri's sogutma result for fixed inputs.
 */
class yashavaprosesleritest1
{

public static void main(String args[])
{
   Text.print( new yashavaprosesleri(0.0,50.0,1.5).sogutma(1.0,30.0,0.8,0.2));
}
}
