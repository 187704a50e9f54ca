package unnamed;

/** Animation resources of a navigation (navigation AnimBuilder); -1 means none. */
public final class TransitionAnims {
    /**
     * Every animation starts at -1, so an unset builder plays none.
     */
    public int enterAnim = -1;
    public int exitAnim = -1;
    public int popEnterAnim = -1;
    public int popExitAnim = -1;
}
