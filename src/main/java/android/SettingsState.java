/*
 * Holds playback-style settings: four booleans, a mode, two -1-defaulted timestamps and an ItemSet
 * config. equals and hashCode compare them by value.
 */
package android;

import java.util.HashSet;

public final class SettingsState {
    /**
     * Shared instance built by the int constructor with every field set explicitly, including a
     * fresh ItemSet.
     */
    public static final SettingsState DEFAULT;
    public boolean active;
    public ItemSet config;
    public boolean enabled;
    public long lastTimestamp;
    public long lastUpdate;
    public int mode;
    public boolean muted;
    public boolean paused;

    static {
        ItemSet itemSet = new ItemSet();
        SettingsState settingsState = new SettingsState(0);
        settingsState.mode = 1;
        settingsState.lastTimestamp = -1L;
        settingsState.lastUpdate = -1L;
        new HashSet<>();
        settingsState.enabled = false;
        settingsState.active = false;
        settingsState.mode = 1;
        settingsState.paused = false;
        settingsState.muted = false;
        settingsState.config = itemSet;
        settingsState.lastTimestamp = -1L;
        settingsState.lastUpdate = -1L;
        DEFAULT = settingsState;
    }

    public SettingsState() {
        this.mode = 1;
        this.lastTimestamp = -1L;
        this.lastUpdate = -1L;
        this.config = new ItemSet();
    }

    /**
     * Leaves all fields at Java defaults: mode 0, timestamps 0 and config null. Callers must set
     * them afterwards.
     */
    public SettingsState(int i) {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SettingsState.class != obj.getClass()) {
            return false;
        }
        final SettingsState settingsState = (SettingsState) obj;
        // The scalar fields are compared before config, so the ItemSet comparison runs only when
        // all of them match.
        if (this.enabled != settingsState.enabled || this.active != settingsState.active || this.paused != settingsState.paused || this.muted != settingsState.muted || this.lastTimestamp != settingsState.lastTimestamp || this.lastUpdate != settingsState.lastUpdate || this.mode != settingsState.mode) {
            return false;
        }
        return this.config.equals(settingsState.config);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashInt = ((((IntEnums.hashOf(this.mode) * 31 + (this.enabled ? 1 : 0)) * 31 + (this.active ? 1 : 0)) * 31 + (this.paused ? 1 : 0)) * 31 + (this.muted ? 1 : 0)) * 31;
        long j = this.lastTimestamp;
        long j11 = this.lastUpdate;
        // Each long is folded as j ^ (j >>> 32). For the default -1L this gives
        // 0xFFFFFFFF00000000, whose int cast is 0, so both timestamps add nothing. The config
        // contributes its items' hash code.
        return this.config.items.hashCode() + ((hashInt + (int) (j ^ (j >>> 32))) * 31 + (int) (j11 ^ (j11 >>> 32))) * 31;
    }
}
