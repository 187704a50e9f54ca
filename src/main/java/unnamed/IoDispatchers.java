package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Dispatcher holder: {@link #dispatcher} is Dispatchers.IO (network and disk work);
 * {@code provider.immediate} is Dispatchers.Main.immediate (views).
 */
public final class IoDispatchers {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    public static final IoDispatchers provider = new IoDispatchers();

    public final MainCoroutineDispatcher immediate;

    private IoDispatchers() {
        this.immediate = Dispatchers.getMain().getImmediate();
    }
}
