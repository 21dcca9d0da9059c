/*
 * Exposes preferences kept in a data store that all instances share: the static block creates the
 * store delegate once per class load. Each instance builds flow over that store's data, and its
 * constructor at once launches a PreferenceCollector coroutine on a scope made from the given
 * ScopeContext. Both the flow wrapper and the collector receive this instance, and cachedValue
 * starts empty.
 */
package android;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceRepository implements Marker29 {
    public static final AppInitializers storeHolder;
    public static final StoreDelegate dataStoreDelegate;
    public final Context context;
    public final ScopeContext scope;
    public final AtomicReference cachedValue;
    public final HttpCallHolder flow;

    static {
        AppInitializers appInitializers = new AppInitializers();
        storeHolder = appInitializers;
        dataStoreDelegate = ActivityHelper.createStoreDelegate(StoreNameProvider.DEFAULT, new StoreFactory(SubtitleSearchCallback.INSTANCE, 3));
    }

    public PreferenceRepository(Context context, ScopeContext scopeContext) {
        // A null context throws here, before any field is assigned or the coroutine starts.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.scope = scopeContext;
        this.cachedValue = new AtomicReference<>();
        PropertyRef propertyRef = AppInitializers.INITIALIZERS[0];
        this.flow = new HttpCallHolder(new ValueHolder7(((DataStoreSource) dataStoreDelegate.getValue(context, propertyRef).delegate).getData(), 12, new SuspendStep(3, null, 1)), 24, this);
        // The launch happens inside the constructor, so collection begins as soon as the object
        // exists.
        CoroutineLauncher.launch(AdsConstants.scopeOf(scopeContext), null, null, new PreferenceCollector(this, null), 3);
    }
}
