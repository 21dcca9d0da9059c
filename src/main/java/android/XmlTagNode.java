/*
 * Opening-tag token whose reset also drops its attributes and whose finish only resets. toString
 * renders the tag as markup, self-closing when flagged, with "[unset]" standing in for a null
 * name.
 */
package android;

/**
 * Node for opening tags.
 *
 */
public final class XmlTagNode extends TagToken {
    public XmlTagNode(int type, TreeBuilder parser) {
        super(type, parser);
    }

    @Override
    public final TagToken reset() {
        // The base state is cleared first, then the attributes are nulled.
        super.reset();
        attributes = null;
        return this;
    }

    @Override
    public final String toString() {
        final String closer = flagged ? "/>" : ">";
        // Attributes are printed only when present and non-empty; otherwise the output is just the
        // name and the closer.
        if (hasAttributes() && attributes.size > 0) {
            return '<' + String.valueOf(data != null ? data : "[unset]") + ' ' + attributes.toString() + closer;
        } else {
            return BuilderText.appendBoth(new StringBuilder("<"), data != null ? data : "[unset]", closer);
        }
    }

    @Override
    public final void finish() {
        reset();
    }

}
