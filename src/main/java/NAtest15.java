/*
 * Hands NA.GA_opt an expression in x[0], x[1] plus arrays {1,1} and {10,10}; NA.print shows the
 * result.
 */
import java.io.IOException;

 class NAtest15  
 {

   
  public static void main(String args[])throws IOException,ClassNotFoundException
  {
         
         NA.print(NA.GA_opt("(x[0]-1)*(x[0]-1)+(x[1]-2)*(x[1]-2)",new double[]{1,1},new double[]{10,10}),"Genetic Algorithms Optimisation");  
  }//main
}
