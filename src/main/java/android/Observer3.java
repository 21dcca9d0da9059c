package android;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A lambda observing live data: each value is handed to function. kind names the place that
 * observes; it does not change what is done.
 */
public final class Observer3 implements Observer<Object> {
    public final int kind;
    public final Function1 function;

    public Observer3(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        this.function.invoke(value);
    }
}
