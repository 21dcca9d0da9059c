/*
 * Holds one group of ads as parallel per-ad arrays (ad objects, state codes, durations) plus
 * group-level count, state, time and flags, and builds a URI array from the ads when constructed.
 * getNextAdIndexToPlay walks the state array forward to find the next ad in state 0 or 1. equals
 * and hashCode use the same fields and leave out uris, which only mirrors ads. The arrays passed
 * in are stored as given, not copied.
 */
package android;

import android.net.Uri;

import java.util.Arrays;

public final class AdGroup {

    public final int count;

    public final int state;

    public final long timeUs;
    /**
     * The ad media; an element may be {@code null}.
     */
    public final Ad[] ads;

    public final int[] states;

    public final long[] durationsUs;
    public final long contentResumeOffsetUs;
    public final boolean isPlaceholder;
    /**
     * One URI per ad, {@code null} where the ad itself is {@code null}.
     */
    public final Uri[] uris;

    static {
        Strings.keys(0, 1, 2, 3, 4);
        BuildInfo.keyOf(5);
        BuildInfo.keyOf(6);
        BuildInfo.keyOf(7);
        BuildInfo.keyOf(8);
    }

    /**
     * Requires states and ads to have the same length. This constructor always leaves timeUs and
     * contentResumeOffsetUs at 0 and isPlaceholder false.
     */
    public AdGroup(int count, int state, int[] states, Ad[] ads, long[] durationsUs) {
        int statesLength = states.length;
        int adsLength = ads.length;

        Assertions.checkArgument(statesLength == adsLength);
        this.timeUs = 0;
        this.count = count;
        this.state = state;
        this.states = states;
        this.ads = ads;
        this.durationsUs = durationsUs;
        this.contentResumeOffsetUs = 0;
        this.isPlaceholder = false;
        // Builds uris parallel to ads, index for index, with null wherever the ad is null.
        uris = new Uri[ads.length];
        for (int index = 0; index < uris.length; index++) {
            Ad ad = ads[index];
            uris[index] = (ad == null) ? null : ad.media.uri;
        }
    }


    /**
     * Returns the index of the first ad after {@code adIndexInAdGroup} whose state is 0 or 1,
     * or the length of {@link #states} if there is no such ad.
     */
    public final int getNextAdIndexToPlay(int adIndexInAdGroup) {

        // Example: with states {2, 0, 1}, starting from -1 skips slot 0 and returns 1, while
        // starting from 2 runs off the end and returns 3, the length. With isPlaceholder set the
        // loop never runs, so the result is just adIndexInAdGroup + 1.
        int nextIndex = adIndexInAdGroup + 1;
        while (nextIndex < states.length && !isPlaceholder) {
            int state = states[nextIndex];
            if (state == 0 || state == 1) {
                return nextIndex;
            }
            nextIndex++;
        }
        return nextIndex;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && AdGroup.class == o.getClass()) {
            AdGroup other = (AdGroup) o;

            return (timeUs != other.timeUs ||
                    count != other.count ||
                    this.state != other.state ||
                    !Arrays.equals(ads, other.ads) ||
                    !Arrays.equals(states, other.states) ||
                    !Arrays.equals(durationsUs, other.durationsUs) ||
                    contentResumeOffsetUs != other.contentResumeOffsetUs ||
                    isPlaceholder != other.isPlaceholder) ? false : true;
        } else {
            return false;
        }
    }


    @Override
    public final int hashCode() {

        int result = count;
        result = 31 * result + state;
        // Each long is folded to an int by XOR-ing its high and low 32 bits, the same way
        // Long.hashCode does it.
        result = 31 * result + (int) (timeUs ^ (timeUs >>> 32));
        result = 31 * result + Arrays.hashCode(ads);
        result = 31 * result + Arrays.hashCode(states);
        result = 31 * result + Arrays.hashCode(durationsUs);
        result = 31 * result + (int) (contentResumeOffsetUs ^ (contentResumeOffsetUs >>> 32));
        result = 31 * result + (isPlaceholder ? 1 : 0);
        return result;
    }


}
