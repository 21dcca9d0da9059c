/*
 * Holds either a value or a Throwable, with the other field left null.
 */
package android;

import java.util.Arrays;

public final class ValueOrError {
    public final Object value;
    public final Throwable error;

    public ValueOrError(M60 composition) {
        this.value = composition;
        this.error = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ValueOrError)) {
                return false;
            }
            ValueOrError valueOrError = (ValueOrError) obj;
            Object ownValue = this.value;
            // Equal values make two holders equal. Otherwise both must hold errors whose toString
            // texts match, such as two errors of the same class with the same message. Two holders
            // whose value and error are both null are unequal unless they are the same object.
            if (ownValue != null && ownValue.equals(valueOrError.value)) {
                return true;
            }
            Throwable th = this.error;
            if (th != null && valueOrError.error != null) {
                return th.toString().equals(valueOrError.error.toString());
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error});
    }

    public ValueOrError(Throwable th) {
        this.error = th;
        this.value = null;
    }
}
