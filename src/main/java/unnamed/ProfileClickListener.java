package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ixvelio.datadikgtk.R;
import com.ixvelio.datadikgtk.ui.activities.LoginActivity;
import com.ixvelio.datadikgtk.ui.view.profile.ProfileFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Profile buttons. Kind 2 (arg: user id): the change-password form, sent by changePassword()
 * which logs out on success. Kind 3 (arg: the activity): logout to LoginActivity.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileFragment fragment;
    public final Object arg;

    public ProfileClickListener(int kind, ProfileFragment fragment, Object arg) {
        this.kind = kind;
        this.fragment = fragment;
        this.arg = arg;
    }

    @Override
    public void onClick(View v) {
        if (kind == 2) {
            showPasswordForm((String) arg);
        } else {
            logout((FragmentActivity) arg);
        }
    }

    private void showPasswordForm(String userId) {
        View form = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.dialog_change_password, null, false);
        EditText etOld = form.findViewById(R.id.etPasswordLama);
        EditText etNew = form.findViewById(R.id.etPasswordBaru);
        EditText etConfirm = form.findViewById(R.id.etKonfirmasiPassword);
        AlertDialog dialog = new AlertDialog.Builder(fragment.requireContext())
                .setTitle("Ganti Password")
                .setView(form)
                .setPositiveButton("Simpan", null)
                .setNegativeButton("Batal", null)
                .create();
        dialog.show();
        // Set after show() so a refused change keeps the form open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(b -> {
            String oldPass = etOld.getText().toString();
            String newPass = etNew.getText().toString();
            if (oldPass.isEmpty()) {
                etOld.setError("Password lama wajib diisi");
                return;
            }
            if (newPass.isEmpty()) {
                etNew.setError("Password baru wajib diisi");
                return;
            }
            if (!newPass.equals(etConfirm.getText().toString())) {
                etConfirm.setError("Konfirmasi password tidak sama");
                return;
            }
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, continuation) ->
                            PasswordChangeCoroutineKt.changePassword(userId, oldPass, newPass, dialog, fragment, continuation));
        });
    }

    private void logout(FragmentActivity activity) {
        ProfileStore store = fragment.getActivityStore();
        (store != null ? store : new ProfileStore(activity)).logout();
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
