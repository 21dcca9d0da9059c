/*
 * Supplies a set-backed object on each get call, chosen by mode. Mode 0 has the CacheIndexStore
 * owner wrap a fresh set from the source every time. Any other mode builds a SetWrapper on the
 * ListBinding owner once and returns that cached wrapper afterward.
 */
package android;

import java.util.Set;

public final class SetProvider implements Provider5 {
    public final int mode;
    public final Object owner;
    public final Supplier2 source;

    public SetProvider(Object owner, ProviderList mSetChangedListener, int i) {
        this.mode = i;
        this.owner = owner;
        this.source = mSetChangedListener;
    }

    @Override // android.Provider5
    public final Object get() {
        switch (mode) {
            case 0:
                Set set = ((ProviderList) source).get();
                return ((CacheIndexStore) owner).wrapSet(set);
            default:
                Set set2 = ((ProviderList) source).get();
                ListBinding listBinding = (ListBinding) owner;
                // Later calls ignore the newly fetched set, though the source is still queried on
                // every call.
                if (((SetWrapper) listBinding.cachedSetWrapper) == null) {
                    listBinding.cachedSetWrapper = new SetWrapper(set2);
                }
                SetWrapper setWrapper = (SetWrapper) listBinding.cachedSetWrapper;
                Preconditions.checkNotNull(setWrapper);
                return setWrapper;
        }
    }
}
