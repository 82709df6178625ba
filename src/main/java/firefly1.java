/*
 Minimizes a function with the firefly algorithm. The random step size alpha
 decays from alpha0 towards alphan as the generations go by:
     alpha = alphan + (alpha0 - alphan) * exp(-0.01 * t)
 A Nelder-Mead downhill simplex minimizer is provided as well.
*/
public class firefly1
{
    double gamma, alpha, beta, alpha0, alphan;
    int m, n;
    double[][] x;
    double[] I0;
    double[][] x1;
    double[] I1;
    double ymin;
    double[] xmin;
    int imin;
    int ngeneration;

    /**
     * Construction runs the whole search: m fireflies in n dimensions for ngeneration generations.
     * The best value found ends up in ymin and its point in xmin.
     */
    public firefly1(f_xj f, int m, int n, double[] xleft,
            double[] xright, double gamma, double alpha0, double alphan, int ngeneration)
    {
        int i, j;
        this.n = n;
        this.m = m;
        x = new double[this.m][this.n];
        I0 = new double[this.m];
        I1 = new double[this.m];
        xmin = new double[this.n];
        this.gamma = gamma;
        this.alpha0 = alpha0;
        this.alphan = alphan;
        this.ngeneration = ngeneration;
        // Start far above any expected value, so the first evaluated firefly sets ymin and xmin.
        ymin = 1e50;
        for (i = 0; i < this.m; i++)
        {
            for (j = 0; j < this.n; j++)
            {
                // Each coordinate is drawn uniformly from [xleft[j], xright[j]).
                x[i][j] = xleft[j] + Math.random() * (xright[j] - xleft[j]);
            }
            I0[i] = f.func(x[i]);
            if (I0[i] < ymin)
            {
                ymin = I0[i];
                for (j = 0; j < this.n; j++)
                {
                    xmin[j] = x[i][j];
                }
                // alpha is set only here before the first generation. If no initial value falls
                // below 1e50, or all are NaN, the first generation moves with alpha = 0.
                alpha = this.alpha0;
            }
        }
        int k = 0;
        double h = 0, t = 0;
        while (k < this.ngeneration)
        {
            k++;
            double u1 = 0;
            double u2 = 0;
            for (i = 0; i < this.m; i++)
            {
                for (j = 0; j < this.m; j++)
                {
                    if (I0[j] < I0[i])
                    {
                        // calculate attractiveness
                        beta = attractiveness(i, j);
                        for (int l = 0; l < this.n; l++)
                        {
                            // find new position of firefly i
                            x[i][l] = (1 - beta) * x[i][l] + beta * x[j][l] + alpha * (Math.random() - 0.5);

                            if (x[i][l] < xleft[l])
                            {
                                x[i][l] = xleft[l];
                            }
                            if (x[i][l] > xright[l])
                            {
                                x[i][l] = xright[l];
                            }
                        }
                    } else
                    {
                        for (int l = 0; l < this.n; l++)
                        {
                            x[i][l] = x[i][l] + alpha * (Math.random() - 0.5);
                            if (x[i][l] < xleft[l])
                            {
                                x[i][l] = xleft[l];
                            }
                            if (x[i][l] > xright[l])
                            {
                                x[i][l] = xright[l];
                            }
                        }
                    }
                }
                // The value is refreshed right after i has moved, so fireflies later in this loop
                // compare against i's new value.
                I0[i] = f.func(x[i]);
            }

            // Update xmin

            for (i = 0; i < this.m; i++)
            {
                // ymin never increases. xmin gets a copy of the coordinates, so later moves of the
                // fireflies cannot change it.
                if (I0[i] < ymin)
                {
                    ymin = I0[i];
                    for (j = 0; j < this.n; j++)
                    {
                        xmin[j] = x[i][j];
                    }
                }
            }

            // Calculate new alpha

            h = 0.01 * k;
            alpha = alphan + (alpha0 - alphan) * Math.exp(-h);
        }
    }

    public double distance(int i, int j)
    {
        double sum = 0.0;
        for (int k = 0; k < n; k++)
        {
            sum = sum + (x[i][k] - x[j][k]) * (x[i][k] - x[j][k]);
        }
        return Math.sqrt(sum);
    }

    public double attractiveness(int i, int j)
    {
        double d = distance(i, j);
        // Attractiveness is 1 at zero distance and decays with distance. With gamma = 1 and d
        // = 1, beta = 0.368.
        return Math.exp(-gamma * d * d);
    }

    @Override
    public String toString()
    {
        String abc = "ymin = " + ymin + "\nxmin = ";
        for (int i = 0; i < n; i++)
        {
            abc = abc + xmin[i] + " ";
        }
        return abc;
    }

    public String toString(final f_xj fun, final double[] xa)
    {
        // Re-evaluates fun at xa. xa must hold at least n entries.
        String abc = "ymin = " + fun.func(xa) + "\nxmin = ";
        for (int i = 0; i < n; i++)
        {
            abc = abc + xa[i] + " ";
        }
        return abc;
    }

    public double[] xmin()
    {
        // Returns the internal array, so changes made by the caller alter this object's result.
        return xmin;
    }

    /**
     * The loop makes at most step - 1 iterations. When log != 0, the best vertex is printed on each
     * progress step.
     */
    public static double[] nelder(final f_xj fun, double[] x0,
            double[] dx, final int step, final double tol, final int log)
    {
        int i, j, k;
        // CREATING DATA STRUCTURE AND COLUMNS FOR THE DATA
        double[][] v = new double[x0.length + 1][x0.length]; // vertices of the
                                                           // simplex
        double[][] y = new double[x0.length + 1][x0.length + 1]; // downhill
                                                               // simplex

        for (i = 0; i < v.length; i++) // scanning all vectors
        {
            // Vertex i is x0 shifted by dx[i] along axis i. The last vertex is x0 itself.
            for (j = 0; j < v[0].length; j++) // scanning coordinates of the
                                              // vectors
            {
                if (i == j)
                {
                    v[i][j] = x0[j] + dx[j];
                    y[i][j] = v[i][j];
                } else
                {
                    v[i][j] = x0[j];
                    y[i][j] = v[i][j];
                }
            }
            // last column holds the function value of the vertex
            y[i][j] = fun.func(y[i]);
        }
        // NELDER ROUTINE

        // Store number of dimensions
        int ndim = v.length - 1;

        // Store number of simplex vertices
        int nvertices = v.length;

        // Column ycol of each row of y holds that vertex's function value. fun receives whole
        // rows, so it must use only the first ndim entries.
        int ycol = ndim;

        // Initialize step.
        int nstep = 0;

        // optimal coordinate
        double[] xopt = new double[ndim];

        // optimal value of function
        double yopt = 1.0e99;

        int out = 0;

        // If step <= 1 the loop never runs and the best initial vertex is returned.
        for (nstep = 1; nstep < step; nstep++)
        {
            // IDENTIFY LOWEST AND HIGHEST VERTEX

            // n is lowest, x is highest
            int n = 0;
            int x = 0;

            int e = -1;

            // init with first vertex (any would do)
            double yvn = y[0][ycol];
            double yvx = yvn;

            // test compared to all other vertices....
            for (int nv = 1; nv < nvertices; nv++)
            {
                // Strict comparisons keep the earliest vertex on ties. If all values are equal, n
                // and x are both 0.
                if (y[nv][ycol] < yvn)
                {
                    yvn = y[nv][ycol];

                    n = nv;
                }
                if (y[nv][ycol] > yvx)
                {
                    yvx = y[nv][ycol];

                    x = nv;
                }
            }

            // next, find 'e' vertex as second worst (ie, excluding x)

            double yve = yvn;
            int test = n;

            // test all vertices except x as candidate 'e'
            for (int nv = 0; nv < nvertices; nv++)
            {
                if (nv != x && y[nv][ycol] > yve)
                {
                    yve = y[nv][ycol];
                    e = nv;
                }
            }

            // ----- output progress (every fourth step)
            if (nstep % 4 * ndim == 0)
            {
                // calc sd of fvalues
                double mean = 0.0;
                for (int np = 0; np < nvertices; np++)
                {
                    mean += y[np][ycol];
                }
                mean /= nvertices;
                double sum = 0.0;
                if (log != 0)
                {

                    System.out.print(nstep);
                    for (k = 0; k <= ndim; k++)
                    {
                        System.out.print(y[n][k] + " ");
                    }
                    System.out.println("");
                }
                for (int np = 0; np < nvertices; np++)
                {
                    sum += (y[np][ycol] - mean) * (y[np][ycol] - mean);
                }
                double sd = Math.sqrt((sum / nvertices));

                // xopt and yopt are refreshed only in this block. It runs when (nstep % 4) * ndim
                // is 0, which is on multiples of 4. The search stops once the spread falls below
                // tol; the returned point is taken from the final simplex.
                for (k = 0; k < ndim; k++)
                {
                    xopt[k] = y[n][k];
                }

                yopt = y[n][ycol];
                if (sd < tol)
                {
                    break;
                }
            }

            // function code used here, centroid will have ndim components
            double[] centroid = new double[ndim];

            // ----- Step 1: reflection
            // Use all vertices except the highest, and get centroid

            // initialize at zero
            for (k = 0; k < ndim; k++)
            {
                centroid[k] = 0.0;
            }

            // iterate all (except x) to get sum for each component
            for (int np = 0; np < nvertices; np++)
            {
                if (np != x)
                {
                    for (k = 0; k < ndim; k++)
                    {
                        centroid[k] += y[np][k];
                    }

                }
            }
            // divide to get mean vertex
            for (k = 0; k < ndim; k++)
            {
                centroid[k] /= (double) (nvertices - 1);
            }

            // reflect vertex
            double yvtry = 0.0;
            double[] vtry = new double[ndim];
            double[] vtry2 = new double[ndim];
            for (k = 0; k < ndim; k++)
            {
                // Reflection through the centroid of the other vertices. With centroid 1 and worst
                // 3, the trial point is -1.
                vtry[k] = 2.0 * centroid[k] - y[x][k];
            }

            // If this value is NaN, none of the four cases matches and the simplex stays as it is
            // for this step.
            yvtry = fun.func(vtry);

            // ----- decision tree for next step

            // Case 1
            if (y[n][ycol] <= yvtry && yvtry < yve)
            // reflected point better than second worst, not as
            // good as best - New point replaces worst
            {
                for (k = 0; k < ndim; k++)
                {
                    y[x][k] = vtry[k];
                }
                y[x][ycol] = yvtry;
            }

            // Case 2
            else if (yvtry < y[n][ycol])
            // reflected point is better than best point
            // so, look even further in this direction
            {
                // extended trial point
                for (k = 0; k < ndim; k++)
                {
                    // Expansion goes twice as far. With centroid 1 and worst 3, the point is -3.
                    vtry2[k] = 3.0 * centroid[k] - 2.0 * y[x][k];
                }

                double yvtry2 = fun.func(vtry2);

                if (yvtry2 < yvtry)
                {
                    // this point is the best, so replace worst with this
                    for (k = 0; k < ndim; k++)
                    {
                        y[x][k] = vtry2[k];
                    }
                    y[x][ycol] = yvtry2;
                }

                else
                // reflect point was better, within best,
                // so just replace this in the vertices
                {
                    for (k = 0; k < ndim; k++)
                    {
                        y[x][k] = vtry[k];
                    }
                    y[x][ycol] = yvtry;
                }
            }

            // Case 3

            else if (yvtry < y[x][ycol])
            // reflected value > second worst, so will replace
            // highest, but check fairly close outwards
            {
                // contracted trial point
                for (k = 0; k < ndim; k++)
                {
                    // Outside contraction lands halfway between the centroid and the reflected
                    // point. The same numbers give 0.
                    vtry2[k] = 1.5 * centroid[k] - 0.5 * y[x][k];
                }

                double yvtry2 = fun.func(vtry2);

                if (yvtry2 <= yvtry)
                {
                    // this point is the best, so replace worst with this
                    for (k = 0; k < ndim; k++)
                    {
                        y[x][k] = vtry2[k];
                    }
                    y[x][ycol] = yvtry2;
                } else
                // whole simplex contracts
                {
                    // note, exclude the best, contract the rest towards it
                    for (k = 0; k < ndim; k++)
                    {
                        for (int np = 0; np < nvertices; np++)
                        {
                            if (np != n)
                            {
                                // Each non-best vertex moves halfway toward the best vertex. The
                                // best vertex keeps its stored value.
                                y[np][k] = 0.5 * y[n][k] + 0.5 * y[np][k];
                            }

                        }
                    }
                    // recalc the values of the other vertices with the new
                    // values, excluding the best
                    for (int np = 0; np < nvertices; np++)
                    {
                        if (np != n)
                        {
                            // Only the moved vertices are re-evaluated. The row passed in still
                            // carries its old value in the last slot.
                            y[np][ycol] = fun.func(y[np]);
                        }
                    }
                }
            }

            // Case 4

            else if (yvtry >= y[x][ycol])
            // reflected vector is still highest, so reduce in
            {
                double yvtry2 = 1.0e100;
                // contracted trial point
                for (k = 0; k < ndim; k++)
                {
                    // Inside contraction lands halfway between the centroid and the worst vertex.
                    // The same numbers give 2.
                    vtry2[k] = 0.5 * centroid[k] + 0.5 * y[x][k];
                }

                yvtry2 = fun.func(vtry2);

                if (yvtry2 < y[x][ycol])
                {
                    // this point is ok, but not great
                    // so replace worst with this
                    for (k = 0; k < ndim; k++)
                    {
                        y[x][k] = vtry2[k];
                    }
                    y[x][ycol] = yvtry2;
                } else
                // whole simplex contracts
                {
                    // note, exclude the best, contract the rest towards it
                    for (k = 0; k < ndim; k++)
                    {
                        for (int np = 0; np < nvertices; np++)
                        {
                            if (np != n)
                            {
                                y[np][k] = 0.5 * y[n][k] + 0.5 * y[np][k];
                            }

                        }
                    }
                    // recalc the values of the other vertices with the new
                    // values, excluding the best
                    for (int np = 0; np < nvertices; np++)
                    {
                        if (np != n)
                        {
                            y[np][ycol] = fun.func(y[np]);
                        }
                    }
                }
            }

        }
        int best = 0;
        for (int nv = 1; nv < nvertices; nv++)
        {
            if (y[nv][ycol] < y[best][ycol])
            {
                best = nv;
            }
        }
        for (k = 0; k < ndim; k++)
        {
            xopt[k] = y[best][k];
        }
        return xopt;

    }

    public static double[] nelder(final f_xj fun, double[] x,
            double[] dx, double tol)
    {
        // Defaults to 500 steps with logging off.
        return nelder(fun, x, dx, 500, tol, 0);
    }

    public static double[] nelder(final f_xj fun, double[] x,
            double[] dx)
    {
        return nelder(fun, x, dx, 500, 1e-10, 0);
    }

    public static double[] nelder(final f_xj fun, double[] x)
    {
        double y[] = new double[x.length];
        for (int i = 0; i < x.length; i++)
        {
            // The initial step is 10% of each coordinate, or 0.1 for a zero coordinate.
            y[i] = (x[i] != 0.0) ? 0.1 * x[i] : 0.1;
        }
        return nelder(fun, x, y);
    }
}
