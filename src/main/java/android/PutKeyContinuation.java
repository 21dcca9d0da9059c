/*
 * Coroutine body that writes its key string into a preference editor under NumberParser.stringKey.
 * handle builds a copy bound to the editor and runs it at once, without suspending.
 */
package android;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PutKeyContinuation extends SuspendTask implements PairHandler {
    public Object receiver;
    public final String key;

    public PutKeyContinuation(String str, Continuation2 completion) {
        super(2, completion);
        this.key = str;
    }

    @Override 
    public final Continuation2 create(Continuation2 completion, Object receiver) {
        // Returns a fresh copy with the same key and the given receiver; this instance's receiver
        // is left unchanged.
        PutKeyContinuation copy = new PutKeyContinuation(this.key, completion);
        copy.receiver = receiver;
        return copy;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // The receiver must be a PreferenceEditor; create or handle must have set it before this
        // runs.
        PreferenceEditor preferences = (PreferenceEditor) this.receiver;
        preferences.getClass();
        TextValue textKey = NumberParser.stringKey;
        Intrinsics.checkNotNullParameter(textKey, "key");
        preferences.put(textKey, this.key);
        return UnitValue.INSTANCE;
    }

    @Override 
    public final Object handle(Object obj, Object obj2) {
        PreferenceEditor preferences = (PreferenceEditor) obj;
        PutKeyContinuation copy = (PutKeyContinuation) create((Continuation2) obj2, preferences);
        UnitValue unit = UnitValue.INSTANCE;
        // Runs the body directly with the unit value, so the write is done when handle returns.
        copy.invokeSuspend(unit);
        return unit;
    }
}
