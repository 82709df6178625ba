/**
 * Prints, via Text.print, yashavaprosesleri's isitma result for fixed inputs.
 */
class yashavaprosesleritest4
{

public static void main(String args[])
{
   Text.print( new yashavaprosesleri(1.01325).isitma(1.0,10.0,0.5,20.0));
}
}
