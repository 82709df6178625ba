import java.io.IOException;

class residual
{
    /**
     * Scaled partial pivoting for column k: only entries of p are swapped, the rows of a never
     * move. s must hold each row's largest absolute entry, indexed by original row number.
     */
    public static void pivot(double[][] a, int p[], double[] s, int k)
	{
		int n = a.length;
		int indx = 0;
		int i;
		double dv = 0;
		int dummy;

		// indx saves the indx where the dv value is found
		indx = k;
		// dv starts at the current pivot's scaled value
		dv = Math.abs(a[p[k]][k] / s[p[k]]);

		// Candidates are the rows still at or below position k in the permuted order; rows above
		// it are already eliminated.
		for (i = k + 1; i < n; i++)
			if (Math.abs(a[p[i]][k] / s[p[i]]) > dv)
			{
				// Changing dv sets indx to new i value
				indx = i;
				dv = Math.abs(a[p[i]][k] / s[p[i]]);
			}

		// Updating permutation vector in accordance with found maxima
		dummy = p[indx];
		// After the swap p[k] names the pivot row, so every later step must reach rows through p.
		p[indx] = p[k];
		p[k] = dummy;

		return;
	}
    
    
    /**
     * Identity permutation, e.g. n = 3 gives {0, 1, 2}.
     */
    public static int[] sirali_indeks(int n) {
        int v[] = new int[n];
        for (int i = 0; i < n; ++i) {
            v[i] = i;
        }
        return v;
    }

    
    
    
    /**
     * Doolittle factorisation with scaled partial pivoting. a is left unchanged; p must have
     * length a.length and is overwritten with the row order. Rows stay in storage order: in row
     * p[i], entries left of column i are the L multipliers and the rest is U.
     */
    public static double[][] gaussLU(double[][] a, int p[])
	{
		int n = a.length;
		int i, j, k;
		double[][] lu = new double[n][n];
		double[] s = new double[n];
		double temp = 0, det = 0;

		// We must keep a safe to work on...
		// Copying 'a' -> lu
		for (i = 0; i < n; i++)
			for (j = 0; j < n; j++)
				lu[i][j] = a[i][j];

		// Generating initial permutation vector (0 1 2 3 4 ...) and
		// initial s[] vector (max absolute values)
		for (i = 0; i < n; i++)
		{
			// Scale factors come once from the original rows and are not recomputed during
			// elimination.
			p[i] = i;
			s[i] = Math.abs(lu[i][0]);

			for (j = 1; j < n; j++)
			{
				temp = Math.abs(lu[i][j]);
				if (temp > s[i])
					s[i] = temp;
			}
		}

		
		// The last row has nothing below it to eliminate, so the loop stops at n - 2.
		for (i = 0; i < n - 1; i++)
		{
			// finding pivot for column i
			pivot(lu, p, s, i);
			
			for (j = i + 1; j < n; j++)
			{

				// The multiplier overwrites the entry it eliminates, which is zero in U, so L and
				// U share one array and the substitution routines read it back as L.
				temp = lu[p[j]][i] / lu[p[i]][i];
				lu[p[j]][i] = temp;
				// Columns start at i + 1 because column i now holds the multiplier.
				for (k = i + 1; k < n; k++)
				{
					lu[p[j]][k] -= temp * lu[p[i]][k];
				}
			}
		}
		
		return lu;
	}
    
    
    /**
     * These overloads pass the identity order, so they fit only a factor whose rows are already in
     * logical order.
     */
    public static double[] yerine_koyma(double[][] lu, double[] b) {
        return yerine_koyma(lu, b, sirali_indeks(lu.length));
    }
    public static double[][] yerine_koyma(double[][] lu, double[][] b) {
        return yerine_koyma(lu, b, sirali_indeks(lu.length));
    }

    
    
    /**
     * Solves L U x = b for a factor from gaussLU with its p. a and b are copied, so the caller's
     * arrays are untouched. y is indexed by storage row p[i], x by logical position i. An empty
     * matrix throws at x[n - 1].
     */
    public static double[] yerine_koyma(double[][] a, double[] b, int p[]) {
        int n = a.length;
        double x[] = new double[n];
        double lu[][] = new double[n][n];
        double y[] = new double[n];
        double temp = 0, s = 0;
        int i, j;
        // Copying a,b
        for (i = 0; i < n; ++i) {
            for (j = 0; j < n; ++j) {
                lu[i][j] = a[i][j];
            }
            y[i] = b[i];
        }

        /* Step I - Forward Substitution ZONE!
        Solving given equation with forward substitution.

        Equation:
        [ 1  0  0 ][ y ]   [ b ]
        [ ?  1  0 ][ y ] = [ b ]
        [ ?  ?  1 ][ y ] = [ b ]

        Operation on y vector:
        y[i]=b[i]-&m[i,j]*y[j]
         */
        
        for (i = 1; i < n; i++) {
            // L has a unit diagonal, so y[p[0]] stays b[p[0]] and the loop starts at 1.
            temp = y[p[i]];
            for (s = 0, j = 0; j < i; j++) {
                // Only columns j < i of row p[i] are read here, which are the stored multipliers.
                temp -= lu[p[i]][j] * y[p[j]];
            }
            y[p[i]] = temp;
        }


        /*
        Step II - Backward substitution
        Solving given equation with backward substitution.
        Equation:
        [ 1  0  0 ][ x ]   [ y ]
        [ ?  1  0 ][ x ] = [ y ]
        [ ?  ?  1 ][ x ] = [ y ]

        Operation on x vector:
        x[i]=(y[i]/d[i,i])-(&m[i,j]*x[j])/d[i,i]
         */

        for (temp = 0, s = 0, x[n - 1] = y[p[n - 1]] / lu[p[n - 1]][n - 1], i = n - 2; i >= 0; i--) {
            temp = 0;
            s = 0;
            // Only columns right of the diagonal in row p[i] are summed, the U part of the factor.
            for (j = i + 1; j < n; j++) {
                s += lu[p[i]][j] * x[j];
            }
            temp = (y[p[i]] - s) / lu[p[i]][i];
            x[i] = temp;
        }


        return x;

       
    }


    
    /**
     * Same solve for each column of b, reusing one factorisation. m is taken from b[0], so b needs
     * at least one row and rows of equal length.
     */
    public static double[][] yerine_koyma(double[][] a, double[][] b, int p[]) {
        int n = a.length;
        int m = b[0].length;
        double x[][] = new double[n][m];
        double lu[][] = new double[n][n];
        double y[][] = new double[n][m];
        double temp = 0, s = 0;
        int i, j, c;

        // Copying a,b
        for (i = 0; i < n; ++i) {
            for (j = 0; j < n; ++j) {
                lu[i][j] = a[i][j];
            }
            for (j = 0; j < m; ++j) {
                y[i][j] = b[i][j];
            }
        }

        for (c = 0; c < m; c++) {
            
        /* Step I - Forward Substitution ZONE!
         Solving given equation with forward substitution.
         
         Equation:
         [ 1  0  0 ][ y ]   [ b ]
         [ ?  1  0 ][ y ] = [ b ]
         [ ?  ?  1 ][ y ] = [ b ]
         
         Operation on y vector:
         y[i]=b[i]-&m[i,j]*y[j]
         */
            for (i = 1; i < n; i++) {
                temp = y[p[i]][c];
                for (s = 0, j = 0; j < i; j++) {
                    temp -= lu[p[i]][j] * y[p[j]][c];
                }
                y[p[i]][c] = temp;
            }


        /*
         Step II - Backward substitution
         Solving given equation with backward substitution.
         Equation:
         [ 1  0  0 ][ x ]   [ y ]
         [ ?  1  0 ][ x ] = [ y ]
         [ ?  ?  1 ][ x ] = [ y ]
         
         Operation on x vector:
         x[i]=(y[i]/d[i,i])-(&m[i,j]*x[j])/d[i,i]
         */
            temp = 0;
            s = 0;
            x[n - 1][c] = y[p[n - 1]][c] / lu[p[n - 1]][n - 1]; // xn' yi hesapladik
            for (i = n - 2; i >= 0; i--) {
                temp = 0;
                s = 0;
                for (j = i + 1; j < n; j++) {
                    s += lu[p[i]][j] * x[j][c];
                }
                temp = (y[p[i]][c] - s) / lu[p[i]][i];
                x[i][c] = temp;
            }

        }

        return x;
    }


    /**
     * Factors a and solves in one call; a and b are not modified.
     */
    public static double[] AXB(double[][] a, double[] b) {
        int p[] = new int[a.length];
        double d[][] = gaussLU(a, p);
        double x[] = yerine_koyma(d, b, p);
        return x;
    }
    
    public static double[][] AXB(double[][] a, double[][] b) {
        int p[] = new int[a.length];
        double d[][] = gaussLU(a, p);
        double x[][] = yerine_koyma(d, b, p);
        return x;
    }

    
    /**
     * The result is sized by b, so a must have no more rows than b has entries; with fewer rows
     * the tail stays zero.
     */
    public static double[] multiply(double[][] a, double[] b) {
    int nrow, ncol, i, j;

    nrow = a.length;
    ncol = a[0].length;
    double[] y = new double[b.length];

    for (i = 0; i < nrow; ++i) {
      y[i]=0;
      for (j=0; j < ncol; ++j) {
        y[i]+=a[i][j] * b[j];
      }
    }
    return y;
  }
    
    
     /**
      * The result has the longer length and a missing entry counts as zero, e.g. {1, 2, 3} minus
      * {1} gives {0, 2, 3}.
      */
     public static double[] substract(double[] m1, double[] m2) {
        int m1_boy = m1.length;
        int m2_boy = m2.length;
        int toplam_boy;
        if (m1_boy >= m2_boy) {
            toplam_boy=m1_boy;
        }
        else {
           toplam_boy=m2_boy;
        }
        double[] m3 = new double[toplam_boy];
       for(int i=0;i<m1_boy;++i) {
        m3[i] = m3[i] + m1[i];
       }
       for(int i=0;i<m2_boy;++i) {
        m3[i] = m3[i] - m2[i];
       }
       return m3;
   }

    
    /**
     * Same length rule as substract, e.g. {1, 2} plus {5} gives {6, 2}.
     */
    public static double[] add(double[] m1, double[] m2) {
        int m1_boy = m1.length;
        int m2_boy = m2.length;
        int toplam_boy;
        if (m1_boy >= m2_boy) {
            toplam_boy=m1_boy;
        }
        else {
           toplam_boy=m2_boy;
        }
        double[] m3 = new double[toplam_boy];
       for(int i=0;i<m1_boy;++i) {
        m3[i] = m3[i] + m1[i];
       }
       for(int i=0;i<m2_boy;++i) {
        m3[i] = m3[i] + m2[i];
       }
       return m3;
   }
    
    
    /**
     * Euclidean norm, e.g. {3, 4} gives 5; an empty array gives 0.
     */
    public static double error(double[] e) {
       double total=0; 
       for (int i=0;i<e.length;++i) {
         total=total+e[i]*e[i];                 
       }
       return Math.sqrt(total);
   } 
    

    /**
     * Iterative refinement: r = b - A x, solve A e = r with the same LU factor and p, then x += e.
     * Reusing the factor makes each pass cost only two substitutions. The loop body always runs at
     * least once.
     */
    public static double[] residual_correction(double a[][], double b[], double tol) {

        System.out.println("a\n" + Matrix.toString(a));
        
        // LU factorization
        int p[] = new int[a.length];
        double lu[][] = gaussLU(a, p);
        
        // first solver
        double x[] = yerine_koyma(lu, b, p);

        System.out.println("x\n" + Matrix.toString(x));  
        
        double r[] = new double[x.length];
        double e[] = new double[x.length];
        do {
        // The residual is taken against the original a; the factor only serves to solve for the
        // correction.
        r = substract(b, multiply(a, x));
        e = yerine_koyma(lu, r, p);
        
        System.out.println("r\n" + Matrix.toString(r));
        System.out.println("e\n" + Matrix.toString(e));
         
        // The loop ends once the norm of the latest correction is at most tol; a NaN norm also
        // ends it, since NaN > tol is false.
        x = add(x, e);
        
        System.out.println("x\n" + Matrix.toString(x));
        } while (error(e)>tol);
        
        
    return x;
    }
    
    
    public static void main(String[] args) throws IOException {
        // The right side is the first unit vector and the tolerance is 1e-10.
        Text.print(residual.residual_correction(Mathd.Hilbert(4), new double[]{1,0,0,0}, 1e-10), "Solution of Gauss(Doolittle) decomposition and elimination with residual correction method");
    }
}
