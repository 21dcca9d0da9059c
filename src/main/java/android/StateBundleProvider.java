/*
 * Builds a saved-state Bundle whose content depends on mode. Mode 0 yields an empty bundle once
 * the owner's delegate is confirmed non-null, and mode 1 copies each snapshot entry as a
 * parcelable list. Any other mode stores the owner set under classes_to_restore. The registry
 * constructor uses mode 2 with a new insertion-ordered set.
 */
package android;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class StateBundleProvider implements StateProvider {
	public final Object owner;
	public final int mode;

	@Override
	public final Bundle saveState() {
		switch (mode) {
			case 0:
				Bundle out = new Bundle();
				((HostActivity) owner).getDelegate().getClass();
				return out;
			case 1:
				Map snapshot = ((HeaderSource) owner).snapshot();
				Bundle bundle = new Bundle();
				Iterator iterator = snapshot.entrySet().iterator();
				while (iterator.hasNext()) {
					Map.Entry entry = (Map.Entry) iterator.next();
					String key = (String) entry.getKey();
					List value = (List) entry.getValue();
					// ArrayList values go in as they are; other lists are copied, because
					// putParcelableArrayList needs an ArrayList.
					bundle.putParcelableArrayList(key, value instanceof ArrayList ? (ArrayList) value : new ArrayList((Collection) value));
				}
				return bundle;
			default:
				Bundle outState = new Bundle();
				outState.putStringArrayList("classes_to_restore", new ArrayList((LinkedHashSet) owner));
				return outState;
		}
	}

	public StateBundleProvider(StateRegistry registry) {
		this.mode = 2;
		this.owner = new LinkedHashSet();
		registry.registerProvider("androidx.savedstate.Restarter", this);
	}

	public StateBundleProvider(Object owner, int mode) {
		this.mode = mode;
		this.owner = owner;
	}
}
