package android

/**
 * Iterates over the ranges of the source's input that lie between the delimiters found by its matcher.
 */
class MatchRangeIterator(private val source: MatchSource) : Iterator<IntRange> {

    // Number of ranges computed so far, compared against the limit.
    private var iterations = 0

    // Position to start next match search from, or -1 when no more ranges follow.
    private var nextSearchIndex = source.startIndex.coerceIn(0 , source.input.length )

    // Start of the next range.
    private var currentStart = nextSearchIndex

    // Range to be returned by next(), or null.
    private var nextItem: IntRange? = null

    // Result state: -1 for not calculated, 0 for done, 1 for calculated.
    private var state = -1

    private fun computeNext() {
        if (nextSearchIndex < 0) {
            state = 0
            nextItem = null
        } else {
            // With a positive limit, the limit-th range takes the rest of the input. For example,
            // with limit 2, "a,b,c" gives "a" and then "b,c".
            if (source.limit > 0 && ++iterations >= source.limit || nextSearchIndex > source.input.length) {
                // The final range runs to the input's end, so it is empty when currentStart equals
                // the length.
                nextItem = IntRange(currentStart, source.input.lastIndex)
                nextSearchIndex = -1
            } else {
                val match = source.matcher(source.input, nextSearchIndex) as Pair<Int, Int>?
                if (match == null) {
                    nextItem = IntRange(currentStart, source.input.lastIndex)
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match
                    // The range ends just before the delimiter, and the delimiter itself is
                    // skipped by advancing currentStart.
                    nextItem = currentStart until index
                    currentStart = index + length
                    // A zero-length match moves the search forward by one, because otherwise the
                    // same position would match again forever.
                    nextSearchIndex = currentStart + if (length == 0) 1 else 0
                }
            }
            state = 1
        }
    }

    override fun hasNext(): Boolean {
        if (state == -1) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val result = nextItem as IntRange
        nextItem = null
        // Resetting to -1 makes the next hasNext or next compute a new range.
        state = -1
        return result
    }
}
