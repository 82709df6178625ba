// Function input window of SCO_menu1 for z=f(x,y), compiled as the class named a (extends f_xj)
class g3 extends g2 {
    public g3(String a, String sa) {
        super(a, sa, "z=f(x,y)   example: x*x+y*y-4.0");
    }

    String generate(String text) {
        functiongenerator3D g = new functiongenerator3D(text);
        g.dosyaismi = name;
        return g.createfunction();
    }
}
