/*
 * Holds the views of the register screen so handlers can reach them through fields instead of
 * looking them up. Each field is set once by the constructor. getRoot hands the top LinearLayout
 * to whatever shows the screen.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of activity_register; fields are named as RegisterClickHandler reads them. */
public final class RegisterBinding implements BindingHolder {
    /**
     * getRoot returns this view, so it must be the outermost view of the layout.
     */
    public final LinearLayout rootView;
    /**
     * Role and school are entered through AutoCompleteTextView rather than TextInputEditText.
     */
    public final AutoCompleteTextView roleInput;
    public final AutoCompleteTextView schoolInput;
    public final Button submitButton;
    public final TextInputEditText confirmPasswordInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText fullNameInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText usernameInput;
    public final ProgressBar loadingIndicator;
    public final MaterialToolbar registerToolbar;
    /**
     * TextInputLayout wrappers exist only for confirm password, email, password, role and school.
     * Any error or hint drawn around a field is therefore limited to those five.
     */
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout roleLayout;
    public final TextInputLayout schoolLayout;

    /**
     * Arguments are matched by position only. Many neighbours share a type, such as the six
     * TextInputEditText and five TextInputLayout parameters. Swapping two of them still compiles
     * but wires the wrong view to a field.
     */
    public RegisterBinding(LinearLayout rootView, AutoCompleteTextView roleInput, AutoCompleteTextView schoolInput,
            Button submitButton, TextInputEditText confirmPasswordInput, TextInputEditText emailInput,
            TextInputEditText fullNameInput, TextInputEditText passwordInput, TextInputEditText phoneInput,
            TextInputEditText usernameInput, ProgressBar loadingIndicator, MaterialToolbar registerToolbar,
            TextInputLayout confirmPasswordLayout, TextInputLayout emailLayout, TextInputLayout passwordLayout,
            TextInputLayout roleLayout, TextInputLayout schoolLayout) {
        this.rootView = rootView;
        this.roleInput = roleInput;
        this.schoolInput = schoolInput;
        this.submitButton = submitButton;
        this.confirmPasswordInput = confirmPasswordInput;
        this.emailInput = emailInput;
        this.fullNameInput = fullNameInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.usernameInput = usernameInput;
        this.loadingIndicator = loadingIndicator;
        this.registerToolbar = registerToolbar;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.roleLayout = roleLayout;
        this.schoolLayout = schoolLayout;
    }

    /**
     * This satisfies BindingHolder, giving callers the root without knowing the concrete layout
     * type.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
