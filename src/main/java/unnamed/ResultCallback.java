package unnamed;

/** Receives a picked result, e.g. the photo picker's Uri (null when nothing was picked). */
public interface ResultCallback {
    /**
     * value may be null; check it before casting to a Uri.
     */
    void onPhotoPicked(Object value);
}
