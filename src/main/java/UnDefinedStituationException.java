/** The state falls in no zone that the property method knows. */
public class UnDefinedStituationException extends GException {
    public UnDefinedStituationException() {
        super("undefined state");
    }
}
