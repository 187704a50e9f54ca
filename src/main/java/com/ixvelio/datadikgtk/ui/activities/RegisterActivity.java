/*
 * Builds the registration screen: inflateBinding checks every required view in the register layout
 * and wraps most of them in a RegisterBinding, and setupViews then wires the binding's views to
 * listeners. Those views are the toolbar, the two password fields, the role and school dropdowns
 * and the submit button. Role choices come from a fixed two-entry map and school names from
 * SchoolRepository.schools, in list order. The public form-state fields start as zero, false or
 * empty and are never assigned in this class; the listener objects built here receive this
 * activity.
 */
package com.ixvelio.datadikgtk.ui.activities;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvelio.datadikgtk.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.appcompat.app.ActionBar;
import unnamed.BaseActivity;
import unnamed.BindingHolder;
import unnamed.CollectionHelpers;
import unnamed.DropdownItemClickListener;
import unnamed.Errors;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import unnamed.RegisterBinding;
import unnamed.RegisterClickHandler;
import unnamed.School;
import unnamed.SchoolRepository;
import unnamed.ViewBindings;

public final class RegisterActivity extends BaseActivity {
    public int selectedSchoolId;
    public boolean isLoading;
    public boolean isPasswordVisible;
    public boolean isConfirmPasswordVisible;
    public String selectedRole = "";
    public String selectedSchool = "";

    /**
     * Both screen flags are fixed to false here, unlike StartActivity, whose fullscreen flag is
     * true.
     */
    @Override
    public final boolean isEdgeToEdge() {
        return false;
    }

    @Override
    public final boolean getFullscreen() {
        return false;
    }

    /** The handlers read the binding without a cast. */
    @Override
    public final RegisterBinding getBinding() {
        return (RegisterBinding) super.getBinding();
    }

    /**
     * Every step reads getBinding(), so this must run after the binding has been inflated.
     */
    @Override
    public final void setupViews() {
        setSystemBarColor(android.R.color.transparent, true);
        // setSupportActionBar must come before getSupportActionBar, which returns null when no
        // action bar is set; the null check keeps the up button step from failing in that case.
        setSupportActionBar(getBinding().registerToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The integer picks the action of the shared RegisterClickHandler by the view it is
        // attached to: 0 for toolbar navigation, 1 for the submit button, 2 and 3 for the password
        // and confirm-password end icons.
        getBinding().registerToolbar.setNavigationOnClickListener(new RegisterClickHandler(this, 0));
        // Resizing the window when the keyboard opens keeps the lower fields and the submit button
        // reachable instead of hidden behind it.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A password input type, so keyboards neither suggest nor keep it.
        getBinding().passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        getBinding().confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The transformation method draws each typed character as a dot, while the input type only
        // governs how the keyboard treats the field.
        getBinding().passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        getBinding().confirmPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        getBinding().passwordLayout.setEndIconOnClickListener(new RegisterClickHandler(this, 2));
        getBinding().confirmPasswordLayout.setEndIconOnClickListener(new RegisterClickHandler(this, 3));
        // Keys are lowercase codes and values the uppercase labels shown. mapOf keeps insertion
        // order, so the dropdown lists GURU then SISWA. The item listener gets the whole map, not
        // just the label list.
        Map roles = MapsKt.mapOf(new Pair("guru", "GURU"), new Pair("siswa", "SISWA"));
        List roleLabels = CollectionsKt.toList(roles.values());
        ArrayAdapter roleAdapter = new ArrayAdapter<>(this, R.layout.item_dropdown, roleLabels);
        getBinding().roleInput.setAdapter(roleAdapter);
        getBinding().roleInput.setOnItemClickListener(new DropdownItemClickListener(this, roles));
        List schools = SchoolRepository.schools;
        // The capacity argument only sizes the first allocation; the list still grows as names are
        // added.
        ArrayList schoolNames = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(schools, 10));
        Iterator iterator = schools.iterator();

        // Names are added in repository order, so dropdown position i names the School at index i
        // of the same list handed to the item listener. For example, tapping the third entry gives
        // position 2, which is schools.get(2).
        while (iterator.hasNext()) {
            schoolNames.add(((School) iterator.next()).getName());
        }
        ArrayAdapter schoolAdapter = new ArrayAdapter<>(this, R.layout.item_dropdown, schoolNames);
        getBinding().schoolInput.setAdapter(schoolAdapter);
        getBinding().schoolInput.setOnItemClickListener(new DropdownItemClickListener(schools, this, 0));

        getBinding().submitButton.setOnClickListener(new RegisterClickHandler(this, 1));
    }

    @Override
    public final BindingHolder inflateBinding() {
        // Inflating with no parent returns the layout's root view unattached; the caller decides
        // where it goes.
        View root = getLayoutInflater().inflate(R.layout.activity_register, null, false);
        int id;
        // Every required child view is looked up in turn; the first missing one leaves the block with its id.
        missingView:
        {
            id = R.id.autoCompleteRole;
            AutoCompleteTextView autoCompleteRole = (AutoCompleteTextView) ViewBindings.findChildViewById(root, R.id.autoCompleteRole);
            if (autoCompleteRole == null) {
                break missingView;
            }
            id = R.id.autoCompleteSekolah;
            AutoCompleteTextView autoCompleteSekolah = (AutoCompleteTextView) ViewBindings.findChildViewById(root, R.id.autoCompleteSekolah);
            if (autoCompleteSekolah == null) {
                break missingView;
            }
            id = R.id.btnRegister;
            Button btnRegister = (Button) ViewBindings.findChildViewById(root, R.id.btnRegister);
            if (btnRegister == null) {
                break missingView;
            }
            id = R.id.etConfirmPassword;
            TextInputEditText etConfirmPassword = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.etConfirmPassword);
            if (etConfirmPassword == null) {
                break missingView;
            }
            id = R.id.etEmail;
            TextInputEditText etEmail = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.etEmail);
            if (etEmail == null) {
                break missingView;
            }
            id = R.id.etFullName;
            TextInputEditText etFullName = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.etFullName);
            if (etFullName == null) {
                break missingView;
            }
            id = R.id.etPassword;
            TextInputEditText etPassword = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.etPassword);
            if (etPassword == null) {
                break missingView;
            }
            id = R.id.etPhone;
            TextInputEditText etPhone = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.etPhone);
            if (etPhone == null) {
                break missingView;
            }
            id = R.id.etUsername;
            TextInputEditText etUsername = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.etUsername);
            if (etUsername == null) {
                break missingView;
            }
            // mainContainer, tilFullName, tilPhone, tilUserName and the three text views are only
            // checked for presence; RegisterBinding does not receive them.
            id = R.id.mainContainer;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.mainContainer) == null) {
                break missingView;
            }
            id = R.id.progressBarRegister;
            ProgressBar progressBarRegister = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBarRegister);
            if (progressBarRegister == null) {
                break missingView;
            }
            id = R.id.registerToolbar;
            MaterialToolbar registerToolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.registerToolbar);
            if (registerToolbar == null) {
                break missingView;
            }
            id = R.id.tilConfirmPassword;
            TextInputLayout tilConfirmPassword = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.tilConfirmPassword);
            if (tilConfirmPassword == null) {
                break missingView;
            }
            id = R.id.tilEmail;
            TextInputLayout tilEmail = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.tilEmail);
            if (tilEmail == null) {
                break missingView;
            }
            id = R.id.tilFullName;
            if ((TextInputLayout) ViewBindings.findChildViewById(root, R.id.tilFullName) == null) {
                break missingView;
            }
            id = R.id.tilPassword;
            TextInputLayout tilPassword = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.tilPassword);
            if (tilPassword == null) {
                break missingView;
            }
            id = R.id.tilPhone;
            if ((TextInputLayout) ViewBindings.findChildViewById(root, R.id.tilPhone) == null) {
                break missingView;
            }
            id = R.id.tilRole;
            TextInputLayout tilRole = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.tilRole);
            if (tilRole == null) {
                break missingView;
            }
            id = R.id.tilSekolah;
            TextInputLayout tilSekolah = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.tilSekolah);
            if (tilSekolah == null) {
                break missingView;
            }
            id = R.id.tilUserName;
            if ((TextInputLayout) ViewBindings.findChildViewById(root, R.id.tilUserName) == null) {
                break missingView;
            }
            id = R.id.tvSubtitle1;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.tvSubtitle1) == null) {
                break missingView;
            }
            id = R.id.tvSubtitle2;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.tvSubtitle2) == null) {
                break missingView;
            }
            id = R.id.tvTitle;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.tvTitle) == null) {
                break missingView;
            }
            // The root is cast to LinearLayout, so the layout's root element must be one or this
            // throws ClassCastException.
            return new RegisterBinding((LinearLayout) root, autoCompleteRole, autoCompleteSekolah,
                    btnRegister, etConfirmPassword, etEmail, etFullName, etPassword,
                    etPhone, etUsername, progressBarRegister, registerToolbar, tilConfirmPassword,
                    tilEmail, tilPassword, tilRole, tilSekolah);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form, so the message names the missing view.
        Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        // Java needs a return after the call; null comes back only if throwNullPointer returns
        // normally.
        return null;
    }
}
