package unnamed;

import androidx.navigation.NavOptions;

import kotlin.jvm.functions.Function1;

/** Settings for androidx.navigation NavOptions, filled by a builder body (navigation NavOptionsBuilder). */
public final class NavOptionsSpec {
    public final TransitionAnims anim = new TransitionAnims();
    public boolean singleTop;
    public boolean restoreState;
    /** Destination to pop up to before navigating; -1 for none. */
    public int popUpToId = -1;
    /** Whether the popped destinations' state is saved. */
    public boolean saveState;

    /** Runs the builder body on a new spec and returns the filled spec. */
    public static NavOptionsSpec navOptions(Function1 builder) {
        NavOptionsSpec spec = new NavOptionsSpec();
        // The builder fills the spec in place; its return value is ignored.
        builder.invoke(spec);
        return spec;
    }

    public NavOptions build() {
        // inclusive is false, so the popUpTo destination itself stays on the stack.
        return new NavOptions.Builder()
                .setLaunchSingleTop(singleTop)
                .setRestoreState(restoreState)
                .setPopUpTo(popUpToId, false, saveState)
                .setEnterAnim(anim.enterAnim)
                .setExitAnim(anim.exitAnim)
                .setPopEnterAnim(anim.popEnterAnim)
                .setPopExitAnim(anim.popExitAnim)
                .build();
    }
}
