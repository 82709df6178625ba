/**
 * Refrigerant name, equation coefficients, ideal-gas Cp coefficients and
 * gas constant (last element of the coefficient array).
 */

public class ref_Data {
public String refrigerantName;
public double[] A;
public double[] acp;
public double R;

public ref_Data(String name, double[] b, double[] c){
    A=new double [b.length-1];
    acp=new double [c.length];
    refrigerantName=name;
 for(int i=0;i<A.length;i++)
   A[i]=b[i];
 for(int i=0;i<acp.length;i++)
   acp[i]=c[i];
    
 // The last element of b is R and is left out of A, so a 5-element b gives 4 coefficients.
 R=b[b.length-1];
}

}
