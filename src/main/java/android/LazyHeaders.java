/*
 * Holds an unmodifiable view of the map m30.a and, on first request, builds from it a flat map of
 * header name to comma-joined values. m() uses double-checked locking on the volatile
 * cachedHeaders, so the build runs at most once and later calls return the same unmodifiable map.
 * Equality and hashing depend only on the source headers, never on the cache.
 */
package android;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements hU {
    public final Map<String, List<n30>> headers;
    public volatile Map<String, String> cachedHeaders;

    public LazyHeaders() {
        this.headers = Collections.unmodifiableMap(m30.a);
    }

    // Joins each header's non-empty values with commas
    public final HashMap buildHeaders() {
        HashMap map = new HashMap();
        for (Map.Entry entry : headers.entrySet()) {
            List list = (List) entry.getValue();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                String str = ((n30) list.get(i)).a;
                if (!TextUtils.isEmpty(str)) {
                    sb.append(str);
                    if (i != list.size() - 1) {
                        sb.append(',');
                    }
                }
            }
            String sb2 = sb.toString();
            // A header whose values are all empty is left out of the result.
            if (!TextUtils.isEmpty(sb2)) {
                map.put(entry.getKey(), sb2);
            }
        }
        return map;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof LazyHeaders) {
            return this.headers.equals(((LazyHeaders) obj).headers);
        }
        return false;
    }

    public final int hashCode() {
        return this.headers.hashCode();
    }

    @Override
    public final Map m() {
        if (this.cachedHeaders == null) {
            synchronized (this) {
                // The second check under the lock stops two threads that both saw null from
                // building the map twice.
                if (this.cachedHeaders == null) {
                    this.cachedHeaders = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return this.cachedHeaders;
    }

    public final String toString() {
        return "LazyHeaders{headers=" + this.headers + '}';
    }
}
