/*
 * Value object for a command carrying a start and an end offset; two instances are equal when both
 * offsets match.
 */
package android;

public final class ComposingRegionCommand implements Command {
    public final int start;
    public final int end;

    public ComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposingRegionCommand)) {
            return false;
        }
        ComposingRegionCommand composingRegionCommand = (ComposingRegionCommand) obj;
        if (this.start == composingRegionCommand.start && this.end == composingRegionCommand.end) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: start 2 and end 5 hash to 2 * 31 + 5 = 67.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        // The text names SetComposingRegionCommand, not this class's own name.
        return CacheUtil.appendAndClose(new StringBuilder("SetComposingRegionCommand(start=").append(this.start).append(", end="), this.end, ')');
    }
}
