// Function input window of SCO_menu1 for z=f(x,y), compiled as the class named a (extends f_xy)
class g3 extends g2 {
    public g3(String a, String sa) {
        super(a, sa, "z=f(x,y)   example: x*y-4.0");
    }

    String generate(String text) {
        return new functiongeneratorC(name, text).createfunction();
    }
}
