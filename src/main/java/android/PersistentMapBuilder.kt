/*
 * Provides a mutable map view over a persistent hash-trie map. Reads and writes go to the current
 * trie root, and the builder itself is passed into each node operation so that nodes can report
 * the previous value and the new size back through previousValue and updateSize. build() returns
 * the original map when the root was never replaced. Otherwise it wraps the new root in a fresh
 * PersistentHashMap, stores it as map and starts a new ownership token.
 */
package android

class PersistentMapBuilder<K, V>(
    map: PersistentHashMap<K, V>,
) : AbstractMutableMap<K, V>() {
    internal var map: PersistentHashMap<K, V> = map
        private set

    internal var mutations: MutabilityOwnership = MutabilityOwnership(12)
        private set

    internal var root = map.root
        private set

    /**
     * Changed only through updateSize, whether from the trie operations or from clear and putAll;
     * every change bumps modCount.
     */
    override var size: Int = map.size
        private set

    var modCount: Int = 0

    public override val keys: MutableSet<K>
        get() = MapViewSet(1, this)

    public override val values: MutableCollection<V>
        get() = MapValues(this)

    public override fun get(key: K): V? {
        return root.get(key.hashCode(), 0, key)
    }

    override fun containsKey(key: K): Boolean {
        return root.containsKey(key.hashCode(), 0, key)
    }

    /**
     * previousValue is cleared before the node operation fills it, so a put for a new key returns
     * null.
     */
    public override fun put(key: K, value: V): V? {
        previousValue = null
        root = root.put(key.hashCode(), key, value, 0, this)
        return previousValue
    }

    public override fun putAll(from: Map<out K, V>) {
        val newMap =
            when (from) {
                is PersistentHashMap<*, *> -> from as PersistentHashMap<K, V>
                is PersistentMapBuilder<*, *> -> (from as PersistentMapBuilder<K, V>).build()
                else -> return super.putAll(from)
            }
        val intersectionCounter = Counter()
        val oldSize = size
        root = root.mergeFrom(newMap.root, 0, intersectionCounter, this)
        // The merged size is the old size plus the incoming size minus the keys present in both,
        // e.g. 5 + 3 - 1 = 7.
        val expectedNewSize = oldSize + newMap.size - intersectionCounter.count
        if (oldSize != expectedNewSize) {
            updateSize(expectedNewSize)
        }
    }

    var previousValue: V? = null

    public override fun remove(key: K): V? {
        previousValue = null
        root = root.remove(key.hashCode(), key, 0, this) ?: TrieNode.EMPTY as TrieNode<K, V>
        return previousValue
    }

    override fun clear() {
        root = TrieNode.EMPTY as TrieNode<K, V>
        updateSize(0)
    }

    override fun remove(key: K, value: V): Boolean {
        val oldSize = size
        root = root.removeWithValue(key.hashCode(), key, value, 0, this) ?: TrieNode.EMPTY as TrieNode<K, V>
        // Reports success only when the node operation changed size, so a key mapped to a
        // different value returns false.
        return oldSize != size
    }

    public override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = MapViewSet(0, this)

    public fun build(): PersistentHashMap<K, V> {
        // Identity check on the root: if the root was never replaced, the last built map is
        // returned as is.
        return if (root === map.root) {
            map
        } else {
            mutations = MutabilityOwnership(12)
            PersistentHashMap(root, size).also { map = it }
        }
    }

    internal fun updateSize(newSize: Int) {
        size = newSize
        modCount++
    }
}
