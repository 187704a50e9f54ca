package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

/**
 * Home screen state. The coroutine bodies (AttendanceFetchContinuation,
 * AnnouncementSyncContinuation, ArticleSyncContinuation) fill it; HomeFragment observes it.
 */
public final class HomeViewModel extends ViewModel {
    /** Today's attendance status code from the API (belum_absen, sudah_masuk, lengkap, ...). */
    public final MutableLiveData<Object> attendance = new MutableLiveData<>();
    /** Today's clock-in and clock-out times, null when not yet recorded. */
    public final MutableLiveData<Object> clockIn = new MutableLiveData<>();
    /**
     * Null until a clock-out is recorded, like clockIn.
     */
    public final MutableLiveData<Object> clockOut = new MutableLiveData<>();
    /** List of Announcement. */
    public final MutableLiveData<Object> announcements = new MutableLiveData<>();
    /** List of articles (AttendanceRecord in its article use). */
    public final MutableLiveData<Object> articles = new MutableLiveData<>();
    /** True while an article load runs (the pull-to-refresh spinner). */
    public final MutableLiveData<Object> refreshing = new MutableLiveData<>();
    /** The same live data as refreshing, as the screen observes it. */
    public final LiveData<Object> loadingState = refreshing;
    public boolean announcementsLoaded;
    public boolean articlesLoaded;

    /** Fetches today's attendance of the user for date ("yyyy-MM-dd"). */
    public final void loadAttendance(String userId, String date) {
        // Runs in viewModelScope, so the fetch is cancelled when this view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new AttendanceFetchContinuation(this, userId, date, null, 0), 3);
    }
}
