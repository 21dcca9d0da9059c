/*
 * createIterator wraps the inherited target, cast to List, in a new FloatKeyframeAnimation on each
 * call; a non-List target throws ClassCastException.
 */
package android;

import java.util.List;

public final class ListIteratorFactory extends MediaPlayerBase {
    @Override
    public final BaseKeyframeAnimation createIterator() {
        return new FloatKeyframeAnimation((List) this.target);
    }

    public ListIteratorFactory(Object obj, int i) {
        super(obj, i);
    }
}
