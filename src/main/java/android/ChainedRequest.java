/*
 * Builds a ServiceLocator from a config tied to the interpreter's session and keeps it as the
 * value this factory hands out. It returns a task that maps the locator's option source into a
 * result holder and then combines that result.
 */
package android;

public final class ChainedRequest implements ValueFactory {
    public ServiceLocator response;

    @Override
    public final Builder2 execute(JsInterpreter environment, ConfigSource builder) {
        return run(environment, builder, null);
    }

    public final Builder2 run(JsInterpreter jsInterpreter, ConfigSource configSource, ServiceLocator serviceLocator) {
        ChainableConfig config = configSource.createConfig((SessionAware) jsInterpreter.session);
        // The source is attached before build(), so it is part of the config that build turns into
        // the locator.
        config.withSource(new OptionalSource());
        this.response = (ServiceLocator) config.build();
        Options options = this.response.getOptions();
        // One ResultHolder is shared by the Mapper and the Combiner, which links the mapping step
        // to the final combine.
        ResultHolder resultHolder = new ResultHolder();
        SourceFlow source = SourceFlow.of(options.getSource());
        Mapper mapper = new Mapper(resultHolder, 14, options);
        return TaskUtils.wrap(TaskUtils.combine(source, mapper, NoOpCallback.INSTANCE), new Combiner(resultHolder, 9), NoOpCallback.INSTANCE);
    }

    /**
     * Returns whatever the last run built, so it is null until execute or run has been called.
     */
    @Override
    public final Object createValue() {
        return this.response;
    }
}
