/**
 * Adaptive Gauss-Kronrod quadrature.
 */

class adaptive_gauss_konrad_integral {
/**
 * gauss_konrad_integral applies adaptive Gauss-Kronrod quadrature to calculate an
 * integral of some function f between two points a and b. It uses the
 * 61-point Kronrod and 30-point Gauss rules and keeps splitting the subinterval
 * with the largest error estimate until the total error is below tolerance
 * or levmax subintervals are in use.
 */
  public static double gauss_konrad_integral(f_x
		f,            
                double a,       
                double b,       
                double tolerance,       
                int levmax)     
  {
    // err is a running total of the error estimates of the rows in use: each split subtracts the
    // popped row's error and adds the errors of its two halves, so the whole table is never
    // re-summed.
    double err = 0.0;       /* total error estimate */    
    int n = 0; 
    int nint;
    int l;
    double I = 0; /* integral */                  
    double y = 0;
    double g30 = 0;
    double g61 = 0;                               
    
    double delta =  0;
    double dd;
    double dj;
    
    double the_first_index = 0; 
    double the_last_index = 0; 
    int size1;
    int size2; 
    int i; 
    int j; 
   
    // a_d has levmax rows of ncol = 4 columns, one row per subinterval, so levmax below 1 makes
    // the allocation or the first write to a_d[0] throw.
    int ncol = 4;
    
    /* each row: error estimate, integral, left end, right end */
    double[][] a_d = new double[levmax-1 + 1][ncol-1 + 1];
     
    // size2 is the number of Kronrod nodes on [-1, 1], and size1 is the number of distinct Gauss
    // weights entered below, each used at two mirrored nodes.
    size2 = 61;
    size1 = 15; 
    
    
    double[] glw = new double[size2-1 + 1];
    double[] klw = new double[size2-1 + 1];
    double[] gpt = new double[size2-1 + 1];

	glw[0] = 0.007968192496166605;
	glw[1] = 0.01846646831109096;
	glw[2] = 0.02878470788332337;
	glw[3] = 0.03879919256962705;
	glw[4] = 0.04840267283059405;
	glw[5] = 0.057493156217619065;
	glw[6] = 0.06597422988218049;
	glw[7] = 0.0737559747377052;
	glw[8] = 0.08075589522942021;
	glw[9] = 0.08689978720108298;
	glw[10] = 0.09212252223778612;
	glw[11] = 0.09636873717464425;
	glw[12] = 0.09959342058679527;
	glw[13] = 0.1017623897484055;
	glw[14] = 0.10285265289355884;
	
	// The 31 nodes entered cover the non-negative half of [-1, 1], running from near 1 down to 0
	// at index 30.
	gpt[0] = 0.9994844100504906;
	gpt[1] = 0.9968934840746495;
	gpt[2] = 0.9916309968704046;
	gpt[3] = 0.9836681232797472;
	gpt[4] = 0.9731163225011262;
	gpt[5] = 0.9600218649683075;
	gpt[6] = 0.94437444474856;
	gpt[7] = 0.9262000474292743;
	gpt[8] = 0.9055733076999078;
	gpt[9] = 0.8825605357920527;
	gpt[10] = 0.8572052335460612;
	gpt[11] = 0.8295657623827684;
	gpt[12] = 0.799727835821839;
	gpt[13] = 0.7677774321048262;
	gpt[14] = 0.7337900624532268;
	gpt[15] = 0.6978504947933158;
	gpt[16] = 0.6600610641266269;
	gpt[17] = 0.6205261829892429;
	gpt[18] = 0.5793452358263617;
	gpt[19] = 0.5366241481420199;
	gpt[20] = 0.49248046786177857;
	gpt[21] = 0.44703376953808915;
	gpt[22] = 0.4004012548303944;
	gpt[23] = 0.3527047255308781;
	gpt[24] = 0.30407320227362505;
	gpt[25] = 0.25463692616788985;
	gpt[26] = 0.20452511668230988;
	gpt[27] = 0.15386991360858354;
	gpt[28] = 0.10280693796673702;
	gpt[29] = 0.0514718425553177;
	gpt[30] = 0.0;

	klw[0] = 0.0013890136986770077;
	klw[1] = 0.003890461127099884;
	klw[2] = 0.0066307039159312926;
	klw[3] = 0.009273279659517764;
	klw[4] = 0.011823015253496341;
	klw[5] = 0.014369729507045804;
	klw[6] = 0.01692088918905327;
	klw[7] = 0.019414141193942382;
	klw[8] = 0.021828035821609193;
	klw[9] = 0.0241911620780806;
	klw[10] = 0.0265099548823331;
	klw[11] = 0.02875404876504129;
	klw[12] = 0.030907257562387762;
	klw[13] = 0.03298144705748372;
	klw[14] = 0.034979338028060025;
	klw[15] = 0.03688236465182123;
	klw[16] = 0.038678945624727595;
	klw[17] = 0.040374538951535956;
	klw[18] = 0.041969810215164244;
	klw[19] = 0.04345253970135607;
	klw[20] = 0.04481480013316266;
	klw[21] = 0.04605923827100699;
	klw[22] = 0.04718554656929915;
	klw[23] = 0.04818586175708713;
	klw[24] = 0.04905543455502978;
	klw[25] = 0.04979568342707421;
	klw[26] = 0.05040592140278235;
	klw[27] = 0.05088179589874961;
	klw[28] = 0.051221547849258774;
	klw[29] = 0.05142612853745902;
	klw[30] = 0.05149472942945157;

	// Mirrors the nodes so gpt[i] = -gpt[60 - i], e.g. gpt[59] = -gpt[1]; at i = 30 the centre
	// node becomes -0.0.
	for (i=size2-1; i>=((size2/2)); i--)
	{
	gpt[i] = -gpt[size2-1-i];
	}

	// Kronrod weights are symmetric, so klw[60 - i] is copied to klw[i], and klw[30] is copied
	// onto itself.
	for (i=size2-1; i>=((size2/2)); i--)
	{
	klw[i] = klw[size2-1-i];
	}

	// Each entered weight glw[i] goes to odd indices 1 + 2i and 59 - 2i, the two Gauss nodes
	// mirrored about 0, e.g. i = 14 fills glw[29] and glw[31]. Because i runs downward, every
	// earlier write lands above the indices still to be read, so no entered value is overwritten
	// before it is used.
	for (i=size1-1; i>=0; i--)
	{
	glw[size2-1-1-2*i] = glw[i];
	glw[1+2*i] = glw[i];
	}

	// After this, nonzero Gauss weights sit only at the 30 odd indices.
	for (i=0; i<=((size2/2)); i++)
	{
	glw[2*i] = 0;
	}

          // Maps a reference node t in [-1, 1] to x = dj*t + delta in [a, b]; for a = 0 and b = 1,
          // dj = delta = 0.5, so t = 1 gives x = 1 and t = -1 gives x = 0.
          dj = (0.5) * ((b) - (a));
          delta = (0.5) * ((b) + (a));
          g61 = 0;
          y = 0;
          // One pass of 61 calls to f gives both estimates: every node feeds the Kronrod sum y,
          // and the odd-index nodes also feed the Gauss sum.
          for (j=0; j<=size2-1; j++) {
            dd = f.func(dj * (gpt[j]) + (delta));
            y = y + (dd) * (klw[j]);
            if ((j%2)==1) {    /* Gauss points sit at the odd indices */
              g61 = g61 + (dd) * (glw[j]);
            }
          }
          // Both sums are scaled by the half-width (b - a)/2, and their absolute difference
          // becomes the row's error estimate.
          I = (y) * ((b) - (a)) * 0.5;
          a_d[0][0] = Math.abs( (g61) * ((b) - (a)) * 0.5 - (I) );
          a_d[0][1] = I;
	  a_d[0][2] = a;
          a_d[0][3] = b;
          err = a_d[0][0];   
          // If the whole interval already meets the tolerance, its Kronrod value is returned
          // without using the heap.
          if (err<tolerance) {
            nint = 1;
            return I;}
	  
          nint = 1;
          // Each pass splits one subinterval, so after pass n the rows 0..n are in use.
          for (n=1; n<=(levmax-1); n++) {
              nint = n + 1;
              // mApop moves the row with the largest error to index n - 1 and rebuilds the heap on
              // rows 0..n-2, which lets that row be overwritten in place.
              mApop(a_d, n, ncol);
	      err = err - a_d[n - 1][0];
	      the_first_index = a_d[n - 1][2];
	      the_last_index = a_d[n - 1][3];
	      a_d[n - 1][2] = the_first_index;
	      // Row n - 1 keeps the left half and new row n takes the right half, e.g. [0, 1] becomes
	      // [0, 0.5] and [0.5, 1].
	      a_d[n - 1][3] = (0.5) * ((the_first_index) + (the_last_index));
              a_d[n][2] = (0.5) * ((the_first_index) + (the_last_index));
	      a_d[n][3] = the_last_index;
              for (i=n - 1; i<=n; i++) {
                dj = (0.5) * ((a_d[i][3]) - (a_d[i][2]));
                delta = (0.5) * ((a_d[i][3]) + (a_d[i][2]));
                g61 = 0;
                y = 0;
                for (j=0; j<=size2-1; j++) {
                  dd = f.func(dj * (gpt[j]) + (delta));
		  y = y + (dd) * (klw[j]);
                  if ((j%2)==1) {
		    g61 = g61 + (dd) * (glw[j]);
                  }
                }
                I = (y) * ((a_d[i][3]) - (a_d[i][2])) / 2;
                g30 = (g61) * ((a_d[i][3]) - (a_d[i][2])) / 2;
                a_d[i][0] = Math.abs((g30) - (I));
                a_d[i][1] = I;

                err = err + a_d[i][0];
              }
              // Pushing row n - 1 first restores the heap on rows 0..n-1, which must hold before
              // row n is sifted up.
              mApush(a_d,n-1,ncol);
              mApush(a_d,n,ncol);
            if (err<tolerance)
               break;
          }
          if (err<tolerance)
		l = 1;
	   else
		l = 0;
	   I = 0;
	   // The halves tile [a, b] with no gaps, so summing the Kronrod values of the nint rows in
	   // use gives the whole integral.
	   for (i=0; i<=nint - 1; i++) {
             I = I + (a_d[i][1]);
	   }
 return I;
    }

/* removes the row with the largest error from the max-heap of the first n rows */
private static void mApop(double a_d[][], int n, int ncol)
{
  int i,j,largeindex, dominantindex;
  double keyvalue, alargebegini;
  // With one row, that row is already both the root and index n - 1.
  if (n==1)
    return;
  for (i=0; i<=ncol - 1; i++)
    {
      alargebegini = a_d [n -1] [i];
      a_d [n-1][i] = a_d [0][i];
      a_d [0][i] = alargebegini;
    }
  i = 0;

  // Sifts the new root down within rows 0..n-2, where node i has children 2i+1 and 2i+2. For
  // example, n = 3 leaves rows 0 and 1, so only child 1 of node 0 is checked.
  while ((2*i + 1)<(n-1))
    {
      largeindex = 2*i+1; /* assume index i has a large child */
      if ( (2*i+2<n-1) && (a_d [2*i+2][0] > a_d [2*i+1][0]) )
	largeindex = 2*i+2;/* right child has larger key */
      dominantindex = largeindex;
      keyvalue = a_d [largeindex] [0];
      
      // A parent smaller than its larger child swaps whole rows with it and continues from the
      // child; otherwise heap order holds and the loop ends.
      if (a_d [i][0] <keyvalue) {
	
	for (j=0; j<=ncol-1; j++) {
	  alargebegini = a_d [i] [j];
	  a_d [i][j] = a_d [dominantindex] [j];
	  a_d [dominantindex] [j] = alargebegini;
	} }
      
      else {
	break;
      }
      
      i = largeindex;
    }

}
  
/* moves row n up the max-heap ordered by error */
private static void mApush(double a_d[][], int n, int ncol)
{
  int i,j,k;
  double alargebegini;
  if (n==0)
    return; 

  for (i=n; i!=0; ) {
    // The parent index is (i - 1)/2 truncated, e.g. i = 4 gives 1 and i = 2 gives 0.
    k = (int) ((double) (i-1) / (double) 2);

    // Rows rise while their error beats their parent's, so row 0 always holds the largest error.
    if (a_d [i][0] > a_d [k][0] ) {
      for (j=0; j<=ncol-1; j++) {
	alargebegini = a_d [i][j];
	a_d [i][j] = a_d [k][j];
	a_d [k][j] = alargebegini;
      }
    }
    else {
      break;
    }
    i = k;
  }
  
}

/**
 * Test driver: integrates f1 between 0 and 1.
 */

public static void main(String[] args)
{

f1 f1 = new f1();

// The printed value is the sum over at most 20 subintervals of [0, 1].
System.out.println("integral of class         f1 : " + gauss_konrad_integral(f1, 0.0, 1.0, 1e-30, 20));
}

    // f(x) = x e^x; its integral from 0 to 1 is 1
    static class f1 extends f_x {
        public double func(double x) {
            return x * Math.exp(x);
        }
    }
}
