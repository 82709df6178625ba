// Function input window of SCO_menu1 for m functions of x[0],x[1],..., one per line, compiled as the
// class named a (extends fi_xi)
class g5 extends g2 {
    public g5(String a, String sa) {
        super(a, sa, "z[i]=f(x[0],x[1],...), one function per line");
    }

    String generate(String text) {
        return new functiongenerator_fixi(name, text.split("\n")).createfunction();
    }
}
