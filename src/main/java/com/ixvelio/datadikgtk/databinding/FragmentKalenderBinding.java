/*
 * Holds the calendar fragment's views from one inflation, with getRoot returning the coordinator
 * root. The constructor takes one reference per widget, then fills the twelve section-named fields
 * from those same arguments. Because jadwalList and jadwalContainer are the same RecyclerView,
 * hiding the "container" hides only the list. The same holds for the kaldik and holiday sections.
 * Neither hides the section's toggle header or its shimmer.
 */
package com.ixvelio.datadikgtk.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.kizitonwose.calendar.view.CalendarView;

import unnamed.BindingHolder;

/**
 * Views of fragment_kalender. KalenderFragment names the three sections' views by widget
 * (rvJadwal, imgArrowJadwal, shimmerJadwal, ...); CalendarClickListener and CalendarLoader name the
 * same views by section (jadwalList or jadwalContainer, jadwalArrow, jadwalShimmer, ...): both sets
 * of fields point at the same views.
 */
public final class FragmentKalenderBinding implements BindingHolder {
    /**
     * getRoot hands back this view, so it is the one a host attaches to the window.
     */
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final ImageButton btnNextMonth;
    public final ImageButton btnPrevMonth;
    /**
     * The three section toggles are RelativeLayouts rather than buttons; they react to clicks only
     * through listeners other code sets on them.
     */
    public final RelativeLayout btnToggleHariBesar;
    public final RelativeLayout btnToggleJadwal;
    public final RelativeLayout btnToggleKaldik;
    public final CalendarView calendarView;
    /**
     * The holiday section's widgets use three different words for it: HariBesar here, HolidayList
     * for the list and Libur for the shimmer. Keep that mapping in mind when renaming.
     */
    public final ImageView imgArrowHariBesar;
    public final ImageView imgArrowJadwal;
    public final ImageView imgArrowKaldik;
    public final RecyclerView rvHolidayList;
    public final RecyclerView rvJadwal;
    public final RecyclerView rvKaldik;
    public final ShimmerFrameLayout shimmerJadwal;
    public final ShimmerFrameLayout shimmerKaldik;
    public final ShimmerFrameLayout shimmerLibur;
    public final TextView tvMonthYearHeader;

    // The same views under their section names.
    public final RecyclerView jadwalList;
    /**
     * This is the same reference as jadwalList, not a wrapping layout, so hiding it leaves the
     * toggle and the shimmer visible.
     */
    public final RecyclerView jadwalContainer;
    public final ImageView jadwalArrow;
    public final ShimmerFrameLayout jadwalShimmer;
    public final RecyclerView kaldikList;
    public final RecyclerView kaldikContainer;
    public final ImageView kaldikArrow;
    public final ShimmerFrameLayout kaldikShimmer;
    public final RecyclerView holidayList;
    public final RecyclerView holidayContainer;
    public final ImageView holidayArrow;
    public final ShimmerFrameLayout holidayShimmer;

    /**
     * Several parameters share a type: three arrows, three RecyclerViews and three shimmers.
     * Swapping two of them still compiles but wires the wrong section under both its names.
     */
    public FragmentKalenderBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, ImageButton btnNextMonth,
            ImageButton btnPrevMonth, RelativeLayout btnToggleHariBesar, RelativeLayout btnToggleJadwal,
            RelativeLayout btnToggleKaldik, CalendarView calendarView, ImageView imgArrowHariBesar,
            ImageView imgArrowJadwal, ImageView imgArrowKaldik, RecyclerView rvHolidayList, RecyclerView rvJadwal,
            RecyclerView rvKaldik, ShimmerFrameLayout shimmerJadwal, ShimmerFrameLayout shimmerKaldik,
            ShimmerFrameLayout shimmerLibur, TextView tvMonthYearHeader) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnNextMonth = btnNextMonth;
        this.btnPrevMonth = btnPrevMonth;
        this.btnToggleHariBesar = btnToggleHariBesar;
        this.btnToggleJadwal = btnToggleJadwal;
        this.btnToggleKaldik = btnToggleKaldik;
        this.calendarView = calendarView;
        this.imgArrowHariBesar = imgArrowHariBesar;
        this.imgArrowJadwal = imgArrowJadwal;
        this.imgArrowKaldik = imgArrowKaldik;
        this.rvHolidayList = rvHolidayList;
        this.rvJadwal = rvJadwal;
        this.rvKaldik = rvKaldik;
        this.shimmerJadwal = shimmerJadwal;
        this.shimmerKaldik = shimmerKaldik;
        this.shimmerLibur = shimmerLibur;
        this.tvMonthYearHeader = tvMonthYearHeader;
        // The aliases are copied from the constructor arguments, so each alias is identical to its
        // widget-named field; jadwalList == jadwalContainer == rvJadwal by reference.
        this.jadwalList = rvJadwal;
        this.jadwalContainer = rvJadwal;
        this.jadwalArrow = imgArrowJadwal;
        this.jadwalShimmer = shimmerJadwal;
        this.kaldikList = rvKaldik;
        this.kaldikContainer = rvKaldik;
        this.kaldikArrow = imgArrowKaldik;
        this.kaldikShimmer = shimmerKaldik;
        this.holidayList = rvHolidayList;
        this.holidayContainer = rvHolidayList;
        // holidayArrow comes from imgArrowHariBesar and holidayShimmer from shimmerLibur, not from
        // fields with "holiday" in their names.
        this.holidayArrow = imgArrowHariBesar;
        this.holidayShimmer = shimmerLibur;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
