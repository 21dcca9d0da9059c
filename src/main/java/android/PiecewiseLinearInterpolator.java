/*
 * Computes vector values along one axis by straight-line interpolation between sorted knots.
 * values[i] holds the components at knots[i]. Outside the first and last knot, the value is
 * extended along the slope of the nearest end segment. The getSlope overloads compute segment
 * slopes, and the array forms of getPosition reuse the slopes buffer for extrapolation, so that
 * buffer must be at least as long as one values row.
 */
package android;

public final class PiecewiseLinearInterpolator extends CurveFitter {
    public double[] slopes;
    public double[] knots;
    public double[][] values;

    /**
     * Uses only component 0. Example with knots {0, 2, 4} and values {10, 20, 40}: v=3 falls in
     * 2..4 with fraction 0.5, giving 30. v=5 gives slope 10 from the last segment, so 40+10=50.
     * v=-1 gives slope 5, so 10-5=5. A NaN input matches no test and returns 0.0.
     */
    @Override
    public final double getPosition(double v) {
        double[] knots = this.knots;
        int length = knots.length;
        double first = knots[0];
        if (v <= first) {
            return getSlope(first) * (v - first) + this.values[0][0];
        }
        int last = length - 1;
        double lastKnot = knots[last];
        if (v >= lastKnot) {
            return getSlope(lastKnot) * (v - lastKnot) + this.values[last][0];
        }
        for (int i2 = 0; i2 < last; i2++) {
            double start = knots[i2];
            if (v == start) {
                return this.values[i2][0];
            }
            int i3 = i2 + 1;
            double end = knots[i3];
            if (v < end) {
                double fraction = (v - start) / (end - start);
                return this.values[i3][0] * fraction + (1.0 - fraction) * this.values[i2][0];
            }
        }
        return 0.0;
    }

    @Override
    public final void getPosition(double i, double[] array) {
        double[] knots = this.knots;
        int length = knots.length;
        int length2 = this.values[0].length;
        double i2 = knots[0];
        double[] slopes = this.slopes;
        if (i <= i2) {
            // The slope for the first segment is written into slopes, and each component is then
            // extended backwards from values[0].
            getSlope(i2, slopes);
            for (int i3 = 0; i3 < length2; i3++) {
                array[i3] = this.values[0][i3] + ((i - this.knots[0]) * this.slopes[i3]);
            }
        } else {
            int n = length - 1;
            double n2 = knots[n];
            if (i >= n2) {
                getSlope(n2, slopes);
                for (int j = 0; j < length2; j++) {
                    array[j] = this.values[n][j] + ((i - this.knots[n]) * this.slopes[j]);
                }
            } else {
                for (int k = 0; k < length - 1; k++) {
                    if (i == this.knots[k]) {
                        for (int l = 0; l < length2; l++) {
                            array[l] = this.values[k][l];
                        }
                    }
                    int k2 = k + 1;
                    double n3 = this.knots[k2];
                    if (i < n3) {
                        double z = (i - this.knots[k]) / (n3 - this.knots[k]);
                        for (int l2 = 0; l2 < length2; l2++) {
                            // Each component is blended with the same fraction z. At z=0 the
                            // result equals values[k], and it reaches values[k+1] as z approaches
                            // 1.
                            array[l2] = (this.values[k2][l2] * z) + ((1.0 - z) * this.values[k][l2]);
                        }
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void getPosition(double i, float[] array) {
        double[] knots = this.knots;
        int length = knots.length;
        int length2 = this.values[0].length;
        double i2 = knots[0];
        double[] slopes = this.slopes;
        if (i <= i2) {
            getSlope(i2, slopes);
            for (int i3 = 0; i3 < length2; i3++) {
                // Same arithmetic as the double[] form, with each component narrowed to float when
                // it is stored.
                array[i3] = (float) (this.values[0][i3] + ((i - this.knots[0]) * this.slopes[i3]));
            }
            return;
        }
        int n = length - 1;
        double n2 = knots[n];
        if (i >= n2) {
            getSlope(n2, slopes);
            for (int j = 0; j < length2; j++) {
                array[j] = (float) (this.values[n][j] + ((i - this.knots[n]) * this.slopes[j]));
            }
            return;
        }
        for (int k = 0; k < length - 1; k++) {
            if (i == this.knots[k]) {
                for (int l = 0; l < length2; l++) {
                    array[l] = (float) this.values[k][l];
                }
            }
            int k2 = k + 1;
            double n3 = this.knots[k2];
            if (i < n3) {
                double z = (i - this.knots[k]) / (n3 - this.knots[k]);
                for (int l2 = 0; l2 < length2; l2++) {
                    array[l2] = (float) ((this.values[k2][l2] * z) + ((1.0 - z) * this.values[k][l2]));
                }
                return;
            }
        }
    }

    /**
     * Clamps x into the knot range, then returns the slope of component 0 over the first segment
     * whose end is at least x. With a single knot the loop never runs and 0.0 is returned, so the
     * value stays constant.
     */
    @Override
    public final double getSlope(double i) {
        double[] knots = this.knots;
        int length = knots.length;
        double d = knots[0];
        if (i < d) {
            i = d;
        } else {
            double n = knots[length - 1];
            if (i >= n) {
                i = n;
            }
        }
        length--;
        for (int k = 0; k < length; k++) {
            int k2 = k + 1;
            double n2 = this.knots[k2];
            if (i <= n2) {
                return (this.values[k2][0] - this.values[k][0]) / (n2 - this.knots[k]);
            }
        }
        return 0.0d;
    }

    @Override
    public final void getSlope(double i, double[] dArr) {
        double d;
        double[] knots = this.knots;
        int length = knots.length;
        int length2 = this.values[0].length;
        double d2 = knots[0];
        if (i <= d2) {
            d = d2;
        } else {
            double n = knots[length - 1];
            if (i >= n) {
                d = n;
            } else {
                d = i;
            }
        }
        for (int j = 0; j < length - 1; j++) {
            int j2 = j + 1;
            double n2 = this.knots[j2];
            // The `<=` test means an x exactly on an inner knot takes the slope of the segment
            // that ends there.
            if (d <= n2) {
                for (int k = 0; k < length2; k++) {
                    dArr[k] = (this.values[j2][k] - this.values[j][k]) / (n2 - this.knots[j]);
                }
                return;
            }
        }
    }

    @Override
    public final double[] getTimePoints() {
        // Returns the knots array itself, so changes the caller makes to it change this
        // interpolator.
        return this.knots;
    }
}
