/*
 * Adapts five kinds of sources to one mutable iterator, with mode choosing the source type: 0 a
 * ReadOnlyListBase, 1 an array, 2 a Listener, 3 an IndexedItems, and any other value a ViewGroup's
 * children. Every mode shares the index cursor, which next advances and hasNext compares against
 * the source's size. Only the ViewGroup mode supports remove.
 */
package android

import android.view.ViewGroup
import java.util.NoSuchElementException

open class SourceIterator(val source: Any, val mode: Int) : MutableIterator<Any?> {
    final override fun remove() {
        when (mode) {
            0 -> {
                throw UnsupportedOperationException("Operation is not supported for read-only collection")
            }
            1 -> {
                throw UnsupportedOperationException("Operation is not supported for read-only collection")
            }
            2 -> {
                throw UnsupportedOperationException("Operation is not supported for read-only collection")
            }
            3 -> {
                throw UnsupportedOperationException("Operation is not supported for read-only collection")
            }
            else -> {
                // Steps back to the child that next last returned and removes it; the later
                // children shift down, so index then points at the next unvisited one. Example:
                // after next returns child 2, index is 3, and remove deletes child 2 and leaves
                // index at 2.
                val i3 = --index
                val viewGroup = source as ViewGroup
                viewGroup.removeViewAt(i3)
            }
        }
    }

    final override fun hasNext(): Boolean {
        when (mode) {
            0 -> return index < (source as ReadOnlyListBase).itemCount()
            1 -> return index < (source as Array<*>).size
            2 -> return index < (source as Listener).size
            3 -> return index < (source as IndexedItems).count()
            else -> return index < (source as ViewGroup).childCount
        }
    }

    final override fun next(): Any? {
        when (mode) {
            0 -> {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                val i4 = index++
                return (source as ReadOnlyListBase).get(i4)
            }
            1 -> {
                val inlineObjectValue = try {
                    val array = source as Array<*>
                    array[index++]
                } catch (arrayIndexOutOfBoundsException: ArrayIndexOutOfBoundsException) {
                    // Undoes the increment so that a failed next leaves the cursor where it was.
                    index--
                    throw NoSuchElementException(arrayIndexOutOfBoundsException.message)
                }
                return inlineObjectValue
            }
            2 -> {
                val i5 = index++
                return (source as Listener).values[i5] as Any
            }
            3 -> {
                val i7 = index++
                return (source as IndexedItems).itemAt(i7)
            }
            else -> {
                val i8 = index++
                val viewGroup = source as ViewGroup
                // getChildAt gives null for an out-of-range position, and that null is turned into
                // an exception here.
                val view = viewGroup.getChildAt(i8) ?: throw IndexOutOfBoundsException()
                return view
            }
        }
    }

    var index: Int = 0

}
