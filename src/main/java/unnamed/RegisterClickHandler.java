/*
 * Reacts to clicks on the registration screen by reading and changing state on the
 * RegisterActivity: its two visibility flags, its selected role, school and school id, and the
 * views in its binding. The submit path trims each input and checks the fields in a fixed order,
 * stopping at the first failure. It then builds a RegistrationData, logs a summary with both
 * passwords masked, and starts a task on the activity's lifecycle scope using the main dispatcher.
 * The two toggle paths share one pattern applied to different fields.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;

import com.ixvelio.datadikgtk.ui.activities.RegisterActivity;
import kotlinx.coroutines.Dispatchers;

/**
 * One listener class serves four buttons, selected by mode. Mode 0 goes back to login, 1
 * submits the form, 2 toggles password visibility, and any other value toggles confirm-password
 * visibility.
 */
public final class RegisterClickHandler implements android.view.View.OnClickListener {
    /**
     * Set once in the constructor, so each button needs its own instance; onClick branches on it
     * on every click.
     */
    public final int mode;
    public final RegisterActivity activity;

    public RegisterClickHandler(final RegisterActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            default:
                final RegisterActivity activity = this.activity;
                // The flag is flipped first, so the test below sees the new state: true shows the
                // text plainly with a close icon, false restores the mask and the view icon.
                activity.isConfirmPasswordVisible = !activity.isConfirmPasswordVisible;
                if (activity.isConfirmPasswordVisible) {
                    // A null transformation method makes the field display its characters as
                    // typed.
                    activity.getBinding().confirmPasswordInput.setTransformationMethod(null);
                    activity.getBinding().confirmPasswordLayout.setEndIconDrawable(android.R.drawable.ic_menu_close_clear_cancel);
                }
                else {
                    // getInstance returns the platform's shared password mask, which shows each
                    // character as a dot.
                    activity.getBinding().confirmPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    activity.getBinding().confirmPasswordLayout.setEndIconDrawable(android.R.drawable.ic_menu_view);
                }
                final CharSequence confirmText = activity.getBinding().confirmPasswordInput.getText();
                // Puts the cursor after the last character, or at 0 when getText returns null.
                activity.getBinding().confirmPasswordInput.setSelection(confirmText != null ? confirmText.length() : 0);
                break;
            case 2: {
                final RegisterActivity activity2 = this.activity;
                // The same flip-then-apply pattern as the default branch, applied to the password
                // field, its layout and isPasswordVisible.
                activity2.isPasswordVisible = !activity2.isPasswordVisible;
                if (activity2.isPasswordVisible) {
                    activity2.getBinding().passwordInput.setTransformationMethod(null);
                    activity2.getBinding().passwordLayout.setEndIconDrawable(android.R.drawable.ic_menu_close_clear_cancel);
                }
                else {
                    activity2.getBinding().passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    activity2.getBinding().passwordLayout.setEndIconDrawable(android.R.drawable.ic_menu_view);
                }
                final CharSequence passwordText = activity2.getBinding().passwordInput.getText();
                activity2.getBinding().passwordInput.setSelection(passwordText != null ? passwordText.length() : 0);
                break;
            }
            case 1: {
                final RegisterActivity activity3 = this.activity;
                // Every value is trimmed first, so leading or trailing spaces never count toward
                // lengths or the password match; full name, username and phone are read but never
                // checked below.
                final String fullNameText = StringUtil.trim(String.valueOf(activity3.getBinding().fullNameInput.getText())).toString();
                final String usernameText = StringUtil.trim(String.valueOf(activity3.getBinding().usernameInput.getText())).toString();
                final String emailText = StringUtil.trim(String.valueOf(activity3.getBinding().emailInput.getText())).toString();
                final String phoneText = StringUtil.trim(String.valueOf(activity3.getBinding().phoneInput.getText())).toString();
                final String roleText = StringUtil.trim(activity3.getBinding().roleInput.getText().toString()).toString();
                final String schoolText = StringUtil.trim(activity3.getBinding().schoolInput.getText().toString()).toString();
                final String passwordText = StringUtil.trim(String.valueOf(activity3.getBinding().passwordInput.getText())).toString();
                final String confirmPasswordText = StringUtil.trim(String.valueOf(activity3.getBinding().confirmPasswordInput.getText())).toString();
                RegistrationData registrationData;
                // The labeled block runs the checks in the order role, school, email, password,
                // confirmation. The first failure sets that layout's error and falls through to
                // the null assignment, while each passed check clears its own stale error.
                validation: {
                    // A role needs both a stored selection on the activity and non-empty field
                    // text, so typed text with no selection still fails; the school check below
                    // works the same way.
                    if (activity3.selectedRole.length() == 0 || roleText.length() == 0) {
                        activity3.getBinding().roleLayout.setError("Role wajib dipilih");
                    }
                    else {
                        activity3.getBinding().roleLayout.setError(null);
                        if (activity3.selectedSchool.length() == 0 || schoolText.length() == 0) {
                            activity3.getBinding().schoolLayout.setError("Sekolah wajib dipilih");
                        }
                        else {
                            activity3.getBinding().schoolLayout.setError(null);
                            // Only the email and password checks also move focus to the failing
                            // input; the role and school checks only set an error.
                            if (emailText.length() == 0) {
                                activity3.getBinding().emailLayout.setError("Email tidak boleh kosong");
                                activity3.getBinding().emailInput.requestFocus();
                            }
                            else if (!Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
                                activity3.getBinding().emailLayout.setError("Format penulisan email tidak valid");
                                activity3.getBinding().emailInput.requestFocus();
                            }
                            else {
                                activity3.getBinding().emailLayout.setError(null);
                                if (passwordText.length() == 0) {
                                    activity3.getBinding().passwordLayout.setError("Kata sandi tidak boleh kosong");
                                    activity3.getBinding().passwordInput.requestFocus();
                                }
                                else if (passwordText.length() < 6) {
                                    activity3.getBinding().passwordLayout.setError("Kata sandi minimal 6 karakter");
                                    activity3.getBinding().passwordInput.requestFocus();
                                }
                                else {
                                    activity3.getBinding().passwordLayout.setError(null);
                                    if (confirmPasswordText.length() == 0) {
                                        activity3.getBinding().confirmPasswordLayout.setError("Konfirmasi kata sandi tidak boleh kosong");
                                        activity3.getBinding().confirmPasswordInput.requestFocus();
                                    }
                                    else if (!passwordText.equals(confirmPasswordText)) {
                                        activity3.getBinding().confirmPasswordLayout.setError("Kata sandi tidak cocok");
                                        activity3.getBinding().confirmPasswordInput.requestFocus();
                                    }
                                    else {
                                        activity3.getBinding().confirmPasswordLayout.setError(null);
                                        // The role and school passed in are the activity's stored
                                        // selections plus the school id, not the field text
                                        // checked above.
                                        registrationData = new RegistrationData(usernameText, emailText, phoneText, passwordText, confirmPasswordText, fullNameText, activity3.selectedRole, activity3.selectedSchool, activity3.selectedSchoolId);
                                        // Leaving the block here skips the null assignment below,
                                        // so registrationData keeps the object just built.
                                        break validation;
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when some check failed, so the following branch does nothing
                    // beyond the error already shown.
                    registrationData = null;
                }
                if (registrationData != null) {
                    final RegistrationData registrationData2 = registrationData;
                    final String fullName = registrationData2.getFullName();
                    final String username = registrationData2.getUsername();
                    final String email = registrationData2.getEmail();
                    final String phone = registrationData2.getPhone();
                    final String role = registrationData2.getRole();
                    final int school = registrationData2.getSchool();
                    final StringBuilder sb = new StringBuilder();
                    // Each label begins with a newline and indentation spaces taken literally;
                    // both password lines log a fixed mask instead of the entered values.
                    sb.append("\n                    Nama: ");
                    sb.append(fullName);
                    sb.append("\n                    Username: ");
                    sb.append(username);
                    sb.append("\n                    Email: ");
                    sb.append(email);
                    sb.append("\n                    Phone: ");
                    sb.append(phone);
                    sb.append("\n                    Role: ");
                    sb.append(role);
                    sb.append("\n                    Sekolah: ");
                    sb.append(school);
                    sb.append("\n                    Password: ");
                    sb.append("******");
                    sb.append("\n                    Conf Password: ");
                    sb.append("******");
                    sb.append("\n                ");
                    LogUtil.log(sb.toString());
                    // The spinner is shown and the button disabled before the
                    // coroutine starts, so a second tap cannot launch another request while this
                    // one runs.
                    activity3.getBinding().loadingIndicator.setVisibility(View.VISIBLE);
                    activity3.getBinding().submitButton.setEnabled(false);
                    // Nothing in this handler hides the spinner or re-enables the button; the task
                    // receives the activity and the validated data.
                    CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity3), Dispatchers.getMain(), null, new TaskCoroutine(activity3, registrationData, null, 17), 2);
                    break;
                }
                break;
            }
            case 0: {
                final RegisterActivity activity4 = this.activity;
                // The toolbar's up arrow: back to the login screen.
                activity4.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
        }
    }
}
