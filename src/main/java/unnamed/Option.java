package unnamed;

// A value that may be absent (null).
public final class Option {
    public final Object value;

    public Option(Object value) {
        this.value = value;
    }
}
