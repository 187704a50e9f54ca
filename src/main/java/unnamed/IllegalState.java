package unnamed;

public final class IllegalState extends IllegalStateException {
}
