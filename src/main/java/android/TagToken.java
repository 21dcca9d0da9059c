/*
 * Holds one tag token while the tokeniser fills it. It keeps tag data with a normalised copy, and
 * it collects one attribute at a time in name and value buffers until addAttribute commits it to
 * attributes and clears the per-attribute fields. A single text piece is held as a String in
 * pendingValue or pendingTagName, and it is copied into a buffer only when more text arrives.
 * reset clears the whole token so it can be reused, and clear delegates to reset.
 */
package android;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Base class for start and end tag tokens.
 */
public abstract class TagToken extends BaseState {
    public final TreeBuilder treeBuilder;
    /**
     * Final and set to false by the constructor; the position fields are written only when this is
     * true.
     */
    public final boolean trackPositions;

    public boolean emptyValue = false;// Distinguish between <a> and <a=>
    public Attributes attributes; // attribute names and values, if any
    public int nameStartPos;// start and end position of the attribute name
    public int nameEndPos;
    public int valueStartPos;// start and end position of the attribute value
    public int valueEndPos;

    public String pendingValue;
    public String pendingTagName;// attribute name held until the name buffer is needed

    public final StringBuilder nameBuffer = new StringBuilder(); // try to get attr names with buffer, fall back to string
    public boolean hasName = false;
    public final StringBuilder valueBuffer = new StringBuilder(); // try to get attr vals with buffer, fall back to string
    public boolean hasValue = false;

    public String data;
    public String normalData;
    public boolean flagged = false;

    public TagToken(int type, TreeBuilder treeBuilder) {
        super(type, 7);
        this.treeBuilder = treeBuilder;
        // Checked after assignment, but a null builder still fails construction.
        Objects.requireNonNull(treeBuilder);
        trackPositions = false;
    }

    @Override
    public void clear() {
        reset();
    }

    public final void appendChar(char append, int pos, int endPos) {
        // startValue first flushes any held pendingValue, so the char lands after it: with "ab"
        // pending, appending 'c' gives "abc".
        startValue(pos, endPos);
        valueBuffer.append(append);

    }

    public final void appendValue(int pos, int endPos, String append) {
        startValue(pos, endPos);
        // The buffer is empty only when no earlier piece exists, because startValue just flushed
        // one. For example, appending "x" and then "y" holds "x" as pendingValue; the second call
        // moves "x" into the buffer and appends "y", giving "xy".
        if (valueBuffer.length() == 0) pendingValue = append; else valueBuffer.append(append);

    }

    public final void appendCodePoints(int pos, int[] codepoints, int endPos) {
        startValue(pos, endPos);
        for (int codepoint : codepoints) valueBuffer.appendCodePoint(codepoint);

    }

    public final void setData(String data) {
        // Each '\0' is swapped for U+FFFD before appending.
        data = data.replace('\0', '\ufffd');// replace null characters with the replacement character
        // Repeated calls concatenate, and normalData is recomputed from the whole trimmed text
        // each time.
        this.data = this.data == null ? data : this.data + data;
        this.normalData = KeyData.normalize(this.data.trim());
    }

    public final void startName(int start, int end) {
        hasName = true;

        // A held name is moved into the buffer so any further name text follows it.
        if (pendingTagName != null) {
            // move the held name into the buffer
            nameBuffer.append(pendingTagName);
            pendingTagName = null;
        }
        if (trackPositions) {
            // -1 means no start yet: the first start position is kept, and the end moves forward
            // with each call.
            nameStartPos = nameStartPos > -1 ? nameStartPos : start;
            nameEndPos = end;
        }
    }

    public final void startValue(int start, int end) {
        hasValue = true;

        if (pendingValue != null) {
            valueBuffer.append(pendingValue);
            pendingValue = null;
        }

        if (trackPositions) {
            valueStartPos = valueStartPos > -1 ? valueStartPos : start;
            valueEndPos = end;
        }
    }

    public final boolean hasAttributes(){
        return attributes != null;
    }

    /**
     * Replaces the data instead of appending to it, and does no '\0' replacement, unlike setData.
     */
    public final void setNormalizedData(String data) {
        this.data = data;
        this.normalData = KeyData.normalize(data.trim());
    }


    public final void addAttribute() {

        if (attributes == null) attributes = new Attributes();


        // Unnamed attributes and any beyond 512 are dropped, but the per-attribute fields are
        // still reset below.
        if (hasName && attributes.size < 512) {// the tag has a name, and the attribute limit is not reached
            // Takes the name from the buffer if it has text, otherwise from the held string;
            // trimming makes a whitespace-only name count as empty.
            String attrKey = (nameBuffer.length() > 0 ? nameBuffer.toString() : pendingTagName).trim();

            if (attrKey.length() > 0) { // empty attribute names are skipped
                Object userDataValue = null;
                String newAttrValue;
                // The value is chosen in order: collected text, then "" for the empty-value
                // marker, then null for a bare name.
                if (hasValue)
                    newAttrValue = valueBuffer.length() > 0 ? valueBuffer.toString() : pendingValue;
                else if (emptyValue)
                    newAttrValue = "";
                else newAttrValue = null;

                // add takes the value first and the key second.
                attributes.add(newAttrValue, attrKey);


                if (trackPositions && isTracking()) {
                    // This cast requires the token to be an XmlTagNode whenever tracking applies.
                    TreeBuilder builder = ((XmlTagNode) this).treeBuilder;
                    CharacterReader reader = builder.reader;
                    boolean preserve = builder.settings.preserveName;
                    Attributes attrs = this.attributes;
                    // A ranges map already stored under "jsoup.attrs", inside the map held by the
                    // "/jsoup.userdata" attribute, is reused.
                    if (attrs.indexOfKey("/jsoup.userdata") != -1) {
                        int index = attrs.indexOfKey("/jsoup.userdata");
                        Map userData;
                        if (index == -1) {
                            userData = new HashMap<>();
                            attrs.add(userData, "/jsoup.userdata");
                        } else {
                            userData = (Map) attrs.vals[index];
                        }
                        userDataValue = userData.get("jsoup.attrs");
                    }
                    Map ranges = (Map) userDataValue;
                    // When no ranges map exists, one is created and stored, creating the userdata
                    // map as well if needed.
                    if (ranges == null) {
                        ranges = new HashMap<>();
                        Attributes current = this.attributes;
                        int index = current.indexOfKey("/jsoup.userdata");
                        Map userData;
                        if (index == -1) {
                            userData = new HashMap<>();
                            current.add(userData, "/jsoup.userdata");
                        } else {
                            userData = (Map) current.vals[index];
                        }
                        userData.put("jsoup.attrs", ranges);
                    }

                    // Range keys are normalised unless settings.preserveName is set.
                    if (!preserve)
                        attrKey = KeyData.normalize(attrKey);


                    // Only the first occurrence of a key gets a range, so a duplicate attribute
                    // keeps the earlier positions.
                    if (!ranges.containsKey(attrKey)) {
                        // without a value, the value range collapses to the name end
                        if (!hasValue) {
                            // With no value, both value bounds collapse to the name's end offset.
                            valueStartPos = valueEndPos = nameEndPos;
                        }

                        // Each offset is turned into offset, line and column by the reader.
                        ranges.put(attrKey, new SourceRange(
                                new Span(new Version(nameStartPos, reader.lineNumber(nameStartPos), reader.columnNumber(nameStartPos)), new Version(nameEndPos, reader.lineNumber(nameEndPos), reader.columnNumber(nameEndPos))),
                                new Span(new Version(valueStartPos, reader.lineNumber(valueStartPos), reader.columnNumber(valueStartPos)), new Version(valueEndPos, reader.lineNumber(valueEndPos), reader.columnNumber(valueEndPos)))));
                    }
                }
            }
        }
        // Runs whether or not the attribute was kept, so the next attribute starts from empty
        // buffers.
        resetFields();
    }

    /**
     * Clears token-level data as well as the per-attribute fields, and returns this for chaining.
     */
    public TagToken reset() {
        data = null;
        normalData = null;
        flagged = false;
        attributes = null;
        resetFields();
        return this;
    }

    public final void resetFields() {
        BaseState.clearBuilder(nameBuffer);
        pendingTagName = null;
        hasName = false;
        BaseState.clearBuilder(valueBuffer);
        pendingValue = null;
        emptyValue = false;
        hasValue = false;
        if (trackPositions) {
            // -1 means "not set", which lets startName and startValue keep the first start
            // position they see.
            valueEndPos = valueStartPos = nameEndPos = nameStartPos = -1;
        }
    }
}
