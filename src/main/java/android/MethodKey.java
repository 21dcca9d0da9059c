/*
 * Hash key pairing a reflective Method with an index; equals and hashCode use only the index and
 * the method name, so overloads sharing name and index count as the same key.
 */
package android;

import java.lang.reflect.Method;

public final class MethodKey {
    public final Method method;
    public final int index;

    public MethodKey(Method method, int index) {
        this.index = index;
        this.method = method;
        // Access is enabled once, at construction, so later reflective calls skip the access
        // check; the runtime may refuse this and throw.
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean res;
        if (this == obj) {
            res = true;
        } else if (!(obj instanceof MethodKey)) {
            res = false;
        } else {
            MethodKey that = (MethodKey)obj;
            res = this.index == that.index && this.method.getName().equals(that.method.getName());
        }

        return res;
    }

    @Override
    public final int hashCode() {
        // Matches equals: index 2 and a name whose hash is h give 62 + h.
        int result = this.index * 31;
        return result + this.method.getName().hashCode();
    }
}
