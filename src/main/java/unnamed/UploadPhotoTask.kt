package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.bumptech.glide.Glide
import com.ixvelio.datadikgtk.ui.view.profile.ProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MultipartBody
import okhttp3.RequestBody
import kotlin.coroutines.Continuation

/**
 * Uploads the picked profile photo (TaskDispatcher kind 16): the user id and the "foto_profil"
 * part go to the API; on success the stored profile gets the new file name and the toolbar
 * picture shows the picked image too.
 */
class UploadPhotoTask(
    @JvmField val userId: RequestBody,
    @JvmField val photo: MultipartBody.Part,
    @JvmField val fragment: ProfileFragment,
    @JvmField val uri: Uri,
    @JvmField val profile: ProfileModel?,
    @JvmField val context: Context,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = AuthRepository.get().uploadPhoto(userId, photo)
            val body = result.body
            // Both the HTTP status and the body's success flag must hold; either failing falls to
            // the error toast.
            if (result.status.success && body?.success == true) {
                val newPhoto = body.data?.photo
                // The store is updated only when a profile was cached and the server returned a
                // file name.
                if (profile != null && newPhoto != null) {
                    fragment.activityStore?.save(profile.copy(photo = newPhoto))
                }
                (fragment.binding as ProfileBinding?)?.let { Glide.with(fragment).load(uri).into(it.ivToolbarProfile) }
                Toast.makeText(context, body.message ?: "Foto profil berhasil diperbarui", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, body?.message ?: "Gagal mengunggah foto", Toast.LENGTH_SHORT).show()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of showing a failure toast.
            throw e
        } catch (e: Exception) {
            Toast.makeText(context, "Gagal mengunggah foto: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
        }
    }
}
