/*
 * Lazily splits a CharSequence at each position the splitter's CharMatcher finds, trimming both
 * ends of each piece with a second CharMatcher. At most limit pieces come out, and the last
 * allowed piece runs to the end of the input. hasNext computes one piece ahead and caches it in
 * next; next() hands it over and resets state so the following hasNext computes again. state is 2
 * after a piece is taken, 4 while computing, 1 when a piece is ready and 3 once the input is used
 * up.
 */
package android;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplittingIterator implements Iterator {
    public int limit;
    public final CharSequence toSplit;
    public final CharMatcher trimmer;
    public final boolean omitEmptyStrings;
    public int state;
    public String next;
    public int offset;
    public final LanguageHandler splitter;

    public SplittingIterator(LanguageHandler splitter, TrackCallbackState trackCallbackState, CharSequence charSequence) {
        this.splitter = splitter;
        this.state = 2;
        this.offset = 0;
        // The trimmer and the piece limit both come from the given TrackCallbackState.
        this.trimmer = (CharMatcher) trackCallbackState.value;
        this.omitEmptyStrings = false;
        this.limit = trackCallbackState.limit;
        this.toSplit = charSequence;
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        // Calling hasNext again while a piece is still being computed is rejected.
        if (state == 4) {
            throw new IllegalStateException();
        }
        // Strings.kindOf turns the state into a choice between answering true at once, answering
        // false, or computing a new piece.
        int iKindOf = Strings.kindOf(state);
        boolean result = true;
        if (iKindOf != 0) {
            if (iKindOf != 2) {
                this.state = 4;
                int start = this.offset;
                String nextValue;
                while (true) {
                    int searchFrom = this.offset;
                    // An offset of -1 means the final piece has already been produced.
                    if (searchFrom == -1) {
                        this.state = 3;
                        nextValue = null;
                        break;
                    }
                    CharMatcher charMatcher = (CharMatcher) this.splitter.strategy;
                    final CharSequence toSplit = this.toSplit;
                    int separatorStart = charMatcher.indexIn(toSplit, searchFrom);
                    // With no more separators the piece runs to the end and offset -1 marks the
                    // input finished, so "a," yields "a" and then "", and an empty input yields
                    // one "".
                    if (separatorStart == -1) {
                        separatorStart = toSplit.length();
                        this.offset = -1;
                    } else {
                        this.offset = separatorStart + 1;
                    }
                    int offset = this.offset;
                    if (offset == start) {
                        // empty piece right at the start: step past it and search again
                        offset++;
                        this.offset = offset;
                        if (offset > toSplit.length()) {
                            this.offset = -1;
                        }
                        continue;
                    }
                    final CharMatcher trimmer = this.trimmer;
                    // Trims matching characters from the front and then the back, so splitting "a,
                    // b" on ',' with a whitespace trimmer gives "a" and "b".
                    while (start < separatorStart && trimmer.matches(toSplit.charAt(start))) {
                        start++;
                    }
                    while (separatorStart > start && trimmer.matches(toSplit.charAt(separatorStart - 1))) {
                        separatorStart--;
                    }
                    if (this.omitEmptyStrings && start == separatorStart) {
                        start = this.offset;
                        continue;
                    }
                    int limit = this.limit;
                    // limit counts the pieces still allowed; with limit 2, "a,b,c" gives "a" and
                    // then "b,c".
                    if (limit == 1) {
                        // the last allowed piece takes the rest of the input
                        separatorStart = toSplit.length();
                        this.offset = -1;
                        // Only trailing characters need trimming here, since leading ones were
                        // removed above.
                        while (separatorStart > start && trimmer.matches(toSplit.charAt(separatorStart - 1))) {
                            separatorStart--;
                        }
                    } else {
                        this.limit = limit - 1;
                    }
                    nextValue = toSplit.subSequence(start, separatorStart).toString();
                    break;
                }
                this.next = nextValue;
                if (this.state != 3) {
                    this.state = 1;
                } else {
                    result = false;
                }
                return result;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting to 2 and clearing the cached string makes the next hasNext compute a new piece
        // rather than repeat this one.
        this.state = 2;
        final String next = this.next;
        this.next = null;
        return next;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
