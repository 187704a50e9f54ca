package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * One name, one class for every caller:
 * - the attendance repository AppViewModel builds from the DAO, the API client and the application;
 * - `GlobalHook(8)`, the request dispatcher slot of HttpClientConfig (only the kind is kept);
 * - the hook CaptureController installs in GlobalRegistry (any instance).
 */
class GlobalHook private constructor(
    @JvmField val kind: Int,
    @JvmField val dao: AbsensiDao?,
    @JvmField val api: AuthRepository?,
    @JvmField val application: Application?
) {
    /**
     * For the dispatcher slot and the camera hook: dao, api, application and dataFlow stay null.
     */
    constructor(kind: Int) : this(kind, null, null, null)

    constructor(dao: AbsensiDao, api: AuthRepository, application: Application) : this(0, dao, api, application)

    /** Every tbl_absensi row, newest first; emits again when the table changes. */
    @JvmField
    val dataFlow: Flow<List<Record>>? = dao?.observeAll()

    /**
     * Keeps the row in tbl_absensi, then sends it with the photo and the attendance status. A row
     * the server took is marked synced; one it did not take stays for a later resend.
     * onDone gets (success, message) on the scope's dispatcher.
     */
    fun submitAttendance(
        scope: CoroutineScope, row: Record, status: String, photo: File, onDone: (Boolean, String) -> Unit
    ) {
        // On an instance without a repository this throws IllegalArgumentException before anything
        // is launched.
        val dao = requireNotNull(dao) { "not a repository" }
        val api = requireNotNull(api) { "not a repository" }
        scope.launch {
            try {
                // Stored first, on IO, so the attendance is kept locally even when the upload
                // fails.
                val id = withContext(Dispatchers.IO) { dao.insert(row) }
                val result = api.submitAttendance(
                    row.idUser, row.npsn, row.latitude, row.longitude, row.jarakLokasi.toDouble(), status, photo
                )
                val body = result.body
                // HTTP status and body success flag must both hold; a null body counts as failure.
                if (result.status.success && body?.success == true) {
                    // id is the row id insert returned, narrowed to Int for markSynced.
                    withContext(Dispatchers.IO) { dao.markSynced(id.toInt()) }
                    onDone(true, body.message ?: "Absen berhasil")
                } else {
                    onDone(false, body?.message ?: "Absen gagal dikirim (${result.status.code})")
                }
            } catch (e: Exception) {
                // Also reached when the local insert fails, in which case nothing was stored.
                onDone(false, "Kesalahan jaringan: ${e.localizedMessage}")
            }
        }
    }
}
