/**
 * Runs Text.createfunction on construction, optionally passing a program string; main builds one,
 * then exits.
 */
class Fonksiyon2D
{
  public Fonksiyon2D()
  {
    Text.createfunction();
  }

  public Fonksiyon2D(String prog)
  {
    Text.createfunction(prog);
  }

  public static void main(String[] p)
  {
    Fonksiyon2D f2 = new Fonksiyon2D();
    System.exit(0);
  }
}
