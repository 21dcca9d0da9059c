/*
 * Hands the source Iterator to IteratorBase. Its transform returns the result of applying mapper
 * to each item it is given.
 */
package android;

import java.util.Iterator;

public final class TransformingIterator extends IteratorBase {
    public final Function mapper;

    public TransformingIterator(Iterator source, MappingFunction mapper) {
        super(source, 0);
        this.mapper = mapper;
    }

    @Override
    public final Object transform(Object item) {
        return mapper.apply(item);
    }
}
