/*
 * Holds the views of the attendance history screen, each stored once by the constructor in a final
 * field; getRoot returns the ConstraintLayout at the top of the layout.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/** Views of fragment_riwayat_absensi. */
public final class FragmentRiwayatAbsensiBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final FloatingActionButton fabCetakPdf;
    public final ProgressBar progressBar;
    public final AutoCompleteTextView spinnerBulan;
    public final AutoCompleteTextView spinnerTahun;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * The arguments are positional, and spinnerBulan and spinnerTahun share a type, so swapping
     * them still compiles but binds the wrong view.
     */
    public FragmentRiwayatAbsensiBinding(ConstraintLayout rootView, FloatingActionButton fabCetakPdf,
            ProgressBar progressBar, AutoCompleteTextView spinnerBulan, AutoCompleteTextView spinnerTahun,
            TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.fabCetakPdf = fabCetakPdf;
        this.progressBar = progressBar;
        this.spinnerBulan = spinnerBulan;
        this.spinnerTahun = spinnerTahun;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Lets BindingHolder callers get the content view without knowing this class.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
