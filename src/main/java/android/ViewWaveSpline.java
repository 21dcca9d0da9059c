/*
 * Holds sorted entries and a curve state that getPosition and getSlope evaluate at a parameter
 * value. getPosition combines three interpolated values with the wave curve as values[0] + wave(f,
 * values[1]) * values[2]. getSlope returns the derivative of that sum by the product rule. setup
 * sizes the state arrays from the entry count, stores the new state in splineState, and computes
 * key points, normalised weights and the fitter. Subclasses supply setProperty.
 */
package android;

import android.view.View;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

public abstract class ViewWaveSpline {
    /**
     * Raw list sorted in place by setup. While it is empty, setup leaves splineState untouched and
     * toString returns label alone.
     */
    public final ArrayList entries = new ArrayList();
    public String label;
    /**
     * Must be non-null before getPosition or getSlope is called, since both dereference it at
     * once.
     */
    public ServiceLocator3 splineState;

    public final float getPosition(float f) {
        ServiceLocator3 state = this.splineState;
        double d = f;
        CurveFitter fitter = (CurveFitter) state.fitter;
        // Without a fitter, the first xs, ys and positions entries are used as constant values.
        if (fitter != null) {
            fitter.interpolate(d, (double[]) state.tmpValues);
        } else {
            double[] values = (double[]) state.tmpValues;
            values[0] = (double) ((float[]) state.xs)[0];
            values[1] = (double) ((float[]) state.ys)[0];
            values[2] = (double) ((float[]) state.positions)[0];
        }
        double[] values = (double[]) state.tmpValues;
        double offset = values[0];
        double phase = values[1];
        // Example: values 1.0, 0.25 and 2.0, with the wave returning 0.5 at f, give 1.0 + 0.5 *
        // 2.0 = 2.0.
        f = (float) (offset + (((WaveCurve) state.curve).evaluateWithOffset(d, phase) * ((double[]) state.tmpValues)[2]));
        return f;
    }

    public final float getSlope(float f) {
        ServiceLocator3 state = this.splineState;
        double position = (double) f;
        CurveFitter fitter = (CurveFitter) state.fitter;
        if (fitter != null) {
            fitter.interpolateSlope(position, (double[]) state.tmpSlopes);
            ((CurveFitter) state.fitter).interpolate(position, (double[]) state.tmpValues);
        } else {
            // tmpValues is not refreshed in this branch, so the values part below reuses whatever
            // the last call left in it.
            double[] slopes = (double[]) state.tmpSlopes;
            slopes[0] = 0.0d;
            slopes[1] = 0.0d;
            slopes[2] = 0.0d;
        }
        WaveCurve waveCurve = (WaveCurve) state.curve;
        double t = position;
        double evaluate = (double) waveCurve.evaluateWithOffset(t, ((double[]) state.tmpValues)[1]);
        double phase = ((double[]) state.tmpValues)[1];
        double phaseSlope = ((double[]) state.tmpSlopes)[1];
        // wavePosition uses the unclamped t; only the key-point search below is clamped into the
        // open range 0 to 1.
        double wavePosition = waveCurve.evaluate(t) + phase;
        if (t <= 0.0d) {
            t = 1.0E-5d;
        } else if (t >= 1.0d) {
            t = 0.999999d;
        }
        double periodSlope = 0.0d;
        // binarySearch needs adSize sorted ascending. A miss returns -(insertion point) - 1, which
        // yields the upper and lower neighbours; an exact hit leaves periodSlope at 0. Example:
        // adSize 0, 0.5, 1 and context 1, 3, 1 at t 0.25 give -2, so the slope is 4 and
        // periodSlope is 1 + 0.25 * 4 = 2.
        int index = Arrays.binarySearch((double[]) waveCurve.adSize, t);
        if (index < 0) {
            // linear interpolation between the neighbouring key points
            float[] context = (float[]) waveCurve.context;
            double[] adSize = (double[]) waveCurve.adSize;
            int upper = -index - 1;
            int lower = -index - 2;
            double slope = (double) (context[upper] - context[lower]) / (adSize[upper] - adSize[lower]);
            periodSlope = (context[lower] - (slope * adSize[lower])) + (t * slope);
        }
        // d adds the interpolated key-point value to the phase slope; every branch below
        // multiplies by it.
        double d = periodSlope + phaseSlope;
        double waveSlope;
        // derivative of the wave shape selected by formatType
        int type = waveCurve.formatType;
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        if (type != 5) {
                            if (type != 6) {
                                if (type == 7) {
                                    throw null;
                                }
                                // The default branch, which covers formatType 0 as set by setup,
                                // gives 2π·d·cos(2π·wavePosition); type 5 gives the matching
                                // -2π·d·sin form.
                                waveSlope = (d * 6.283185307179586d) * Math.cos(6.283185307179586d * wavePosition);
                            } else {
                                waveSlope = (d * 4.0d) * (((wavePosition * 4.0d) + 2.0d) % 4.0d - 2.0d);
                            }
                        } else {
                            waveSlope = (-6.283185307179586d * d) * Math.sin(6.283185307179586d * wavePosition);
                        }
                    } else {
                        waveSlope = -d * 2.0d;
                    }
                } else {
                    waveSlope = d * 2.0d;
                }
            } else {
                waveSlope = (d * 4.0d) * Math.signum(((wavePosition * 4.0d) + 3.0d) % 4.0d - 2.0d);
            }
        } else {
            waveSlope = 0.0d;
        }
        // Product rule on getPosition's formula: the slope of values[0], plus the wave value times
        // the slope of values[2], plus the wave slope times values[2].
        return (float) (((double[]) state.tmpSlopes)[0] + (evaluate * ((double[]) state.tmpSlopes)[2]) + (waveSlope * ((double[]) state.tmpValues)[2]));
    }

    public final void setup() {
        ArrayList list = this.entries;
        int size = list.size();
        if (size != 0) {
            Collections.sort(list, new IntComparator(27));
            double[] keys = new double[size];
            double[][] keyValues = (double[][]) Array.newInstance(Double.TYPE, new int[]{size, 3});
            ServiceLocator3 state = new ServiceLocator3(0);
            WaveCurve waveCurve = new WaveCurve();
            waveCurve.context = new float[0];
            waveCurve.adSize = new double[0];
            state.curve = waveCurve;
            waveCurve.formatType = 0;
            state.positions = new float[size];
            state.times = new double[size];
            state.weights = new float[size];
            state.xs = new float[size];
            state.ys = new float[size];
            float[] values = new float[size];
            // splineState is replaced before the entry loop, so it already holds the fresh arrays
            // if handling an entry throws.
            this.splineState = state;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Assertions2.checkEntry(it.next());
                throw null;
            }
            state = this.splineState;
            double[] times = (double[]) state.times;
            double[][] points = (double[][]) Array.newInstance(Double.TYPE, new int[]{times.length, 3});
            float[] positions = (float[]) state.positions;
            // Two slots beyond the entry count, so a single entry still yields the three slots,
            // indexes 0 to 2, that getPosition and getSlope read.
            state.tmpValues = new double[(positions.length + 2)];
            state.tmpSlopes = new double[(positions.length + 2)];
            // Pads the curve with key points at 0 and 1, using the first and last weights, when
            // the entry times do not reach the ends.
            if (times[0] > 0.0d) {
                waveCurve = (WaveCurve) state.curve;
                waveCurve.addKeyPoint(0.0d, ((float[]) state.weights)[0]);
            }
            waveCurve = (WaveCurve) state.curve;
            if (times[times.length - 1] < 1.0d) {
                waveCurve.addKeyPoint(1.0d, ((float[]) state.weights)[times.length - 1]);
            }
            for (int i = 0; i < points.length; i++) {
                points[i][0] = (double) ((float[]) state.xs)[i];
                points[i][1] = (double) ((float[]) state.ys)[i];
                points[i][2] = (double) positions[i];
                waveCurve.addKeyPoint(times[i], ((float[]) state.weights)[i]);
            }
            double area = 0.0d;
            double total = 0.0d;
            for (int i2 = 0; i2 < ((float[]) waveCurve.context).length; i2++) {
                total += (double) ((float[]) waveCurve.context)[i2];
            }
            for (int i3 = 1; i3 < ((float[]) waveCurve.context).length; i3++) {
                area += ((double) ((((float[]) waveCurve.context)[i3 - 1] + ((float[]) waveCurve.context)[i3]) / 2.0f)) * (((double[]) waveCurve.adSize)[i3] - ((double[]) waveCurve.adSize)[i3 - 1]);
            }
            // Rescales the weights so their trapezoid integral over the key times equals their
            // plain sum. For example, weights 1 and 1 at times 0 and 1 sum to 2 with area 1, so
            // both become 2.
            double scale = total / area;
            for (int i4 = 0; i4 < ((float[]) waveCurve.context).length; i4++) {
                ((float[]) waveCurve.context)[i4] = (float) (((double) ((float[]) waveCurve.context)[i4]) * scale);
            }
            ((double[]) waveCurve.cumulative)[0] = 0.0d;
            // cumulative[i] is the running trapezoid area up to key i, starting from 0.
            for (int i5 = 1; i5 < ((float[]) waveCurve.context).length; i5++) {
                ((double[]) waveCurve.cumulative)[i5] = ((double[]) waveCurve.cumulative)[i5 - 1] + (((double) ((((float[]) waveCurve.context)[i5 - 1] + ((float[]) waveCurve.context)[i5]) / 2.0f)) * (((double[]) waveCurve.adSize)[i5] - ((double[]) waveCurve.adSize)[i5 - 1]));
            }
            // A fitter needs at least two times; with only one, getPosition falls back to the
            // first stored values.
            if (times.length > 1) {
                state.fitter = CurveFitter.create(0, times, points);
            } else {
                state.fitter = null;
            }
            CurveFitter.create(0, keys, keyValues);
        }
    }

    public abstract void setProperty(View view, float f);

    @Override
    public final String toString() {
        String str = this.label;
        new DecimalFormat("##.##");
        Iterator it = this.entries.iterator();
        if (!it.hasNext()) {
            return str;
        }
        Assertions2.checkEntry(it.next());
        new StringBuilder().append(str).append("[0 , ");
        throw null;
    }
}
