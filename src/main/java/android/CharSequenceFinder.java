/*
 * Finds separators as single characters accepted by the holder's predicate; findSeparator returns
 * the next match and afterSeparator starts the next piece one character past it.
 */
package android;

public final class CharSequenceFinder extends SeparatorIterator {
   public final SessionAdapter predicateHolder;

   public CharSequenceFinder(SessionAdapter predicateHolder, TextSplitter splitter, CharSequence sequence) {
      super(splitter, sequence);
      this.predicateHolder = predicateHolder;
   }

   @Override
   public final int findSeparator(int start) {
      CharSequence sequence = this.sequence;
      int length = sequence.length();
      Preconditions2.checkPositionIndex(start, length);

      // A start equal to length runs no iteration, giving -1 for no more separators.
      while(start < length) {
         char current = sequence.charAt(start);
         CharPredicate predicate = (CharPredicate)this.predicateHolder.target;
         if (predicate.matches(current)) {
            return start;
         }

         ++start;
      }

      return -1;
   }

   @Override
   public final int afterSeparator(int separatorPosition) {
      return separatorPosition + 1;
   }
}
