/*
 * Stores a coroutine context as a chain of nodes, each holding one element and the rest of the
 * context to its left. Lookups walk from the newest element leftward, removal rebuilds only the
 * nodes it passes, and equality compares sizes and then membership.
 */
package android

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Lista enlazada inmutable de Elements donde left es el resto del contexto.
 */
class CombinedContext(
    val element: Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Walks leftward in a loop instead of recursing and returns the first element whose key
     * matches; the last non-combined left answers the lookup itself.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var context = this
        while (true) {
            context.element[key]?.let { return it }
            val lft = context.left
            if (lft is CombinedContext) {
                context = lft
            } else {
                return lft[key]
            }
        }
    }

    /**
     * If this node holds the key, it is dropped by returning left. Otherwise left is reduced, and
     * this node is reused when nothing changed or unwrapped to its bare element when left became
     * empty.
     */
    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 to count this node's element and the final left, which is taken to be a
        // single element; e.g. a chain a, b, c yields 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean =
        get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext &&
                other.size() == size() && other.containsAll(this)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun plus(context: CoroutineContext): CoroutineContext = super.plus(context)

    override fun toString(): String = "[" +
            fold("") { acc, el -> if (acc.isEmpty()) el.toString() else "$acc, $el" } +
            "]"
}
