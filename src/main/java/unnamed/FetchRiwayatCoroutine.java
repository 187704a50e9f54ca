/*
 * Runs as a Kotlin suspend state machine: under label 0 it counts the request into
 * viewModel.running, parses month and year and starts the repository call. If that call suspends,
 * the coroutine returns and is later resumed with the call's result under label 1, where the
 * response is published. Every ending path lowers running once, through finish or the cancellation
 * handler, so requests running together share one loading flag.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * One request of the attendance history screen for a user, month ("01".."12") and year:
 * kind 0 the month's rows into historyData, kind 1 its summary into summaryData. A failure puts a
 * message in messageData (and no rows). isLoading drops when the last running request ends.
 */
public final class FetchRiwayatCoroutine extends BaseContinuation implements Function2<Object, Object, Object> {
    public final RiwayatAbsensiViewModel viewModel;
    public final String userId;
    public final String month;
    public final String year;
    public final int kind;
    /**
     * Resume point of the state machine: 0 before the repository call, 1 after it.
     */
    public int label;

    public FetchRiwayatCoroutine(RiwayatAbsensiViewModel viewModel, String userId, String month, String year,
            Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.userId = userId;
        this.month = month;
        this.year = year;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Each start gets a fresh instance at label 0 that carries the same request arguments.
        return new FetchRiwayatCoroutine(viewModel, userId, month, year, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    // The count goes up before parsing, so a parse failure still reaches finish
                    // and the count stays balanced.
                    viewModel.running++;
                    // Set before the call so that a later resume enters case 1.
                    label = 1;
                    // A month such as "03" parses to 3; a non-number throws NumberFormatException,
                    // which the generic handler turns into a message.
                    int monthNumber = Integer.parseInt(month);
                    int yearNumber = Integer.parseInt(year);
                    AuthRepository repository = AuthRepository.get();
                    result = kind == 0
                            ? repository.attendanceHistory(userId, monthNumber, yearNumber, this)
                            : repository.attendanceSummary(userId, monthNumber, yearNumber, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // fall through
                case 1: {
                    // A failed resumption throws here and is handled by the catch blocks.
                    ResultKt.throwOnFailure(result);
                    ApiResult response = (ApiResult) result;
                    ApiBody body = (ApiBody) response.getBody();
                    if (response.isOk()) {
                        Object data = body.data();
                        if (kind == 0) {
                            // Null data becomes an empty list, so history observers never receive
                            // null.
                            viewModel.historyData.setValue(data != null ? data : EmptyList.INSTANCE);
                        } else {
                            viewModel.summaryData.setValue(data);
                        }
                    } else {
                        // The server's message is used when present; without one, status 500 gives
                        // "Gagal memuat data (500)".
                        String message = body != null && body.message() != null ? body.message()
                                : "Gagal memuat data (" + response.getStatus().getCode() + ")";
                        fail(message);
                    }
                    finish();
                    return Unit.INSTANCE;
                }
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            // Cancellation gives back its count but leaves isLoading alone, and rethrows so the
            // cancellation still propagates.
            viewModel.running = Math.max(0, viewModel.running - 1);
            throw e;
        } catch (Exception e) {
            // Any other exception, from the network or from parsing, clears the target data and
            // shows the exception's message.
            fail("Sinyal/Koneksi bermasalah: " + e.getMessage());
            finish();
            return Unit.INSTANCE;
        }
    }

    private void fail(String message) {
        if (kind == 0) {
            viewModel.historyData.setValue(EmptyList.INSTANCE);
        } else {
            viewModel.summaryData.setValue(null);
        }
        viewModel.messageData.setValue(message);
    }

    /**
     * Math.max keeps running at zero or above; isLoading drops only when no other request of the
     * view model is still counted.
     */
    private void finish() {
        viewModel.running = Math.max(0, viewModel.running - 1);
        if (viewModel.running == 0) {
            viewModel.isLoading.setValue(Boolean.FALSE);
        }
    }
}
