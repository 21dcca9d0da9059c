/*
 * Int-keyed trie: insert walks one level per key position of a KeySource, creating missing nodes,
 * and stores the source at the last node reached.
 */
package android;

import android.util.SparseArray;

public final class TrieNode {

    public final SparseArray children;
    public KeySource value;

    public TrieNode(int capacity) {
        this.children = new SparseArray(capacity);
    }

    public final void insert(KeySource toInsert, int index, int length) {
        SparseArray<TrieNode> children = this.children;
        TrieNode child =
                children == null ? null : (TrieNode) children.get(toInsert.keyAt(index));
        if (child == null) {
            child = new TrieNode(1);
            children.put(toInsert.keyAt(index), child);
        }
        // The range is inclusive: index 0 with length 2 follows keys at positions 0, 1 and 2, so
        // the value lands three levels down.
        if (length > index) {
            child.insert(toInsert, index + 1, length);
        } else {
            child.value = toInsert;
        }
    }
}
