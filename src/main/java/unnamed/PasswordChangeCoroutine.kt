/*
 * Suspends while the repository changes the password, then on success shows a message, closes the
 * dialog, clears or partly keeps saved login data and restarts at the login screen. On any failure
 * it shows a toast and leaves the dialog open so the user can retry.
 */
package unnamed

import android.content.Intent
import android.widget.Toast
import com.ixvelio.datadikgtk.ui.activities.LoginActivity
import com.ixvelio.datadikgtk.ui.view.profile.ProfileFragment
import kotlin.coroutines.cancellation.CancellationException
import androidx.appcompat.app.AlertDialog

suspend fun changePassword(userId: String, oldPass: String, newPass: String, dialog: AlertDialog, profileFragment: ProfileFragment){
    try {
        val resource = AuthRepository.get().changePassword(userId, oldPass, newPass)
        val status = resource.status
        val response = resource.data
        // Both the resource status and the response's own flag must be true, and a null response
        // counts as failure.
        if (status.success && response?.success == true) {
            Toast.makeText(
                dialog.context,
                response?.message ?: "Password berhasil diganti",
                Toast.LENGTH_LONG
            ).show()
            dialog.dismiss()

            // langsung sign out
            val prefs = profileFragment.activityStore?.preferences
            prefs?.let {
                val remember = it.getBoolean("remember_me", false)
                // Without remember-me every preference is erased, and with it only the logged-in
                // flag is turned off so other saved values stay.
                if (!remember) it.edit().clear().apply()
                else it.edit().putBoolean("is_logged_in", false).apply()
            }

            val intent = Intent(profileFragment.requireContext(), LoginActivity::class.java)
            // Clearing the task drops the back stack, so Back cannot return to the signed-in
            // profile screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            profileFragment.startActivity(intent)
            profileFragment.activity?.finish()
        } else Toast.makeText(
            dialog.context,
            response?.message ?: "Password lama salah",
            Toast.LENGTH_SHORT
        ).show()
    } catch (e: CancellationException) {
        // A cancelled caller, such as a closed screen, is passed on and not shown as an error.
        throw e
    } catch (e: Exception) {
        // Any other exception, not only network ones, lands here and the dialog stays open.
        Toast.makeText(
            dialog.context,
            "Kesalahan jaringan: ${e.localizedMessage}",
            Toast.LENGTH_SHORT
        ).show()
    }
}
