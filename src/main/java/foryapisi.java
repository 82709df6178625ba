/**
 * Adds the integers 1 through 100 and prints the total, which is 5050.
 */
class foryapisi {

  public static void main(String[] args) {
    int toplam = 0;
    for(int i = 1; i <= 100; i++) {
        toplam += i;
    }
    System.out.println("1 den 100 e sayilarin toplami : " + toplam);
  }
}
