// Ordered set of n indices, 0 ... n-1 at the start
class intset {
   int [] x;

   intset(int n) {
      x = new int[n];
      for (int i = 0; i < n; i++) x[i] = i;
   }
}
