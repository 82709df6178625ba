/**
 * Each time an instance is constructed, prints a fixed welcome line to standard output.
 */
public class welcome

{

  public welcome() {

    System.out.println( "Welcome to real time Java Programming!");

  }

}
