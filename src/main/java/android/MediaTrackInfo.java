/*
 * Immutable description of a media track: its URI, content type, language tag, label, track id and
 * two int values, flags and roles. Instances are built from a MediaTrackBuilder. a() copies every
 * field back into a fresh builder, so a changed copy can be made without touching the original.
 * The static KEY_ constants name each field for Bundle storage, and CREATOR is one shared
 * CreatorFactory. equals and hashCode cover all seven fields in the same order and treat null
 * strings alike.
 */
package android;

import android.net.Uri;

public class MediaTrackInfo implements Bundleable {
   public static final String KEY_URI;
   public static final String KEY_CONTENT_TYPE;
   public static final String KEY_LANGUAGE_TAG;
   public static final String KEY_FLAGS;
   public static final String KEY_ROLES;
   public static final String KEY_LABEL;
   public static final String KEY_TRACK_ID;
   public static final CreatorFactory CREATOR;
   public final Uri uri;
   public final String contentType;
   public final String languageTag;
   public final int flags;
   public final int roles;
   public final String label;
   public final String trackId;

   static {
      // Bundle keys are the field indices written in base 36
      KEY_URI = Integer.toString(0, 36);
      // Each index from 0 to 6 is below 36, so every key is a single character; KEY_FLAGS, for
      // example, is "3".
      KEY_CONTENT_TYPE = Integer.toString(1, 36);
      KEY_LANGUAGE_TAG = Integer.toString(2, 36);
      KEY_FLAGS = Integer.toString(3, 36);
      KEY_ROLES = Integer.toString(4, 36);
      KEY_LABEL = Integer.toString(5, 36);
      KEY_TRACK_ID = Integer.toString(6, 36);
      CREATOR = new CreatorFactory(17);
   }

   public MediaTrackInfo(MediaTrackBuilder builder) {
      this.uri = builder.uri;
      this.contentType = builder.contentType;
      this.languageTag = builder.languageTag;
      this.flags = builder.flags;
      this.roles = builder.roles;
      this.label = builder.label;
      this.trackId = builder.trackId;
   }

   /**
    * Round trip: new MediaTrackInfo(info.a()) equals info, since every field is copied in both
    * directions.
    */
   public final MediaTrackBuilder a() {
      MediaTrackBuilder builder = new MediaTrackBuilder();
      builder.uri = this.uri;
      builder.contentType = this.contentType;
      builder.languageTag = this.languageTag;
      builder.flags = this.flags;
      builder.roles = this.roles;
      builder.label = this.label;
      builder.trackId = this.trackId;
      return builder;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else {
         if(o instanceof MediaTrackInfo) {
            MediaTrackInfo other = (MediaTrackInfo)o;
            // uri is compared with equals directly, so it must be non-null. The string fields,
            // which hashCode treats as nullable, go through MathUtil.areEqual.
            if(!this.uri.equals(other.uri) || !MathUtil.areEqual(this.contentType, other.contentType) || !MathUtil.areEqual(this.languageTag, other.languageTag) || this.flags != other.flags || this.roles != other.roles || !MathUtil.areEqual(this.label, other.label) || !MathUtil.areEqual(this.trackId, other.trackId)) {
               return false;
            }
         } else {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order as equals with multiplier 31, and null strings add 0.
      // uri is dereferenced without a check, so a null uri throws here too.
      int result = this.uri.hashCode() * 31;
      result = (result + (this.contentType == null ? 0 : this.contentType.hashCode())) * 31;
      result = (((result + (this.languageTag == null ? 0 : this.languageTag.hashCode())) * 31 + this.flags) * 31 + this.roles) * 31;
      result = (result + (this.label == null ? 0 : this.label.hashCode())) * 31;
      return result + (this.trackId != null ? this.trackId.hashCode() : 0);
   }
}
