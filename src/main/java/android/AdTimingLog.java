/*
 * Collects named timing events for one ad web-view load and turns them into a compact report.
 * Callers record events with addEvent, each linked to a parent event, and set request parameters
 * with putParam. buildTimingReport then drains the events into a string of name.delta pairs. When
 * the grouped flag is on, it also builds a second string that groups names by parent with
 * wall-clock times. The events list and params map are shared state, always touched under the one
 * lock object.
 */
package android;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

public final class AdTimingLog
{
    /**
     * Returns a parentless, unnamed event stamped with the boot-relative clock, for use as the
     * parent of later events; the owner lookup only forces a null check.
     */
    public static final AdEvent createTimestamp()
    {
        Owner defaultOwner = AppComponents.INSTANCE.defaultOwner;
        defaultOwner.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        return new AdEvent(elapsedRealtime, null, null);
    }

    /**
     * Pending AdEvent objects in insertion order; each report clears them.
     */
    public final LinkedList events;
    /**
     * Request parameters in insertion order, seeded with action and ad_format.
     */
    public final LinkedHashMap params;
    public final Object lock;
    public AdTimingLog(String adFormat)
    {
        events = new LinkedList();
        params = new LinkedHashMap();
        lock = new Object();
        params.put("action", "make_wv");
        params.put("ad_format", adFormat);
    }

    /**
     * Builds the report and empties the event list, so a second call with no new events gives an
     * empty first string.
     */
    public final KeyValueEntry buildTimingReport()
    {
        boolean grouped = ((Boolean) SharedState.instance.tracker.getValue(FlagRegistry.GROUPED_TIMINGS)).booleanValue();
        StringBuilder sb = new StringBuilder();
        HashMap groups = new HashMap();
        Object lock = this.lock;
        synchronized (lock) {
            for (final AdEvent event : (LinkedList<AdEvent>) this.events) {
                final long timestamp = event.timestamp;
                final String name = event.name;
                final AdEvent parent = event.parent;
                // Events with no parent or a non-positive timestamp are skipped. Example: a parent
                // at 1000 and a child named load at 1250 append load.250,
                if (parent != null && timestamp > 0L) {
                    final long n = timestamp - parent.timestamp;
                    sb.append(name);
                    sb.append('.');
                    sb.append(n);
                    sb.append(',');
                    // Names that share a parent timestamp are joined with '+', for example
                    // load+render.
                    if (grouped) {
                        if (!groups.containsKey(parent.timestamp)) {
                            groups.put(parent.timestamp, new StringBuilder(name));
                        }
                        else {
                            ((StringBuilder) groups.get(parent.timestamp)).append('+').append(name);
                        }
                    }
                }
            }
            this.events.clear();
            String string;
            if (!TextUtils.isEmpty((CharSequence)null)) {
                sb.append((String)null);
            }
            else if (sb.length() > 0) {
                sb.setLength(sb.length() - 1);
            }
            final StringBuilder sb2 = new StringBuilder();
            if (grouped) {
                final AppComponents components = AppComponents.INSTANCE;
                for (final Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                    sb2.append((CharSequence)entry.getValue());
                    sb2.append('.');
                    final long longValue = (long)entry.getKey();
                    final Owner ownerBefore = components.defaultOwner;
                    ownerBefore.getClass();
                    final long currentTimeMillis = System.currentTimeMillis();
                    final Owner ownerAfter = components.defaultOwner;
                    ownerAfter.getClass();
                    // Converts the parent's boot-relative time to wall-clock time. Example: wall
                    // time 1,700,000, elapsed 5,000 and parent 4,000 give 1,699,000.
                    sb2.append(currentTimeMillis + (longValue - SystemClock.elapsedRealtime()));
                    sb2.append(',');
                }
                if (sb2.length() > 0) {
                    sb2.setLength(sb2.length() - 1);
                }
                string = sb2.toString();
            }
            else {
                // Without grouping the second value is null.
                string = null;
            }
            return new KeyValueEntry(sb.toString(), string);
        }
    }

    public final void putParam(final String s, String s2) {
        // Empty or null values are ignored and never overwrite a stored one.
        if (TextUtils.isEmpty((CharSequence)s2)) {
            return;
        }
        final PropertyStore store = AppComponents.INSTANCE.fileReader.getPropertyStore();
        // Without a loaded property store, no parameter is recorded.
        if (store == null) {
            return;
        }
        final Object lock = this.lock;
        synchronized (lock) {
            final ParamValue configured = (ParamValue)((HashMap) store.paramValues).get(s);
            // Keys with no configured strategy use ParamValue.DEFAULT to merge the old value with
            // the new one.
            final ParamValue strategy = (ParamValue)((configured == null) ? ParamValue.DEFAULT : configured);
            final LinkedHashMap<String, String> params = this.params;
            params.put(s, strategy.merge(params.get(s), s2));
        }
    }

    public final void addEvent(AdEvent parent, long timestamp, final String... names) {
        final Object lock = this.lock;
        synchronized (lock) {
            // Only the first name is used; an empty array throws ArrayIndexOutOfBoundsException.
            final String s = names[0];
            final AdEvent adEvent = new AdEvent(timestamp, s, parent);
            this.events.add(adEvent);
        }
    }
}
