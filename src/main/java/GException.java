/** A state that a fluid property method cannot handle. */
public class GException extends Exception {
    public GException() {
        super();
    }

    public GException(String message) {
        super(message);
    }
}
