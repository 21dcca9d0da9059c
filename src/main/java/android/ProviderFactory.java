/*
 * Turns one supplier into a ready object, choosing by index what to build: a value paired with a
 * thread pool as an ExecutorPayload, a set wrapped in one of twenty collection classes, or a
 * singleton set holding such a payload. RuntimeComponent creates many instances over the same
 * suppliers and tells them apart only by index. Each get call asks storageProvider again and
 * builds a new result object from its value. Indexes 3 to 22 need storageProvider to be a
 * ProviderList and index 2 needs a ThrottledSchedulerProvider; otherwise the cast throws
 * ClassCastException.
 */
package android;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class ProviderFactory implements Provider2 {
    /**
     * Selects the switch case; any value outside 0 to 28, including negatives, falls to the
     * default IoListener branch.
     */
    public final int index;
    /**
     * Shared source for every branch; its get result is cast to the type the chosen branch
     * expects.
     */
    public final Supplier2 storageProvider;

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                {
                    // Index 0 pairs a BackgroundEventListener with ThreadPools.defaultPool.
                    BackgroundEventListener listener = (BackgroundEventListener) storageProvider.get();
                    return new ExecutorPayload(listener, ThreadPools.defaultPool);
                }
            case 1:
                {
                    MainEventListener listener = (MainEventListener) storageProvider.get();
                    TaskExecutor mainExecutor = ThreadPools.mainExecutor;
                    // Throws NullPointerException if ThreadPools.mainExecutor is unset;
                    // RuntimeComponent's engineWrapper uses this index.
                    Objects.requireNonNull(mainExecutor);
                    return new ExecutorPayload(listener, mainExecutor);
                }
            case 2:
                // Delegates to ThrottledSchedulerProvider.get, which builds a new
                // ThrottledScheduler on every call.
                return ((ThrottledSchedulerProvider) storageProvider).get();
            case 3:
                {
                    // Indexes 3 to 22 share one shape: take the ProviderList's set and hand it to
                    // a different wrapper; RuntimeComponent uses 3, 4, 5, 6, 7, 10, 11, 12, 16,
                    // 17, 18, 19 and 22.
                    Set set = ((ProviderList) storageProvider).get();
                    return new AdapterFactory(set);
                }
            case 4:
                {
                    Set set = ((ProviderList) storageProvider).get();
                    ResultSetFeature feature = new ResultSetFeature(set);
                    // Index 4 is the only set case that adjusts the built object before handing it
                    // out.
                    feature.active = false;
                    return feature;
                }
            case 5:
                {
                    Set set = ((ProviderList) storageProvider).get();
                    return new EventRelay(set);
                }
            case 6:
                {
                    Set set = ((ProviderList) storageProvider).get();
                    return new EventFanout(set);
                }
            case 7:
                {
                    Set set = ((ProviderList) storageProvider).get();
                    return new ActionDispatcher(set);
                }
            case 8:
                {
                    Set set = ((ProviderList) storageProvider).get();
                    return new ExtrasCollector(set);
                }
            case 9:
                {
                    Set set = ((ProviderList) storageProvider).get();
                    return new CollectionWrapper(set);
                }
            case 10:
                {
                    Set set = ((ProviderList) storageProvider).get();
                    return new ConfigSource(set);
                }
            case 11:
                {
                    Set set = ((ProviderList) storageProvider).get();
                    return new SetBackedAdapter(set);
                }
            case 12:
                {
                    Set set = ((ProviderList) storageProvider).get();
                    return new ListenerGroup(set);
                }
            case 13:
                {
                    Set set = ((ProviderList) storageProvider).get();
                    return new CallbackSet(set);
                }
            case 14:
                {
                    Set set = ((ProviderList) storageProvider).get();
                    return new HandlerSet(set);
                }
            case 15:
                {
                    Set set = ((ProviderList) storageProvider).get();
                    return new NotifierSet(set);
                }
            case 16:
                {
                    Set set = ((ProviderList) storageProvider).get();
                    return new SubscriberSet(set);
                }
            case 17:
                {
                    Set set = ((ProviderList) storageProvider).get();
                    return new ListenerSource(set);
                }
            case 18:
                {
                    Set set = ((ProviderList) storageProvider).get();
                    return new ServiceBinder(set);
                }
            case 19:
                {
                    Set set = ((ProviderList) storageProvider).get();
                    return new SetDelegateHolder(set);
                }
            case 20:
                {
                    Set set = ((ProviderList) storageProvider).get();
                    return new ListenerHolder(set);
                }
            case 21:
                {
                    Set set = ((ProviderList) storageProvider).get();
                    return new ObserverSet(set);
                }
            case 22:
                {
                    Set set = ((ProviderList) storageProvider).get();
                    return new ValueSetWrapper(set);
                }
            case 23:
                {
                    StatusListener listener = (StatusListener) storageProvider.get();
                    TaskExecutor defaultPool = ThreadPools.defaultPool;
                    // Indexes 23 and 26 return a one-element set instead of a bare payload, so
                    // RuntimeComponent adds them to the set side of a ProviderList.
                    Set set = Collections.singleton(new ExecutorPayload(listener, defaultPool));
                    Objects.requireNonNull(set);
                    return set;
                }
            case 24:
                {
                    // Indexes 24 and 25 build the same payload; RuntimeComponent uses them as two
                    // separate bindings over signalListenerProvider.
                    SignalListener listener = (SignalListener) storageProvider.get();
                    return new ExecutorPayload(listener, ThreadPools.defaultPool);
                }
            case 25:
                {
                    SignalListener listener = (SignalListener) storageProvider.get();
                    return new ExecutorPayload(listener, ThreadPools.defaultPool);
                }
            case 26:
                {
                    StatusListener listener = (StatusListener) storageProvider.get();
                    TaskExecutor defaultPool = ThreadPools.defaultPool;
                    Set set = Collections.singleton(new ExecutorPayload(listener, defaultPool));
                    Objects.requireNonNull(set);
                    return set;
                }
            case 27:
                {
                    // Indexes 27, 28 and the default branch put an IoListener on
                    // ThreadPools.ioPool; RuntimeComponent's index 29 lands in the default branch.
                    IoListener listener = (IoListener) storageProvider.get();
                    return new ExecutorPayload(listener, ThreadPools.ioPool);
                }
            case 28:
                {
                    IoListener listener = (IoListener) storageProvider.get();
                    return new ExecutorPayload(listener, ThreadPools.ioPool);
                }
            default:
                {
                    IoListener listener = (IoListener) storageProvider.get();
                    return new ExecutorPayload(listener, ThreadPools.ioPool);
                }
        }
    }

    /**
     * Argument order is supplier first, then index, the reverse of the field order.
     */
    public ProviderFactory(Supplier2 provider, int index) {
        this.index = index;
        this.storageProvider = provider;
    }
}
