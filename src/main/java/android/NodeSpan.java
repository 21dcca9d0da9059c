/*
 * Immutable record that pairs a non-null GraphNode with row and column indices, width, height and
 * a timestamp, all stored exactly as given.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class NodeSpan {
    public final int columnIndex;
    public final int height;
    public final long timestamp;
    public final GraphNode node;
    public final int rowIndex;
    public final int width;

    public NodeSpan(GraphNode node, int rowIndex, int columnIndex, int width, int height, long timestamp) {
        Intrinsics.checkNotNull(node, "node");
        this.node = node;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
    }
}
