/*
 * A weak reference to a TagHolder that also keeps a strong reference to a tag object.
 */
package android;

import java.lang.ref.WeakReference;

public final class WeakTagReference extends WeakReference {
    /**
     * The tag stays reachable even after the referent is cleared.
     */
    public final Object tag;

    public WeakTagReference(TagHolder referent, Object obj) {
        super(referent);
        this.tag = obj;
    }
}
