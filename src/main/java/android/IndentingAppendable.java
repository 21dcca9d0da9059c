/*
 * Indents output by two spaces at the start of each append that follows a newline. atLineStart
 * records whether the last character written was '\n'. Because the indent is written lazily, a
 * trailing newline never leaves dangling spaces. Newlines inside a single chunk are not indented:
 * append("a\nb\n") then append("c") yields "  a\nb\n  c".
 */
package android;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {

    public final Appendable out;
    public boolean atLineStart = true;

    public IndentingAppendable(Appendable out) {
        this.out = out;
    }

    @Override
    public final Appendable append(char ch) throws IOException {
        if (atLineStart) {
            atLineStart = false;
            out.append("  ");
        }
        atLineStart = ch == '\n';
        out.append(ch);
        return this;
    }

    @Override
    public final Appendable append(CharSequence csq) throws IOException {
        if (csq == null) {
            csq = "";
        }
        return append(csq, 0, csq.length());
    }

    @Override
    public final Appendable append(CharSequence csq, int start, int end) throws IOException {
        if (csq == null) {
            csq = "";
        }
        if (atLineStart) {
            atLineStart = false;
            out.append("  ");
        }
        // An empty range still writes a pending indent but then clears atLineStart, since no
        // newline was written.
        atLineStart = end > start && csq.charAt(end - 1) == '\n';
        out.append(csq, start, end);
        return this;
    }
}
