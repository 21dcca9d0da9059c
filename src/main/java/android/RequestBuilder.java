/*
 * Collects HTTP request settings in place: a protocol version, a target URL, multi-valued headers
 * and cookies. Header names are matched ignoring case on lookup. setHeader replaces every value of
 * a name by calling removeHeader and then addHeader. getUrl refuses to return until url has been
 * changed from the NO_URL sentinel.
 */
package android;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RequestBuilder {
    /**
     * A sentinel that getUrl compares by identity, so an equal URL built separately would not
     * count as unset.
     */
    public static final URL NO_URL;

    public int version = 1;

    public URL url = NO_URL;

    /**
     * Maps each header name, in the case it was first added with, to a mutable list of its values,
     * and keeps insertion order.
     */
    public final LinkedHashMap headers = new LinkedHashMap();

    public final LinkedHashMap cookies = new LinkedHashMap();

    static {
        try {
            NO_URL = new URL("http://undefined/");
        } catch (MalformedURLException e) {
            // The URL constructor declares a checked exception, which a static initializer cannot
            // throw, so it is wrapped in an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    public final void addHeader(String str, String str2) {
        String str3;
        Preconditions2.requireNonEmptyParam(str, "name");
        // A null value is stored as an empty string, so the name still appears with one value.
        if (str2 == null) {
            str3 = "";
        } else {
            str3 = str2;
        }
        Preconditions2.requireNonEmptyParam(str, "name");
        List headerList = getHeaderList(str);
        // A case-insensitive match reuses the existing list. For example, adding "accept" after
        // "Accept" appends to the Accept list. The immutable empty list is replaced rather than
        // added to.
        if (headerList.isEmpty()) {
            headerList = new ArrayList();
            this.headers.put(str, headerList);
        }
        headerList.add(str3);
    }

    public final void putCookie(String str, String str2) {
        Preconditions2.requireNonEmptyParam(str, "name");
        Preconditions2.requireNonNullParam(str2, "value");
        // Cookie names are case-sensitive map keys, and a repeated name replaces the earlier
        // value.
        this.cookies.put(str, str2);
    }

    public final List getHeaderList(String str) {
        for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
            if (str.equalsIgnoreCase((String) entry.getKey())) {
                return (List) entry.getValue();
            }
        }
        // The returned list is immutable and shared, so a caller must check isEmpty() before
        // adding to it, as addHeader does.
        return Collections.emptyList();
    }

    /**
     * Returns true when any Content-Encoding value equals str ignoring case. For example, values
     * ["gzip"] with str "GZIP" gives true. Only whole values are compared, so a single value
     * "gzip, br" does not match "gzip".
     */
    public final boolean hasContentEncoding(String str) {
        String str2 = "Content-Encoding";
        Preconditions2.requireNonEmpty(str2);
        Preconditions2.requireNonEmpty(str);
        Preconditions2.requireNonEmptyParam(str2, "name");
        Iterator it = getHeaderList(str2).iterator();
        while (it.hasNext()) {
            if (str.equalsIgnoreCase((String) it.next())) {
                return true;
            }
        }
        return false;
    }

    public final RequestBuilder setHeader(String str, String str2) {
        Preconditions2.requireNonEmptyParam(str, "name");
        removeHeader(str);
        addHeader(str, str2);
        return this;
    }

    public final void removeHeader(String str) {
        Object obj;
        Preconditions2.requireNonEmptyParam(str, "name");
        // Both sides are passed through KeyData.normalize before comparing. The loop stops at the
        // first match, so one call removes at most one entry.
        String s = KeyData.normalize(str);
        LinkedHashMap linkedHashMap = this.headers;
        Iterator it = linkedHashMap.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (KeyData.normalize((String) ((Map.Entry) obj).getKey()).equals(s)) {
                break;
            }
        }
        Map.Entry entry = (Map.Entry) obj;
        if (entry != null) {
            linkedHashMap.remove(entry.getKey());
        }
    }

    public final URL getUrl() {
        URL url2 = this.url;
        // A reference comparison is enough because NO_URL is a single shared instance.
        if (url2 == NO_URL) {
            throw new IllegalArgumentException("URL not set. Make sure to call #url(...) before executing the request.");
        }
        return url2;
    }
}
