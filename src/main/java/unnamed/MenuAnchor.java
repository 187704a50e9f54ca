package unnamed;

/** Where an options menu is shown from; holds its state while it is open. */
public final class MenuAnchor {
    /**
     * Starts null; holds the open menu's state.
     */
    public MenuState menuState;
}
