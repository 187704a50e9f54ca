package unnamed;

// A map key naming the type of its value; keys of the same type are equal.
public final class TypedKey {
    public final Class type;

    public TypedKey(Class type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        // Class.equals is identity, so the same type from another class loader is a different key.
        return other instanceof TypedKey && ((TypedKey) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
