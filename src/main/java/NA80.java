/*
 * Integrates sampled y(x) with composite closed Newton–Cotes rules: whole 9-point panels first,
 * then one lower-order rule over the leftover points. main reads two rows of numbers from a text
 * file, uses them as x and y, and prints the integral. Each panel's width is taken from its end
 * points, so the rules assume equal spacing within a panel.
 */
import java.io.IOException;

class NA80{

    // 9 points Newton-Cotes
    public static double newton_cotes9(double[] x, double[] y){
        int n=x.length;
        // m counts 9-point panels that share end points, and l counts the leftover points,
        // including the shared start. Example: n=20 gives m=2 and l=4, so points 16..19 form one
        // 3/8 panel.
        int m=(n-1)/8;
        int l=n-8*m;
        int i1=0, i=0;
        int p;
        double salf = 0;
        double[] xi = new double[10];
        double[] yi = new double[10];
        double a, b, h;
        for (p=0; p < m; p++){
            for(i=0; i<9;i++){
                i1=p*8+i;
                xi[i]=x[i1];
                yi[i]=y[i1];
                System.out.println("p=" + p + "n1=" + n + "n=" + m + "n2=" + l + "i1=" + i1 + "i=" + i + "xi=" + xi[i] + "yi=" + yi[i]);
            }
            a=xi[8]-xi[0];
            h=a/8;
            // The 9-point weights sum to 28350, so the factor a/28350 equals 4h/14175 with h=a/8.
            salf+= a/28350*(989*yi[0]+5888*yi[1]-928*yi[2]+10496*yi[3]-4540*yi[4]+10496*yi[5]-928*yi[6]+5888*yi[7]+989*yi[8]);
        }
       
            
        // After the loop p equals m, so the tail starts at index 8m, the last panel's end point.
        // When l is 1, no rule is added.
        for(i=0; i<l;i++){
            i1=p*8+i;
            xi[i]=x[i1];
            yi[i]=y[i1];
            System.out.println("p=" + p + "n1=" + n + "n=" + m + "n2=" + l + "i1=" + i1 + "i=" + i + "xi=" + xi[i] + "yi=" + yi[i]);
        }
        if (l==8) {
            // Eight points make seven intervals, integrated as a 3/8 panel over points 0..3 and
            // a Boole panel over 3..7. b is stored first because a is reused.
            a=xi[7]-xi[3];
            h=a/4;
            b=a*(7*yi[3]+32*yi[4]+12*yi[5]+32*yi[6]+7*yi[7])/90;
            a=xi[3]-xi[0];
            h=a/(3);
            salf+= b + a*(yi[0]+3*yi[1]+3*yi[2]+yi[3])/8;
        } else if (l==7) {
            // Seven points are split into two 3/8 panels that share point 3.
            a=xi[6]-xi[3];
            h=a/(3);
            b=a*(yi[3]+3*yi[4]+3*yi[5]+yi[6])/8;
            a=xi[3]-xi[0];
            h=a/(3);
            salf+= b + a*(yi[0]+3*yi[1]+3*yi[2]+yi[3])/8;
        } else if (l==6) {
            a=(xi[l-1]-xi[0]);
            h=a/5;
            salf+= a*(19*yi[0]+75*yi[1]+50*yi[2]+50*yi[3]+75*yi[4]+19*yi[5])/288;
        }
        else if (l==5) {
            a=(xi[l-1]-xi[0]);
            h=a/4;
            salf+=  a*(7*yi[0]+32*yi[1]+12*yi[2]+32*yi[3]+7*yi[4])/90;
        } else if (l==4) {
            a=(xi[l-1]-xi[0]);
            h=a/3;
            salf+= a*(yi[0]+3*yi[1]+3*yi[2]+yi[3])/8;
        } else if (l==3) {
            a=(xi[l-1]-xi[0]);
            h=a/2;
            salf+= a*(yi[0]+4*yi[1]+yi[2])/6;
        } else if (l==2) {
            a=(xi[l-1]-xi[0]);
            h=a;
            salf+= a*(yi[0]+yi[1])/2;
        }
        return salf;
    }


    public static void main(String[] args) throws IOException{
        double[][] ab = Text.readDoubleT("p13.txt");
        double[] a = ab[0];
        double[] b = ab[1];
        double s = newton_cotes9(a, b);
        System.out.println("s=" + s);
    }
}
