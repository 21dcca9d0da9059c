/*
 * Runs one of two lifecycle steps for a FetchInstance, chosen by stage. Stage 0 initializes the
 * handler's coordinator and starts its processor only when autoStart is set. Any other stage
 * closes the handler. Both paths return UnitResult.INSTANCE.
 */
package android;

public final class FetchShutdownTask extends CoroutineFunction implements ValueProducer {
    public final FetchInstance fetcher;
    public final int stage;

    public FetchShutdownTask(FetchInstance fetcher, int i) {
        super(0);
        this.stage = i;
        this.fetcher = fetcher;
    }

    @Override
    public final Object getValue() {
        switch (this.stage) {
            case 0: {
                FetchHandler fetchHandler = this.fetcher.handler;
                fetchHandler.coordinator.initialize();
                if (fetchHandler.autoStart) {
                    fetchHandler.processor.start();
                }
                return UnitResult.INSTANCE;
            }
            default:
                // A failure while closing is logged with the namespace and swallowed, so getValue
                // returns normally either way.
                try {
                    this.fetcher.handler.close();
                } catch (Exception e) {
                    this.fetcher.logger.error("exception occurred whiles shutting down Fetch with namespace:" + this.fetcher.namespace, e);
                }
                return UnitResult.INSTANCE;
        }
    }
}
