/**
 * Runs yashavaprosesleri's isitma_adyabatiknemlendirme once with fixed arguments.
 */
class yashavaprosesleritest
{

public static void main(String args[])
{
    new yashavaprosesleri(0.0,50.0,1.01325).isitma_adyabatiknemlendirme(1.0,8.0,0.3,32.0,20.0);
}
}
