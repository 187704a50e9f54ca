package unnamed;

/** Receives the results of a scan. */
public interface ScanCallback {
}
