package android

abstract class bo0(node: IV0, @JvmField val b: Array<JV0>) : Iterator<Any?> {

    // true while another entry is available
    @JvmField
    var d = true

    // level of the iterator that holds the next entry
    @JvmField
    var c = 0

    init {
        val rootIterator = b[0]
        rootIterator.b = node.d
        // Only the first two entries per set bit of a are read at this level; for example, three
        // set bits give c = 6. Later entries are child nodes.
        rootIterator.c = Integer.bitCount(node.a) * 2
        rootIterator.d = 0
        c = 0
        // Moves to the first entry, so d becomes false when the root has nothing to iterate.
        a()
    }

    // Moves to the next level that still has entries, or marks the iteration as finished
    fun a() {
        val current = b[c]
        if (current.d < current.c) {
            return
        }

        // Walks back toward the root until some level can still reach an entry.
        for (i in c downTo 0) {
            var indexOfNextLevelWithMoreValues = b(i)
            if (indexOfNextLevelWithMoreValues == (-1)) {
                val arrayIterator = b[i]
                if (arrayIterator.d < arrayIterator.b.size) {
                    // Steps past a child node that yielded no entry and tries the next one once.
                    arrayIterator.d = arrayIterator.d + 1
                    indexOfNextLevelWithMoreValues = b(i)
                }
            }

            if (indexOfNextLevelWithMoreValues != (-1)) {
                c = indexOfNextLevelWithMoreValues
                return
            }

            // This level is used up, so the parent moves past the child node it came from.
            if (i > 0) {
                val prev = b[i - 1]
                prev.d = prev.d + 1
            }

            val currentLevel = b[i]
            // Resets the used-up level to the empty buffer so it reads as empty.
            currentLevel.b = IV0.e.d
            currentLevel.c = 0
            currentLevel.d = 0
        }

        d = false
    }

    // Returns the level whose iterator has an entry, descending into child nodes, or -1
    fun b(currentIndex: Int): Int {
        val iterator = b[currentIndex]

        if (iterator.d < iterator.c) {
            return currentIndex
        }

        val items = iterator.b
        if (iterator.d < items.size) {
            val nextNode = items[iterator.d] as IV0
            val nextIterator = b[currentIndex + 1]

            // The level below 6 reads the whole buffer, so b needs at least eight iterators.
            if (currentIndex == 6) {
                // at this level the whole buffer of the node is iterated
                val nodeItems = nextNode.d
                nextIterator.b = nodeItems
                nextIterator.c = nodeItems.size
                nextIterator.d = 0
            } else {
                nextIterator.b = nextNode.d
                nextIterator.c = Integer.bitCount(nextNode.a) * 2
                nextIterator.d = 0
            }
            return b(currentIndex + 1)
        }
        return -1
    }

    final override fun hasNext(): Boolean {
        return d
    }

    override fun next(): Any? {
        if (!d) {
            throw NoSuchElementException()
        }

        val result = b[c].next()
        // Advances after reading, so hasNext already reflects whether another entry remains.
        a()

        return result
    }
}
