/*
 * Holds one shared KeyedLambda, created once at class load with a fixed key and set to
 * StyleLambda.DEFAULT_STYLE.
 */
package android;

public abstract class DefaultStyle {
    public static final KeyedLambda style;

    static {
        StyleLambda content = StyleLambda.DEFAULT_STYLE;
        KeyedLambda lambda = new KeyedLambda(-1759434350, false);
        lambda.update(content);
        style = lambda;
    }
}
