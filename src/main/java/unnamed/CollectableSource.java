package unnamed;

/** A stream whose values go through a checked collector (kotlinx AbstractFlow.collectSafely). */
public interface CollectableSource {
    /**
     * frame carries collection's state across suspensions.
     */
    Object collectChecked(CheckedCollector collector, CollectFrame frame);
}
