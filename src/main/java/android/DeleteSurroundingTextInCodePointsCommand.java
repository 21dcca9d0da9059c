/*
 * Immutable command holding how many code points to delete before and after the cursor. Equality
 * covers both counts.
 */
package android;

public final class DeleteSurroundingTextInCodePointsCommand implements Command {
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    /**
     * Both counts must be non-negative, and zero is allowed. A negative value in either throws
     * IllegalArgumentException with both values in the message.
     */
    public DeleteSurroundingTextInCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        boolean z = false;
        if (lengthBeforeCursor >= 0 && lengthAfterCursor >= 0) {
            z = true;
        }
        if (!z) {
            String format = LogFormatter.format("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ", lengthBeforeCursor, " and ", lengthAfterCursor, " respectively.");
            throw new IllegalArgumentException(format.toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextInCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingTextInCodePointsCommand deleteSurroundingTextInCodePointsCommand = (DeleteSurroundingTextInCodePointsCommand) obj;
        return this.lengthBeforeCursor == deleteSurroundingTextInCodePointsCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingTextInCodePointsCommand.lengthAfterCursor;
    }

    /**
     * Computes before*31+after, so the pair (2, 3) hashes to 65, and equal commands always hash
     * alike.
     */
    @Override
    public final int hashCode() {
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    /**
     * Builds the text up to the second label, then hands the after-count and a closing ')' to
     * CacheUtil.buildString.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=");
        sb.append(this.lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        return CacheUtil.buildString(sb, this.lengthAfterCursor, ')');
    }
}
