package unnamed;

// Where a request goes; RequestFactory's input.
public final class Endpoint {
}
