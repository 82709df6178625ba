/** <P>soğutucu akışkanlar</P> 
 */  
public class refrigerantData {
 String refrigerantName;
 public double[][] B;
 public double[][] cp;
 public double R;
 public double roc; 
  public refrigerantData(String refrigerant, double r,double[][] b) {
  refrigerantName = refrigerant;
  R=r;
  B=b;
  
}

/** <p>cp tablosunu verilen matristen alır (son iki sütun hariç)</p> 
 * @param matris cp değerleri
 * */
  public void Cp_gir(double[][] matris){
  //n:satır m:sütun
  int n=matris.length;
  int m=matris[0].length;
  // cp keeps all m columns, but only the first m-2 are copied and the last two stay 0.0. Needs at
  // least one row.
  cp=new double[n][m];
  for(int i=0;i<n;i++){    
      double T  = matris[i][m-2];
      double Cp = matris[i][m-1];
      for(int j=0;j<m-2;j++)
       cp[i][j]=matris[i][j];   
  }
 }  
}
