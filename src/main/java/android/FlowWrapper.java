/*
 * Flow that forwards upstream emissions to a downstream collector through a WrappingCollector. Its
 * key selector and equivalence are always the shared defaults from ContextTransform and
 * PairHandlers.
 */
package android;

import kotlin.Unit;

public final class FlowWrapper implements Flow2 {
    public final Flow2 upstream;
    public final Callback4 mapper;
    public final PairHandler transform;

    public FlowWrapper(Flow2 upstream) {
        Callback4 mapper = ContextTransform.defaultKeySelector;
        PairHandler transform = PairHandlers.defaultEquivalence;
        this.upstream = upstream;
        this.mapper = mapper;
        this.transform = transform;
    }

    @Override
    public Object collect(DownloadItem downstream, Continuation2 continuation) {
        // A fresh holder is made for each collect call and primed with the NO_VALUE sentinel, so
        // one collection never sees state left by an earlier one.
        FormattedValueHolder holder = new FormattedValueHolder();
        holder.value = FutureUtils.NO_VALUE;
        WrappingCollector collector = new WrappingCollector(this, holder, downstream);
        Object collect = upstream.collect(collector, continuation);
        // A suspension marker from upstream is passed back unchanged so the coroutine can resume
        // later; any other result means upstream finished, and the unit value is returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return UnitValue.INSTANCE;
    }
}
