/*
 * Fixed pairing of a tree node with its expanded and selected flags.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class NodeEntry {
    public final TreeNode node;
    public final boolean expanded;
    public final boolean selected;

    public NodeEntry(TreeNode treeNode, boolean expanded, boolean selected) {
        // A null node fails at once with a NullPointerException that names the parameter node.
        Intrinsics.checkNotNullParameter(treeNode, "node");
        this.node = treeNode;
        this.expanded = expanded;
        this.selected = selected;
    }
}
