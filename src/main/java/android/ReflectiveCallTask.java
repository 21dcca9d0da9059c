/*
 * Calls one reflectively held static method and stores its output in a shared signal builder. Each
 * constructor fixes a kind from 0 to 3 and an input type, and passes a distinct number to the base
 * class. Kind 0 passes four arguments and stores two longs. Kind 1 hands over a timeline's entries
 * and stores a result code. Kind 2 turns a stack trace into a value and a state. Kind 3 measures a
 * view with display metrics and two feature flags, producing a timing record. Every setter is
 * preceded by copyOnWrite on the builder it writes to.
 */
package android;

import android.util.DisplayMetrics;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class ReflectiveCallTask extends ReflectionTaskBase {
    public final int kind;
    public final Object input;

    public ReflectiveCallTask(AppContextHolder contextHolder, SignalBuilder builder, int index, InvocationArgs input) {
        super(contextHolder, "", "", builder, index, 85);
        this.kind = 0;
        this.input = input;
    }

    public ReflectiveCallTask(AppContextHolder contextHolder, SignalBuilder builder, int index, PlaybackTimeline input) {
        super(contextHolder, "", "", builder, index, 94);
        this.kind = 1;
        this.input = input;
    }

    public ReflectiveCallTask(AppContextHolder contextHolder, SignalBuilder builder, int index, View input) {
        super(contextHolder, "", "", builder, index, 57);
        this.kind = 3;
        this.input = input;
    }

    public ReflectiveCallTask(AppContextHolder contextHolder, SignalBuilder builder, int index, StackTraceElement[] input) {
        super(contextHolder, "", "", builder, index, 45);
        this.kind = 2;
        this.input = input;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        switch(this.kind) {
            case 0: {
                InvocationArgs args = (InvocationArgs) this.input;
                // A null receiver works only for a static method, and the returned array needs at
                // least two elements or indexing throws ArrayIndexOutOfBoundsException.
                long[] results = (long[]) this.method.invoke(null, args.arg0, args.arg1, args.arg2, args.arg3);
                // Both results are set under one lock on the builder, so other code synchronizing
                // on it sees both or neither.
                synchronized(this.signalBuilder) {
                    Builder builder = this.signalBuilder;
                    long first = results[0];
                    builder.copyOnWrite();
                    SignalRecord.setFirstResult((SignalRecord) builder.instance, first);
                    Builder builder1 = this.signalBuilder;
                    long second = results[1];
                    builder1.copyOnWrite();
                    SignalRecord.setSecondResult((SignalRecord) builder1.instance, second);
                }
                return;
            }
            case 1: {
                Method method = this.method;
                Object[] args = new Object[1];
                PlaybackTimeline timeline = (PlaybackTimeline) this.input;
                // The entry list is handed to the method and the field is replaced with an empty
                // list, so a later call does not pass the same entries again.
                args[0] = (List) timeline.entries;
                timeline.entries = Collections.emptyList();
                // Unboxing throws NullPointerException if the method returns null.
                int code = (Integer) method.invoke(null, args);
                synchronized(this.signalBuilder) {
                    Builder builder = this.signalBuilder;
                    ResultCode resultCode = ResultCode.forNumber(code);
                    builder.copyOnWrite();
                    SignalRecord.setResultCode((SignalRecord) builder.instance, resultCode);
                }
                return;
            }
            case 2: {
                StackTraceElement[] stackTrace = (StackTraceElement[]) this.input;
                // A null stack trace skips the call and leaves the builder untouched.
                if (stackTrace != null) {
                    // The array is wrapped in an Object[] so invoke passes it as one argument
                    // rather than treating it as the argument array itself.
                    String output = (String) this.method.invoke(null, new Object[]{stackTrace});
                    ParsedResult parsed = new ParsedResult(output);
                    SignalBuilder lock = this.signalBuilder;
                    synchronized(lock) {
                        Builder builder = this.signalBuilder;
                        // The parsed value is stored whatever the outcome; only the stored state
                        // depends on whether parsing succeeded.
                        long value = parsed.value;
                        builder.copyOnWrite();
                        SignalRecord.setResultValue((SignalRecord) builder.instance, value);
                        if ((Boolean) parsed.success) {
                            Builder builder1 = this.signalBuilder;
                            TriState state = ((Boolean) parsed.flag).booleanValue() ? TriState.ENUM_FALSE : TriState.ENUM_TRUE;
                            builder1.copyOnWrite();
                            SignalRecord.setResultState((SignalRecord) builder1.instance, state);
                        } else {
                            Builder builder1 = this.signalBuilder;
                            TriState state = TriState.ENUM_FAILURE;
                            builder1.copyOnWrite();
                            SignalRecord.setResultState((SignalRecord) builder1.instance, state);
                        }
                    }
                }
                return;
            }
            default: {
                View view = (View) this.input;
                // A null view leaves the builder unchanged.
                if (view == null) {
                    return;
                }

                Flag fourthFlag = FlagRegistry.FOURTH_VALUE_ENABLED;
                SharedState sharedState = SharedState.shared;
                // Each flag is read once and used both as a method argument and to choose the
                // timing fields below, so the call and the record agree. A null flag value would
                // throw when unboxed at those checks.
                Boolean includeFourth = (Boolean) sharedState.flagStore.get(fourthFlag);
                Flag fifthFlag = FlagRegistry.FIFTH_VALUE_ENABLED;
                Boolean includeFifth = (Boolean) sharedState.flagStore.get(fifthFlag);
                DisplayMetrics metrics = this.contextHolder.context.getResources().getDisplayMetrics();
                String output = (String) this.method.invoke(null, view, metrics, includeFourth, includeFifth);
                ValueHolder values = new ValueHolder(19);
                HashMap map = DbUtil.parseIndexedLongs(output);
                // If the output cannot be parsed, the map is null and the holder keeps the values
                // set by its constructor. Otherwise keys 0 to 4 fill the five fields in order.
                if (map != null) {
                    values.first = (Long) map.get(0);
                    values.second = (Long) map.get(1);
                    values.third = (Long) map.get(2);
                    values.fourth = (Long) map.get(3);
                    values.fifth = (Long) map.get(4);
                }

                // First, second and third are always set; fifth and fourth only when their flag is
                // on, so a disabled flag leaves that field unset in the record.
                Builder timing = TimingRecord.newBuilder();
                long first = values.first;
                timing.copyOnWrite();
                TimingRecord.setFirst((TimingRecord) timing.instance, first);
                long second = values.second;
                timing.copyOnWrite();
                TimingRecord.setSecond((TimingRecord) timing.instance, second);
                long third = values.third;
                timing.copyOnWrite();
                TimingRecord.setThird((TimingRecord) timing.instance, third);
                if (includeFifth) {
                    long fifth = values.fifth;
                    timing.copyOnWrite();
                    TimingRecord.setFifth((TimingRecord) timing.instance, fifth);
                }

                if (includeFourth) {
                    long fourth = values.fourth;
                    timing.copyOnWrite();
                    TimingRecord.setFourth((TimingRecord) timing.instance, fourth);
                }

                TimingRecord record = (TimingRecord) timing.build();
                Builder builder = this.signalBuilder;
                builder.copyOnWrite();
                SignalRecord.setTiming((SignalRecord) builder.instance, record);
                return;
            }
        }

    }
}
