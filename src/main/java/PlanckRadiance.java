/*************************************************************************
  Function variable wavelength.
  Computes the Planck distribution.
*************************************************************************/

class PlanckRadiance extends UnivariateFunction {

    double T;

    /**
     * T is fixed per instance; func varies only the wavelength.
     */
    public PlanckRadiance (double T) {
        this.T = T;
    }

    public double func(double lambda) {

        double c1, c2, c3;

        /* T  temperature in Kelvin, has to be a parameter. */
        c1 = 3.742E8;
 
        c2 = 14390.0;

        /* Stefan's constant, unused. */
        c3 = 5.67051E-8;

        // A wavelength of zero gives infinity over infinity, which is NaN.
        return (c1 / (lambda * lambda * lambda * lambda * lambda) /
               (Math.exp(c2 / (lambda * T)) - 1));

    }
}
