/*
 * When run as a Callable, loads a named resource by id through ResourceLoader. It uses the weakly
 * held context if that context is still reachable, and the separately held fallback context
 * otherwise.
 */
package android;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ResourceLoadTask implements Callable {
	public final WeakReference contextRef;
	public final Context fallbackContext;
	public final int resourceId;
	public final String resourceName;

	@Override
	public final Object call() {
		Context ctx = (Context) this.contextRef.get();
		// The weak reference can be cleared once nothing else holds the context, so the fallback
		// keeps the load from running without a context.
		if (ctx == null) {
			ctx = this.fallbackContext;
		}
		return ResourceLoader.load(ctx, this.resourceName, this.resourceId);
	}

	public ResourceLoadTask(WeakReference contextRef, Context fallbackContext, int resourceId, String resourceName) {
		this.contextRef = contextRef;
		this.fallbackContext = fallbackContext;
		this.resourceId = resourceId;
		this.resourceName = resourceName;
	}
}
