/** Objective function for testing implementation of line searches. */

class LineSearchObjective extends UnivariateFunction {
    VectorFunction objective;
    double [] startPoint, direction;
    /**
     * Scratch buffer that each func call overwrites; the objective receives this same array every
     * time.
     */
    double [] trialPoint;
    int n;

    /**
     * Copies both arrays element by element, so later edits by the caller do not move the line;
     * direction needs at least startPoint.length entries.
     */
    public LineSearchObjective(VectorFunction objective,
			       double [] startPoint,
                               double [] direction) {
	n = startPoint.length;
        this.objective = objective;
	this.startPoint = new double[n];
        this.direction = new double[n];
	trialPoint = new double[n];
	for (int i = 0; i < n; i++) {
	    this.startPoint[i] = startPoint[i];
            this.direction[i] = direction[i];
	}
    }
    /**
     * Evaluates the objective at startPoint + step·direction; e.g. start (1, 1), direction (1, −1)
     * and step 2 give (3, −1), and step 0 gives the start point.
     */
    public double func(double step) {

	for (int i = 0; i < n; i++) {
	    trialPoint[i] = startPoint[i] + step * direction[i];
	}
	return objective.func(trialPoint);

    }
}
