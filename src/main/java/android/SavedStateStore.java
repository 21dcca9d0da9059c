/*
 * A key-value saved-state holder. values keeps plain entries, providers supply Bundles computed at
 * save time, and liveValues and observers receive those Bundles as they are produced. saveState
 * first refreshes each provider's key, checking the Bundle against SUPPORTED_TYPES, then flattens
 * values into a Bundle of parallel "keys" and "values" lists. getValue reads from values; if that
 * read throws ClassCastException, it purges the key from values, liveValues and observers.
 */
package android;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SavedStateStore {
    /**
     * Each saved value must be an instance of one of these classes. saveState walks all 29 entries
     * in order.
     */
    public static final Class[] SUPPORTED_TYPES;
    public final LinkedHashMap values = new LinkedHashMap();
    public final LinkedHashMap providers = new LinkedHashMap();
    public final LinkedHashMap liveValues = new LinkedHashMap();
    public final LinkedHashMap observers = new LinkedHashMap();
    public final SavedStateProvider savedStateProvider = new SavedStateCallback(this, 4);

    static {
        Class[] clsArr = {Boolean.TYPE, boolean[].class, Double.TYPE, double[].class, Integer.TYPE, int[].class, Long.TYPE, long[].class, String.class, String[].class, Binder.class, Bundle.class, Byte.TYPE, byte[].class, Character.TYPE, char[].class, CharSequence.class, CharSequence[].class, ArrayList.class, Float.TYPE, float[].class, Parcelable.class, Parcelable[].class, Serializable.class, Short.TYPE, short[].class, SparseArray.class, Size.class, SizeF.class};
        SUPPORTED_TYPES = clsArr;
    }

    public SavedStateStore() {
    }

    public SavedStateStore(HashMap hashMap) {
        // Copies every entry of the given map into values before any provider is registered.
        this.values.putAll(hashMap);
    }

    public static Bundle saveState(SavedStateStore savedStateStore) {
        Iterator iterator = MapUtils.toMap(savedStateStore.providers).entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            Bundle bundle = ((SavedStateProvider) entry.getValue()).saveState();
            // A null Bundle skips the type check but is still stored or forwarded below.
            if (bundle != null) {
                Class[] types = SUPPORTED_TYPES;
                int i = 0;
                while (true) {
                    // The bound 29 is the length of SUPPORTED_TYPES. A Bundle matches Bundle.class
                    // at index 11, so the scan stops there for any provider result.
                    if (i >= 29) {
                        throw new IllegalArgumentException("Can't put value with type " + bundle.getClass() + " into saved state");
                    }
                    Class type = types[i];
                    if (type.isInstance(bundle)) {
                        break;
                    }
                    i++;
                }
            }
            Object obj = savedStateStore.liveValues.get(key);
            // When the key has a MutableLiveValue, the Bundle goes to it instead of to values. In
            // that case the key reaches the output only if values already held it.
            LiveValue liveValue = obj instanceof MutableLiveValue ? (MutableLiveValue) obj : null;
            if (liveValue != null) {
                liveValue.setValue(bundle);
            } else {
                savedStateStore.values.put(key, bundle);
            }
            // An observer registered for the key is also given the new Bundle.
            MutableValue observer = (MutableValue) savedStateStore.observers.get(key);
            if (observer != null) {
                ((Payload) observer).setValue(bundle);
            }
        }
        Set<String> keys = savedStateStore.values.keySet();
        ArrayList keyList = new ArrayList(keys.size());
        ArrayList valueList = new ArrayList(keyList.size());
        // Keys and values are appended in the same order, so entry n of "values" belongs to entry
        // n of "keys". An empty store yields two empty lists.
        for (String key : keys) {
            keyList.add(key);
            valueList.add(savedStateStore.values.get(key));
        }
        return TaskUtils.bundleOf(new FolderEntry("keys", keyList), new FolderEntry("values", valueList));
    }

    public final Object getValue(String str) {
        Object it;
        LinkedHashMap linkedHashMap = this.values;
        try {
            it = linkedHashMap.get(str);
        } catch (ClassCastException unused) {
            // On ClassCastException, the key is removed from all three maps and null is returned.
            // A key that is simply absent also returns null.
            linkedHashMap.remove(str);
            CastHelper.check(this.liveValues.remove(str));
            this.observers.remove(str);
            it = null;
        }
        return it;
    }
}
