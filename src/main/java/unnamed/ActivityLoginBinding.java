/*
 * Holds the login screen's views from one inflation: the two text inputs, the login button, a
 * progress bar and two link-style texts. getRoot returns the LinearLayout root.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

/** View binding of activity_login (root is a LinearLayout). */
public final class ActivityLoginBinding implements BindingHolder {
    public final LinearLayout rootView;
    public final Button loginButton;
    public final TextInputEditText passwordInput;
    public final TextInputEditText usernameInput;
    /**
     * Only held here; showing or hiding it around a login attempt is up to the code using this
     * binding.
     */
    public final ProgressBar progressBar;
    public final TextView tvDaftarSekarang;
    public final TextView tvForgotPassword;

    /**
     * passwordInput comes before usernameInput. Both are TextInputEditText, so swapping them at a
     * call site compiles silently.
     */
    public ActivityLoginBinding(LinearLayout rootView, Button loginButton, TextInputEditText passwordInput,
            TextInputEditText usernameInput, ProgressBar progressBar, TextView tvDaftarSekarang,
            TextView tvForgotPassword) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.passwordInput = passwordInput;
        this.usernameInput = usernameInput;
        this.progressBar = progressBar;
        this.tvDaftarSekarang = tvDaftarSekarang;
        this.tvForgotPassword = tvForgotPassword;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
