/*
 * Runs as a resumable state machine. label 0 starts the repository call and may suspend. The
 * result then comes back through invokeSuspend into case 1, which checks it and posts. create
 * copies viewModel and kind into a fresh instance whose label starts at 0, so every launch begins
 * from the top.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body: the school's announcements from the API into HomeViewModel.announcements.
 * Kind 0 is the first load, kind 1 a forced refresh; both do the same. On failure the held list is
 * published again (or SyncError.FAILED when there is none), so the loading placeholder ends.
 */
public final class AnnouncementSyncContinuation extends BaseContinuation implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final int kind;
    /**
     * Which step to resume at: 0 before the call, 1 once its result arrives.
     */
    public int label;

    public AnnouncementSyncContinuation(HomeViewModel viewModel, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new AnnouncementSyncContinuation(viewModel, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (label) {
                case 0:
                    // Rethrows if the value passed into the first step is a failure.
                    ResultKt.throwOnFailure(result);
                    // Set before the call, so a suspended call resumes straight into case 1.
                    label = 1;
                    result = AuthRepository.get().announcements(this);
                    if (result == suspended) {
                        return suspended;
                    }
                    // fall through
                case 1:
                    ResultKt.throwOnFailure(result);
                    ApiResult response = (ApiResult) result;
                    ApiBody body = (ApiBody) response.getBody();
                    // isOk needs HTTP 2xx and success true. A successful reply whose data is null
                    // still republishes the held value. A null body makes body.data() throw, which
                    // the catch below also turns into a republish.
                    if (response.isOk() && body.data() != null) {
                        viewModel.announcements.postValue(body.data());
                        // Only set on a successful load; failures leave it unchanged.
                        viewModel.announcementsLoaded = true;
                    } else {
                        publishHeld();
                    }
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (java.util.concurrent.CancellationException e) {
            // Cancellation is rethrown so that stopping the scope is not reported as a failed
            // load.
            throw e;
        } catch (Exception e) {
            // Any other exception, including a cast failure on an unexpected body, republishes the
            // held value.
            publishHeld();
            return Unit.INSTANCE;
        }
    }

    /**
     * Example: with 3 announcements already held, the same list is posted again, so observers get
     * an emission and can end loading. With nothing held, SyncError.FAILED is posted instead.
     */
    private void publishHeld() {
        Object held = viewModel.announcements.getValue();
        viewModel.announcements.postValue(held != null ? held : SyncError.FAILED);
    }
}
