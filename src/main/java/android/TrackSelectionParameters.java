/*
 * Immutable track-selection flags and per-renderer data copied from a ParametersBuilder, with
 * value equality and hashing. The constructor lets the base class read the builder first, then
 * copies fourteen booleans and two sparse-array references. equals compares the base class, every
 * boolean, the renderer-disabled keys and the override maps entry by entry. hashCode mixes only
 * the base hash and the booleans.
 */
package android;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Set;

public final class TrackSelectionParameters extends BaseTrackSelectionParameters {
    public static final int VERSION = 0;
    public final boolean forceLowestBitrate;
    public final boolean forceHighestSupportedBitrate;
    public final boolean exceedRendererCapabilities;
    public final boolean tunnelingEnabled;
    public final boolean allowVideoMixedMimeTypeAdaptiveness;
    public final boolean allowVideoNonSeamlessAdaptiveness;
    public final boolean allowAudioMixedMimeTypeAdaptiveness;
    public final boolean allowAudioMixedSampleRateAdaptiveness;
    public final boolean allowAudioMixedChannelCountAdaptiveness;
    public final boolean allowMultipleAdaptiveSelection;
    public final boolean disableVideo;
    public final boolean disableAudio;
    public final boolean disableText;
    public final boolean selectUndefinedTextLanguage;
    /**
     * equals casts each value in this array to a Map, so entries are expected to be maps.
     */
    public final SparseArray selectionOverrides;
    public final SparseBooleanArray rendererDisabledFlags;

    static {
        // Building a default instance here runs the constructor chain once when the class loads.
        ParametersBuilder builder = new ParametersBuilder();
        new TrackSelectionParameters(builder);
        int init = DataConfig.classInit;
        // Each call renders a number in base 36, so 1000 gives "rs" and 1017 gives "s9".
        Integer.toString(1000, 36);
        Integer.toString(1001, 36);
        Integer.toString(1002, 36);
        Integer.toString(1003, 36);
        Integer.toString(1004, 36);
        Integer.toString(1005, 36);
        Integer.toString(1006, 36);
        Integer.toString(1007, 36);
        Integer.toString(1008, 36);
        Integer.toString(1009, 36);
        Integer.toString(1010, 36);
        Integer.toString(1011, 36);
        Integer.toString(1012, 36);
        Integer.toString(1013, 36);
        Integer.toString(1014, 36);
        Integer.toString(1015, 36);
        Integer.toString(1016, 36);
        Integer.toString(1017, 36);
    }

    public TrackSelectionParameters(ParametersBuilder parcel) {
        // The base constructor runs first on the same builder. The sparse arrays below are
        // assigned by reference, so this object shares them with the builder rather than holding
        // its own copies.
        super(parcel);
        forceLowestBitrate = parcel.forceLowestBitrate;
        forceHighestSupportedBitrate = parcel.forceHighestSupportedBitrate;
        exceedRendererCapabilities = parcel.exceedRendererCapabilities;
        tunnelingEnabled = parcel.tunnelingEnabled;
        allowVideoMixedMimeTypeAdaptiveness = parcel.allowVideoMixedMimeTypeAdaptiveness;
        allowVideoNonSeamlessAdaptiveness = parcel.allowVideoNonSeamlessAdaptiveness;
        allowAudioMixedMimeTypeAdaptiveness = parcel.allowAudioMixedMimeTypeAdaptiveness;
        allowAudioMixedSampleRateAdaptiveness = parcel.allowAudioMixedSampleRateAdaptiveness;
        allowAudioMixedChannelCountAdaptiveness = parcel.allowAudioMixedChannelCountAdaptiveness;
        allowMultipleAdaptiveSelection = parcel.allowMultipleAdaptiveSelection;
        disableVideo = parcel.disableVideo;
        disableAudio = parcel.disableAudio;
        disableText = parcel.disableText;
        selectUndefinedTextLanguage = parcel.selectUndefinedTextLanguage;
        selectionOverrides = parcel.selectionOverrides;
        rendererDisabledFlags = parcel.rendererDisabledFlags;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // An exact class check means an instance of the base class is never equal to this one,
        // even with matching base fields.
        if (o.getClass() != TrackSelectionParameters.class) {
            return false;
        }
        TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) o;
        // The cheap flag comparisons come first, so a differing flag returns before either
        // sparse-array loop runs.
        if (!(super.equals(trackSelectionParameters) && forceLowestBitrate == trackSelectionParameters.forceLowestBitrate && forceHighestSupportedBitrate == trackSelectionParameters.forceHighestSupportedBitrate && exceedRendererCapabilities == trackSelectionParameters.exceedRendererCapabilities && tunnelingEnabled == trackSelectionParameters.tunnelingEnabled && allowVideoMixedMimeTypeAdaptiveness == trackSelectionParameters.allowVideoMixedMimeTypeAdaptiveness && allowVideoNonSeamlessAdaptiveness == trackSelectionParameters.allowVideoNonSeamlessAdaptiveness && allowAudioMixedMimeTypeAdaptiveness == trackSelectionParameters.allowAudioMixedMimeTypeAdaptiveness && allowAudioMixedSampleRateAdaptiveness == trackSelectionParameters.allowAudioMixedSampleRateAdaptiveness && allowAudioMixedChannelCountAdaptiveness == trackSelectionParameters.allowAudioMixedChannelCountAdaptiveness && allowMultipleAdaptiveSelection == trackSelectionParameters.allowMultipleAdaptiveSelection && disableVideo == trackSelectionParameters.disableVideo && disableAudio == trackSelectionParameters.disableAudio && disableText == trackSelectionParameters.disableText && selectUndefinedTextLanguage == trackSelectionParameters.selectUndefinedTextLanguage)) {
            return false;
        }
        // Renderer flags are compared by their keys only.
        SparseBooleanArray sparseBooleanArray = rendererDisabledFlags;
        int size = sparseBooleanArray.size();
        SparseBooleanArray sparseBooleanArray2 = trackSelectionParameters.rendererDisabledFlags;
        if (sparseBooleanArray2.size() != size) {
            return false;
        }
        // Equal sizes plus each key found in the other array give equal key sets. For example, {2:
        // true} and {2: false} pass, while {2: true} and {5: true} fail at key 2.
        for (int i = 0; i < size; i++) {
            if (sparseBooleanArray2.indexOfKey(sparseBooleanArray.keyAt(i)) < 0) {
                return false;
            }
        }
        SparseArray sparseArray = selectionOverrides;
        int size2 = sparseArray.size();
        SparseArray sparseArray2 = trackSelectionParameters.selectionOverrides;
        if (sparseArray2.size() != size2) {
            return false;
        }
        for (int i2 = 0; i2 < size2; i2++) {
            // The matching map is found by key through indexOfKey rather than being assumed to sit
            // at the same index.
            int indexOfKey = sparseArray2.indexOfKey(sparseArray.keyAt(i2));
            if (indexOfKey < 0) {
                return false;
            }
            Map map = (Map) sparseArray.valueAt(i2);
            Map map2 = (Map) sparseArray2.valueAt(indexOfKey);
            // A size check first lets the loop below test containment in one direction only and
            // still prove the maps hold the same keys.
            if (map2.size() != map.size()) {
                return false;
            }
            // Each entry must exist in the other map with a value DataConfig.areEqual accepts. For
            // example, {g: a} against {g: b} fails as soon as areEqual(a, b) is false.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                if (!map2.containsKey(key) || !DataConfig.areEqual(entry.getValue(), map2.get(key))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts at super.hashCode() + 31, and each of the fourteen flags multiplies it
        // by 31 and adds 1 or 0, wrapping on int overflow. With a base hash of 0 and every flag
        // false, the result is 31 to the power 15. Setting only selectUndefinedTextLanguage adds
        // 1, and setting only forceLowestBitrate adds 31 to the power 13. The sparse arrays are
        // left out; equals only adds conditions through them.
        return ((((((((((((((super.hashCode() + 31) * 31 + (forceLowestBitrate ? 1 : 0)) * 31 + (forceHighestSupportedBitrate ? 1 : 0)) * 31 + (exceedRendererCapabilities ? 1 : 0)) * 31 + (tunnelingEnabled ? 1 : 0)) * 31 + (allowVideoMixedMimeTypeAdaptiveness ? 1 : 0)) * 31 + (allowVideoNonSeamlessAdaptiveness ? 1 : 0)) * 31 + (allowAudioMixedMimeTypeAdaptiveness ? 1 : 0)) * 31 + (allowAudioMixedSampleRateAdaptiveness ? 1 : 0)) * 31 + (allowAudioMixedChannelCountAdaptiveness ? 1 : 0)) * 31 + (allowMultipleAdaptiveSelection ? 1 : 0)) * 31 + (disableVideo ? 1 : 0)) * 31 + (disableAudio ? 1 : 0)) * 31 + (disableText ? 1 : 0)) * 31 + (selectUndefinedTextLanguage ? 1 : 0);
    }
}
