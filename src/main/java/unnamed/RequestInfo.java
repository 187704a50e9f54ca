package unnamed;

// A Request's own id and, for an ActiveRequest, the id of its start child.
public final class RequestInfo {
    /**
     * Both default to 0 until set.
     */
    public int id;
    public int startId;
}
