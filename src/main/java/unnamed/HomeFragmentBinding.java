/*
 * Holds the home screen's views, each stored once by the constructor in a final field and read
 * directly by its users. getRoot returns the CoordinatorLayout at the top of the layout, and the
 * other fields refer to views inside it. Nothing changes after construction, so one instance stays
 * tied to one inflated layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of fragment_home (the views HomeFragment and HomeUiUpdater use). */
public final class HomeFragmentBinding implements BindingHolder {
    /**
     * The view that getRoot returns.
     */
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final MaterialButton btnAbsenMandiri;
    public final NestedScrollView homeNestedScroll;
    public final ImageView ivMenuOption;
    public final ShapeableImageView ivProfile;
    public final RecyclerView rvBerita;
    public final RecyclerView rvPengumuman;
    /**
     * There is one shimmer layout per list, declared in the same order as rvBerita and
     * rvPengumuman.
     */
    public final ShimmerFrameLayout shimmerBerita;
    public final ShimmerFrameLayout shimmerPengumuman;
    /**
     * A SwipeRefreshLayout supplies the pull-to-refresh gesture and its spinner.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvJamMasuk;
    public final TextView tvJamPulang;
    public final TextView tvNamaSekolah;
    public final TextView tvTimeDigital;
    public final TextView tvTodayDate;
    public final TextView tvUserStatus;

    /**
     * The arguments are positional, and several of them share a type: the six TextViews, the two
     * RecyclerViews and the two ShimmerFrameLayouts. Swapping two of the same type compiles
     * without error but binds the wrong view, so any new argument order must match the caller.
     */
    public HomeFragmentBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, MaterialButton btnAbsenMandiri,
            NestedScrollView homeNestedScroll, ImageView ivMenuOption, ShapeableImageView ivProfile,
            RecyclerView rvBerita, RecyclerView rvPengumuman, ShimmerFrameLayout shimmerBerita,
            ShimmerFrameLayout shimmerPengumuman, SwipeRefreshLayout swipeRefresh, TextView tvJamMasuk,
            TextView tvJamPulang, TextView tvNamaSekolah, TextView tvTimeDigital, TextView tvTodayDate,
            TextView tvUserStatus) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnAbsenMandiri = btnAbsenMandiri;
        this.homeNestedScroll = homeNestedScroll;
        this.ivMenuOption = ivMenuOption;
        this.ivProfile = ivProfile;
        this.rvBerita = rvBerita;
        this.rvPengumuman = rvPengumuman;
        this.shimmerBerita = shimmerBerita;
        this.shimmerPengumuman = shimmerPengumuman;
        this.swipeRefresh = swipeRefresh;
        this.tvJamMasuk = tvJamMasuk;
        this.tvJamPulang = tvJamPulang;
        this.tvNamaSekolah = tvNamaSekolah;
        this.tvTimeDigital = tvTimeDigital;
        this.tvTodayDate = tvTodayDate;
        this.tvUserStatus = tvUserStatus;
    }

    /**
     * Final here, so the root cannot be replaced by a subclass.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
