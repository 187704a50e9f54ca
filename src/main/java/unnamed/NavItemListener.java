package unnamed;

/**
 * The bottom bar's item listener as the navigation bar's menu callback sees it: the activity
 * whose NavController it drives and the nav options it navigates with (a filled NavOptionsSpec).
 */
public interface NavItemListener {
    Object getActivity();

    /**
     * Both return Object; callers cast to the types they expect.
     */
    Object getNavOptions();
}
