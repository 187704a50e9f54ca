/*
 * Handles a click on the profile edit button. It inflates the edit form, fills it from the profile
 * and shows it in a dialog whose Save button is rewired after show. A Save with a non-empty name
 * builds a ProfileUpdater from the trimmed fields and launches it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ixvelio.datadikgtk.R;
import com.ixvelio.datadikgtk.ui.activities.MainActivity;
import com.ixvelio.datadikgtk.ui.view.profile.ProfileFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The profile's edit button: opens the edit form filled from the stored profile (NIS for
 * students, NIP for everyone else) and saves it through ProfileUpdater, which closes the form on
 * success.
 */
public final class EditProfileListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final String role;
    public final ProfileModel profile;
    public final String userId;
    public final ProfileStore profileStore;
    public final MainActivity activity;

    public EditProfileListener(ProfileFragment fragment, String role, ProfileModel profile, String userId,
            ProfileStore profileStore, MainActivity activity) {
        this.fragment = fragment;
        this.role = role;
        this.profile = profile;
        this.userId = userId;
        this.profileStore = profileStore;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The form is inflated with no parent because the dialog hosts it.
        View form = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.dialog_edit_profile, null, false);
        EditText etNama = form.findViewById(R.id.etEditNama);
        EditText etNis = form.findViewById(R.id.etEditNis);
        EditText etNip = form.findViewById(R.id.etEditNip);
        EditText etEmail = form.findViewById(R.id.etEditEmail);
        EditText etPhone = form.findViewById(R.id.etEditPhone);
        // Role "siswa" shows the NIS field and hides NIP; any other role, including null, does the
        // reverse.
        boolean student = "siswa".equals(role);
        // With no profile, the fields stay as inflated; null profile values become empty text
        // through orEmpty.
        if (profile != null) {
            etNama.setText(orEmpty(profile.getFullName()));
            etNis.setText(orEmpty(profile.getStudentNumber()));
            etNip.setText(orEmpty(profile.getTeacherNumber()));
            etEmail.setText(orEmpty(profile.getEmail()));
            etPhone.setText(orEmpty(profile.getPhone()));
        }
        etNis.setVisibility(student ? View.VISIBLE : View.GONE);
        etNip.setVisibility(student ? View.GONE : View.VISIBLE);

        // Cancel keeps AlertDialog's default of closing the dialog when tapped.
        AlertDialog dialog = new AlertDialog.Builder(fragment.requireContext())
                .setTitle("Edit Profil")
                .setView(form)
                .setPositiveButton("Simpan", null)
                .setNegativeButton("Batal", null)
                .create();
        dialog.show();
        // Set after show() so a failed save keeps the form open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(b -> {
            String fullName = etNama.getText().toString().trim();
            // An empty or all-space name puts an error on the field and leaves the dialog open.
            if (fullName.isEmpty()) {
                etNama.setError("Nama tidak boleh kosong");
                return;
            }
            // The hidden NIS or NIP field is still read and passed on, so it carries whatever text
            // it was filled with.
            ProfileUpdater updater = new ProfileUpdater(userId, fullName, etNis.getText().toString().trim(),
                    etNip.getText().toString().trim(), etEmail.getText().toString().trim(),
                    etPhone.getText().toString().trim(), profile, role, profileStore, fragment, activity, dialog);
            // The job belongs to the fragment's lifecycle scope, so it is cancelled when that
            // lifecycle is destroyed; each valid tap launches a new job.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, continuation) -> updater.invoke(continuation));
        });
    }

    static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
