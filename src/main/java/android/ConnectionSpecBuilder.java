/*
 * Holds a mutable object whose two untyped fields are reused by separate paths. As a state
 * listener it stamps the current Date into value on each false-to-true change of the state flag.
 * When cleartextPermitted is set, it also pushes a copy of that date to every registered observer.
 * One constructor chains an interpreter task through a continuation and a fallback and keeps the
 * resulting task in tlsVersions. The cipher and version setters instead store copied name arrays,
 * and only when cleartextPermitted is true.
 */
package android;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.Executor;

public final class ConnectionSpecBuilder implements StateListener2 {
    public static final ConnectionSpecBuilder DEFAULT;

    public Object value;
    public Object tlsVersions;
    public boolean updating;
    public boolean cleartextPermitted;

    @Override
    public void onStateChanged(boolean state) {
        // Acts only on a rising edge: the previous state held in updating must be false and the
        // new state true, so true followed by true again does nothing.
        if (!updating && state) {
            Date date = new Date();
            Date currentValue = (Date) value;
            // The stamp never moves backwards; a clock reading that is not after the stored date
            // leaves it unchanged and notifies no one.
            if (currentValue == null || date.after(currentValue)) {
                value = date;
                if (cleartextPermitted) {
                    for (ObserverEntry entry : Collections.unmodifiableCollection(ObserverRegistry.instance.entries)) {
                        DateReceiver callback = entry.receiver;
                        Date updatedValue = (Date) value;
                        // Each receiver gets its own clone, so a receiver that alters its Date
                        // cannot change value or what later receivers see.
                        callback.onDate(updatedValue != null ? (Date) updatedValue.clone() : null);
                    }
                }
            }
        }
        // Recorded on every call, including ignored ones, so the next call compares against this
        // state.
        updating = state;
    }

    static {
        // DEFAULT is built with the no-argument constructor, so its cleartextPermitted is false
        // and all four setters throw on it.
        StateHolder cipherHolder = new StateHolder();
        ConnectionSpecBuilder instance = new ConnectionSpecBuilder();
        instance.tlsVersions = cipherHolder;
        DEFAULT = instance;
    }

    public ConnectionSpecBuilder(Presenter presenter, LanguageHandler handler, UpdateInfo updateInfo) {
        this.cleartextPermitted = false;
        this.updating = false;
        this.value = updateInfo;
        JsRunner runner = (JsRunner) handler.runner;
        JsInterpreter interpreter = updateInfo.interpreter;
        Task2 task = runner.run(interpreter, updateInfo.version, null);
        TaskContinuation callable = new TaskContinuation(this, handler, presenter, updateInfo, 9);
        Executor executor = updateInfo.executor;
        // An Exception from the transformed task is routed to TaskFallback on the same executor
        // instead of failing the stored task.
        this.tlsVersions = TaskUtils.catching(
                TaskUtils.transform(task, callable, executor),
                Exception.class,
                new TaskFallback(this, handler),
                executor
        );
    }

    public ConnectionSpecBuilder(boolean cleartextPermitted) {
        this.cleartextPermitted = cleartextPermitted;
    }

    public void setCipherSuites(TlsCipher... suites) {
        if (!cleartextPermitted) {
            throw new IllegalStateException("no cipher suites for cleartext connections");
        }
        String[] suiteNames = new String[suites.length];
        for (int i = 0; i < suites.length; i++) {
            suiteNames[i] = suites[i].name;
        }
        setCipherSuiteNames(suiteNames);
    }

    public void setCipherSuiteNames(String... suiteNames) {
        if (!cleartextPermitted) {
            throw new IllegalStateException("no cipher suites for cleartext connections");
        }
        if (suiteNames.length == 0) {
            throw new IllegalArgumentException("At least one cipher suite is required");
        }
        // Stores a copy, so later writes to the caller's array do not reach value; an empty array
        // is rejected before this.
        value = suiteNames.clone();
    }

    public void setTlsVersions(TlsProtocol... versions) {
        if (!cleartextPermitted) {
            throw new IllegalStateException("no TLS versions for cleartext connections");
        }
        String[] versionNames = new String[versions.length];
        for (int i = 0; i < versions.length; i++) {
            versionNames[i] = versions[i].name;
        }
        setTlsVersionNames(versionNames);
    }

    public void setTlsVersionNames(String... versionNames) {
        if (!cleartextPermitted) {
            throw new IllegalStateException("no TLS versions for cleartext connections");
        }
        if (versionNames.length == 0) {
            throw new IllegalArgumentException("At least one TLS version is required");
        }
        tlsVersions = versionNames.clone();
    }

    public ConnectionSpecBuilder() {}
}
