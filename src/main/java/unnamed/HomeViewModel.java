package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

/**
 * Home screen state. The coroutine bodies (AttendanceFetchContinuation,
 * AnnouncementSyncContinuation, ArticleSyncContinuation) fill it; HomeFragment observes it.
 */
public final class HomeViewModel extends ViewModel {
    /** Today's attendance status code from the API (belum_absen, sudah_masuk, lengkap, ...). */
    public final ArticleChannel attendance = new ArticleChannel();
    /** Today's clock-in and clock-out times, null when not yet recorded. */
    public final ArticleChannel clockIn = new ArticleChannel();
    public final ArticleChannel clockOut = new ArticleChannel();
    /** List of Announcement. */
    public final ArticleChannel announcements = new ArticleChannel();
    /** List of articles (AttendanceRecord in its article use). */
    public final ArticleChannel articles = new ArticleChannel();
    /** True while an article load runs (the pull-to-refresh spinner). */
    public final ArticleChannel refreshing = new ArticleChannel();
    /** The same live data as refreshing, as the screen observes it. */
    public final LiveData<Object> loadingState = refreshing;
    public boolean announcementsLoaded;
    public boolean articlesLoaded;

    /** Fetches today's attendance of the user for date ("yyyy-MM-dd"). */
    public final void loadAttendance(String userId, String date) {
        CoroutineLauncher.launch(CoroutineScopes.viewModelScope(this), null, null,
                new AttendanceFetchContinuation(this, userId, date, null, 0), 3);
    }
}
