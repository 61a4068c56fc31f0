/*
 * A mutable builder over a persistent hash trie map. Each edit replaces the root node c and keeps
 * the size in f. build() turns the current root into a Yr0 snapshot. Node operations receive the
 * builder itself: put and remove read the previous value back from d, and remove(key, value) sees
 * the size change in f. Calling b() with a new size also increments e.
 */
package unnamed

import java.util.AbstractMap

open class PersistentHashMapBuilder<K, V>(map: Yr0<K, V>) : AbstractMap<K, V>(), is0<K, V> {
    var d: Any? = null
    var e: Int = 0
    var a: Yr0<K, V> = map
    var b: rj1 = rj1(25)
    var c: TrieNode<K, V> = map.a
    var f: Int = map.b

    override fun build(): Yr0<K, V> {
        val map = this.a
        // The root is compared by identity. If no edit replaced it since the last build, the
        // cached map a is reused. Otherwise b is reset to a fresh rj1(25) and a new Yr0 wraps the
        // current root and size.
        val map2 = if (this.c === map.a) map else {
            this.b = rj1(25)
            Yr0<K, V>(this.c, this.f)
        }

        this.a = map2
        return map2
    }

    fun b(f: Int) {
        this.f = f
        this.e++ //modCount++
    }

    final override fun clear() {
        this.c = TrieNode.e
        b(0)
    }

    /**
     * A null key hashes as 0 here, as in get, put and remove.
     */
    override fun containsKey(key: K): Boolean = this.c.d(key?.hashCode() ?: 0, 0, key)

    final override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = cs0<K, V>(0, this)

    override fun get(key: K): V? = this.c.g(key?.hashCode() ?: 0, 0, key) as V?

    final override val keys: MutableSet<K>
        get() = cs0<K, V>(1, this)

    final override fun put(key: K, value: V): V? {
        this.d = null
        this.c = this.c.l(key?.hashCode() ?: 0, key, value, 0, this)
        return d as V?
    }

    final override fun putAll(from: Map<out K, V>) {
        // Update builder with elements of persist map
        val yr0: Yr0<K, V>? = from as? Yr0<K, V>
            ?: (from as? PersistentHashMapBuilder<K, V>)?.build()
        if (yr0 != null) {
            val cc = CC()
            val oldSize = this.f
            this.c = this.c.m(yr0.a as TrieNode<K, V>, 0, cc, this)
            // Keys present in both maps are counted in cc.a. For example, 3 existing entries plus
            // 4 incoming with 1 shared gives 3 + 4 - 1 = 6.
            val newSize = oldSize + yr0.b - cc.a
            if (oldSize != newSize) b(newSize)
        } else {
            super.putAll(from)
        }
    }

    final override fun remove(key: K, value: V): Boolean {
        val oldSize = this.f
        val newSnapshot =
            this.c.o(key?.hashCode() ?: 0, key, value, 0, this)
        // A null node result means the trie became empty, so the shared empty node TrieNode.e
        // takes its place.
        this.c = newSnapshot ?: TrieNode.e
        // Returns true only when the node operation changed f, meaning a matching entry was
        // removed.
        return oldSize != this.f
    }

    final override val size: Int
        get() = f

    final override val values: MutableCollection<V>
        get() = qd0<K, V>(this)

    override fun remove(key: K): V? {
        this.d = null
        val newSnapshot =
            this.c.n(key?.hashCode() ?: 0, key, 0, this)
        this.c = newSnapshot ?: TrieNode.e
        return d as V?
    }
}
