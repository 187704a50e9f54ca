package unnamed;

/** A data stream that always holds a current value. */
public interface StateDataFlow {
    /**
     * Never waits; returns whatever value the stream holds right now.
     */
    Object getValue();
}
