/*
 * Script function named "log" that evaluates its arguments through the store's evaluator and sends
 * one entry to the logger's sink. It always returns EmptyResult.EMPTY. The console and verbose
 * flags fixed at construction are passed on every sink call.
 */
package android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends ItemRanker {
    public final LoggingContext logger;
    public final boolean console;
    public final boolean verbose;

    public LogFunction(LoggingContext logger, boolean console, boolean verbose) {
        super("log");
        this.logger = logger;
        this.console = console;
        this.verbose = verbose;
    }

    @Override
    public final EmptyResult invoke(CacheIndexStore store, List list) {
        LifecycleScopes.checkMinArgs(list, 1, "log");
        PlaceholderItem sF = EmptyResult.EMPTY;
        final LoggingContext logger2 = this.logger;
        // With a single argument, that argument is the message, logged at level 3 with no extra
        // values.
        if (list.size() == 1) {
            ((LogSink) logger2.sink).log(3,
                    ((Evaluator) store.evaluator).evaluate(store, (EmptyResult) list.get(0)).asString(),
                    Collections.emptyList(),
                    this.console,
                    this.verbose
            );
            return sF;
        }
        String message;
        int level;
        final int levelCode = LifecycleScopes.toInt(
                ((Evaluator) store.evaluator)
                        .evaluate(store, (EmptyResult) list.get(0))
                        .asNumber()
        );

        // Maps the script's level code to the sink's level: 2 becomes 4, 3 becomes 1, 5 stays 5, 6
        // becomes 2, and any other code, such as 0 or 4, becomes 3.
        level = levelCode == 2 ? 4 :
                levelCode == 3 ? 1 :
                levelCode == 5 ? 5 :
                levelCode == 6 ? 2 :
                3;

        message = ((Evaluator) store.evaluator)
                .evaluate(store, (EmptyResult) list.get(1))
                .asString();
        if (list.size() == 2) {
            ((LogSink) logger2.sink).log(level, message, Collections.emptyList(), this.console, this.verbose);
            return sF;
        }
        List<String> messages = new ArrayList<>();
        // Only arguments at indices 2 to 4 become extra values. With seven arguments, indices 5
        // and 6 are never evaluated.
        for (int i = 2; i < Math.min(list.size(), 5); i++) {
            messages.add(((Evaluator) store.evaluator)
                    .evaluate(store, (EmptyResult) list.get(i))
                    .asString());
        }
        ((LogSink) logger2.sink).log(level, message, messages, this.console, this.verbose);
        return sF;
    }
}
