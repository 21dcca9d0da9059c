/*
 * Carries a suspended MediaScanner.loadMediaFiles call: the L$, I$ and J$ fields keep its values
 * across suspension, and invokeSuspend stores the resumed value in result before re-entering that
 * method with this object.
 */
package android;

import android.database.Cursor;
import android.net.Uri;

import java.io.Closeable;
import java.util.List;

public final class MediaQueryContinuation extends BaseContinuation {
   public Uri L$0;
   public List L$1;
   public Closeable L$2;
   public Cursor L$3;
   public String L$4;
   public String L$5;
   public String L$6;
   public String L$7;
   public String L$8;
   public Uri L$9;
   public String L$10;
   public int I$0;
   public int I$1;
   public int I$2;
   public int I$3;
   public int I$4;
   public int I$5;
   public int I$6;
   public long J$0;
   public Object result;
   public int label;

   public MediaQueryContinuation(Continuation2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, keeping its low bits.
      this.label |= Integer.MIN_VALUE;
      return MediaScanner.loadMediaFiles(null, 0L, this);
   }
}
