/*
 * Groups a request target, an index and a scan callback in final fields, each set once by the
 * constructor.
 */
package unnamed;

public final class ScanTarget {
    public final RequestTarget target;
    public final int index;
    public final ScanCallback handler;

    public ScanTarget(final RequestTarget requestTarget, final int index, final ScanCallback scanCallback) {
        this.target = requestTarget;
        this.index = index;
        this.handler = scanCallback;
    }
}
