/*
 * Integrates tabulated y(x) with closed Newton-Cotes rules. Full blocks of nine points (eight
 * intervals), each sharing its end points with the next, use a nine-point rule. The points left
 * after the last block get a lower-order rule chosen by their count. main reads x and y as the two
 * rows of a.txt through Text.readDoubleT.
 */
import java.io.IOException;

class integData {
   public static double newton_cotes9(double[] x, double[] y){

        // data 8*n   grouping
          int nsize = x.length;

          // number of 8 partition

          int nToplam8 = (nsize - 1) / 8;
          // nKalan counts the leftover points, including the shared end of the last block. For
          // example, 20 points give 2 blocks over indices 0..16 and nKalan = 4 (indices 16..19).
          // With 0 or 1 points no term is added and the result is 0.
          int nKalan = nsize - 8*nToplam8;
          double sum = 0;
          double sum8 = 0;
          double h = 0;

          double[] xx = new double[9];
          double[] yy = new double[9];

          int i;
          for(i=0; i<nToplam8; i++){

             for(int j=0; j<9; j++){

                 xx[j] = x[8*i+j];
                 yy[j] = y[8*i+j];

             }

             h = (xx[8] - xx[0])/8.;
              // Only the block end abscissas enter, so the points inside a block are taken as
              // evenly spaced. The nine weights sum to 28350, which makes a constant integrate
              // exactly.
              sum += (xx[8] - xx[0])/28350. * (989.*yy[0] + 5888.*yy[1] - 928.*yy[2] + 10496.*yy[3] - 4540.*yy[4] + 10496.*yy[5] - 928.*yy[6] + 5888.*yy[7] + 989.*yy[8]);

          }
          
            for(int j=0; j<nKalan; j++){

                 xx[j] = x[8*i+j];
                 yy[j] = y[8*i+j];
             }
          
         
          double h2 = 0;
          
          
          // With eight leftover points, a 3/8 rule covers the first three intervals and a
          // five-point rule, whose weights sum to 90, covers the last four.
          if(nKalan==8){
              h  = (xx[3] - xx[0])/3;
              double sum2 = (xx[3] - xx[0])*(  yy[0] + 3.*yy[1] + 3.*yy[2] + yy[3]  )/8;
              h2 = (xx[7] - xx[3])/4;
              sum2 += (xx[7] - xx[3])*( 7.*yy[3] + 32.*yy[4] + 12.*yy[5] + 32.*yy[6] + 7.*yy[7] )/90;
               sum8 = sum2;
          }
          
          else if(nKalan==7){
              h2 = (xx[6] - xx[3])/3;
              double sum2 = (xx[6] - xx[3])*(  yy[3] + 3.*yy[4] + 3.*yy[5] + yy[6]  )/8;
              h  = (xx[3] - xx[0])/3;
              sum2 += (xx[3] - xx[0])*(  yy[0] + 3.*yy[1] + 3.*yy[2] + yy[3]  )/8;
               sum8 = sum2;
          }
          
          else if(nKalan==6){
              h2 = (xx[5] - xx[0])/5;
              sum8 =  (xx[5] - xx[0])*(  19.*yy[0] + 75.*yy[1] + 50.*yy[2] + 50.*yy[3] + 75.*yy[4] + 19.*yy[5]  )/288;
          }
          
          else if(nKalan==5){
              h2 = (xx[4] - xx[0])/4;
              sum8 = (xx[4] - xx[0])*( 7.*yy[0] + 32.*yy[1] + 12.*yy[2] + 32.*yy[3] + 7.*yy[4] )/90;
          }
              
          else if(nKalan==4){
              h2 = (xx[3] - xx[0])/3;
              sum8 = (xx[3] - xx[0])*(  yy[0] + 3.*yy[1] + 3.*yy[2] + yy[3]  )/8;
          }
              
          else if(nKalan==3){
              h2 = (xx[2] - xx[0])/2;
              sum8 = (xx[2] - xx[0])*(  yy[0] + 4.*yy[1] + yy[2] )/6;
          }
          
          else if(nKalan==2){
              h2 = xx[1] - xx[0];
              sum8 = (xx[1] - xx[0])*( yy[0] + yy[1] )/2;
          }
        return (sum+sum8);
          }

     public static void main(String[] args) throws IOException{

         double[][] ab = Text.readDoubleT("a.txt");
         double[] x = ab[0];
         double[] y = ab[1];

         System.out.println("s=" + newton_cotes9(x,y));

     }
}
