// Function input window of SCO_menu1 for z=f(x[0],x[1],...), compiled as the class named a (extends f_xj)
class g4 extends g2 {
    public g4(String a, String sa) {
        super(a, sa, "z=f(x[0],x[1],...)   example: x[0]*x[0]+x[1]*x[1]-4.0");
    }

    String generate(String text) {
        functiongenerator_f_xj g = new functiongenerator_f_xj(text);
        g.dosyaismi = name;
        return g.createfunction();
    }
}
