package unnamed;

/** A value that is completed once (kotlinx CompletableDeferred.complete). */
public interface Completable {
    /**
     * True only for the call that completed it. Later calls return false.
     */
    boolean complete(Object value);
}
