/*
 * Implements many single-method interfaces in one class and picks its behavior from the type code
 * given to the constructor, read by a switch in each method. The methods rank codec or decoder
 * names, match four-byte frame ids, unpack a ValuePair or serialize a DataMessage to bytes,
 * rebuild media settings objects from Bundle keys, move a view along an animator's value, swap
 * corner sizes, react to activity results and create registrar or renderer arrays. Every switch
 * sends codes it has no case for to its default branch. Several fromBundle cases decode nested
 * bundles through other CREATOR objects before building their result.
 */
package android;

import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.lornerex.videoplayer.HomeActivity;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.material.carousel.MaskableFrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class TypeDispatcher implements ResultHandler, Transformer, ParserFactory2, Sizer, ResultCallback2, ValueMapper, ShapeConverter, FailureListener, EntryProvider, AnimationHandler {
    /**
     * Chooses the branch in each switch; it is fixed at construction, and each method tests its
     * own set of values, for example 6 to 8 in rank and 10 to 17 in fromBundle.
     */
    public final int type;

    // Software codecs rank first; the raw MTK audio decoder ranks last before API 26.
    @Override
    public final int rank(Object obj) {
        // Cases 6 and 8 run the same test and differ only in where they read the SDK level from:
        // "c2.android.aac" gives 1, "OMX.MTK.AUDIO.DECODER.RAW" gives -1 below SDK 26 and 0 from
        // 26 on, and any other name gives 0.
        switch (this.type) {
            case 6:
                String codecName = ((CodecInfo) obj).name;
                return (codecName.startsWith("OMX.google") || codecName.startsWith("c2.android")) ? 1 : (DataConfig.sdkInt < 26 && codecName.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
            // Case 7 and the default prefer only names starting with OMX.google; a c2.android name
            // ranks 0 here.
            case 7:
                return ((CodecInfo) obj).name.startsWith("OMX.google") ? 1 : 0;
            case 8:
                String decoderName = ((DecoderInfo) obj).name;
                return (decoderName.startsWith("OMX.google") || decoderName.startsWith("c2.android")) ? 1 : (BuildInfo.sdkInt < 26 && decoderName.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
            default:
                return ((DecoderInfo) obj).name.startsWith("OMX.google") ? 1 : 0;
        }
    }

    // Matches the COMM and MLLT frame ids; with major version 2 only their first three letters count.
    public final boolean matches(int majorVersion, int id0, int id1, int id2, int id3) {
        switch (this.type) {
            // Codes 3 and 4 never match any frame id.
            case 3:
            case 4:
                return false;
            // Case 22 and the default share one test on character codes: with major version 2 the
            // fourth id is ignored, so 67,79,77 followed by any value matches, while with version
            // 3 the fourth must be 77 (or 84 after 77,76,76).
            case 22:
                return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
            default:
                return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
        }
    }

    /**
     * The code is stored as given; nothing checks it against the cases the methods handle.
     */
    public TypeDispatcher(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Cases 19 and 20 return the first or second field of a ValuePair; code 24 and the default
        // return the argument itself after a cast, which throws ClassCastException for any other
        // type.
        switch (this.type) {
            case 19:
                return ((ValuePair) obj).first;
            case 20:
                return ((ValuePair) obj).second;
            case 21:
                DataMessage message = (DataMessage) obj;
                // The writer comes from the shared WriterHolder; getClass() throws
                // NullPointerException when it is unset, before any stream is created.
                MessageWriter writer = WriterHolder.writer;
                writer.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // An IOException is swallowed, so the result is whatever bytes were written before
                // the failure, possibly an empty array.
                try {
                    writer.writeTo(message, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            case 24:
                return (TrackItem) obj;
            default:
                return (TrackGroupInfo) obj;
        }
    }

    @Override
    public final BundleConvertible fromBundle(Bundle bundle) {
        // Each case rebuilds one settings type from bundle keys; most absent keys fall back to
        // defaults, while a few required ones throw.
        switch (this.type) {
            case 10:
                // A missing id becomes the empty string; each absent nested bundle falls back to
                // that type's DEFAULT or EMPTY, except local settings, which stay null.
                String mediaId = bundle.getString(MediaEntry.FIELD_ID, "");
                mediaId.getClass();
                Bundle liveBundle = bundle.getBundle(MediaEntry.FIELD_LIVE);
                LiveSettings liveSettings = liveBundle == null ? LiveSettings.DEFAULT : (LiveSettings) LiveSettings.CREATOR.fromBundle(liveBundle);
                Bundle metadataBundle = bundle.getBundle(MediaEntry.FIELD_METADATA);
                MediaInfo mediaInfo = metadataBundle == null ? MediaInfo.EMPTY : (MediaInfo) MediaInfo.CREATOR.fromBundle(metadataBundle);
                Bundle clippingBundle = bundle.getBundle(MediaEntry.FIELD_CLIPPING);
                ClipSettings clipSettings = clippingBundle == null ? ClipSettings.DEFAULT : (ClipSettings) ClipSettingsBase.CREATOR.fromBundle(clippingBundle);
                Bundle requestBundle = bundle.getBundle(MediaEntry.FIELD_REQUEST);
                RequestInfo requestInfo = requestBundle == null ? RequestInfo.EMPTY : (RequestInfo) RequestInfo.CREATOR.fromBundle(requestBundle);
                Bundle localBundle = bundle.getBundle(MediaEntry.FIELD_LOCAL);
                LocalSettings localSettings = null;
                if (localBundle != null) {
                    localSettings = (LocalSettings) LocalSettings.CREATOR.fromBundle(localBundle);
                }
                return new MediaEntry(mediaId, clipSettings, localSettings, liveSettings, mediaInfo, requestInfo);
            case 11:
                // The ad tag URI is required: getClass() throws NullPointerException when the key
                // is missing. It is then wrapped in a ValueHolder built with code 24.
                Uri adTagUri = (Uri) bundle.getParcelable(AdSettings.FIELD_TAG_URI);
                adTagUri.getClass();
                ValueHolder holder = new ValueHolder(24, false);
                holder.value = adTagUri;
                return new AdSettings(holder);
            case 12:
                // valid starts true and is cleared only for a negative start, and the flag then
                // goes to ArgumentGuard.check; a start of 0 passes true and -1 passes false.
                boolean valid = true;
                ClipSettingsBuilder clipBuilder = new ClipSettingsBuilder();
                ClipSettingsBase defaults = ClipSettingsBase.DEFAULT;
                long startPositionMs = bundle.getLong(ClipSettingsBase.FIELD_START, defaults.startPositionMs);
                if (startPositionMs < 0) {
                    valid = false;
                }
                ArgumentGuard.check(valid);
                clipBuilder.startPositionMs = startPositionMs;
                // The end may be Long.MIN_VALUE or any value of at least 0; for example -1 passes
                // false to the check.
                long endPositionMs = bundle.getLong(ClipSettingsBase.FIELD_END, defaults.endPositionMs);
                ArgumentGuard.check(endPositionMs == Long.MIN_VALUE || endPositionMs >= 0);
                clipBuilder.endPositionMs = endPositionMs;
                // Each boolean falls back to the matching field of ClipSettingsBase.DEFAULT when
                // its key is absent.
                clipBuilder.relativeToLiveWindow = bundle.getBoolean(ClipSettingsBase.FIELD_RELATIVE_TO_LIVE, defaults.relativeToLiveWindow);
                clipBuilder.relativeToDefaultPosition = bundle.getBoolean(ClipSettingsBase.FIELD_RELATIVE_TO_DEFAULT, defaults.relativeToDefaultPosition);
                clipBuilder.startsAtKeyFrame = bundle.getBoolean(ClipSettingsBase.FIELD_STARTS_AT_KEY_FRAME, defaults.startsAtKeyFrame);
                return new ClipSettings(clipBuilder);
            case 13:
                // The scheme is required and must parse as a UUID: a missing key throws
                // NullPointerException, and a malformed string makes UUID.fromString throw
                // IllegalArgumentException.
                String schemeString = bundle.getString(DrmSettings.FIELD_SCHEME);
                schemeString.getClass();
                UUID scheme = UUID.fromString(schemeString);
                Uri licenseUri = (Uri) bundle.getParcelable(DrmSettings.FIELD_LICENSE_URI);
                Bundle empty = Bundle.EMPTY;
                Bundle headersBundle = bundle.getBundle(DrmSettings.FIELD_HEADERS);
                // A missing headers bundle is replaced by Bundle.EMPTY, so the identity test below
                // selects FixedMap.EMPTY without building a map.
                if (headersBundle == null) {
                    headersBundle = empty;
                }
                FixedMap emptyHeaders = FixedMap.EMPTY;
                FixedMap headers;
                if (headersBundle == empty) {
                    headers = emptyHeaders;
                } else {
                    HashMap<String, String> headerMap = new HashMap<>();
                    if (headersBundle != empty) {
                        for (String key : headersBundle.keySet()) {
                            String value = headersBundle.getString(key);
                            // Bundle.getString returns null for keys whose value is not a String,
                            // and those keys are left out of the header map.
                            if (value != null) {
                                headerMap.put(key, value);
                            }
                        }
                    }
                    headers = FixedMap.copyOf(headerMap);
                }
                boolean multiSession = bundle.getBoolean(DrmSettings.FIELD_MULTI_SESSION, false);
                boolean playClear = bundle.getBoolean(DrmSettings.FIELD_PLAY_CLEAR, false);
                boolean forceDefaultUri = bundle.getBoolean(DrmSettings.FIELD_FORCE_DEFAULT_URI, false);
                ArrayList forcedTypes = new ArrayList();
                ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(DrmSettings.FIELD_FORCED_TYPES);
                // Forced types stay an empty list when the key is absent.
                if (integerArrayList != null) {
                    forcedTypes = integerArrayList;
                }
                ImmutableList2 forcedTypeList = ImmutableList2.copyOf(forcedTypes);
                byte[] keySetId = bundle.getByteArray(DrmSettings.FIELD_KEY_SET_ID);
                DrmSettingsBuilder drmBuilder = new DrmSettingsBuilder();
                drmBuilder.scheme = scheme;
                // headers and forcedTypes first get empty defaults, then are replaced a few lines
                // down by copies of the decoded values.
                drmBuilder.headers = emptyHeaders;
                drmBuilder.forcedTypes = TrackList.EMPTY;
                drmBuilder.licenseUri = licenseUri;
                drmBuilder.headers = FixedMap.copyOf(headers);
                drmBuilder.multiSession = multiSession;
                drmBuilder.forceDefaultUri = forceDefaultUri;
                drmBuilder.playClear = playClear;
                drmBuilder.forcedTypes = ImmutableList2.copyOf(forcedTypeList);
                // The key set id is copied with Arrays.copyOf so the built settings do not share
                // the bundle's array; a missing id stays null.
                drmBuilder.keySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
                return new DrmSettings(drmBuilder);
            case 14:
                // Each missing field takes a fixed sentinel: -9223372036854775807, which is
                // Long.MIN_VALUE + 1, for the three offsets and -Float.MAX_VALUE for the two
                // speeds.
                return new LiveSettings(bundle.getLong(LiveSettings.FIELD_TARGET_OFFSET, -9223372036854775807L), bundle.getLong(LiveSettings.FIELD_MIN_OFFSET, -9223372036854775807L), bundle.getLong(LiveSettings.FIELD_MAX_OFFSET, -9223372036854775807L), bundle.getFloat(LiveSettings.FIELD_MIN_SPEED, -3.4028235E38f), bundle.getFloat(LiveSettings.FIELD_MAX_SPEED, -3.4028235E38f));
            case 15:
                Bundle drmBundle = bundle.getBundle(LocalSettings.FIELD_DRM);
                // DRM and ad settings stay null when their bundles are missing.
                DrmSettings drmSettings = drmBundle == null ? null : (DrmSettings) DrmSettings.CREATOR.fromBundle(drmBundle);
                Bundle adsBundle = bundle.getBundle(LocalSettings.FIELD_ADS);
                AdSettings adSettings = null;
                if (adsBundle != null) {
                    adSettings = (AdSettings) AdSettings.CREATOR.fromBundle(adsBundle);
                }
                List parcelableArrayList = bundle.getParcelableArrayList(LocalSettings.FIELD_STREAM_KEYS);
                TrackList streamKeys;
                // An absent stream key list becomes TrackList.EMPTY.
                if (parcelableArrayList == null) {
                    ListIter listIter = ImmutableList2.EMPTY_ITERATOR;
                    streamKeys = TrackList.EMPTY;
                } else {
                    TrackProvider keyListBuilder = ImmutableList2.builder();
                    // Each entry is cast to Bundle; a null entry throws NullPointerException
                    // through getClass(), and any of the three int fields that is missing defaults
                    // to 0.
                    for (int i = 0; i < parcelableArrayList.size(); i++) {
                        Bundle keyBundle = (Bundle) parcelableArrayList.get(i);
                        keyBundle.getClass();
                        keyListBuilder.add(new StreamKey(keyBundle.getInt(StreamKey.f, 0), keyBundle.getInt(StreamKey.g, 0), keyBundle.getInt(StreamKey.h, 0)));
                    }
                    streamKeys = keyListBuilder.build();
                }
                ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(LocalSettings.FIELD_SUBTITLES);
                TrackList subtitles;
                if (parcelableArrayList2 == null) {
                    ListIter listIter2 = ImmutableList2.EMPTY_ITERATOR;
                    subtitles = TrackList.EMPTY;
                } else {
                    // Present subtitle bundles are handed to Bundler.fromBundleList together with
                    // MediaTrackInfo.CREATOR.
                    subtitles = Bundler.fromBundleList(MediaTrackInfo.CREATOR, parcelableArrayList2);
                }
                // The URI is required, since Objects.requireNonNull throws NullPointerException
                // when it is absent; mime type and cache key may be null.
                return new LocalSettings((Uri) Objects.requireNonNull((Uri) bundle.getParcelable(LocalSettings.FIELD_URI)), bundle.getString(LocalSettings.FIELD_MIME_TYPE), drmSettings, adSettings, streamKeys, bundle.getString(LocalSettings.FIELD_CACHE_KEY), subtitles);
            case 16:
                // The URI and query are carried in a TaggedHolder built with code 15, and both may
                // be null.
                TaggedHolder taggedHolder = new TaggedHolder(15, false);
                taggedHolder.primary = (Uri) bundle.getParcelable(RequestInfo.FIELD_URI);
                taggedHolder.secondary = bundle.getString(RequestInfo.FIELD_QUERY);
                bundle.getBundle(RequestInfo.FIELD_EXTRAS);
                return new RequestInfo(taggedHolder);
            case 17:
                Uri trackUri = (Uri) bundle.getParcelable(MediaTrackInfo.FIELD_URI);
                // The track URI is required; the other strings may be null, and both flag ints
                // default to 0.
                trackUri.getClass();
                String trackTitle = bundle.getString(MediaTrackInfo.FIELD_TITLE);
                String trackLabel = bundle.getString(MediaTrackInfo.FIELD_LABEL);
                int selectionFlags = bundle.getInt(MediaTrackInfo.FIELD_SELECTION_FLAGS, 0);
                int roleFlags = bundle.getInt(MediaTrackInfo.FIELD_ROLE_FLAGS, 0);
                String trackLanguage = bundle.getString(MediaTrackInfo.FIELD_LANGUAGE);
                String groupId = bundle.getString(MediaTrackInfo.FIELD_GROUP_ID);
                MediaTrackBuilder mediaTrackBuilder = new MediaTrackBuilder();
                mediaTrackBuilder.uri = trackUri;
                mediaTrackBuilder.title = trackTitle;
                mediaTrackBuilder.label = trackLabel;
                mediaTrackBuilder.selectionFlags = selectionFlags;
                mediaTrackBuilder.roleFlags = roleFlags;
                mediaTrackBuilder.language = trackLanguage;
                mediaTrackBuilder.groupId = groupId;
                return new MediaTrackInfo(mediaTrackBuilder);
            default:
                // The default rebuilds media metadata; each CharSequence field is null when its
                // key is absent.
                MediaInfoBuilder infoBuilder = new MediaInfoBuilder();
                infoBuilder.title = bundle.getCharSequence(MediaInfo.FIELD_TITLE);
                infoBuilder.artist = bundle.getCharSequence(MediaInfo.FIELD_ARTIST);
                infoBuilder.albumTitle = bundle.getCharSequence(MediaInfo.FIELD_ALBUM_TITLE);
                infoBuilder.albumArtist = bundle.getCharSequence(MediaInfo.FIELD_ALBUM_ARTIST);
                infoBuilder.displayTitle = bundle.getCharSequence(MediaInfo.FIELD_DISPLAY_TITLE);
                infoBuilder.subtitle = bundle.getCharSequence(MediaInfo.FIELD_SUBTITLE);
                infoBuilder.description = bundle.getCharSequence(MediaInfo.FIELD_DESCRIPTION);
                byte[] artworkBytes = bundle.getByteArray(MediaInfo.FIELD_ARTWORK_DATA);
                String artworkTypeKey = MediaInfo.FIELD_ARTWORK_DATA_TYPE;
                // The artwork type is boxed only when its key is present, so absence stays null
                // rather than becoming getInt's 0.
                Integer artworkDataType = bundle.containsKey(artworkTypeKey) ? Integer.valueOf(bundle.getInt(artworkTypeKey)) : null;
                byte[] artworkData = null;
                if (artworkBytes != null) {
                    // The artwork bytes are cloned so the builder does not share the bundle's
                    // array.
                    artworkData = (byte[]) artworkBytes.clone();
                }
                infoBuilder.artworkData = artworkData;
                infoBuilder.artworkDataType = artworkDataType;
                infoBuilder.artworkUri = (Uri) bundle.getParcelable(MediaInfo.FIELD_ARTWORK_URI);
                infoBuilder.writer = bundle.getCharSequence(MediaInfo.FIELD_WRITER);
                infoBuilder.composer = bundle.getCharSequence(MediaInfo.FIELD_COMPOSER);
                infoBuilder.conductor = bundle.getCharSequence(MediaInfo.FIELD_CONDUCTOR);
                infoBuilder.genre = bundle.getCharSequence(MediaInfo.FIELD_GENRE);
                infoBuilder.compilation = bundle.getCharSequence(MediaInfo.FIELD_COMPILATION);
                infoBuilder.station = bundle.getCharSequence(MediaInfo.FIELD_STATION);
                infoBuilder.extras = bundle.getBundle(MediaInfo.FIELD_EXTRAS);
                String userRatingKey = MediaInfo.FIELD_USER_RATING;
                // Ratings are decoded only when the key is present and holds a non-null bundle;
                // otherwise the builder keeps its own value.
                if (bundle.containsKey(userRatingKey)) {
                    Bundle userRatingBundle = bundle.getBundle(userRatingKey);
                    if (userRatingBundle != null) {
                        infoBuilder.userRating = (RatingValue) RatingValue.CREATOR.fromBundle(userRatingBundle);
                    }
                }
                String overallRatingKey = MediaInfo.FIELD_OVERALL_RATING;
                if (bundle.containsKey(overallRatingKey)) {
                    Bundle overallRatingBundle = bundle.getBundle(overallRatingKey);
                    if (overallRatingBundle != null) {
                        infoBuilder.overallRating = (RatingValue) RatingValue.CREATOR.fromBundle(overallRatingBundle);
                    }
                }
                String trackNumberKey = MediaInfo.FIELD_TRACK_NUMBER;
                // Each numeric and boolean field is set only when its key exists, so a bundle
                // without a track number leaves the builder's starting trackNumber in place
                // instead of writing getInt's 0.
                if (bundle.containsKey(trackNumberKey)) {
                    infoBuilder.trackNumber = bundle.getInt(trackNumberKey);
                }
                String totalTrackCountKey = MediaInfo.FIELD_TOTAL_TRACK_COUNT;
                if (bundle.containsKey(totalTrackCountKey)) {
                    infoBuilder.totalTrackCount = bundle.getInt(totalTrackCountKey);
                }
                String folderTypeKey = MediaInfo.FIELD_FOLDER_TYPE;
                if (bundle.containsKey(folderTypeKey)) {
                    infoBuilder.folderType = bundle.getInt(folderTypeKey);
                }
                String browsableKey = MediaInfo.FIELD_IS_BROWSABLE;
                if (bundle.containsKey(browsableKey)) {
                    infoBuilder.isBrowsable = bundle.getBoolean(browsableKey);
                }
                String playableKey = MediaInfo.FIELD_IS_PLAYABLE;
                if (bundle.containsKey(playableKey)) {
                    infoBuilder.isPlayable = bundle.getBoolean(playableKey);
                }
                String recordingYearKey = MediaInfo.FIELD_RECORDING_YEAR;
                if (bundle.containsKey(recordingYearKey)) {
                    infoBuilder.recordingYear = bundle.getInt(recordingYearKey);
                }
                String recordingMonthKey = MediaInfo.FIELD_RECORDING_MONTH;
                if (bundle.containsKey(recordingMonthKey)) {
                    infoBuilder.recordingMonth = bundle.getInt(recordingMonthKey);
                }
                String recordingDayKey = MediaInfo.FIELD_RECORDING_DAY;
                if (bundle.containsKey(recordingDayKey)) {
                    infoBuilder.recordingDay = bundle.getInt(recordingDayKey);
                }
                String releaseYearKey = MediaInfo.FIELD_RELEASE_YEAR;
                if (bundle.containsKey(releaseYearKey)) {
                    infoBuilder.releaseYear = bundle.getInt(releaseYearKey);
                }
                String releaseMonthKey = MediaInfo.FIELD_RELEASE_MONTH;
                if (bundle.containsKey(releaseMonthKey)) {
                    infoBuilder.releaseMonth = bundle.getInt(releaseMonthKey);
                }
                String releaseDayKey = MediaInfo.FIELD_RELEASE_DAY;
                if (bundle.containsKey(releaseDayKey)) {
                    infoBuilder.releaseDay = bundle.getInt(releaseDayKey);
                }
                String discNumberKey = MediaInfo.FIELD_DISC_NUMBER;
                if (bundle.containsKey(discNumberKey)) {
                    infoBuilder.discNumber = bundle.getInt(discNumberKey);
                }
                String totalDiscCountKey = MediaInfo.FIELD_TOTAL_DISC_COUNT;
                if (bundle.containsKey(totalDiscCountKey)) {
                    infoBuilder.totalDiscCount = bundle.getInt(totalDiscCountKey);
                }
                String mediaTypeKey = MediaInfo.FIELD_MEDIA_TYPE;
                if (bundle.containsKey(mediaTypeKey)) {
                    infoBuilder.mediaType = bundle.getInt(mediaTypeKey);
                }
                return new MediaInfo(infoBuilder);
        }
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator, View view) {
        // Code 28 moves the view along translationX and any other code along translationY; the
        // animator must yield Float values or the cast throws ClassCastException.
        switch (this.type) {
            case 28:
                view.setTranslationX(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                view.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }

    @Override
    public final CornerValue convert(CornerValue value) {
        int i = MaskableFrameLayout.h;
        // Only CornerSize2 values are replaced, by an AdjustedCorner of the same size; any other
        // value is returned unchanged.
        return value instanceof CornerSize2 ? new AdjustedCorner(((CornerSize2) value).size) : value;
    }

    @Override
    public final void onResult(Object obj) {
        // Case 0 unboxes the Boolean, which throws NullPointerException on null, and case 1 only
        // null-checks it; neither acts further.
        switch (this.type) {
            case 0:
                ((Boolean) obj).booleanValue();
                int defaultValue = HomeActivity.DEFAULT_VALUE;
                return;
            case 1:
                Boolean granted = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(granted, "it");
                return;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullExpressionValue(activityResult, "it");
                // When b is -1, MediaHelper.notifyAdShown runs and then the funAfterDelete30File
                // callback is invoked; if that callback was never assigned, Kotlin's
                // uninitialized-property exception is thrown, so it must be set before such a
                // result arrives.
                if (activityResult.b == -1) {
                    MediaHelper.notifyAdShown();
                    int adCount = MediaHelper.adCounter;
                    ValueProvider callback = MediaHelper.funAfterDelete30File;
                    if (callback != null) {
                        callback.getValue();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("funAfterDelete30File");
                        throw null;
                    }
                }
                return;
        }
    }

    @Override
    public final Registrar[] createRegistrars() {
        // Each call returns a new one-element array holding a fresh BasicRegistrar.
        return new Registrar[]{new BasicRegistrar()};
    }

    @Override
    public final SampleRenderer[] loadEntries() {
        // Each call builds a new EntryRenderer from ByteCodec.DEFAULT_CONFIG and the value 16.
        return new SampleRenderer[]{new EntryRenderer(ByteCodec.DEFAULT_CONFIG, 16)};
    }
}
