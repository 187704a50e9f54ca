/*
 * Runs the onboarding start screen. inflateBinding checks the start layout's views, and setupViews
 * stores three page layouts, then launches a coroutine on the IO dispatcher with a ProfileStore
 * and this activity. updateDots redraws one dot per stored layout and highlights the current page,
 * so it needs pageLayouts set first, which setupViews does before anything else.
 * completeOnboarding clears the first-launch flag in the user_session preferences, opens
 * LoginActivity and closes this activity.
 */
package com.ixvelio.datadikgtk.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixvelio.datadikgtk.R;

import unnamed.BaseActivity;
import unnamed.BindingHolder;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import unnamed.Errors;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LifecycleScopes;
import unnamed.OnboardingClickListener;
import unnamed.PageChangeListener;
import unnamed.ProfileStore;
import unnamed.SessionInitializer;
import unnamed.StartBinding;
import unnamed.TaskCoroutine;
import unnamed.ViewBindings;

public final class StartActivity extends BaseActivity {
    /**
     * Null until setupViews; updateDots throws an uninitialised-property exception if it reads
     * this earlier.
     */
    public int[] pageLayouts;
    /**
     * Starts empty and is replaced by a fresh array on every updateDots call.
     */
    public TextView[] dotViews;
    public final boolean fullscreen;
    /**
     * One listener is created per activity instance and holds this activity.
     */
    public final PageChangeListener pageChangeListener;

    public StartActivity() {
        this.dotViews = new TextView[0];
        this.fullscreen = true;
        this.pageChangeListener = new PageChangeListener(this);
    }

    @Override
    public final boolean getFullscreen() {
        return this.fullscreen;
    }

    @Override
    public final boolean isEdgeToEdge() {
        return false;
    }

    /**
     * Rebuilds every dot on each call instead of recolouring them. With three layouts and
     * currentPage 1, three unselected dots are added and the second gets the selected colour.
     * currentPage must lie within 0 to length - 1, or the array access throws.
     */
    public static final void updateDots(StartActivity activity, int currentPage) {
        int[] layouts = activity.pageLayouts;
        if (layouts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layouts");
            throw null;
        }

        // Clearing the container first stops dots from piling up when this runs once per page
        // change.
        activity.dotViews = new TextView[layouts.length];
        ((StartBinding) activity.getBinding()).layoutDots.removeAllViews();
        int index = 0;
        int count = activity.dotViews.length;

        while (index < count) {
            activity.dotViews[index] = new TextView(activity);
            TextView dot = activity.dotViews[index];
            if (dot != null) {
                dot.setText(Html.fromHtml("•", 0));
            }
            dot = activity.dotViews[index];
            if (dot != null) {
                dot.setTextSize(35.0F);
            }
            dot = activity.dotViews[index];
            if (dot != null) {
                dot.setTextColor(
                        activity.getResources().getColor(R.color.dot_dark_unselected, activity.getTheme()));
            }
            ((StartBinding) activity.getBinding()).layoutDots.addView(activity.dotViews[index]);
            ++index;
        }

        TextView[] dots = activity.dotViews;
        // With zero layouts there is no dot to select, and indexing would throw.
        if (dots.length != 0) {
            TextView selected = dots[currentPage];
            if (selected != null) {
                selected.setTextColor(
                        activity.getResources().getColor(R.color.dot_light_selected, activity.getTheme()));
            }
        }

    }

    /**
     * Code 0 is the skip button's action and code 1 the login button's; the same listener class
     * serves both.
     */
    @Override
    public final void setupListeners() {
        ((StartBinding) getBinding()).btnSkip.setOnClickListener(new OnboardingClickListener(this, 0));
        ((StartBinding) getBinding()).loginBtn.setOnClickListener(new OnboardingClickListener(this, 1));
    }

    @Override
    public final void setupViews() {
        // The onboarding pages, set before the route coroutine may show them.
        this.pageLayouts = new int[]{R.layout.onboarding_page1, R.layout.onboarding_page2, R.layout.onboarding_page3};
        ProfileStore profileStore = new ProfileStore(this);
        CoroutineScope scope = LifecycleScopes.getLifecycleScope(this);
        // Dispatchers.IO keeps the profile work off the main thread.
        CoroutineLauncher.launch(scope, Dispatchers.getIO(), null,
                new TaskCoroutine(profileStore, this, null, 19), 2);
    }

    public final void completeOnboarding() {
        // MODE_PRIVATE limits the preferences file to this app.
        SharedPreferences sharedPreferences = this.getSharedPreferences("user_session", MODE_PRIVATE);
        new SessionInitializer();
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // later reads already see false.
        sharedPreferences.edit().putBoolean("is_first_time_launch", false).apply();
        this.startActivity(new Intent(this, LoginActivity.class));
        // Finishing removes this screen from the back stack, so Back from login does not return to
        // onboarding.
        this.finish();
    }

    @Override
    public final BindingHolder inflateBinding() {
        // Inflated with no parent, so the layout's root comes back unattached.
        View root = getLayoutInflater().inflate(R.layout.activity_start, null, false);
        int id;
        // Every required child view is looked up in turn; the first missing one leaves the block with its id.
        missingView:
        {
            id = R.id.btn_skip;
            TextView btnSkip = (TextView) ViewBindings.findChildViewById(root, R.id.btn_skip);
            if (btnSkip == null) {
                break missingView;
            }
            id = R.id.layoutDots;
            LinearLayout layoutDots = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutDots);
            if (layoutDots == null) {
                break missingView;
            }
            id = R.id.layoutSplashLoading;
            LinearLayout layoutSplashLoading = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutSplashLoading);
            if (layoutSplashLoading == null) {
                break missingView;
            }
            id = R.id.loginBtn;
            Button loginBtn = (Button) ViewBindings.findChildViewById(root, R.id.loginBtn);
            if (loginBtn == null) {
                break missingView;
            }
            // The same root LinearLayout is passed to StartBinding twice: first as the binding
            // root and again in a second slot.
            LinearLayout rootLayout = (LinearLayout) root;
            id = R.id.progressHorizontal;
            // progressHorizontal is only checked for presence; StartBinding does not receive it.
            if (ViewBindings.findChildViewById(root, R.id.progressHorizontal) == null) {
                break missingView;
            }
            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, R.id.view_pager);
            if (viewPager == null) {
                break missingView;
            }
            return new StartBinding(rootLayout, btnSkip, layoutDots, layoutSplashLoading, loginBtn, rootLayout, viewPager);
        }
        // Reached only through a break; getResourceName turns the id into its package:type/name
        // form for the message.
        Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
}
