/*
 * Supplies SampleRenderer arrays; the default per-URI lookup ignores its arguments and returns
 * loadEntries().
 */
package android;

import android.net.Uri;

import java.util.Map;

public interface EntryProvider {
    default SampleRenderer[] getEntriesFor(Uri uri, Map map) {
        return loadEntries();
    }

    SampleRenderer[] loadEntries();
}
