/*
 * Lazily builds one AudioAttributes object, wraps it in a ProfileInstallerHolder and caches it on
 * a shared singleton. Usage 1 (USAGE_MEDIA), content type 0 and flags 0 are set first, then extras
 * for API 29 and 32 and up, and build() fixes them.
 */
package android;

import android.media.AudioAttributes;

public final class AudioAttributesHolder {

    public final static AudioAttributesHolder instance = new AudioAttributesHolder();
    public ProfileInstallerHolder attributesHolder;

    static {
        Strings.listOfInts(0, 1, 2, 3, 4);
    }

    /**
     * Only the first call builds the holder; every later call returns that same holder.
     */
    public final ProfileInstallerHolder getAttributes() {
        if (this.attributesHolder == null) {
            ProfileInstallerHolder profileInstallerHolder = new ProfileInstallerHolder();
            AudioAttributes.Builder usage = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
            if (BuildInfo.SDK_INT >= 29) {
                AudioAttributesApi29.applyExtra(usage, 1);
            }
            if (BuildInfo.SDK_INT >= 32) {
                AudioAttributesApi32.applyExtra(usage, 0);
            }
            profileInstallerHolder.target = usage.build();
            this.attributesHolder = profileInstallerHolder;
        }
        return this.attributesHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance of exactly this class equals every other, which agrees with the constant
        // hash code below.
        return this == obj || (obj != null && AudioAttributesHolder.class == obj.getClass());
    }

    @Override
    public final int hashCode() {
        return 486696559;
    }
}
