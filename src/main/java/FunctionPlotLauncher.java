/**
 * Reads two doubles from a prompt, then constructs ce3 and ce4 with them as a range, the count 100
 * and the field s of a ce1 instance.
 */
class FunctionPlotLauncher{

public static void main(String[] args){
    ce1 fe =new ce1();
    double[] a=Text.readDoubleV("integral s\u0131n\u0131rlar\u0131n\u0131 giriniz xmin xmax");
    new ce3(a[0],a[1],100,fe.s);
    new ce4(a[0],a[1],100,fe.s);
    }
}
