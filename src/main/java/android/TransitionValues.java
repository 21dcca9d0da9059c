/*
 * Holds a view together with a map of captured values and a list. Equality and hashing use the
 * view's identity and the map's contents, and ignore items. toString prints the hex hash, the
 * view, and one line per value.
 */
package android;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class TransitionValues {
    public final View view;
    public final HashMap values = new HashMap();
    public final ArrayList items = new ArrayList();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransitionValues) {
            TransitionValues transitionValues = (TransitionValues) obj;
            // The view is compared by reference, not by equals, and items take no part in
            // equality.
            if (this.view == transitionValues.view && this.values.equals(transitionValues.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so the result is values.hashCode() + 31 *
        // view.hashCode(). This agrees with equals, and it throws if view is null.
        return this.values.hashCode() + Integer.hashCode(this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String result = Strings.f(LogFormatter.o("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n", "    view = ").append(this.view)
                .append("\n").toString(), "    values:");
        HashMap map = this.values;
        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            // Keys are cast to String, so a non-String key makes toString throw
            // ClassCastException.
            String key = (String) iterator.next();
            result = result + "    " + key + ": " + ((Object) map.get(key)) + "\n";
        }
        return result;
    }
}
