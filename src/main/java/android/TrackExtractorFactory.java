/*
 * Factory contract that returns an array of TrackExtractor for a given media URI and header map.
 */
package android;

import android.net.Uri;

import java.util.Map;

public interface TrackExtractorFactory {
   TrackExtractor[] createExtractors(Uri uri, Map headers);
}
