/*
 * Cancellation handler that resumes the stored continuation with Unit, passing the stored scope,
 * when onCancel runs. shouldHandle reports false.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeOnCancel extends CancelHandler {
    public final ListProvider scope;
    public final CancellableResumer continuation;

    public ResumeOnCancel(ListProvider scope, CancellableResumer continuation) {
        this.scope = scope;
        this.continuation = continuation;
    }

    @Override
    public final boolean shouldHandle() {
        return false;
    }

    @Override
    public final void onCancel(Throwable cause) {
        Unit unit = Unit.INSTANCE;
        this.continuation.resume(this.scope, unit);
    }
}
