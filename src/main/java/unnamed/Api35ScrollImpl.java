/*
 * Creates one platform scroll feedback provider for the given NestedScrollView and forwards each
 * scroll-progress report to it unchanged.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

/** API 35 and newer: the platform's scroll feedback for the given view. */
public final class Api35ScrollImpl implements ScrollImpl {
    public final ScrollFeedbackProvider provider;

    public Api35ScrollImpl(NestedScrollView view) {
        // createProvider exists only on API 35 and newer, so this class must be chosen by SDK
        // level.
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
        provider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }
}
