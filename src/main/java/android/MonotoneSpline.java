/*
 * Builds and evaluates a cubic Hermite spline through sorted knots, with one or more value
 * dimensions per knot. The constructor derives a tangent per knot and dimension from the
 * neighbouring secant slopes, zeroes tangents around flat segments and scales down tangent pairs
 * that are too steep relative to their segment. The evaluation methods find the segment holding x
 * and apply hermiteValue or hermiteSlope; outside the knot range values continue linearly along
 * the slope at the end knot.
 */
package android;

/**
 * Evaluates a monotone cubic spline.
 */
public final class MonotoneSpline extends CurveFitter {

  /**
   * Returns the derivative of hermiteValue with respect to t, not x; callers divide by h to get
   * dy/dx.
   */
  public static double hermiteSlope(
      double h, double t, double p, double c, double v0, double v1) {
    double tSquared = t * t;
    double sixT = t * 6.0;
    double threeH = 3.0 * h;
    return h * v0
        + (threeH * v0 * tSquared
            + (threeH * v1 * tSquared
                + (6.0 * tSquared * p + (sixT * c + -6.0 * tSquared * c) - sixT * p))
            - 2.0 * h * v1 * t
            - 4.0 * h * v0 * t);
  }

  /**
   * Cubic Hermite interpolation on one segment: p and c are the start and end values, v0 and v1
   * the end tangents per unit x, scaled by h. Example: h=1, p=0, c=2, v0=2, v1=0, t=0.5 gives 1 +
   * 0.25 + 1.5 - 0.5 - 1 = 1.25.
   */
  public static double hermiteValue(
      double h, double t, double p, double c, double v0, double v1) {
    double tSquared = t * t;
    double tCubed = tSquared * t;
    double threeTSquared = 3.0 * tSquared;
    double hv1 = h * v1;
    double hv0 = h * v0;
    return hv0 * t
        + (tCubed * hv0
            + (hv1 * tCubed
                + (tCubed * 2.0 * p + (threeTSquared * c + -2.0 * tCubed * c) - threeTSquared * p + p))
            - hv1 * tSquared
            - 2.0 * h * v0 * tSquared);
  }

  /**
   * The caller's array itself, not a copy; it must hold at least two values, strictly increasing.
   */
  public final double[] knots;
  public final double[][] values;
  public final double[][] tangents;
  /**
   * fillValues and fillFloatValues write end slopes here, so its contents change with every
   * out-of-range call.
   */
  public final double[] scratch;

  /**
   * @param xs The knots.
   * @param values The values.
   */
  public MonotoneSpline(double[] xs, double[][] values) {
    int n = xs.length;
    int valueDimension = values[0].length;
    this.scratch = new double[valueDimension];
    // One secant slope per segment; n = 1 fails with ArrayIndexOutOfBoundsException at
    // curveTangents[n - 2], and repeated knots make dx zero.
    double[][] curveTangents = new double[n - 1][valueDimension];
    double[][] averageSlopes = new double[n][valueDimension];
    for (int d = 0; d < valueDimension; d++) {
      for (int i = 0; i < n - 1; i++) {
        double dx = xs[i + 1] - xs[i];
        double dy = values[i + 1][d] - values[i][d];
        curveTangents[i][d] = dy / dx;
        if (i == 0) {
          averageSlopes[0][d] = curveTangents[i][d];
        } else {
          // Interior knots average the secants on both sides; the first and last knots take their
          // single neighbouring secant.
          averageSlopes[i][d] = (curveTangents[i - 1][d] + curveTangents[i][d]) * 0.5;
        }
      }
      averageSlopes[n - 1][d] = curveTangents[n - 2][d];
      for (int i = 0; i < n - 1; i++) {
        // Segment i is processed after segment i-1, so a flat segment zeroes the shared knot's
        // tangent even if the previous step scaled it. Example: xs {0,1,3}, values {0},{2},{2}
        // give secants 2 and 0 and final tangents {2,0,0}.
        if (curveTangents[i][d] == 0.0) {
          averageSlopes[i][d] = 0.0;
          averageSlopes[i + 1][d] = 0.0;
        } else {
          double s0 = averageSlopes[i][d] / curveTangents[i][d];
          double s1 = averageSlopes[i + 1][d] / curveTangents[i][d];
          double hypot = Math.hypot(s0, s1);
          // Scales both ratios by 3/hypot. Example: ratios 9 and 12 give hypot 15, tau 0.2 and new
          // ratios 1.8 and 2.4.
          if (hypot > 9.0) {
            double tau = 3.0 / hypot;
            averageSlopes[i][d] = s0 * tau * curveTangents[i][d];
            averageSlopes[i + 1][d] = tau * s1 * curveTangents[i][d];
          }
        }
      }
    }
    this.knots = xs;
    this.values = values;
    this.tangents = averageSlopes;
  }

  @Override
  public double[] getKnots() {
    return knots;
  }

  @Override
  public double value(double x) {
    // Uses only dimension 0. Beyond either end, slope() clamps to the end knot, where t is 0 or 1,
    // so the extrapolation line follows that knot's tangent.
    int n = knots.length;
    if (x <= knots[0]) {
      return values[0][0] + slope(knots[0]) * (x - knots[0]);
    } else if (x >= knots[n - 1]) {
      return values[n - 1][0] + slope(knots[n - 1]) * (x - knots[n - 1]);
    } else {
      for (int i = 0; i < n - 1; i++) {
        if (x == knots[i]) {
          return values[i][0];
        }
        if (x < knots[i + 1]) {
          double h = knots[i + 1] - knots[i];
          double t = (x - knots[i]) / h;
          return hermiteValue(h, t, values[i][0], values[i + 1][0], tangents[i][0], tangents[i + 1][0]);
        }
      }
      return 0.0;
    }
  }

  @Override
  public void fillValues(double x, double[] y) {
    int n = knots.length;
    int dimensions = values[0].length;
    if (x <= knots[0]) {
      double[] slopes = scratch;
      slope(knots[0], slopes);
      for (int d = 0; d < dimensions; d++) {
        y[d] = values[0][d] + slopes[d] * (x - knots[0]);
      }
      return;
    }
    if (x >= knots[n - 1]) {
      double[] slopes = scratch;
      slope(knots[n - 1], slopes);
      for (int d = 0; d < dimensions; d++) {
        y[d] = values[n - 1][d] + slopes[d] * (x - knots[n - 1]);
      }
      return;
    }
    for (int i = 0; i < n - 1; i++) {
      if (x == knots[i]) {
        for (int d = 0; d < dimensions; d++) {
          y[d] = values[i][d];
        }
      }
      if (x < knots[i + 1]) {
        double h = knots[i + 1] - knots[i];
        double t = (x - knots[i]) / h;
        for (int d = 0; d < dimensions; d++) {
          double p = values[i][d];
          double c = values[i + 1][d];
          double v0 = tangents[i][d];
          double v1 = tangents[i + 1][d];
          y[d] = hermiteValue(h, t, p, c, v0, v1);
        }
        return;
      }
    }
  }

  @Override
  public void fillFloatValues(double x, float[] y) {
    // Here n is the last index, not the knot count as in fillValues.
    int n = knots.length - 1;
    int dimensions = values[0].length;
    if (x <= knots[0]) {
      double[] slopes = scratch;
      slope(knots[0], slopes);
      for (int d = 0; d < dimensions; d++) {
        y[d] = (float) (values[0][d] + slopes[d] * (x - knots[0]));
      }
      return;
    }
    if (x >= knots[n]) {
      double[] slopes = scratch;
      slope(knots[n], slopes);
      for (int d = 0; d < dimensions; d++) {
        y[d] = (float) (values[n][d] + slopes[d] * (x - knots[n]));
      }
      return;
    }
    for (int i = 0; i < n; i++) {
      if (x == knots[i]) {
        for (int d = 0; d < dimensions; d++) {
          y[d] = (float) values[i][d];
        }
      }
      if (x < knots[i + 1]) {
        double h = knots[i + 1] - knots[i];
        double t = (x - knots[i]) / h;
        for (int d = 0; d < dimensions; d++) {
          double p = values[i][d];
          double c = values[i + 1][d];
          double v0 = tangents[i][d];
          double v1 = tangents[i + 1][d];
          y[d] = (float) hermiteValue(h, t, p, c, v0, v1);
        }
        return;
      }
    }
  }

  @Override
  public double slope(double x) {
    int n = knots.length;
    // Clamping makes slope outside the range equal the end tangent, matching the linear
    // extrapolation in the value methods.
    if (x < knots[0]) {
      x = knots[0];
    } else if (x >= knots[n - 1]) {
      x = knots[n - 1];
    }
    for (int i = 0; i < n - 1; i++) {
      // A knot that lies exactly on a boundary is evaluated as the end of the left segment, at t =
      // 1.
      if (x <= knots[i + 1]) {
        double h = knots[i + 1] - knots[i];
        double t = (x - knots[i]) / h;
        return hermiteSlope(h, t, values[i][0], values[i + 1][0], tangents[i][0], tangents[i + 1][0])
            / h;
      }
    }
    return 0;
  }

  @Override
  public void fillSlopes(double x, double[] slope) {
    int n = knots.length;
    int dimensions = values[0].length;
    if (x <= knots[0]) {
      x = knots[0];
    } else if (x >= knots[n - 1]) {
      x = knots[n - 1];
    }
    for (int i = 0; i < n - 1; i++) {
      if (x <= knots[i + 1]) {
        double h = knots[i + 1] - knots[i];
        double t = (x - knots[i]) / h;
        for (int d = 0; d < dimensions; d++) {
          double p = values[i][d];
          double c = values[i + 1][d];
          double v0 = tangents[i][d];
          double v1 = tangents[i + 1][d];
          slope[d] = hermiteSlope(h, t, p, c, v0, v1) / h;
        }
        return;
      }
    }
  }
}
