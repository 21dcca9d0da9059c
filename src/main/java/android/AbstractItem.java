/*
 * Base for items bound to one position within a TimelineData; the constructor caches that
 * timeline's format at the given index, so the index must lie within its formats array.
 */
package android;

public abstract class AbstractItem {
    public final int index;
    public final androidx.media3.common.b format;
    public final int position;
    public final TimelineData composition;

    public AbstractItem(int position, TimelineData transformerInternalTimeline, int index) {
        this.position = position;
        this.composition = transformerInternalTimeline;
        this.index = index;
        this.format = transformerInternalTimeline.formats[index];
    }

    public abstract int getItemType();

    public abstract boolean matches(AbstractItem abstractItem);
}
