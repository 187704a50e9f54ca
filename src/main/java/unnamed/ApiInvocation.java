package unnamed;

/**
 * The remote call a task runs on a location client; kind picks it and arg is its request.
 * Kind 6 gets the current location for a LocationRequestSpec.
 */
public final class ApiInvocation {
    public final int kind;
    public final Object arg;

    public ApiInvocation(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    public void invoke(FusedLocationClient client, LocationTask task) {
        // Only kind 6 is handled. Any other kind throws here, when invoked, not at construction.
        switch (kind) {
            case 6:
                client.getCurrentLocation((LocationRequestSpec) arg, task);
                return;
            default:
                throw new IllegalArgumentException("Unknown location call " + kind);
        }
    }
}
