package unnamed;

/** Maps a camera runtime state code to its switch index. */
public final class StateOrdinals {
    /**
     * Identity map: the state code already is the index, for example 3 gives 3.
     */
    public static int indexOf(int state) {
        return state;
    }
}
