class OPO25 {
     // ORNEK      : Simplex yontemi
public static double[] simplex(double a[][])
    {
    // Row 0 holds the objective, rows 1..m-1 the constraints, and the last column the right-hand
    // sides.
    int m=a.length;                      // matrisin satir sayisi        
    int n=a[0].length;                   // matrisin sutun sayisi 
    System.out.println("m=" +n+"n="+m);
    int numofvar=n-1;                    // kullanilan degisken  sayisi
    int numofconstraint=m-1;             // kisit sayisi
    int totalnumofvar=numofvar+numofconstraint;        // degisken toplam  sayisi
    // The tableau holds the original variables, then one slack column per constraint, then the
    // right-hand side.
    int ncolumn=totalnumofvar+1;
    int keyrow=0,keycolumn=0;
    double t=0,t1=1;
    double[][] b1=new double[m][ncolumn];
    double []  temporary_result=new double[n];
    String temporary_message_names[]= new String[n];
    // The right-hand side column moves to the last column of the wider tableau.
    for (int i=0;i<m;i++) b1[i][totalnumofvar]=a[i][numofvar];
    // the last constraint row, which the loop below does not reach
    for (int j=0;j<numofvar;j++) b1[m-1][j]=a[m-1][j];
    for (int i=0;i<(m-1);i++)
    {
		for (int j=0;j<numofvar;j++)
		   b1[i][j]=a[i][j];
	    // A 1 goes in column numofvar+i of row i+1, giving constraint row i+1 its own slack
	    // column.
	    for (int j=(numofvar);j<(totalnumofvar);j++)
	    {
					if(i==(j-numofvar))
					    b1[i+1][j]=1.0;
					System.out.println("i="+i+"j="+j+"bij="+b1[i+1][j]);
	     }
    }
    System.out.println(Matrix.toString(b1));
    
    // Pivots until no objective-row entry is negative.
    while (true)
    {
    // Simplex metodu en buyuk kisiti bulmak icin
    double max_a=-9.999E30;// ilk baslangic degeri, c+ satirinda en buyuk indisi bulmak icin
    double keynumber=9.999E30;
    for (int i=0;i<totalnumofvar;i++)
    { 
      // The entering column is the objective entry with the largest magnitude among negative ones.
      if((b1[0][i]<0)&&Math.abs(b1[0][i])>max_a)
      { 
         max_a=Math.abs(b1[0][i]);  
         keycolumn=i;
      }
	}
   
    if (max_a<0) break;
    keyrow=0;
    // The leaving row is the constraint row with the smallest ratio of right-hand side to
    // a positive entering-column entry.
    for (int i=1;i<m;i++)
    {
      double keyvalue=b1[i][totalnumofvar]/b1[i][keycolumn];
      if ((b1[i][keycolumn]>0)&&(keyvalue<keynumber))
      {
		keynumber=keyvalue; 
		keyrow=i; 
	  }
	}
    if (keyrow==0) break;
    // pivot elemani
    double pivot=b1[keyrow][keycolumn];
    // onceki tablonun kopyasi
    double[][] b2=new double[m][ncolumn];
    // Works on a copy so every update reads the pre-pivot tableau; updating in place would alter
    // the key row and column mid-pass.
    for (int i=0;i<m;i++)
    {
      for (int j=0;j<ncolumn;j++)
        b2[i][j]=b1[i][j];
    }
    for (int i=0;i<m;i++)
    {
      if (i!=keyrow)
      {
        for (int j=0;j<ncolumn;j++)
          b1[i][j]=b2[i][j]-b2[keyrow][j]*b2[i][keycolumn]/pivot;
      }
      else
      {
        for (int j=0;j<ncolumn;j++)
          b1[i][j]=b2[i][j]/pivot;
      }
    }
    System.out.println("keynumber = "+pivot);
    System.out.println("keyrow = "+keyrow+" keycolumn = "+keycolumn);
    System.out.println(Matrix.toString(b1));
    }
    // The objective value from row 0 is stored after the variable values.
    temporary_result[numofvar]=b1[0][totalnumofvar];
    temporary_message_names[numofvar]="y=f(x)";
    for (int i=0;i<numofvar;i++)
      temporary_message_names[i]="x["+i+"]";
    // temel degiskenlerin degerleri
    for (int i=1;i<m;i++)
    {
      for (int j=0;j<numofvar;j++)
      {
        // A variable counts as basic when its column has 1 in this row and 0 in the objective row;
        // its value is the row's right-hand side.
        if ((b1[i][j]==1.0)&&(b1[0][j]==0.0))
          temporary_result[j]=b1[i][totalnumofvar];
      }
    }
    Text.print(temporary_result,temporary_message_names,"Simplex algorithm");
    return temporary_result;
  }    
       public static void main(String[] args) {
        // The matrix is read in the row layout that simplex expects.
        double a[][]=Text.readDouble_TextArea();
                
       double b[]=simplex(a);
       System.out.println(Matrix.toString(b));
   }
}
