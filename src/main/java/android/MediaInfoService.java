/*
 * A binder-based interface exposing an info object, a URI, a ratio, flags and a version.
 */
package android;

import android.net.Uri;
import android.os.IInterface;

public interface MediaInfoService extends IInterface {
	BinderInterface2 getInfo();

	Uri getUri();

	double getRatio();

	int getFlags();

	int getVersion();
}
