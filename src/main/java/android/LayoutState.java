package android;

/**
 * Mutable state of one layout pass. toString prints the six int fields but leaves out the three
 * boolean flags.
 */
public final class LayoutState {

   public boolean isRecycling;

   public int available;

   public int currentPosition;

   public int itemDirection;

   public int layoutDirection;

   public int startLine;

   public int endLine;

   public boolean isPreLayout;

   public boolean isUnbounded;

   @Override
   public final String toString() {
      return StringHelper.appendAndBuild(new StringBuilder("LayoutState{mAvailable=").append(this.available)
            .append(", mCurrentPosition=").append(this.currentPosition)
            .append(", mItemDirection=").append(this.itemDirection)
            .append(", mLayoutDirection=").append(this.layoutDirection)
            .append(", mStartLine=").append(this.startLine)
            .append(", mEndLine="), this.endLine, '}');
   }
}
