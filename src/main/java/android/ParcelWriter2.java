/*
 * Lays out tagged fields in an Android Parcel, each one a header of two ints (a length and a field
 * id) followed by its data. beginField writes a header with a zero length. When the next field
 * begins, it goes back and patches the previous header with the distance from that header to the
 * current position. seekField walks those headers from position up to end, jumping by each stored
 * length until it reaches the wanted id. createChild starts a nested instance at the current data
 * position that shares the three caches and indents prefix by two spaces.
 */
package android;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelWriter2 extends ParcelSerializer {

   public final Parcel parcel;
   public final SparseIntArray offsets;
   public final int start;
   public final int end;
   public final String prefix;
   public int currentField;
   public int position;
   public int fieldId;

   public ParcelWriter2(Parcel buf, int paramInt1, int paramInt2, String paramString, CacheMap paramA, CacheMap paramB, CacheMap paramC) {
      super(paramA, paramB, paramC);
      this.offsets = new SparseIntArray();
      this.currentField = -1;
      this.fieldId = -1;
      this.parcel = buf;
      this.start = paramInt1;
      this.end = paramInt2;
      this.position = paramInt1;
      this.prefix = paramString;
   }

   public ParcelWriter2(Parcel parcel) {
      this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap(), new CacheMap(), new CacheMap());
   }

   @Override
   public final ParcelWriter2 createChild() {
      Parcel parcel = this.parcel;
      int dataPosition = parcel.dataPosition();
      int paramInt1 = this.position;
      // A child made before any field was read ends where this one ends; otherwise it ends at the
      // current read position.
      if (paramInt1 == this.start) {
         paramInt1 = this.end;
      }

      return new ParcelWriter2(parcel, dataPosition, paramInt1, SharedHelpers.concat(new StringBuilder(), this.prefix, "  "), this.readCache, this.writeCache, this.classCache);
   }

   @Override
   public final boolean seekField(int paramInt1) {
      while (true) {
         if (this.position >= this.end) {
            if (this.fieldId == paramInt1) {
               return true;
            }
            return false;
         }
         int i1 = this.fieldId;
         if (i1 == paramInt1) {
            return true;
         }
         // Ids are compared as decimal strings, so with current id 2 and wanted id 10 the scan
         // stops, because "2" sorts after "10".
         if (String.valueOf(i1).compareTo(String.valueOf(paramInt1)) > 0) {
            break;
         }
         Parcel parcel = this.parcel;
         parcel.setDataPosition(this.position);
         int i2 = parcel.readInt();
         this.fieldId = parcel.readInt();
         // The stored length counts the 8-byte header too, e.g. a header at 100 with 12 data bytes
         // stores 20, and the next header is read at 120.
         this.position += i2;
      }
      return false;
   }

   @Override
   public final void beginField(int paramInt) {
      int paramInt1 = this.currentField;
      SparseIntArray identityHashMap = this.offsets;
      Parcel parcel = this.parcel;
      if (paramInt1 >= 0) {
         paramInt1 = identityHashMap.get(paramInt1);
         int i2 = parcel.dataPosition();
         parcel.setDataPosition(paramInt1);
         // Patches the previous field's length slot, then restores the write position so new data
         // follows where it left off.
         parcel.writeInt(i2 - paramInt1);
         parcel.setDataPosition(i2);
      }
      this.currentField = paramInt;
      identityHashMap.put(paramInt, parcel.dataPosition());
      // Placeholder length, filled in only when beginField is called again.
      parcel.writeInt(0);
      parcel.writeInt(paramInt);
   }
}
