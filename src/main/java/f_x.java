/**
 * Function of one variable; derivatives dfunc(x) and dfunc(x,n) come from FiniteDifference.
 */
public abstract class f_x extends FiniteDifference {
}
