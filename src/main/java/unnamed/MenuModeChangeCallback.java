package unnamed;

/** Told when a panel menu changes between its modes (e.g. the overflow opening). */
public interface MenuModeChangeCallback {
    /**
     * Receives the menu itself, so one callback can serve several menus.
     */
    void onMenuModeChange(PanelMenu menu);
}
