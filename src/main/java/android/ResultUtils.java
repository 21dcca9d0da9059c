package android;

import android.graphics.PorterDuff;

import androidx.appcompat.widget.AppCompatImageView;

/** Kotlin's Result helpers as the app's coroutines call them, and the image tint helpers. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the exception that a failed result holds. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        throwOnFailure(result);
    }

    /** A failed result holding the exception. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object createFailure(Throwable exception) {
        return failure(exception);
    }

    /** Rethrows errors that no one should catch (virtual machine errors, linkage errors). */
    public static void throwIfFatal(Throwable error) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(error);
    }

    public static void checkFatal(Throwable error) {
        throwIfFatal(error);
    }

    /** Tints the image with the colour. */
    public static void applyColorFilter(AppCompatImageView view, int color) {
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void applyTint(AppCompatImageView view, int color) {
        applyColorFilter(view, color);
    }

    public static void setTint(AppCompatImageView view, int color) {
        applyColorFilter(view, color);
    }
}
