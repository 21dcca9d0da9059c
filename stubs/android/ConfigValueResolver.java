package android;

import java.util.HashSet;
import java.util.concurrent.Executor;

/** Stand-in for Firebase Remote Config's value lookup: empty activated and default caches. */
public final class ConfigValueResolver {
    public final ConfigCache activatedCache = new ConfigCache();
    public final ConfigCache defaultsCache = new ConfigCache();
    public final HashSet<ConfigListener> listeners = new HashSet<>();
    public final Executor executor = Runnable::run;
}
