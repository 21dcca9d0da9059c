/*
 * zzhv subclass whose only code passes a message and two ints to the parent constructor.
 */
package android;

import com.google.android.gms.internal.ads.zzhv;

public final class ParcelableErrorHolder extends zzhv {
   public ParcelableErrorHolder(String text, int first, int second) {
      super(text, first, second);
   }
}
