package unnamed;

/** A client that runs location calls as tasks. */
public interface LocationReader {
    /** Runs the call (kind 0 = read) and returns its task. */
    LocationTask doRead(int kind, ApiCallBuilder call);
}
