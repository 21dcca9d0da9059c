/*
 * Holds one caption's text, its start and end markers and an optional style, and builds a debug
 * string from the markers, the style name and the text.
 */
package android;

public final class Caption {
    public String text = "";
    public ExecutorHolder2 start;
    public ExecutorHolder2 end;
    public StyleInfo styleInfo;

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("Caption{")).append(this.start).append("..").append(this.end).append(", ");
        StyleInfo style = this.styleInfo;
        String styleName;
        // Without a style the name slot prints as null, and the slot after it always appends a
        // null string.
        if (style != null) {
            styleName = style.name;
        } else {
            styleName = null;
        }

        return LogFormatter.finish(builder.append(styleName).append(", ").append((String)null).append(": "), this.text, '}');
    }
}
