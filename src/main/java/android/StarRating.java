/*
 * Immutable star rating made of a positive maximum and an optional score, where -1 marks an
 * unrated value. Both constructors check their arguments through Checks.checkArgument before
 * setting any field. equals and hashCode both use the two fields together.
 */
package android;

import java.util.Arrays;

public final class StarRating extends BundleableConstants {
   public static final String FIELD_MAX_STARS;
   public static final String FIELD_STAR_RATING;
   public static final AlphaUpdater CREATOR2;
   public final int maxStars;
   public final float starRating;

   static {
      int apiLevel = DataConfig.API_LEVEL;
      // Field keys are the ordinals written in base 36, so 1 gives "1" and 2 gives "2".
      FIELD_MAX_STARS = Integer.toString(1, 36);
      FIELD_STAR_RATING = Integer.toString(2, 36);
      CREATOR2 = new AlphaUpdater(16);
   }

   public StarRating(int maxStars) {
      boolean positive;
      if (maxStars > 0) {
         positive = true;
      } else {
         positive = false;
      }

      Checks.checkArgument("maxStars must be a positive integer", positive);
      this.maxStars = maxStars;
      // -1 marks a missing rating. It lies outside the range the other constructor accepts, so
      // only this constructor can store it.
      this.starRating = -1.0F;
   }

   public StarRating(int maxStars, float starRating) {
      boolean positive;
      if (maxStars > 0) {
         positive = true;
      } else {
         positive = false;
      }

      Checks.checkArgument("maxStars must be a positive integer", positive);
      boolean inRange;
      // The range is inclusive: with maxStars 5, both 0 and 5.0 pass, while 5.1 and -0.5 fail. NaN
      // fails both comparisons and is rejected.
      if (starRating >= 0.0F && starRating <= (float)maxStars) {
         inRange = true;
      } else {
         inRange = false;
      }

      Checks.checkArgument("starRating is out of range [0, maxStars]", inRange);
      this.maxStars = maxStars;
      this.starRating = starRating;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof StarRating)) {
         return false;
      } else {
         StarRating rating = (StarRating)other;
         boolean result = false;
         if (this.maxStars == rating.maxStars) {
            // The ratings are compared with ==, which would treat two NaN values as unequal, but
            // neither constructor ever stores NaN.
            if (this.starRating == rating.starRating) {
               result = true;
            }
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Boxes maxStars and starRating into an array and hashes it with Arrays.hashCode, which
      // combines the two element hashes with the usual multiplier of 31.
      return Arrays.hashCode(new Object[]{this.maxStars, this.starRating});
   }
}
