/*
 * Immutable float rectangle defined by its left, top, right and bottom edges, with derived size,
 * center, translation and value equality. Edges are not reordered, so right below left gives a
 * negative width.
 */
package android;

public final class Rect2 {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   static
   {
      final Rect2 r = new Rect2( 0.0f, 0.0f, 0.0f, 0.0f );
      ZERO = r;
   }

   public Rect2( final float f, final float f2, final float f3, final float f4 )
   {
      this.left   = f;
      this.top    = f2;
      this.right  = f3;
      this.bottom = f4;
   }

   public final long center()
   {
      // Midpoint of the edges, packed into one long by CeaUtil.packOffset; for left 2, top 4,
      // right 10, bottom 8 the width is 8, the height is 4 and the center is (6, 6).
      return CeaUtil.packOffset( width() / 2.0f + this.left, height() / 2.0f + this.top );
   }

   public final float height()
   {
      return this.bottom - this.top;
   }

   public final float width()
   {
      return this.right - this.left;
   }

   public final Rect2 translate( final float f, final float f2 )
   {
      return new Rect2( this.left + f, this.top + f2, this.right + f, this.bottom + f2 );
   }

   public final boolean equals( Object that )
   {
      if( this == that )
         return true;
      if( !( that instanceof Rect2 ) )
         return false;

      final Rect2 r = ( Rect2 ) that;
      // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
      // which keeps equals in line with hashCode.
      if( Float.compare( this.left , r.left   ) != 0 ) return false;
      if( Float.compare( this.top  , r.top    ) != 0 ) return false;
      if( Float.compare( this.right, r.right  ) != 0 ) return false;
      if( Float.compare( this.bottom, r.bottom) != 0 ) return false;
      return true;
   }

   public final int hashCode()
   {
      return Float.hashCode( this.bottom ) +
        ( ( ( Float.hashCode( this.right  ) + ( ( Float.hashCode( this.top ) + ( Float.hashCode( this.left ) * 31 ) ) * 31 ) ) * 31 ) );
   }

   public final String toString()
   {
      return "Rect.fromLTRB(" + KeyData.format( this.left ) + ", "  + KeyData.format( this.top ) + ", "
                           + KeyData.format( this.right )+ ", "  + KeyData.format( this.bottom ) + ")";
   }

   public static final Rect2 ZERO;
}
