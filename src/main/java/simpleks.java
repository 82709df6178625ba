class simpleks{
        /**
         * Row 0 of a is the objective, rows 1..n−1 are constraints, and the last column holds
         * right-hand sides. The result lists m−1 variables, then the objective value.
         */
        public static double[] simplex(double[][] a){
            final int m=a[0].length;
            final int n=a.length;
            System.out.println("m="+m+"n="+n);
            final int slack=m-1;
            final int constraint_n=n-1;
            final int m_tableu=slack+constraint_n;
            int keyrow=0;
            int keycol=0;  
            double minval=0.0;
            double maxval=0.0;
            double key=1.0;
            // Columns are slack = m−1 variables, one slack column per constraint, then the
            // right-hand side, one row per row of a. Example m=4, n=3: b is 3×6, slack columns 3
            // and 4, RHS column 5.
            double[][] b=new double[n][m_tableu+1];
            double[] solution=new double[m];
            //construct initial tableu with slack variables
            //for each constraint defined in matrix a.
            for(int i=0;i<constraint_n+1;i++){
                    for(int j=0;j<slack;j++){
                        b[i][j]=a[i][j];
                    }
                    b[i][m_tableu]=a[i][slack];
                    for(int j=slack;j<m_tableu;j++){
                        System.out.println("i="+i+"j="+j);
                        if (i==j-slack){                         
                            // Constraint row i+1 gets 1 in its own slack column, slack+i.
                            b[i+1][j]=1.0;
                        }
                    }
            }
            System.out.println(Matrix.toString(b));
            //perform pivot actions on simplex tableu
            while(true){
                   maxval= -9.999E30;
                   minval= 9.999E30;
                   //searching key column entry
                   for(int j=0;j<m_tableu;j++){
                          // Entering column is the most negative objective entry. If none is
                          // negative, the pivoting ends.
                          if(b[0][j] < 0.0){
                                if(Math.abs(b[0][j]) > maxval){
                                    maxval=Math.abs(b[0][j]);
                                    keycol=j;
                                }
                          }
                   }
                   if(maxval<0.0) break;
                   keyrow=0;
                   //searching key row entry
                   for(int j=1;j<n;j++){
                       // Leaving row is the smallest ratio of right-hand side to positive key column entry.
                       double x = b[j][m_tableu]/b[j][keycol];
                       if(b[j][keycol] > 0.0 && x < minval){
                            minval=x;
                            keyrow=j;
                       }
                   }
                   if(keyrow==0) break;
                   key=b[keyrow][keycol];
                   // The copy makes every row update use pre-pivot values, including those of the
                   // key row.
                   double[][] copy=new double[n][m_tableu+1];
                   for (int j=0;j<n;j++){
                      for(int k=0;k<m_tableu+1;k++){
                                    copy[j][k]=b[j][k];
                      }
                   }    
                   for (int j=0;j<n;j++){
                      if (j != keyrow){
                          for(int k=0;k<m_tableu+1;k++){
                                    b[j][k]= copy[j][k]-(copy[keyrow][k]*copy[j][keycol])/key;
                          }
                          b[j][keycol]=0.0;
                      }else{
                          for(int k=0;k<m_tableu+1;k++){
                                    // The key row is scaled so the key becomes 1; the other rows
                                    // have their key column entry eliminated.
                                    b[j][k]= copy[j][k]/(key);
                          }                   
                      }
                   }
                  System.out.println("keynumber = "+key);
                  System.out.println("keyrow = "+keyrow+" keycolumn = "+keycol);
                  System.out.println(Matrix.toString(b));
                  }            
                 String[] s=new String[m];
                 // The objective value comes from the top-right cell.
                 solution[slack]=b[0][m_tableu];
                 s[slack]="y=f(x)";
                 for(int j=1;j<n;j++){                           
                    for(int k=0;k<slack;k++){
                        // A column with 1 in this row and 0 in every other row is taken as
                        // basic, and its value is read from the right-hand side.
                        boolean basic = b[j][k] == 1.0;
                        for(int r=0;r<n;r++){
                            if(r != j && b[r][k] != 0.0){
                                basic=false;
                            }
                        }
                        if(basic){
                            solution[k]=b[j][m_tableu];
                        }
                        s[k]="x["+k+"]";
                    }
                 }
                 Text.print(solution,s,"Simplex algorithm");               
                return solution;
        }
        public static void main(String[] args){
              double[] solution=simplex(Text.readDouble_TextArea());
              System.out.println(Matrix.toString(solution));
        }
 }
