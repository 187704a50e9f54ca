package unnamed;

// A request ready to send; what RequestFactory builds.
public final class PreparedRequest {
}
