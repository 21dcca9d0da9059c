/*
 * Sets a zero mode constant and, once when the class loads, builds a coroutine stack frame marker
 * and looks up two class names, each replaced by a fixed fully qualified name when the lookup
 * throws.
 */
package android;

public abstract class CoroutineDebugInfo {
    public static final int MODE;

    static {
        MODE = 0;
        Throwable exception = new Exception();
        String simpleName = DbUtil.class.getSimpleName();
        StackTraceElement stackTraceElement = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object failure;
        try {
            failure = ContinuationMarker.class.getCanonicalName();
        } catch (Throwable error) {
            failure = ResultUtils.failure(error);
        }
        // A failure result from the lookup makes the fixed name win; otherwise the canonical name
        // found is used.
        String baseContinuationName = (String) (ResultChecks.exceptionOrNull(failure) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : failure);
        Object failure2;
        try {
            failure2 = CoroutineDebugInfo.class.getCanonicalName();
        } catch (Throwable error) {
            failure2 = ResultUtils.failure(error);
        }
        String recoveryName = (String) (ResultChecks.exceptionOrNull(failure2) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : failure2);
    }
}
