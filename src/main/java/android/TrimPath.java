/*
 * Holds a trim path's start, end and offset value sources, plus a type and a hidden flag. When
 * createContent runs, it builds TrimPathContent for the given layer and hands over this object so
 * the content can read those fields.
 */
package android;

public final class TrimPath implements Factory {
    public final ListIteratorFactory end;
    public final ListIteratorFactory offset;
    public final boolean hidden;
    public final int type;
    public final ListIteratorFactory start;

    public TrimPath(String str, int i, ListIteratorFactory listIteratorFactory, ListIteratorFactory listIteratorFactory2, ListIteratorFactory listIteratorFactory3, boolean z) {
        this.type = i;
        this.start = listIteratorFactory;
        this.end = listIteratorFactory2;
        this.offset = listIteratorFactory3;
        this.hidden = z;
    }

    @Override
    public final ContentItem createContent(LottieDrawable lottieDrawable, AnimationComposition animationComposition, BaseLayer baseLayer) {
        return new TrimPathContent(baseLayer, this);
    }

    @Override
    public final String toString() {
        // Prints only the three value sources; type and hidden are left out.
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
    }
}
