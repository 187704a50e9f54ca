package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the attendance history screen: the month's rows (List of AttendanceRecord), its summary
 * (AttendanceSummary), whether a request runs, and a message to show (failures).
 */
public final class RiwayatAbsensiViewModel extends ViewModel {
    public final MutableLiveData<Object> historyData = new MutableLiveData<>();
    public final MutableLiveData<Object> summaryData = new MutableLiveData<>();
    /**
     * Starts FALSE so the bar is hidden before any request. The others start unset, so their
     * observers wait for a first value.
     */
    public final MutableLiveData<Object> isLoading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Object> messageData = new MutableLiveData<>();
    /** Requests still running; loading ends when the last one finishes. */
    public int running;
}
