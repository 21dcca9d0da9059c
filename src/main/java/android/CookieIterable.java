/*
 * Iterable whose constructor fixes one of three modes. Mode 0 wraps a LinkedList iterator with an
 * hV0 function in an I00. Mode 1 parses the "cookie" entry of a map into a name-to-value HashMap
 * and iterates the cookie names. Mode 2 asks the owner zF1's c field, cast to aO1, to build an
 * iterator over a character sequence. toString prints modes 0 and 2 as bracketed, comma-separated
 * lists, and mode 1 falls back to Object.toString.
 */
package android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public final class CookieIterable implements Iterable {
    public final int mode;
    public final Object source;
    public final Object extra;

    public CookieIterable(zF1 owner, CharSequence sequence) {
        this.mode = 2;
        this.source = sequence;
        this.extra = owner;
    }

    public CookieIterable(Map data) {
        this.mode = 1;
        this.source = new HashMap(); // Store key-value pairs where key is the cookie name and value is the cookie value
        this.extra = new ArrayList();

        // Parse the cookie header into name/value pairs
        String cookieHeader = (String)data.get("cookie");
        // With no cookie entry the map stays empty, and iteration yields nothing.
        if (cookieHeader != null) {
            String[] cookies = cookieHeader.split(";");
            for (String cookie : cookies) {
                String cookieString = cookie.trim();
                // The split is at the first '=' only, so values may contain '='; "a=1; b=x=y"
                // gives a→1 and b→x=y. Pieces without '=' are skipped, and a repeated name keeps
                // its last value.
                String[] parts = cookieString.split("=", 2);
                if (parts.length == 2) {
                    String key = parts[0];
                    String value = parts[1];
                    ((HashMap) this.source).put(key, value);  // Store the key-value pair in the source map
                }
            }
        }
    }

    public CookieIterable(LinkedList linkedList, hV0 function) {
        this.mode = 0;
        this.source = linkedList;
        this.extra = function;
    }

    public void firstOrThrow() {
        Iterator iterator = ((ArrayList) extra).iterator();
        if (iterator.hasNext()) {
            Assertions2.check(iterator.next());
            throw null;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0: {
                Iterator iterator = ((Iterable)this.source).iterator();
                VQ function = (VQ)this.extra;
                // getClass() forces a null check on the function before it is wrapped.
                function.getClass();
                return new I00(iterator, (hV0)function);
            }
            case 1:
                return ((HashMap) this.source).keySet().iterator();
            default: {
                zF1 owner = (zF1)this.extra;

                return (((aO1)owner.c).l(owner, (CharSequence)this.source));
            }
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0: {
                Iterator iterator = this.iterator();
                StringBuilder sb = new StringBuilder("[");

                boolean first = true;
                // The loop tests the wrapped source iterator's hasNext through ZU0.c and prints a
                // comma before every element after the first.
                while (((ZU0) iterator).c.hasNext()) {
                    if (!first) {
                        sb.append(", ");
                    }
                    first = false;
                    Object element = ((ZU0) iterator).next();
                    sb.append(element);
                }
                sb.append("]");
                return sb.toString();
            }
            case 2: {
                StringBuilder sb = new StringBuilder();
                sb.append('[');
                et0.A(sb, this, ", ");
                sb.append(']');
                String string = sb.toString();

                return string;
            }
            default:
                return super.toString();
        }
    }
}
