package android;

import android.view.View;

/**
 * Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) as the app's Java code calls
 * them, under their own names and the short ones, with the view visibility helpers beside them.
 */
public class Intrinsics {
    protected Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static String concat(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String property) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static void throwUninitializedProperty(String property) {
        throwUninitializedPropertyAccessException(property);
    }

    public static void throwUninitialized(String property) {
        throwUninitializedPropertyAccessException(property);
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParam(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void requireParamNonNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void requireValueNonNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void n(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void m(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void k(Object value) {
        checkNotNull(value);
    }

    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void L(String property) {
        throwUninitializedPropertyAccessException(property);
    }

    /** Shows the view. */
    public static void f(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Shows the view when the condition holds, else removes it from the layout. */
    public static void setShown(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public static void setVisible(View view, boolean visible) {
        setShown(view, visible);
    }

    public static void showIf(View view, boolean shown) {
        setShown(view, shown);
    }

    /** Removes the view from the layout when the condition holds, else shows it. */
    public static void hideIf(View view, boolean hidden) {
        setShown(view, !hidden);
    }
}
