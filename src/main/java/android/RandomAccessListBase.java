/*
 * Abstract list base flagged with the RandomAccess marker; it adds no members.
 */
package android;

import java.util.RandomAccess;

public abstract class RandomAccessListBase extends AbstractListBase  implements RandomAccess, IndexedSequence {
}
