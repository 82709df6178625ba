// Complex number: real part nreal, imaginary part nimag
class complex {
  double nreal, nimag;

  complex(double nreal, double nimag) {
    this.nreal = nreal;
    this.nimag = nimag;
  }
}
