/**
 * Contract for a real function of two doubles, evaluated by func, extending Mathd.
 */
abstract class BinaryFunction extends Mathd {
  abstract double  func(double x1, double x2);
}
