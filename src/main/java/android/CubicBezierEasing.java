/*
 * Parses a spec such as "cubic(0.4, 0, 0.2, 1)" into two control points of a curve fixed at (0,0)
 * and (1,1). It maps an input x to an eased y. getValue and getDerivative bisect the curve
 * parameter until bezierX lands near x, then use neighbouring samples.
 */
package android;

/** Cubic Bezier easing. */
public final class CubicBezierEasing extends Easing2 {

  public final double x1;
  public final double y1;
  public final double x2;
  public final double y2;

  /**
   * Expects four comma-separated numbers between the first '(' and the next ')'; with fewer commas
   * indexOf returns -1 and substring throws.
   */
  public CubicBezierEasing(String spec) {
    super(0);
    this.expression = spec;
    int start = spec.indexOf('(');
    int end = spec.indexOf(',', start);
    x1 = Double.parseDouble(spec.substring(start + 1, end).trim());

    start = end + 1;
    end = spec.indexOf(',', start);
    y1 = Double.parseDouble(spec.substring(start, end).trim());

    start = end + 1;
    end = spec.indexOf(',', start);
    x2 = Double.parseDouble(spec.substring(start, end).trim());

    start = end + 1;
    end = spec.indexOf(')', start);
    y2 = Double.parseDouble(spec.substring(start, end).trim());
  }

  @Override
  public double getValue(double x) {
    if (x <= 0) {
      return 0;
    } else if (x >= 1) {
      return 1;
    }
    // do a binary search for value
    double m0 = 0.5;
    double diff = 0.5;
    // Bisection relies on bezierX rising with the parameter; diff halves from 0.5 and stops at
    // 0.0078125 after six passes.
    while (diff > 0.01) {
      double currentX = bezierX(m0);
      diff *= 0.5;
      if (currentX < x) {
        m0 += diff;
      } else {
        m0 -= diff;
      }
    }
    double leftX = bezierX(m0 - diff);
    double rightX = bezierX(m0 + diff);
    double leftY = bezierY(m0 - diff);
    double rightY = bezierY(m0 + diff);

    // Linear interpolation between the samples at m0 ± diff; an x midway between leftX and rightX
    // gives the mean of leftY and rightY.
    return (x - leftX) * (rightY - leftY) / (rightX - leftX) + leftY;
  }

  @Override
  public double getDerivative(double x) {
    double m0 = 0.5;
    double diff = 0.5;

    // The tolerance is finer than in getValue, so diff stops near 0.000061 after thirteen
    // halvings, and the slope is the secant over m0 ± diff.
    while (diff > 0.0001) {
      double currentX = bezierX(m0);
      diff *= 0.5;
      if (currentX < x) {
        m0 += diff;
      } else {
        m0 -= diff;
      }
    }
    double leftX = bezierX(m0 - diff);
    double rightX = bezierX(m0 + diff);
    double leftY = bezierY(m0 - diff);
    double rightY = bezierY(m0 + diff);

    return (rightY - leftY) / (rightX - leftX);
  }

  /**
   * Bernstein form at parameter x, with the end terms fixed at 0 and 1, so bezierX(0) is 0 and
   * bezierX(1) is 1.
   */
  public double bezierX(double x) {
    double t = 1 - x;
    double f0 = 3 * t * t * x;
    double f1 = 3 * t * x * x;
    double f2 = x * x * x;
    return f0 * x1 + f1 * x2 + f2;
  }

  public double bezierY(double x) {
    double t = 1 - x;
    double f0 = 3 * t * t * x;
    double f1 = 3 * t * x * x;
    double f2 = x * x * x;
    return f0 * y1 + f1 * y2 + f2;
  }
}
