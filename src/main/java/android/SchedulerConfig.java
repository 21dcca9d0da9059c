/*
 * Pairs a clock with a map of per-source config values and computes a retry delay from them.
 * Equality, hashing and toString cover both fields.
 */
package android;

import java.util.HashMap;
import java.util.Map;

public final class SchedulerConfig
{
    public final Map values;
    public final Clock clock;

    public SchedulerConfig(final Clock clock, final HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    /**
     * Delay is 3^(attempt-1) times delta, times a factor of at least 1, raised to at least the
     * time left until minTimestamp and capped at maxAllowedDelay. Example: delta 1000, attempt 2,
     * nothing left: log(10000)/log(1000) is about 1.33, giving 4000. On attempt 1 the log argument
     * is 0, so the factor falls back to 1 and the delay is delta. The key must be in the map.
     */
    public long computeDelay(final EventSource2 key, final long minTimestamp, final int attemptNumber) {
        final long remaining = minTimestamp - this.clock.getTime();
        final ConfigValue configValue = (ConfigValue) this.values.get(key);
        final long delta = configValue.delta;
        final double max = Math.max(1.0, Math.log(10000.0) / Math.log(((delta > 1L) ? delta : 2L) * (attemptNumber - 1)));
        return Math.min(Math.max((long)(Math.pow(3.0, attemptNumber - 1) * delta * max), remaining), configValue.maxAllowedDelay);
    }

    @Override
    public boolean equals(final Object o) {
        final boolean b = true;
        if (o == this) {
            return true;
        }
        if (o instanceof SchedulerConfig) {
            final SchedulerConfig id = (SchedulerConfig)o;
            boolean b2 = false;
            if (this.clock.equals(id.clock)) {
                b2 = (this.values.equals(id.values) && b);
            }
            return b2;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both fields with the multiplier 1000003 (0xF4243), matching the fields equals
        // compares.
        return (this.clock.hashCode() ^ 0xF4243) * 1000003 ^ this.values.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SchedulerConfig{clock=");
        sb.append(this.clock);
        sb.append(", values=");
        sb.append(this.values);
        sb.append("}");
        return sb.toString();
    }
}
