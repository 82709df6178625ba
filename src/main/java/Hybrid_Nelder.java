import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;

/**
 * Searches for a minimum with a bee colony that has a harmony-search step, then refines the
 * colony's best point with a Nelder-Mead simplex. Only the first D entries of Lower and Upper are
 * read per dimension, and Upper must be at least as long as Lower.
 */
public class Hybrid_Nelder {

		// number of food sources/population size is equal
		//number of onlookers and employed bees. So number of food sources=half of population size
		int D;
		int N;
		int FS;
		int limit;
		int Cyclemax;
		double[] Lower;
		double[] Upper;
		double HMCR;
		double PAR;
		double PARmax;
		double PARmin;
		double minval;
		int mindex;
		double maxval;
		int maxdex;
		double[] Xnew;
		double[] best;
		double[] worst;
		double[] fitness;
		int iter;
		double[] prob;
		int[] trial;
		double[][] X;
		double[][] V;
		int randj;
		int randindex;
		int L;
		f_xj ff;
		double w;
		double c1;
		double c2;

		/**
		 * Constructor
		 */
		public Hybrid_Nelder(f_xj f, int n, int limit, int cyclemax, double[] lower, double[] upper,
				double hmcr, double w, double c1, double c2) {
			ff = f;
			this.N = n; // number of population still not names it foodsources
			// Integer division, so N = 21 gives 10 food sources. FS must be at least 2, or the
			// loops that pick k != i never end.
			this.FS = N / 2;
			this.Lower = lower;
			this.Upper = upper;
			this.D = Lower.length;
			this.limit = limit;
			this.Cyclemax = cyclemax;
			this.HMCR = hmcr;
			// PAR falls linearly from 2 to 0 over the cycles. With Cyclemax = 100, iter 25 gives
			// 1.5 and iter 75 gives 0.5. While PAR is above 1, the pitch test always replaces the
			// coordinate with best.
			this.PARmax = 2.0;
			this.PARmin = 0.0;
			X = new double[FS][D];
			V = new double[FS][D];
			best = new double[D];
			worst = new double[D];
			Xnew = new double[D];
			this.trial = new int[FS];
			this.prob = new double[FS];
			this.fitness = new double[FS];
			this.w = w;
			this.c1 = c1;
			this.c2 = c2;
		}

		/**
		 * When the search starts, an initial food source is produced for each
		 * employed bee using
		 */
		void initialize() {

			int i, j;

			for (i = 0; i < FS; i++) {
				for (j = 0; j < D; j++) {
					// Uniform draw in [Lower[j], Upper[j]).
					X[i][j] = Lower[j] + Math.random() * (Upper[j] - Lower[j]);
					;
				}
			}

			// Calculate initial fitness
			for (i = 0; i < FS; i++) {
				fitness[i] = ff.func(X[i]);
			}

			// Find the fittest bee
			double[] xx = getminval_index(fitness);
			minval = xx[0];
			mindex = (int) xx[1];

			for (j = 0; j < D; j++) {
				best[j] = X[mindex][j];
			}

			// Find the worst bee
			xx = getmaxval_index(fitness);
			maxval = xx[0];
			maxdex = (int) xx[1];

			for (j = 0; j < D; j++) {
				worst[j] = X[maxdex][j];
			}
			return;
		}// end of initialize

		/**
		 * Method to add exceptionals to the input e.g. smaller than lower bound and
		 * greater than upper bound
		 * 
		 * @param input, the input values of the function
		 * @return
		 */
		double[][] bounds(double[][] input) {

			// Only the first FS rows are checked, so input needs at least FS rows. A coordinate
			// outside its range gets a fresh random value inside the range rather than being
			// clamped. The array is changed in place and the same array is returned.
			int m = input.length;
			int i, j;

			// control the limits of the input values
			for (i = 0; i < FS; i++) {
				for (j = 0; j < D; j++) {
					if (input[i][j] < (Lower[j]) || (input[i][j] > (Upper[j]))) {
						input[i][j] = Lower[j] + Math.random() * (Upper[j] - Lower[j]);
					}
				}
			} // end of for

			return input;
		}// end of bounds

		/**
		 * Shares are x[i]/sum. For example, {1, 3} gives {0.25, 0.75}. Larger values get larger
		 * shares. This is only meaningful when all values are nonnegative with a nonzero sum; a
		 * zero sum gives NaN or infinite shares.
		 */
		double[] roulette_selection(double[] x) {
			double sum = 0.0;
			int i;
			for (double xi : x) {
				sum = sum + xi;
			}
			double[] p = new double[FS];
			for (i = 0; i < FS; i++) {
				p[i] = x[i] / sum;
			}
			return p;
		}// end of roulette_selection

		/*********************************************************************************/
		/**
		 * The main body of the Hybrid Bee Colony algorithm implementation
		 * 
		 * @return v, array of best solution
		 */
		double[][] solution() {
			// Returns a 2 x D array. v[0][0] holds the last minimum value, the rest of row 0 stays
			// 0, and row 1 holds best.
			initialize();

			iter = 1;

			// iter starts at 1, so Cyclemax - 1 cycles run.
			while (iter < Cyclemax) {
				// Employed Bee Phase
				for (int i = 0; i < FS; i++) {

					/**
					 * The parameter j, which is a randomly chosen index, is determined for the
					 * i<sup>th</sup> food source and k is a randomly chosen solution, $k\neq i$.
					 */
					// randomly choose an index j
					randj = (int) Math.floor(D * Math.random());
					// randomly choose an index k, k!=i
					randindex = (int) Math.floor(FS * Math.random());
					while (randindex == i)
						randindex = (int) Math.floor(FS * Math.random());

					// V[i] starts as a copy of X[i], so the candidate differs in coordinate randj
					// only.
					for (int k = 0; k < D; k++) {
						V[i][k] = X[i][k];
					}
					// V[i,randj] is produced
					V[i][randj] = w * X[i][randj] + c2 * ((Math.random() - 0.5) * 2 * (X[randindex][randj] - X[i][randj]))
							+ c1 * ((Math.random() - 0.5) * 2) * (best[randj] - X[i][randj]);

					// boundary control
					V = bounds(V);
					// fitness of V[i] better than fitness of X[i]
					if (ff.func(V[i]) < ff.func(X[i])) {
						trial[i] = 0;
						for (int k = 0; k < D; k++) {
							X[i][k] = V[i][k];
						}
					} else {
						trial[i] = trial[i] + 1;
					}
				} // end of employed bee phase

				/**
				 * After all employed bees complete their searches, they share their information
				 * related to nectar amounts and the positions of their sources with the
				 * onlookers.
				 */
				for (int i = 0; i < FS; i++) {
					// Values are refreshed because the employed phase changed X. The roulette
					// shares are built from fitness values that grow as the function value falls.
					double fv = ff.func(X[i]);
					fitness[i] = (fv >= 0) ? 1.0 / (1.0 + fv) : 1.0 + Math.abs(fv);
				}

				prob = roulette_selection(fitness);

				/**
				 * Onlooker Bee Phase;: each onlooker bee chooses a food source depending on the
				 * probability value associated with that food source, $p_{i}. The selected b
				 * is modified using the ABC equation and a neighbour food source v about b is
				 * determined. If the nectar amount of the v is higher than b it will replace b
				 */
				// each onlooker bee chooses a food source depending on the probability value
				// associated with a food source, $p_{i}
				int i = 0;
				int t = 0;
				// Walks the sources round-robin until FS candidates have passed their probability
				// test. If every share is 0, negative or NaN, the loop never ends.
				while (t < FS) {
					if (Math.random() < prob[i]) {
						t++;
						randj = (int) Math.floor(D * Math.random());
						// randomly choose an index k, k!=i
						randindex = (int) Math.floor(FS * Math.random());
						while (randindex == i)
							randindex = (int) Math.floor(FS * Math.random());

						// copy 'i' to V
						for (int k = 0; k < D; k++) {
							V[i][k] = X[i][k];
						}

						// V[i,randj] is produced
						V[i][randj] = w * X[i][randj] + c2 * ((Math.random() - 0.5) * 2 * (X[randindex][randj] - X[i][randj]))
								+ c1 * ((Math.random() - 0.5) * 2) * (best[randj] - X[i][randj]);

						// function value of V[i] less than that of X[i]
						if (ff.func(V[i]) < ff.func(X[i])) {
							trial[i] = 0;
							for (int k = 0; k < D; k++) {
								X[i][k] = V[i][k];
							}
						} else {
							trial[i] = trial[i] + 1;
						}
					}
					// end of onlooker bee phase
					i++;
					if (i == FS)
						i = 0;
				} // end of while

				// Scout Bee Phase; Abandoned solution determined and new solution produced
				for (int k = 0; k < FS; k++) {
					// trial[k] is not reset here. The source is redrawn every cycle until an
					// accepted move sets its counter back to 0.
					if (trial[k] > limit) {
						for (int j = 0; j < D; j++) {
							X[k][j] = Lower[j] + Math.random() * (Upper[j] - Lower[j]);
						}
					}
				} // end of scout bee phase;

				/**
				 * Harmony Search Phase:
				 */
				for (int k = 0; k < D; k++) {
					if (Math.random() < HMCR) {
						// select a parameter from harmony memory randomly
						L = (int) (FS * Math.random());

						// Adjust the pitch of selected parameter
						PAR = PARmax - (((PARmax - PARmin) * iter) / Cyclemax);
						// (Lower - Upper) / 100 is negative, so the coordinate only moves down, by
						// less than 1% of the range. For [-5, 5] the shift lies in (-0.1, 0]. The
						// result is not bounds-checked.
						Xnew[k] = X[L][k]
								+ Math.random() * ((Lower[k] - Upper[k]) / 100.0);
						if (Math.random() < PAR) {
							Xnew[k] = best[k];
						}
					}

					else
						Xnew[k] = Lower[k] + Math.random() * (Upper[k] - Lower[k]);
				} // end of harmony search phase

				// worst keeps whichever of the two points has the smaller value. It is written over
				// the row with the largest value, when it is better, after best has been taken.
				if (ff.func(Xnew) < ff.func(worst)) {
					for (int k = 0; k < D; k++) {
						worst[k] = Xnew[k];
					}
				}
				// Memorize the best solution achieved so far.
				for (int k = 0; k < FS; k++) {
					fitness[k] = ff.func(X[k]);
				}

				// find the new fittest bee and define its index as 'mindex'
				double[] xx = getminval_index(fitness);
				minval = xx[0];
				mindex = (int) xx[1];

				// define its index as best
				for (int k = 0; k < D; k++) {
					// best is copied element by element, so the write into X[maxdex] below does
					// not alter it.
					best[k] = X[mindex][k];
				}

				// find the new unfittest bee and define its index as 'maxdex'
				xx = getmaxval_index(fitness);
				maxval = xx[0];
				maxdex = (int) xx[1];

				// define its index as worst
				if (ff.func(worst) < maxval) {
					for (int k = 0; k < D; k++) {
						X[maxdex][k] = worst[k];
					}
				}
				iter = iter + 1;
			} // end_of_while_two

			double[][] v = new double[2][D];
			v[0][0] = minval;

			for (int i = 0; i < D; i++) {
				v[1][i] = best[i];
			}

			return v;
		} // end_of_solution

		/**
		 * Runs a full colony search on every call and returns only the best position.
		 */
		double[] xmin() {
			double[][] k = solution();
			double[] l = new double[D];
			for (int i = 0; i < D; i++) {
				l[i] = k[1][i];
			}
			return l;
		}

		/**
		 * Returns the largest value and its index from a double array
		 * 
		 * @param d, array of double values
		 * @return
		 */
		double[] getmaxval_index(double[] d) {

			// define a temporary holder 'h'
			double max = 0.0d;
			double[] h = new double[d.length];
			for (int i = 0; i < d.length; i++) {
				h[i] = d[i];
			}

			// find the highest value in the double array
			max = d[0];
			for (int n = 0; n < d.length; n++) {
				if (d[n] > max) {
					max = d[n];
				}
			}

			// compare with the holder values and get the index
			double nn = 0;
			for (int n = 0; n < h.length; n++) {
				if (h[n] == max) {
					nn = n;
					break;
				}
			}

			// send back the maximum value as well as the index
			double[] tmp = new double[2];
			tmp[0] = max;
			tmp[1] = nn;

			return tmp;
		}// end of getmaxval_index

		/**
		 * Returns the smallest value and its index from a double array
		 * 
		 * @param d, array of double values
		 * @return
		 */
		double[] getminval_index(double[] d) {

			// define a temporary holder 'h' and an index parameter 'n'
			double n = 0.0d;
			double[] h = new double[d.length];
			for (int i = 0; i < d.length; i++) {
				h[i] = d[i];
			}

			// find the lowest value in the double array
			double min = d[0];
			for (int i = 0; i < d.length; i++) {
				if (d[i] < min) {
					min = d[i];
				}
			}

			// compare with the holder values and get the index
			for (int i = 0; i < d.length; i++) {
				if (h[i] == min) {
					n = i;
					break;
				}
			}

			// send back the minimum value as well as the index
			double[] tmp = new double[2];
			tmp[0] = min;
			tmp[1] = n;

			return tmp;
		}// end of getminval_index

		/**
		 * Minimizes the function using the Nelder and Mead simplex method
		 * 
		 * @param function       the optimized function
		 * @param start          the start values
		 * @param delta          step values
		 * @param iterationCount iteration number
		 * @param tolerance      tolerance value
		 * @param k              when nonzero, progress is printed
		 * @return
		 */

		public double[] nelder(f_xj function, double[] start, double[] delta, int iterationCount,
				double tolerance, int k) {

			int iteration = 0;
			int counter = 0;

			// Builds m + 1 vertices. Vertex i is start moved by delta[i] along axis i, and the
			// last vertex is start itself. For start {1, 2} and delta {0.1, 0.2} the vertices are
			// (1.1, 2), (1, 2.2) and (1, 2).
			double[][] base = new double[start.length + 1][start.length];

			for (int i = 0; i < base.length; i++) {
				int j;
				for (j = 0; j < base[0].length; j++) {

					if (i == j) {
						base[i][j] = start[j] + delta[j];
					} else {
						base[i][j] = start[j];
					}
				}
			}
			// Each row holds m coordinates, then the function value in column m, then one unused
			// column. function is called with whole rows, so it must read only the first m
			// entries.
			double[][] xOld = new double[base.length][base.length + 1];

			for (int i = 0; i < base.length; i++) {
				int j;
				for (j = 0; j < base[0].length; j++) {

					xOld[i][j] = base[i][j];
				}

				xOld[i][j] = function.func(xOld[i]);

			}
			// m is the dimension and n = m + 1 is the vertex count. Column y = m holds the stored
			// values.
			int m = xOld.length - 1;
			int n = xOld.length;
			double[] enekuc = new double[m];
			double encok = 1.0e99;
			int maxdis2;
			int maxdis, mindis;
			double dismax, dismin;

			int y = m;

			// Runs iterationCount - 1 iterations.
			while (iteration + 1 < iterationCount) {
				iteration++;
				// Reading the xOld and f(x) values form the array
				dismin = xOld[0][y];
				dismax = dismin;
				maxdis = 0;
				mindis = 0;

				for (int i = 1; i < n; i++) {
					if (xOld[i][y] < dismin) {
						dismin = xOld[i][y];
						mindis = i;
					}
					if (xOld[i][y] > dismax) {
						dismax = xOld[i][y];
						maxdis = i;
					}
				}
				maxdis2 = mindis;

				// Finding the second max value
				double zt = dismin;
				for (int i = 0; i < n; i++) {
					if ((i != maxdis) && xOld[i][y] > zt) {
						zt = xOld[i][y];
						maxdis2 = i;
					}
				}

				// every 4th iteration store the current best point (printed when k != 0)

				if ((iteration % 4 * m) == 0) {
					double avg = 0.0;
					for (int i = 0; i < n; i++) {
						avg += xOld[i][y];
					}
					avg = avg / n;
					double std = 0.0;

					if (k != 0) {
						System.out.print(iteration);
						for (int j = 0; j <= m; j++) {
							System.out.print(xOld[mindis][j] + " ");
						}
						System.out.println("");
					}

					for (int i = 0; i < n; i++) {
						std = ((xOld[i][y] - avg) * (xOld[i][y] - avg));
					}
					std = Math.sqrt(std / n);

					// Fill in enekuc
					for (int j = 0; j < m; j++) {
						enekuc[j] = xOld[mindis][j];

					}
					encok = xOld[mindis][y];


				}

				// Finding the center of mass
				double[] xc = new double[m];
				for (int j = 0; j < m; j++) {
					xc[j] = 0.0;
				}

				for (int i = 0; i < n; i++) {
					if (i != maxdis) {
						for (int j = 0; j < m; j++) {
							xc[j] += xOld[i][j];
						}
					}
				}
				for (int j = 0; j < m; j++) {
					xc[j] /= (n - 1);
				}

				// Reflection
				double[] xp = new double[m];
				for (int i = 0; i < m; i++) {

					// Reflection xc + (xc - worst). It is kept only if its value lies between the
					// best and second-highest values.
					xp[i] = 2 * xc[i] - xOld[maxdis][i];
				}

				double fp = function.func(xp);
				if (dismin <= fp && fp < zt) {
					for (int i = 0; i < m; i++) {
						xOld[maxdis][i] = xp[i];
					}

					xOld[maxdis][y] = fp;
				}
				// Expansion
				else if (fp < dismin) {
					double[] xpp = new double[m];
					for (int i = 0; i < m; i++) {
						// Expansion xc + 2 * (xc - worst).
						xpp[i] = 3 * xc[i] - 2 * xOld[maxdis][i];
					}

					double fpp = function.func(xpp);
					if (fpp < fp) {
						for (int i = 0; i < m; i++) {
							xOld[maxdis][i] = xpp[i];
						}

						xOld[maxdis][y] = fpp;
					} else {
						for (int i = 0; i < m; i++) {
							xOld[maxdis][i] = xp[i];
						}

						xOld[maxdis][y] = fp;
					}
				}
				// Contraction
				else if (fp < dismax) {
					double[] xpp = new double[m];
					for (int i = 0; i < m; i++) {
						// Contraction on the reflected side, xc + 0.5 * (xc - worst), used when fp
						// lies between the second-highest and highest values.
						xpp[i] = 1.5 * xc[i] - 0.5 * xOld[maxdis][i];
					}

					double fpp = function.func(xpp);
					if (fpp <= fp) {
						for (int i = 0; i < m; i++) {
							xOld[maxdis][i] = xpp[i];
						}

						xOld[maxdis][y] = fpp;
					} else {
						// Shrinks every vertex except the best halfway toward it and re-evaluates
						// them.
						for (int nk = 0; nk < n; nk++) {
							if (nk != mindis) {
								for (int j = 0; j < m; j++) {
									xOld[nk][j] = 0.5 * xOld[mindis][j] + 0.5 * xOld[nk][j];
								}

								xOld[nk][y] = function.func(xOld[nk]);
							}
						}
					}
				} else if (fp >= dismax) {
					double[] xpp = new double[m];
					for (int i = 0; i < m; i++) {
						// Contraction toward the worst vertex, the midpoint of xc and worst.
						xpp[i] = 0.5 * xc[i] + 0.5 * xOld[maxdis][i];
					}
					double fpp = function.func(xpp);

					if (fpp < dismax) {
						for (int i = 0; i < m; i++) {
							xOld[maxdis][i] = xpp[i];
						}
						xOld[maxdis][y] = fpp;
					} else {
						for (int nk = 0; nk < n; nk++) {
							if (nk != mindis) {
								for (int j = 0; j < m; j++) {
									xOld[nk][j] = 0.5 * xOld[mindis][j] + 0.5 * xOld[nk][j];
								}
								xOld[nk][y] = function.func(xOld[nk]);
							}
						}

					}
				}
			}

			return enekuc;
		}

		/**
		 * Constructs minimum solution paramaters using Nelder and Mead algorithm
		 * 
		 * @param function   the optimized function
		 * @param start      the start values ( default 0.0 performs well on small
		 *                   dimensions)
		 * @param delta      step values
		 * @param tolerance  tolerance value
		 */
		public double[] nelder(f_xj function, double[] start, double[] delta, double tolerance) {
			// tolerance is passed on, with 50000 iterations and printing off.
			double[] enekuc = nelder(function, start, delta, 50000, tolerance, 0);
			return enekuc;
		}

		/**
		 * Constructs minimum solution paramaters using Nelder and Mead algorithm with
		 * default iteration number and tolerance value
		 * 
		 * @param function   the optimized function
		 * @param startval   the start values ( default 0.0 performs well on small
		 *                   dimensions)
		 * @param delta      step values
		 */
		public double[] nelder(f_xj function, double startval[], double delta[]) {
			double[] enekuc = nelder(function, startval, delta, 50000, 1.e-10, 0);
			return enekuc;
		}

		/**
		 * Constructs minimum solution paramaters using Nelder and Mead algorithm with
		 * default iteration number, tolerance value and step values
		 * 
		 * @param function the optimized function
		 * @param ymin     the start values ( default 0.0 performs well on small
		 *                 dimensions)
		 */
		public double[] nelder(f_xj function, double ymin[]) {
			double[] delta = new double[ymin.length];
			for (int i = 0; i < ymin.length; i++)
				delta[i] = (ymin[i] != 0.0) ? 0.1 * ymin[i] : 0.1;
			return nelder(function, ymin, delta);
		}

		/**
		 * Constructs minimum solution paramaters using Nelder and Mead algorithm with
		 * default iteration number, tolerance value and step values, starting from
		 * the bee colony solution
		 * 
		 * @param function the optimized function as a {@link f_xj}
		 */
		public double[] nelder(f_xj function) {
			// The colony's best point becomes the simplex start.
			double ymin[] = xmin();
			double[] delta = new double[ymin.length];
			for (int i = 0; i < ymin.length; i++)
				delta[i] = (ymin[i] != 0.0) ? 0.1 * ymin[i] : 0.1;
			return nelder(function, ymin, delta);
		}

		/**
		 * Returns the function value and the optimum point in an array
		 * 
		 * @param function
		 * @return
		 */
		public double[][] printout(f_xj function) {
			// result[0][0] is the function value at the returned point. Row 1 is the point.
			double[] x = nelder(function);
			double y = function.func(x);
			double[][] result = new double[2][x.length];
			result[0][0] = y;
			for (int m = 0; m < x.length; m++) {
				result[1][m] = x[m];
			}
			return result;
		}

		// SYNTHESIS FUNCTION FOR ALL PRINT METHODS

		void toStringnew(f_xj function) {

			double[][] printvalues = printout(function);
			System.out.println("Optimized value = " + printvalues[0][0]);
			for (int i = 0; i < D; i++) {
				System.out.println("x[" + i + "] = " + printvalues[1][i]);
			}
		}

		void toTxtfile(f_xj function) {

			String filename = "hnelder_gibbsf82.txt";
			String s_parameters = "";
			try {
				// Appends to a fixed file. Before each record, one line break is written, since
				// getLineNumber returns 1 when nothing has been read. The record is the value
				// followed by the coordinates, separated by spaces.
				FileWriter fw = new FileWriter(filename, true);// true means will append, reversely, file overwritten
				BufferedWriter out = new BufferedWriter(fw);
				LineNumberReader reader = new LineNumberReader(new FileReader(filename));
				reader.setLineNumber(1);
				for (int i = 1; i <= reader.getLineNumber(); i++) {
					out.newLine();
				}

				double[][] printvalues = printout(function);
				s_parameters = (new Double(printvalues[0][0])).toString();

				// This local array D hides the field D inside the try block.
				Double[] D = new Double[printvalues[1].length];
				String[] s = new String[D.length];
				for (int i = 0; i < D.length; i++) {
					D[i] = new Double(printvalues[1][i]);
				}
				for (int i = 0; i < D.length; i++)
					s[i] = D[i].toString();
				out.write(s_parameters + " ");
				for (int i = 0; i < D.length; i++) {
					out.write(s[i] + " ");
				}
				out.close();
				reader.close();
			} catch (IOException e) {
				e.printStackTrace();         
			}
		}
	}
