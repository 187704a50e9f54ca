package unnamed;

import androidx.lifecycle.MediatorLiveData;
import java.util.LinkedHashMap;

/**
 * A LiveData filled by a coroutine block: the block runs while the LiveData has active
 * observers and is cancelled when it has none.
 */
public final class FlowLiveData extends MediatorLiveData<Object> {
    public LinkedHashMap<Object, Object> sources;
    public BlockRunner blockRunner;

    @Override
    protected void onActive() {
        super.onActive();
        BlockRunner runner = blockRunner;
        if (runner != null) {
            // Until a runner is attached, becoming active starts nothing.
            runner.maybeRun();
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        BlockRunner runner = blockRunner;
        if (runner != null) {
            // Losing the last observer cancels the block, so it stops producing values nobody
            // reads.
            runner.cancel();
        }
    }
}
