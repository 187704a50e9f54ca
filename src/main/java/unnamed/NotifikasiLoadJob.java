/*
 * Coroutine state machine for one notifications fetch. Label 0 reads the user id and starts the
 * suspending API call. Label 1 handles the response, whether it came back at once or after a
 * resume. On success the fragment's list is replaced and redrawn only while its view exists. An
 * error response or an exception only writes a log line.
 */
package unnamed;

import android.util.Log;

import com.ixvelio.datadikgtk.ui.view.notifikasi.NotifikasiFragment;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Loads the signed-in user's notifications from the API into NotifikasiFragment.notifications and
 * shows them through the checked category chip (the list, the empty state and the badge follow).
 * When the server cannot be reached the list on screen stays as it is.
 */
public final class NotifikasiLoadJob extends BaseContinuation implements Function2<Object, Object, Object> {
    public final NotifikasiFragment fragment;
    public final int kind;
    /**
     * 0 before the call, 1 once it has been issued. Any other value means resume was called
     * without invoke.
     */
    public int label;

    public NotifikasiLoadJob(NotifikasiFragment fragment, Continuation completion, int kind) {
        super(2, completion);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new NotifikasiLoadJob(fragment, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    String userId = new ProfileStore(fragment.requireContext()).getUserId();
                    // label is set before the call can suspend, so the later resume enters case 1.
                    label = 1;
                    // A missing user id is sent as an empty string rather than null.
                    result = AuthRepository.get().notifications(userId == null ? "" : userId, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // fall through
                case 1: {
                    ResultKt.throwOnFailure(result);
                    ApiResult response = (ApiResult) result;
                    ApiBody body = (ApiBody) response.getBody();
                    if (response.isOk()) {
                        List data = (List) body.data();
                        // The list is cleared before adding, so a reload does not duplicate items.
                        // A null data list leaves it empty.
                        fragment.notifications.clear();
                        if (data != null) {
                            fragment.notifications.addAll(data);
                        }
                        // The view can be gone if the screen closed while the call was pending.
                        // The data is still kept for when it is redrawn.
                        if (fragment.getView() != null) {
                            fragment.showCheckedCategory();
                        }
                    } else {
                        // Prefers the server's body message and falls back to the status message
                        // when the body is null.
                        Log.e("Notifikasi", "Gagal: " + (body != null ? body.message() : response.getStatus().getMessage()));
                    }
                    return Unit.INSTANCE;
                }
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (java.util.concurrent.CancellationException e) {
            // Cancellation is rethrown so the coroutine ends with its scope instead of being
            // logged as a connection problem.
            throw e;
        } catch (Exception e) {
            // Any other failure, such as no network, is logged and swallowed, so the list on
            // screen stays as it was.
            Log.e("Notifikasi", "Sinyal/Koneksi bermasalah: " + e.getMessage());
            return Unit.INSTANCE;
        }
    }
}
