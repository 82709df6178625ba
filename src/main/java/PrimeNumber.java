/*
 * Finds the primes below 100 by trial division. For each i, divisors are tried from 2 upward, and
 * i counts as prime only when no divisor is found, so the inner loop ends with j equal to i.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Prints the prime numbers below 100.
 */
class PrimeNumber 
{
    public static void main( String [] args )  throws Exception  
    {
        BufferedReader stdin = new BufferedReader( new InputStreamReader ( System.in ));        
        int N ; 
   
        N = 100 ; 
        int i , j , k ;
        k= 0; 
        System.out.println("Prime number: ");
        for (i=1 ; i< N ; i= i + 1)
        {
        	for (j= 2 ; j< i ; j= j + 1)
        		if (i%j==0)
        			break ;
        	// For i = 1 the loop starts with j = 2, so 1 is never counted.
        	if (i==j)
           { k= k+ 1;
        	System.out.print("k="+k +"  "+ i +"\n");
           }
        }
    }
}
