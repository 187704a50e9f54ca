/*
 * Groups the views of a layout rooted at a DrawerLayout: the root drawer, a NavigationView and a
 * BottomNavigationView, set once by the constructor and read through public final fields. getRoot
 * returns the root drawer.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class MainLayoutBinding implements BindingHolder {
    public final DrawerLayout rootView;
    public final NavigationView navigationView;
    public final BottomNavigationView bottomNavigation;

    public MainLayoutBinding(DrawerLayout rootView, BottomNavigationView bottomNav, DrawerLayout drawerLayout, NavigationView navigationView) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNav;
        this.navigationView = navigationView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
