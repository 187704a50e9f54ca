/*
 * An immutable map stored as a chain of entries. Each node holds one key and value and links to
 * the rest of the map through parent. Lookups walk the chain from the newest node back, and
 * updates return a new chain without changing existing nodes.
 */
package unnamed;

public final class PersistentMapEntry extends GlobalRegistry {
    public final TypedKey key;
    public final Object value;
    public final GlobalRegistry parent;

    public PersistentMapEntry(TypedKey key, Object value, GlobalRegistry parent) {
        this.key = key;
        this.value = value;
        this.parent = parent;
    }

    /**
     * Putting null removes the key. Any older entry for the key is first stripped from the parent
     * chain, and this node is rebuilt only if that changed the chain. If key equals this node's
     * key, this node is dropped and the new value replaces it.
     */
    @Override
    public final GlobalRegistry put(TypedKey key, Object value) {
        GlobalRegistry newParent = this.parent;
        if (!key.equals(this.key)) {
            GlobalRegistry withoutEntry = this.parent.put(key, null);
            newParent = withoutEntry != this.parent ? new PersistentMapEntry(this.key, this.value, withoutEntry) : this;
        }
        if (value != null) {
            return new PersistentMapEntry(key, value, newParent);
        }
        return newParent;
    }

    @Override
    public final Object get(TypedKey key) {
        // The stored value is cast through the key's type, so a mismatched value throws
        // ClassCastException.
        if (key.equals(this.key)) {
            Class type = key.type;
            return type.cast(value);
        }
        return parent.get(key);
    }

    @Override
    public final String toString() {
        return CollectionUtils.joinToString(
                CollectionUtils.reversed(SequenceUtils.toList(SequenceUtils.generate(new QueryDispatcher(9), this))),
                null, "{", "}", new QueryDispatcher(10), 25);
    }
}
