package android

/**
 * A physical separation on the screen, such as a fold in a flexible display or a hinge between two screens.
 */
class FoldingFeature(
    /** Bounds of the feature within the window. */
    val bounds: WindowBounds,
    /** Physical feature type, a hinge or a fold. */
    val type: FoldingType,
    /** Posture state of the feature. */
    val state: FoldingState,
) {
    init {
        // Only bounds with both width and height zero are rejected, so a zero-width line with some
        // height passes.
        require(!(bounds.width == 0 && bounds.height == 0)) { "Bounds must be non zero" }
        // At least one of left and top must be zero, so the feature touches the window's left or
        // top edge.
        require(!(bounds.left != 0 && bounds.top != 0)) { "Bounding rectangle must start at the top or left window edge for folding features" }
    }

    /**
     * Whether the feature separates the window into two regions: always for a hinge,
     * and for a fold only when it is half opened.
     */
    val isSeparating: Boolean
        get() = (type == FoldingType.HINGE || type == FoldingType.FOLD && state == FoldingState.HALF_OPENED)

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // Compares exact classes, so an instance of a subclass is never equal to a FoldingFeature.
        if (other?.javaClass != FoldingFeature::class.java)
            return false
        other as FoldingFeature

        if (bounds != other.bounds)
            return false
        if (type != other.type)
            return false
        if (state != other.state)
            return false

        return true
    }

    /**
     * Uses the same three fields as equals, so equal features always hash alike.
     */
    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String =
        "${this.javaClass.simpleName} { $bounds, type=$type, state=$state }"
}
