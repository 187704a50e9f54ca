package unnamed;

import androidx.fragment.app.Fragment;

/** An open options menu and the fragment that opened it. */
public final class MenuState {
    public final Owner fragment;

    public MenuState(Fragment fragment) {
        // Wraps the fragment, so the menu reaches it through Owner.
        this.fragment = new Owner(fragment);
    }

    /** The fragment side of the menu. */
    public static final class Owner {
        public final Fragment fragment;

        public Owner(Fragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Null while the fragment is not attached to an activity.
         */
        public android.app.Activity currentActivity() {
            return fragment.getActivity();
        }
    }
}
