/*
 * Combines AbstractListBase with the RandomAccess marker, which declares fast indexed access, and
 * with IndexedSequence.
 */
package android;

import java.util.RandomAccess;

public abstract class ReadOnlyListBase extends AbstractListBase implements RandomAccess, IndexedSequence {}
