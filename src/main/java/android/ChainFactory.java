/*
 * Holds a request source, a scheduled executor and a sink source, and builds chains of Builder2
 * steps over them. newChain wraps any number of builders in a MultiTypeHolder2, and newSingle
 * wraps one builder in a CacheIndexSerializer. Both pass this factory along, so the objects they
 * build can reach its three shared fields.
 */
package android;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class ChainFactory {
    public static final RetryPolicy DEFAULT_POLICY = RetryPolicy.DEFAULT;

    public final RequestSource contextSupplier;
    public final ScheduledExecutorService scheduler;
    public final SinkSource listenerFactory;

    public ChainFactory(AdRequestSource contextSupplier, ScheduledExecutorService scheduler, SinkSource listenerFactory) {
        this.contextSupplier = contextSupplier;
        this.scheduler = scheduler;
        this.listenerFactory = listenerFactory;
    }

    public final MultiTypeHolder2 newChain(Object input, Builder2... builders) {
        // Arrays.asList keeps the varargs array as its backing store, so the list is fixed-size; a
        // call with no builders gives an empty list.
        List<Builder2> list = Arrays.asList(builders);
        return new MultiTypeHolder2(11, /* chainFactory= */ this, input, list);
    }

    public final CacheIndexSerializer newSingle(Builder2 builder, Object input) {
        // The same builder is passed twice, once on its own and once as the only element of this
        // list; the null argument is passed through unchanged.
        List<Builder2> list = Collections.singletonList(builder);
        return new CacheIndexSerializer(
                this,
                input,
                null,
                builder,
                list,
                builder);
    }
}
