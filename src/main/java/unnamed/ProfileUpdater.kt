/*
 * Sends the edited profile fields to the server and, only when both the HTTP status and the body's
 * own success flag hold, writes them into the stored profile and the profile screen, then closes
 * the edit dialog. Every outcome is reported through activity.showMessage, and the dialog stays
 * open after a rejection or a connection error.
 */
package unnamed

import android.util.Log
import com.ixvelio.datadikgtk.ui.activities.MainActivity
import com.ixvelio.datadikgtk.ui.view.profile.ProfileFragment
import kotlin.coroutines.cancellation.CancellationException
import androidx.appcompat.app.AlertDialog

class ProfileUpdater(
    val userId: String,
    val fullName: String,
    val studentNumber: String,
    val teacherNumber: String,
    val email: String,
    val phone: String,
    val profile: ProfileModel?,
    val role: String,
    val profileStore: ProfileStore,
    val profileFragment: ProfileFragment,
    val activity: MainActivity,
    val dialog: AlertDialog
) {
    suspend fun invoke() {
        try {
            val response = AuthRepository.get()
                .updateProfile(userId, fullName, studentNumber, teacherNumber, email, phone)
            val body = response.body
            // A null body, or a body whose success is false or null, counts as failure even when
            // the status is successful.
            if (response.status.success && body != null && body.success == true) {
                // The number the form shows is taken (NIS for students, NIP for others); the hidden one stays stored
                val updated = profile?.copy(
                    fullName = fullName,
                    email = email,
                    phone = phone,
                    studentNumber = if (role == "siswa") studentNumber else profile.studentNumber,
                    teacherNumber = if (role != "siswa") teacherNumber else profile.teacherNumber
                )
                // With no cached profile nothing is saved, but the screen fields below are still
                // updated.
                if (updated != null) {
                    profileStore.save(updated)
                }
                with(profileFragment.binding) {
                    tvProfileName.setText(fullName)
                    tvProfileEmail.setText(email)
                    tvProfilePhone.setText(phone)
                    tvProfileNip.setText(teacherNumber)
                }
                activity.showMessage("Profil berhasil diperbarui")
                dialog.dismiss()
            } else {
                // Falls back to a fixed text when the body or its message is null.
                activity.showMessage(body?.message ?: "Gagal memperbarui")
            }
        } catch (e: CancellationException) {
            // A closed screen cancels the request; that is passed on, not shown as an error.
            throw e
        } catch (e: Exception) {
            // Any other exception, including a network error, is logged and then shown with its
            // localized message.
            Log.e("UPDATE_PROFILE", "Koneksi Error: ${e.localizedMessage}")
            activity.showMessage("Koneksi Error: ${e.localizedMessage}")
        }
    }
}
