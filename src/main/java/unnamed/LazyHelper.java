package unnamed;

import androidx.navigation.NavOptions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

/** Lazily built nav options. */
public final class LazyHelper {
    private LazyHelper() {
    }

    /**
     * The options are built on first use by a builder body that fills a NavOptionsSpec (SwitchContinuation case 6),
     * when the nav graph is in place.
     */
    public static Lazy<NavOptions> lazy(Function1 builderBody) {
        // LazyKt.lazy runs this once, on the first getValue(); every later call returns the same
        // NavOptions.
        return LazyKt.lazy(() -> NavOptionsSpec.navOptions(builderBody).build());
    }
}
