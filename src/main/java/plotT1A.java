import java.io.IOException;

/** Plot from text file. */
class plotT1A {
    /**
     * An IOException from reading the file propagates out of main.
     */
    public static void main (String[] args) throws IOException {
        Plot.file("a.txt");
    }
}
