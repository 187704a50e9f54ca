/*
 * Login screen. It draws with a transparent status bar and does not use edge-to-edge. It gives
 * three clickable views the same LoginClickListener type, separated by tags 0 to 2. inflateBinding
 * confirms that all eleven required views exist, but keeps only six of them plus the root.
 */
package com.ixvelio.datadikgtk.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvelio.datadikgtk.R;

import unnamed.ActivityLoginBinding;
import unnamed.BaseActivity;
import unnamed.BindingHolder;
import unnamed.Errors;
import unnamed.LoginClickListener;
import unnamed.ViewBinder;

public final class LoginActivity extends BaseActivity {
    /**
     * Returning false keeps this screen out of the edge-to-edge layout that the article and main
     * screens request.
     */
    @Override
    public final boolean isEdgeToEdge() {
        return false;
    }

    @Override
    public final void setupViews() {
        setSystemBarColor(android.R.color.transparent, true);
    }

    /**
     * The tag chooses the action: 0 for the login button, 1 for the sign-up link, 2 for
     * forgot-password.
     */
    @Override
    public final void setupListeners() {
        ((ActivityLoginBinding) getBinding()).loginButton.setOnClickListener(new LoginClickListener(this, 0));
        ((ActivityLoginBinding) getBinding()).tvDaftarSekarang.setOnClickListener(new LoginClickListener(this, 1));
        ((ActivityLoginBinding) getBinding()).tvForgotPassword.setOnClickListener(new LoginClickListener(this, 2));
    }

    @Override
    public final BindingHolder inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // id always holds the view currently being checked, so a missing etUsername, for example,
        // is reported by its own resource name.
        int id = R.id.btnLogin;
        Button btnLogin = (Button) ViewBinder.findChildView(view, R.id.btnLogin);
        if (btnLogin != null) {
            id = R.id.etPassword;
            TextInputEditText etPassword = (TextInputEditText) ViewBinder.findChildView(view, R.id.etPassword);
            if (etPassword != null) {
                id = R.id.etUsername;
                TextInputEditText etUsername = (TextInputEditText) ViewBinder.findChildView(view, R.id.etUsername);
                if (etUsername != null) {
                    id = R.id.ivLogoLogin;
                    // ivLogoLogin, tilPassword, tilUserName, tvBelumPunyaAkun and tvTitle must be
                    // in the layout but are not passed to the binding.
                    if ((ImageView) ViewBinder.findChildView(view, R.id.ivLogoLogin) != null) {
                        id = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBinder.findChildView(view, R.id.progressBar);
                        if (progressBar != null) {
                            id = R.id.tilPassword;
                            if ((TextInputLayout) ViewBinder.findChildView(view, R.id.tilPassword) != null) {
                                id = R.id.tilUserName;
                                if ((TextInputLayout) ViewBinder.findChildView(view, R.id.tilUserName) != null) {
                                    id = R.id.tvBelumPunyaAkun;
                                    if ((TextView) ViewBinder.findChildView(view, R.id.tvBelumPunyaAkun) != null) {
                                        id = R.id.tvDaftarSekarang;
                                        TextView tvDaftarSekarang = (TextView) ViewBinder.findChildView(view, R.id.tvDaftarSekarang);
                                        if (tvDaftarSekarang != null) {
                                            id = R.id.tvForgotPassword;
                                            TextView tvForgotPassword = (TextView) ViewBinder.findChildView(view, R.id.tvForgotPassword);
                                            if (tvForgotPassword != null) {
                                                id = R.id.tvTitle;
                                                if ((TextView) ViewBinder.findChildView(view, R.id.tvTitle) != null) {
                                                    // The root must be a LinearLayout or this cast
                                                    // fails.
                                                    return new ActivityLoginBinding((LinearLayout) view, btnLogin, etPassword,
                                                            etUsername, progressBar, tvDaftarSekarang, tvForgotPassword);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
