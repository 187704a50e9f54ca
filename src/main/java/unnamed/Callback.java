package unnamed;

/** Takes the result for a key. */
public interface Callback {
    /**
     * key tells the receiver which request the result answers.
     */
    void onResult(int key, Object result);
}
