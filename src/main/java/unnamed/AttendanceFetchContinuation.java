package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body: today's attendance of a user from the API into HomeViewModel (status, clock-in,
 * clock-out). Kind 0 comes from loadAttendance, kind 1 from a forced refresh; both do the same.
 * A failed call leaves the held values as they are.
 */
public final class AttendanceFetchContinuation extends BaseContinuation implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final String userId;
    public final String date;
    public final int kind;
    public int label;

    public AttendanceFetchContinuation(HomeViewModel viewModel, String userId, String date, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.userId = userId;
        this.date = date;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new AttendanceFetchContinuation(viewModel, userId, date, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Sentinel a suspending call returns when it will resume this body later instead of
        // answering now.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Set before the call, so a resumed body enters case 1 holding the response.
                    label = 1;
                    result = AuthRepository.get().todayAttendance(userId, date, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    // fall through
                case 1:
                    ResultKt.throwOnFailure(result);
                    ApiResult response = (ApiResult) result;
                    ApiBody body = (ApiBody) response.getBody();
                    // A non-ok reply, or one without data, posts nothing, so the last shown values
                    // stay.
                    if (response.isOk() && body.data() != null) {
                        AttendanceRecord today = (AttendanceRecord) body.data();
                        // postValue works from whatever thread the body resumes on.
                        viewModel.attendance.postValue(today.getStatus());
                        viewModel.clockIn.postValue(today.getCheckInTime());
                        viewModel.clockOut.postValue(today.getCheckOutTime());
                    }
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (java.util.concurrent.CancellationException e) {
            // Cancellation is rethrown so the coroutine still stops; the catch below would
            // otherwise swallow it.
            throw e;
        } catch (Exception e) {
            // Server unreachable or an unreadable answer: the screen keeps what it shows.
            return Unit.INSTANCE;
        }
    }
}
