/*
 * Keeps a copy of a Rect's four edges, with derived width and height, value equality and a
 * readable string form. toRect builds a new Rect on each call, so changing the result does not
 * affect this object.
 */
package android

import android.graphics.Rect

class WindowBounds(bounds: Rect) {
    val left: Int = bounds.left
    val top: Int = bounds.top
    val right: Int = bounds.right
    val bottom: Int = bounds.bottom

    /**
     * Becomes negative if bottom is above top, because the edges are not checked or reordered.
     */
    val height: Int
        get() = bottom - top

    val width: Int
        get() = right - left

    fun toRect(): Rect {
        return Rect(left, top, right, bottom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never equals a plain
        // WindowBounds.
        if (other == null || javaClass != other.javaClass) return false

        val that = other as WindowBounds

        if (left != that.left) return false
        if (top != that.top) return false
        if (right != that.right) return false
        return bottom == that.bottom
    }

    override fun hashCode(): Int {
        // Uses the same four edges as equals, so equal bounds always hash equally.
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    /**
     * For example, bounds 0,0,1080,1920 give "WindowBounds { [0,0,1080,1920] }".
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(javaClass.getSimpleName())
        sb.append(" { [")
        sb.append(left).append(',').append(top).append(',')
        sb.append(right).append(',').append(bottom).append("]")
        sb.append(" }")
        return sb.toString()
    }
}
