/*
 * Holds the parts of a dotted version string and joins them in toString. The label is added
 * through Strings.join when it is non-empty, and extra is appended only when a shared flag is on
 * and the label is present.
 */
package android;

import android.text.TextUtils;

public final class VersionTag {
    public final Integer extra;
    public int level;
    public final String tag;
    public long timestamp;
    public final String label;

    public VersionTag(String str, String str2, int i, long j, Integer num) {
        this.tag = str;
        this.label = str2;
        this.level = i;
        this.timestamp = j;
        this.extra = num;
    }

    @Override
    public final String toString() {
        int i = this.level;
        long j = this.timestamp;
        String str = this.label;
        // For example, tag v, level 3, timestamp 12 and an empty label give v.3.12. extra is then
        // left off even when the flag is on.
        String join = this.tag + "." + i + "." + j;
        if (!TextUtils.isEmpty(str)) {
            join = Strings.join(join, ".", str);
        }
        if (((Boolean) SharedState.instance.tracker.get(FlagRegistry.enabledFlag)).booleanValue()) {
            Integer num = this.extra;
            if (num != null && !TextUtils.isEmpty(str)) {
                return join + "." + num;
            }
        }
        return join;
    }
}
