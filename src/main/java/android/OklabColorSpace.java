/*
 * Color space whose convertFrom turns XYZ into Lab-style components in three steps: a matrix into
 * LMS, a signed cube root of each value, then a second matrix. pack and getLuminance run the path
 * backwards: clamp, apply the inverse second matrix, cube, then apply the inverse first matrix.
 * The static block builds and inverts both matrices once, so calls do no matrix setup. Component 0
 * ranges over 0..1 and the other two over -0.5..0.5.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class OklabColorSpace extends ColorSpaceBase {
    public static final float[] labInverse;
    public static final float[] labToLmsMatrix;
    public static final float[] lmsToXyz;
    public static final float[] xyzToLms;

    static {
        float[] lmsMatrix = {0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f, 0.26436627f, -0.12885971f,
                0.03614564f, 0.6338517f};
        MultiTypeHolder3 holder = MultiTypeHolder3.sDefaultHolder;
        float[] sourceWhite = {0.964212f, 1.0f, 0.8251883f};
        // Folds the white-point adaptation, from sourceWhite to the second white point, into the
        // LMS matrix, so convertFrom needs a single matrix step from XYZ.
        xyzToLms = ErrorHandler.multiply(lmsMatrix, ErrorHandler.adaptation((float[]) holder.value, sourceWhite, new float[]{0.95042855f, 1.0f, 1.0889004f}));
        // convertFrom applies this matrix to the cube-rooted LMS values to get the three Lab
        // components, and labInverse reverses that step.
        labToLmsMatrix = new float[]{0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f, 0.78277177f, -0.004072047f,
                0.4505937f, -0.80867577f};
        lmsToXyz = ErrorHandler.inverse(xyzToLms);
        labInverse = ErrorHandler.inverse(labToLmsMatrix);
    }

    public OklabColorSpace(int id, String name, long model) {
        super(id, name, model);
    }

    @Override
    public final long convertFrom(float x, float y, float z, float alpha, ColorSpaceBase colorSpaceBase) {
        Intrinsics.checkNotNull(colorSpaceBase, "colorSpace");
        float[] toLms = xyzToLms;
        float l = ErrorHandler.transformX(x, y, z, toLms);
        float m = ErrorHandler.transformY(x, y, z, toLms);
        float s = ErrorHandler.transformZ(x, y, z, toLms);
        // Signed cube roots of the LMS components
        float signum = Math.signum(l) * (float) Math.pow(Math.abs(l), 0.33333334f);
        // Each root is taken of the absolute value with the sign restored, because Math.pow
        // returns NaN for a negative base with a fractional exponent. For example, l = -0.008
        // gives -0.2.
        float signum2 = Math.signum(m) * (float) Math.pow(Math.abs(m), 0.33333334f);
        float signum3 = Math.signum(s) * (float) Math.pow(Math.abs(s), 0.33333334f);
        float[] toLab = labToLmsMatrix;
        return TimeFormatter.packColor(ErrorHandler.transformX(signum, signum2, signum3, toLab), ErrorHandler.transformY(signum, signum2, signum3, toLab), ErrorHandler.transformZ(signum, signum2, signum3, toLab), alpha, colorSpaceBase);
    }

    @Override
    public final float getLuminance(float lightness, float a, float b) {
        // Clamping keeps inputs inside the ranges from getMinValue and getMaxValue; for example, a
        // = 0.8 is treated as 0.5 and lightness -0.1 as 0.
        float clampedL = FileHelper.clamp(lightness, 0.0f, 1.0f);
        float clampedA = FileHelper.clamp(a, -0.5f, 0.5f);
        float clampedB = FileHelper.clamp(b, -0.5f, 0.5f);
        float[] toLms = labInverse;
        float l = ErrorHandler.transformX(clampedL, clampedA, clampedB, toLms);
        float m = ErrorHandler.transformY(clampedL, clampedA, clampedB, toLms);
        float s = ErrorHandler.transformZ(clampedL, clampedA, clampedB, toLms);
        // Cubing undoes the cube root of convertFrom; only the third XYZ component of the result
        // is returned.
        return ErrorHandler.transformZ((l * l) * l, (m * m) * m, (s * s) * s, lmsToXyz);
    }

    @Override
    public final float getMaxValue(int i) {
        return i == 0 ? 1.0f : 0.5f;
    }

    @Override
    public final float getMinValue(int i) {
        return i == 0 ? 0.0f : -0.5f;
    }

    @Override
    public final long pack(float lightness, float a, float b) {
        float clampedL = FileHelper.clamp(lightness, 0.0f, 1.0f);
        float clampedA = FileHelper.clamp(a, -0.5f, 0.5f);
        float clampedB = FileHelper.clamp(b, -0.5f, 0.5f);
        float[] toLms = labInverse;
        float l = ErrorHandler.transformX(clampedL, clampedA, clampedB, toLms);
        float m = ErrorHandler.transformY(clampedL, clampedA, clampedB, toLms);
        float s = ErrorHandler.transformZ(clampedL, clampedA, clampedB, toLms);
        float lCubed = l * l * l;
        float mCubed = m * m * m;
        float sCubed = s * s * s;
        float[] toXyz = lmsToXyz;
        float xyzX = ErrorHandler.transformX(lCubed, mCubed, sCubed, toXyz);
        float xyzY = ErrorHandler.transformY(lCubed, mCubed, sCubed, toXyz);
        // X fills the high 32 bits and Y the low 32. The mask stops a negative Y, whose int
        // sign-extends when widened, from setting every high bit.
        return (((long) Float.floatToIntBits(xyzX)) << 32) | (((long) Float.floatToIntBits(xyzY)) & 4294967295L);
    }
}
