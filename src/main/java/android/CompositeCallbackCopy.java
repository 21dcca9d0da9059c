/*
 * Puts many callback roles behind one object whose final type field, set in the constructor, picks
 * the branch in each method. Playback release results either report a timeout error to an
 * ExoPlayer listener or Media3 player or release them, bundles are turned back into a track format
 * or a like rating, and context queries give SDK levels, a device form factor or an installer
 * string. Registrar, renderer and Firebase component factories are chosen by type, and the task
 * continuations give fixed results. fetchSuggestions separately downloads and parses a suggestion
 * list over HTTP. No state is shared between calls, so methods may be called in any order.
 */
package android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.lornerex.videoplayer.HomeActivity;
import com.lornerex.videoplayer.extra.MyApplication;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * The library roles the first commit merged into CompositeCallback (ExoPlayer and Media3 release,
 * Firebase registrars, Play services tasks) and its search-suggestion fetch, which nothing calls,
 * moved here unchanged; it stays out of the build.
 *
 * One class serves many callback interfaces; type selects the behaviour in each method, and any
 * type not listed falls to that method's default branch.
 */
public final class CompositeCallbackCopy implements ResultCallback8, Listener2, Continuation, Transformer4, Processor, SuccessContinuation, FailureListener, EntryProvider, ResultCallback2, Cancelable {
   /**
    * Because type is final, one instance takes the same branch every time; a type a method's
    * switch does not list goes to that method's default branch.
    */
   public final int type;

   public CompositeCallbackCopy(int type) {
      this.type = type;
   }

   /**
    * Returns at most eight suggestion strings for the query. Any exception while building the URL,
    * opening the stream or parsing gives an empty list, never null.
    */
   public Object fetchSuggestions(Object query) {
      String text = (String)query;
      String[] values = UrlUtils.VALUES;
      ArrayList suggestions;
      try {
         suggestions = new ArrayList();
         XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
         XmlPullParser parser = factory.newPullParser();
         StringBuilder url = new StringBuilder("http://suggestqueries.google.com/complete/search?client=toolbar&q=");
         // The query goes through String.valueOf, so a null query is encoded and sent as the text
         // "null" rather than throwing here.
         url.append(URLEncoder.encode(String.valueOf(text), "UTF-8"));
         InputStream stream = new URL(url.toString()).openStream();

         try {
            // A null encoding makes the pull parser work out the charset from the stream itself.
            parser.setInput(stream, null);
            int eventType = parser.getEventType();

            // 1 is END_DOCUMENT, 2 is START_TAG
            while (eventType != 1) {
               if (eventType == 2 && parser.getName().equalsIgnoreCase("suggestion")) {
                  // Each suggestion element's text is taken from its first attribute, whatever
                  // that attribute is named.
                  String suggestion = parser.getAttributeValue(0);
                  // The size check comes before the add, so once the list holds eight the loop
                  // ends and the ninth match is dropped.
                  if (suggestions.size() > 7) {
                     break;
                  }

                  suggestions.add(suggestion);
               }

               eventType = parser.next();
            }
         } finally {
            // Closes the stream on every exit from the loop: normal end, early break or exception.
            StreamUtils.closeQuietly(stream);
         }
      } catch (Exception e) {
         // Discards what was collected: a failure partway through the parse returns an empty list,
         // not the partial one.
         suggestions = new ArrayList();
      }

      return suggestions;
   }

   @Override
   public void accept(Object value) {
      Throwable error = (Throwable)value;
   }

   @Override
   public void onResult(Object value) {
      // Types 0 and 2 cast the value to Listener5 and types 1 and default cast it to Media3Player,
      // so a value of the other kind throws ClassCastException.
      switch (this.type) {
         case 0:
            Listener5 listener = (Listener5)value;
            ExoTimeoutException timeout = new ExoTimeoutException("Player release timed out.");
            listener.onError(new ExoPlaybackException(2, timeout, 1003));
            break;
         case 1:
            Media3Player player = (Media3Player)value;
            androidx.media3.exoplayer.ExoTimeoutException media3Timeout = new androidx.media3.exoplayer.ExoTimeoutException("Player release timed out.");
            player.onError(new androidx.media3.exoplayer.ExoPlaybackException(2, media3Timeout, 1003));
            break;
         case 2:
            ((Listener5)value).release();
            break;
         default:
            ((Media3Player)value).release();
      }
   }

   @Override
   public SampleRenderer[] loadEntries() {
      // Each call builds a new one-element array: type 21 gets a stream renderer and every other
      // type a default renderer.
      switch (this.type) {
         case 21:
            return new SampleRenderer[]{new StreamSampleRenderer()};
         default:
            return new SampleRenderer[]{new DefaultSampleRenderer()};
      }
   }

   @Override
   public BundleConvertible fromBundle(Bundle bundle) {
      boolean valid = true;
      int index = 0;
      switch (this.type) {
         case 24:
            Builder builder = new Builder();
            if (bundle != null) {
               ClassLoader classLoader = AtomicHelperBase.class.getClassLoader();
               int apiLevel = DataConfig.API_LEVEL;
               // The class loader is set before getParcelable reads the metadata and DRM data,
               // which need it to rebuild their classes.
               bundle.setClassLoader(classLoader);
            }

            // For type 24, each field is read under its TrackFormat key and falls back to the
            // matching value of TrackFormat.DEFAULT when the key is absent.
            String value = bundle.getString(TrackFormat.FIELD_ID);
            TrackFormat defaults = TrackFormat.DEFAULT;
            String text;
            if (value == null) {
               text = defaults.defaultId;
            } else {
               text = value;
            }

            builder.id = text;
            value = bundle.getString(TrackFormat.FIELD_LABEL);
            if (value == null) {
               text = defaults.defaultLabel;
            } else {
               text = value;
            }

            builder.label = text;
            value = bundle.getString(TrackFormat.FIELD_LANGUAGE);
            if (value == null) {
               text = defaults.defaultLanguage;
            } else {
               text = value;
            }

            builder.language = text;
            builder.selectionFlags = bundle.getInt(TrackFormat.FIELD_SELECTION_FLAGS, defaults.defaultSelectionFlags);
            builder.roleFlags = bundle.getInt(TrackFormat.FIELD_ROLE_FLAGS, defaults.defaultRoleFlags);
            builder.averageBitrate = bundle.getInt(TrackFormat.FIELD_AVERAGE_BITRATE, defaults.defaultAverageBitrate);
            builder.peakBitrate = bundle.getInt(TrackFormat.FIELD_PEAK_BITRATE, defaults.defaultPeakBitrate);
            value = bundle.getString(TrackFormat.FIELD_CODECS);
            if (value == null) {
               text = defaults.defaultCodecs;
            } else {
               text = value;
            }

            builder.codecs = text;
            Metadata metadata = (Metadata)bundle.getParcelable(TrackFormat.FIELD_METADATA);
            if (metadata == null) {
               builder.metadata = defaults.defaultMetadata;
            } else {
               builder.metadata = metadata;
            }

            value = bundle.getString(TrackFormat.FIELD_CONTAINER_MIME_TYPE);
            if (value == null) {
               text = defaults.defaultContainerMimeType;
            } else {
               text = value;
            }

            builder.containerMimeType = text;
            value = bundle.getString(TrackFormat.FIELD_SAMPLE_MIME_TYPE);
            if (value == null) {
               text = defaults.defaultSampleMimeType;
            } else {
               text = value;
            }

            builder.sampleMimeType = text;
            builder.maxInputSize = bundle.getInt(TrackFormat.FIELD_MAX_INPUT_SIZE, defaults.defaultMaxInputSize);
            ArrayList initializationData = new ArrayList();

            // Initialization data entries are stored under numbered keys until the first missing one.
            while (true) {
               // Keys are the field name, an underscore and the index in base 36: index 0 gives
               // "_0" and index 10 gives "_a". Reading stops at the first absent key, so any
               // entries after a gap are never read.
               byte[] data = bundle.getByteArray(TrackFormat.FIELD_INITIALIZATION_DATA + "_" + Integer.toString(index, 36));
               if (data == null) {
                  builder.initializationData = initializationData;
                  // DRM init data and projection data have no defaults and are null in the builder
                  // when absent.
                  builder.drmInitData = (DrmInitData)bundle.getParcelable(TrackFormat.FIELD_DRM_INIT_DATA);
                  builder.subsampleOffsetUs = bundle.getLong(TrackFormat.FIELD_SUBSAMPLE_OFFSET_US, defaults.defaultSubsampleOffsetUs);
                  builder.width = bundle.getInt(TrackFormat.FIELD_WIDTH, defaults.defaultWidth);
                  builder.height = bundle.getInt(TrackFormat.FIELD_HEIGHT, defaults.defaultHeight);
                  builder.frameRate = bundle.getFloat(TrackFormat.FIELD_FRAME_RATE, defaults.defaultFrameRate);
                  builder.rotationDegrees = bundle.getInt(TrackFormat.FIELD_ROTATION_DEGREES, defaults.defaultRotationDegrees);
                  builder.pixelWidthHeightRatio = bundle.getFloat(TrackFormat.FIELD_PIXEL_ASPECT_RATIO, defaults.defaultPixelAspectRatio);
                  builder.projectionData = bundle.getByteArray(TrackFormat.FIELD_PROJECTION_DATA);
                  builder.stereoMode = bundle.getInt(TrackFormat.FIELD_STEREO_MODE, defaults.defaultStereoMode);
                  Bundle colorBundle = bundle.getBundle(TrackFormat.FIELD_COLOR_INFO);
                  // Colour info is set only when its nested bundle exists; otherwise the builder
                  // keeps the value it already had.
                  if (colorBundle != null) {
                     builder.colorInfo = (ColorSpaceInfo)ColorSpaceInfo.BUNDLE_CREATOR.fromBundle(colorBundle);
                  }

                  builder.channelCount = bundle.getInt(TrackFormat.FIELD_CHANNEL_COUNT, defaults.defaultChannelCount);
                  builder.sampleRate = bundle.getInt(TrackFormat.FIELD_SAMPLE_RATE, defaults.defaultSampleRate);
                  builder.pcmEncoding = bundle.getInt(TrackFormat.FIELD_PCM_ENCODING, defaults.defaultPcmEncoding);
                  builder.encoderDelay = bundle.getInt(TrackFormat.FIELD_ENCODER_DELAY, defaults.defaultEncoderDelay);
                  builder.encoderPadding = bundle.getInt(TrackFormat.FIELD_ENCODER_PADDING, defaults.defaultEncoderPadding);
                  builder.accessibilityChannel = bundle.getInt(TrackFormat.FIELD_ACCESSIBILITY_CHANNEL, defaults.defaultAccessibilityChannel);
                  // The three extra fields fill the tile counts and the cue replacement behaviour.
                  builder.tileCountHorizontal = bundle.getInt(TrackFormat.FIELD_EXTRA_1, defaults.defaultExtra1);
                  builder.tileCountVertical = bundle.getInt(TrackFormat.FIELD_EXTRA_2, defaults.defaultExtra2);
                  builder.cueReplacementBehavior = bundle.getInt(TrackFormat.FIELD_EXTRA_3, defaults.defaultExtra3);
                  return new TrackFormat(builder);
               }

               initializationData.add(data);
               ++index;
            }
         default:
            // In the default branch the bundle must hold 0 under ZERO_BASE36, and a missing key
            // reads as -1, so checkArgument gets false. A rated bundle then carries its liked
            // flag, defaulting to false, and an unrated one gives the no-argument LikeRating.
            if (bundle.getInt(BundleableConstants.ZERO_BASE36, -1) != 0) {
               valid = false;
            }

            Checks.checkArgument(valid);
            boolean rated = bundle.getBoolean(LikeRating.FIELD_RATED, false);
            BundleConvertible rating;
            if (rated) {
               rating = new LikeRating(bundle.getBoolean(LikeRating.FIELD_LIKED, false));
            } else {
               rating = new LikeRating();
            }

            return rating;
      }
   }

   public String getInstallerSource(Context context) {
      // Types 6 and 7 give the target and minimum SDK as decimal strings, or "" when there is no
      // ApplicationInfo. Type 8 gives a form-factor word, and other types give an
      // installer-derived string.
      switch (this.type) {
         case 6:
            ApplicationInfo targetInfo = context.getApplicationInfo();
            if (targetInfo != null) {
               return String.valueOf(targetInfo.targetSdkVersion);
            }

            return "";
         case 7:
            ApplicationInfo minInfo = context.getApplicationInfo();
            if (minInfo != null) {
               return String.valueOf(minInfo.minSdkVersion);
            }

            return "";
         case 8:
            int sdk = Build.VERSION.SDK_INT;
            // Features are tested in the order tv, watch, auto, so a device reporting several gets
            // the first. Embedded is asked only on API 26 or later, where that feature name
            // exists. No match gives "".
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
               return "tv";
            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
               return "watch";
            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
               return "auto";
            } else {
               return sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
            }
         default:
            // With no installer recorded for the package the result is ""; otherwise the installer
            // name is passed through FirebaseCommonRegistrar.a.
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            if (installer != null) {
               String source = FirebaseCommonRegistrar.a(installer);
               return source;
            } else {
               return "";
            }
      }
   }

   @Override
   public Object transform(CacheIndexSerializer container) {
      // Type 10 goes to the installations registrar, and types 14 to 18 and every unlisted type go
      // to one of the sessions registrar's factories.
      switch (this.type) {
         case 10:
            return FirebaseInstallationsRegistrar.a(container);
         case 14:
            return FirebaseSessionsRegistrar.f(container);
         case 15:
            return FirebaseSessionsRegistrar.e(container);
         case 16:
            return FirebaseSessionsRegistrar.d(container);
         case 17:
            return FirebaseSessionsRegistrar.c(container);
         case 18:
            return FirebaseSessionsRegistrar.a(container);
         default:
            return FirebaseSessionsRegistrar.b(container);
      }
   }

   @Override
   public Object then(Task task) {
      // The task is never read; type 4 gives boxed 403 and every other type -1.
      switch (this.type) {
         case 4:
            return 403;
         default:
            return -1;
      }
   }

   @Override
   public Task then(Object value) {
      // Both branches only cast the value and return an already completed task with a null result,
      // so a value of the wrong class throws ClassCastException.
      switch (this.type) {
         case 12:
            ExperimentConfig config = (ExperimentConfig)value;
            return Tasks.forResult(null);
         default:
            TaskRequest request = (TaskRequest)value;
            return Tasks.forResult(null);
      }
   }

   @Override
   public Registrar[] createRegistrars() {
      // Type 20 gets a single stream registrar and every other type a single default registrar, in
      // a new array per call.
      switch (this.type) {
         case 20:
            return new Registrar[]{new StreamRegistrar()};
         default:
            return new Registrar[]{new DefaultRegistrar()};
      }
   }
}
