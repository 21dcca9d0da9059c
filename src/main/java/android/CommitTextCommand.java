/*
 * Immutable command that carries text to commit and a cursor position, with value equality over
 * both fields and a readable string form.
 */
package android;

public final class CommitTextCommand implements Command {
    public final TextValue2 text;
    public final int cursorPosition;

    /**
     * The string is wrapped in a new TextValue2, and the cursor value is stored as given, with no
     * range check.
     */
    public CommitTextCommand(String str, int i) {
        this.text = new TextValue2(str);
        this.cursorPosition = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitTextCommand)) {
            return false;
        }
        if (!ValueChecks.areEqual(this.text.text, ((CommitTextCommand) obj).text.text)) {
            return false;
        }
        return this.cursorPosition == ((CommitTextCommand) obj).cursorPosition;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal commands hash alike; for
        // example, text hash 5 and cursor 1 give 5*31+1 = 156.
        return (this.text.text.hashCode() * 31) + this.cursorPosition;
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("CommitTextCommand(text='");
        s.append(this.text.text);
        s.append("', newCursorPosition=");
        return CacheUtil.appendAndClose(s, this.cursorPosition, ')');
    }
}
