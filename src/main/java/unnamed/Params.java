package unnamed;

// Request parameters; RequestFactory's input.
public final class Params {
}
