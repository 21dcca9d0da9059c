/*
 * Base for named features keyed by a flag; each instance adds itself to a shared static set when
 * constructed. isEnabled is true when the flag key is in FlagStore.enabledFlags; on userdebug
 * builds and one other accepted build type, the key with ":dev" appended also counts, so key "x"
 * matches "x:dev".
 */
package android;

import android.os.Build;

import java.util.HashSet;

public abstract class ProcessFeature implements Feature {
    public static final HashSet registry = new HashSet();
    public final String flagKey;
    public final String flagName;

    public ProcessFeature(String name, String key) {
        this.flagName = name;
        this.flagKey = key;
        registry.add(this);
    }

    public boolean isEnabled() {
        HashSet enabled = FlagStore.enabledFlags;
        String key = this.flagKey;
        if (enabled.contains(key)) {
            return true;
        } else {
            String buildType = Build.TYPE;
            if (!"".equals(buildType) && !"userdebug".equals(buildType)) {
                return false;
            } else {
                StringBuilder devKey = new StringBuilder();
                devKey.append(key);
                devKey.append(":dev");
                return enabled.contains(devKey.toString());
            }
        }
    }

    public abstract boolean isAvailable();
}
