/**
 * Multiplies two five-term cosine sums, with weights 1..5 and frequencies 2..6, one over x[0] and
 * one over x[1].
 */
class ShubertCosineProduct extends VectorFunction {
    public double func(double[] x) {
        double s1=0.0, s2=0.0;
        for (int i = 0; i <= 4; i++) {
            s1 += (i+1.0)*Math.cos((i+2.0)*x[0] + i + 1.0);
        }
        for (int i = 0; i <= 4; i++) {
            s2 += (i+1.0)*Math.cos((i+2.0)*x[1] + i + 1.0);
        }

        return s1* s2;
        }
    }
