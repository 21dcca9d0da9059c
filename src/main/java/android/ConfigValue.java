/*
 * Immutable value holding two long timings, delta and maxAllowedDelay, plus a set of flags, with
 * equality over all three fields and a matching hash.
 */
package android;

import java.util.Set;

public final class ConfigValue {
	public final Set flags;
	public final long delta;
	public final long maxAllowedDelay;

	public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
		this.delta = delta;
		this.maxAllowedDelay = maxAllowedDelay;
		this.flags = flags;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ConfigValue)) {
			return false;
		}
		ConfigValue configValue = (ConfigValue) obj;
		return this.delta == configValue.delta && this.maxAllowedDelay == configValue.maxAllowedDelay && this.flags.equals(configValue.flags);
	}

	@Override
	public final int hashCode() {
		long delta = this.delta;
		// Each long is folded to an int by XORing its high and low halves, then mixed with the
		// multiplier 1000003. Flags must be non-null for both equals and hashCode.
		int hash = (((int) (delta ^ (delta >>> 32))) ^ 1000003) * 1000003;
		long maxDelay = this.maxAllowedDelay;
		return this.flags.hashCode() ^ ((hash ^ ((int) ((maxDelay >>> 32) ^ maxDelay))) * 1000003);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("ConfigValue{delta=");
		sb.append(this.delta);
		sb.append(", maxAllowedDelay=");
		sb.append(this.maxAllowedDelay);
		sb.append(", flags=");
		sb.append(this.flags);
		sb.append("}");
		return sb.toString();
	}
}
