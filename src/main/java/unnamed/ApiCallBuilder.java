package unnamed;

/**
 * Describes one client call: the invocation to run, the features it needs, whether failures
 * resolve themselves and the method key. The four-argument constructor builds the call from a
 * filled builder.
 */
public final class ApiCallBuilder {
    public ApiInvocation invocation;
    public Object features;
    public boolean autoResolve;
    public int methodKey;

    public ApiCallBuilder() {
    }

    /**
     * Only invocation comes from the builder. The builder's own features, autoResolve and
     * methodKey are ignored in favour of the arguments.
     */
    public ApiCallBuilder(ApiCallBuilder builder, ApiFeature[] features, boolean autoResolve, int methodKey) {
        this.invocation = builder.invocation;
        this.features = features;
        this.autoResolve = autoResolve;
        this.methodKey = methodKey;
    }
}
