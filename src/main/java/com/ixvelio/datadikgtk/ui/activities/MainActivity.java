/*
 * Main shell with a drawer, a bottom navigation bar and a NavHostFragment. setupViews wires both
 * menus and destination listeners to one NavController, adds a back-press callback and launches
 * NavSync in the lifecycle scope. navController is available only after setupViews;
 * getNavController throws before then. updateBadge shows the notification count on the bottom bar
 * and never lets an error escape.
 */
package com.ixvelio.datadikgtk.ui.activities;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ixvelio.datadikgtk.R;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Lazy;

import unnamed.BaseActivity;
import unnamed.BindingHolder;
import kotlin.collections.ArraysKt;
import unnamed.CoroutineLauncher;
import unnamed.Errors;
import unnamed.LazyHelper;
import unnamed.LifecycleScopes;
import unnamed.MainLayoutBinding;
import unnamed.MenuSelectionListener;
import unnamed.NavCleanupListener;
import unnamed.NavListener;
import unnamed.NavSync;
import unnamed.ObjectsUtil;
import unnamed.OnBackPressed;
import unnamed.SwitchContinuation;
import unnamed.ViewBinder;
import unnamed.WindowInsetsListener;

public final class MainActivity extends BaseActivity {
    public NavController navController;
    public long lastBackPressTime;
    public final boolean edgeToEdge;
    public final boolean transparentNavBar;

    /**
     * Both flags are set once here and reported to the base class through the overrides below.
     */
    public MainActivity() {
        edgeToEdge = true;
        transparentNavBar = true;
    }
    
    @Override
    public final boolean isEdgeToEdge() {
        return edgeToEdge;
    }

    @Override
    public final boolean isTransparentNavBar() {
        return transparentNavBar;
    }

    @Override
    public final void setupViews() {
        setSystemBarColor(R.color.blue_800, false); 
        ViewGroup.LayoutParams layoutParams = ((MainLayoutBinding) getBinding()).bottomNavigation.getLayoutParams();
        // These casts require the bottom bar's parent to be a CoordinatorLayout with a
        // HideBottomViewOnScrollBehavior attached; a different layout throws ClassCastException.
        CoordinatorLayout.Behavior viewBehavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
        HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) viewBehavior;
        BottomNavigationView navView = ((MainLayoutBinding) getBinding()).bottomNavigation;
        WindowInsetsListener insetsListener = new WindowInsetsListener();
        ViewCompat.setOnApplyWindowInsetsListener(navView, insetsListener);
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        // The fragment at navHostFragment must be a NavHostFragment; its controller is stored for
        // getNavController.
        this.navController = ((NavHostFragment) navHostFragment).getNavController();
        Set topLevelRoutes = ArraysKt.toSet(new Integer[]{R.id.navigation_home, R.id.navigation_kalender,
                R.id.navigation_riwayat_absensi, R.id.navigation_notifikasi, R.id.navigation_profile});
        new HashSet<>().addAll(topLevelRoutes);
        // The lazy value is computed only when the bottom-bar listener first reads it.
        Lazy deepestNavHost = LazyHelper.lazy(new SwitchContinuation(6, this));
        ((MainLayoutBinding) getBinding()).bottomNavigation.setOnItemSelectedListener(new NavListener(4, this, deepestNavHost));
        getNavController().addOnDestinationChangedListener(new MenuSelectionListener(this));
        NavigationView navigationView = ((MainLayoutBinding) getBinding()).navigationView;
        NavController controller = getNavController();
        navigationView.setNavigationItemSelectedListener(new NavListener(5, controller, navigationView));
        // The drawer view is held weakly, so the controller's listener does not by itself keep the
        // view reachable.
        WeakReference drawerView = new WeakReference<>(navigationView);
        controller.addOnDestinationChangedListener(new NavCleanupListener(drawerView, controller));
        
        // Registering with this activity as owner ties the callback to the activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressed(this));
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, new NavSync(this, null), 3);
    }

    /**
     * Fails with an uninitialized-field error if called before setupViews has assigned
     * navController.
     */
    public final NavController getNavController() {
        NavController controller = this.navController;
        if (controller != null) {
            return controller;
        }
        ObjectsUtil.throwUninitialized("navController");
        throw null;
    }

    public final void updateBadge(int count) {
        try {
            // For example, updateBadge(3) shows 3 on the notifications item, and updateBadge(0) or
            // a negative count removes the badge.
            if (count > 0) {
                BadgeDrawable badge = ((MainLayoutBinding) getBinding()).bottomNavigation.getOrCreateBadge(R.id.navigation_notifikasi);
                int max = Math.max(0, count);
                // The number is written only when it changes, but the badge is made visible on
                // every positive call.
                if (badge.getNumber() != max) {
                    badge.setNumber(max);
                }
                badge.setVisible(true);
                return;
            }
            ((MainLayoutBinding) getBinding()).bottomNavigation.removeBadge(R.id.navigation_notifikasi);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
    
    @Override
    public final BindingHolder inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int id = R.id.bottomNavigation;
        BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBinder.findChildView(view, R.id.bottomNavigation);
        if (bottomNavigation != null) {
            // The inflated root is the DrawerLayout, and it is passed to the binding twice, once
            // as root and once as the drawer.
            DrawerLayout drawerLayout = (DrawerLayout) view;
            id = R.id.navHostFragment;
            if ((FragmentContainerView) ViewBinder.findChildView(view, R.id.navHostFragment) != null) {
                id = R.id.navigationView;
                NavigationView navigationView = (NavigationView) ViewBinder.findChildView(view, R.id.navigationView);
                if (navigationView != null) {
                    return new MainLayoutBinding(drawerLayout, bottomNavigation, drawerLayout, navigationView);
                }
            }
        }
        Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
