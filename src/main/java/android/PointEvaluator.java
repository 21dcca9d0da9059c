/*
 * Type evaluator that interpolates centre x, centre y and radius between two RevealState values at
 * a given fraction.
 */
package android;

import android.animation.TypeEvaluator;

public final class PointEvaluator implements TypeEvaluator {
    public static final PointEvaluator INSTANCE = new PointEvaluator();
    public final RevealState scratch = new RevealState();

    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        RevealState start = (RevealState) obj;
        RevealState end = (RevealState) obj2;
        float lerp = CompatHelper.lerp(start.centerX, end.centerX, f);
        float lerp2 = CompatHelper.lerp(start.centerY, end.centerY, f);
        float lerp3 = CompatHelper.lerp(start.radius, end.radius, f);
        // The result is this evaluator's single scratch object, shared by every user of INSTANCE,
        // so each call overwrites the previous result.
        RevealState result = this.scratch;
        result.centerX = lerp;
        result.centerY = lerp2;
        result.radius = lerp3;
        return result;
    }
}
