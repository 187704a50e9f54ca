/*
 * Handles clicks on the login screen and picks its reaction from the action code fixed at
 * construction. Code 0 checks the typed username and password and starts the sign-in task, 1 opens
 * the registration screen, and any other code only shows a message.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixvelio.datadikgtk.ui.activities.LoginActivity;
import com.ixvelio.datadikgtk.ui.activities.RegisterActivity;

public final class LoginClickListener implements View.OnClickListener {
  public final int action;

  public final LoginActivity activity;

  public LoginClickListener(LoginActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int currentAction = action;
    LoginActivity loginActivity = activity;
    switch (currentAction) {
      case 0: {
        BaseActivity screen = activity;
        String username = StringUtil.trim(String.valueOf(((ActivityLoginBinding) screen.getBinding()).usernameInput.getText())).toString();
        String password = StringUtil.trim(String.valueOf(((ActivityLoginBinding) screen.getBinding()).passwordInput.getText())).toString();
        // Values are trimmed first, so whitespace-only input counts as empty. The username is
        // checked first, so each click sets at most one field error.
        if (username.length() == 0) {
          ((ActivityLoginBinding) screen.getBinding()).usernameInput.setError("Username atau Email wajib diisi");
        } else if (password.length() == 0) {
          ((ActivityLoginBinding) screen.getBinding()).passwordInput.setError("Password wajib diisi");
        } else {
          ((ActivityLoginBinding) screen.getBinding()).usernameInput.setError(null);
          ((ActivityLoginBinding) screen.getBinding()).passwordInput.setError(null);
          ((ActivityLoginBinding) screen.getBinding()).progressBar.setVisibility(View.VISIBLE);
          ((ActivityLoginBinding) screen.getBinding()).loginButton.setEnabled(false);
          Toast.makeText(screen, "Mencoba Login...", Toast.LENGTH_SHORT).show();
          kotlinx.coroutines.CoroutineScope scope = LifecycleScopes.scopeOf(screen);
          // The trimmed credentials go to TaskCoroutine, launched on the IO dispatcher in the
          // scope obtained for this screen.
          CoroutineLauncher.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), null, new TaskCoroutine(username, password, screen, null, 3), 2);
        }
        return;
      }
      case 1: {
        loginActivity.showMessage("Membuka halaman pendaftaran...");
        loginActivity.startActivity(new Intent(loginActivity, RegisterActivity.class));
        return;
      }
      // Any code other than 0 or 1 ends here and shows the message without opening a screen.
      default: {
        loginActivity.showMessage("Membuka halaman lupa password...");
        return;
      }
    }
  }
}
