/*
 * A content item that can also supply an android.graphics.Path.
 */
package android;

import android.graphics.Path;

public interface PathProvider extends ContentItem {
	Path getPath();
}
