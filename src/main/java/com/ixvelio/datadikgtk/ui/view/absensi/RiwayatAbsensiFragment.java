/*
 * Shows a user's attendance history filtered by month and year, with tabbed pages in a ViewPager2.
 * setupViews takes the user id from the session profile, sets the filters to the current month and
 * year, fills both dropdowns and wires their listeners. It then links the tabs to the pager and
 * observes four LiveData streams of the view model. loadRiwayat sends requests through the view
 * model only once all three filter strings are non-empty.
 */
package com.ixvelio.datadikgtk.ui.view.absensi;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvelio.datadikgtk.R;
import com.ixvelio.datadikgtk.ui.activities.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import unnamed.BaseFragment;
import unnamed.BindingHolder;
import unnamed.CoroutineLauncher;
import unnamed.DropdownAdapter;
import unnamed.Errors;
import unnamed.FactoryProducer;
import unnamed.FetchRiwayatCoroutine;
import unnamed.FragmentRiwayatAbsensiBinding;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LazyProducer;
import kotlin.LazyThreadSafetyMode;
import unnamed.MonthItemClickListener;
import unnamed.ObserverWrapper;
import unnamed.ProducerWrapper;
import unnamed.ProfileModel;
import kotlin.jvm.internal.Reflection;
import unnamed.ResetClickListener;
import unnamed.RiwayatAbsensiViewModel;
import unnamed.RiwayatObserver;
import unnamed.RiwayatPagerAdapter;
import unnamed.RiwayatRunnable;
import com.google.android.material.tabs.TabLayoutMediator;
import unnamed.ViewHelper;
import unnamed.ViewFinder;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import unnamed.YearItemClickListener;

public final class RiwayatAbsensiFragment extends BaseFragment<FragmentRiwayatAbsensiBinding> {
    /**
     * Creates the view model on first use through getViewModel, not in the constructor.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Filters start empty, and loadRiwayat sends nothing while any of them is empty; setupViews
     * sets the month as two digits, such as "03", and the year as four.
     */
    public String monthFilter = "";
    public String yearFilter = "";
    public String userId = "";

    /**
     * The owner lazy uses LazyThreadSafetyMode.NONE, so it has no locking; the first access must
     * come from a single thread. Both producers passed to ViewModelLazy share that one owner lazy.
     */
    public RiwayatAbsensiFragment() {
        FactoryProducer factoryProducer = new FactoryProducer(14);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProducerWrapper(3, new ProducerWrapper(2, this)));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(RiwayatAbsensiViewModel.class);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, new LazyProducer(ownerLazy, 2), factoryProducer, new LazyProducer(ownerLazy, 3));
    }

    @Override
    public final void onDestroyView() {
        ((FragmentRiwayatAbsensiBinding) this.binding).viewPager.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public final BindingHolder inflateBinding(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_riwayat_absensi, parent, false);
        int id = R.id.fabCetakPdf;
        FloatingActionButton fabCetakPdf = (FloatingActionButton) ViewFinder.findChildViewById(view, R.id.fabCetakPdf);
        if (fabCetakPdf != null) {
            id = R.id.layoutFilter;
            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.layoutFilter) != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, R.id.progressBar);
                if (progressBar != null) {
                    id = R.id.spinnerBulan;
                    AutoCompleteTextView spinnerBulan = (AutoCompleteTextView) ViewFinder.findChildViewById(view, R.id.spinnerBulan);
                    if (spinnerBulan != null) {
                        id = R.id.spinnerTahun;
                        AutoCompleteTextView spinnerTahun = (AutoCompleteTextView) ViewFinder.findChildViewById(view, R.id.spinnerTahun);
                        if (spinnerTahun != null) {
                            id = R.id.tabLayoutRiwayat;
                            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, R.id.tabLayoutRiwayat);
                            if (tabLayout != null) {
                                id = R.id.viewPagerRiwayat;
                                ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(view, R.id.viewPagerRiwayat);
                                if (viewPager != null) {
                                    return new FragmentRiwayatAbsensiBinding((ConstraintLayout) view, fabCetakPdf, progressBar, spinnerBulan, spinnerTahun, tabLayout, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        ViewHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void setupViews() {
        MainActivity mainActivity = (MainActivity) getBaseActivity();
        ProfileModel profile = mainActivity.getSession().getProfile();
        // With no profile the id stays empty, so loadRiwayat's guard sends no request.
        this.userId = profile != null ? String.valueOf(profile.getId()) : "";
        // Index 0 is January, matching the zero-based Calendar.MONTH used to pick the default
        // entry.
        String[] months = new String[]{"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli", "Agustus", "September", "Oktober", "November", "Desember"};
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH, read below, is zero-based.
        int currentYear = calendar.get(Calendar.YEAR);
        // years from 2024 up to the current one, newest first
        ArrayList years = new ArrayList();
        // Years run from 2024 through the current year inclusive. For 2026 the list is
        // "2024","2025","2026", reversed to newest first; before 2024 the list stays empty.
        if (2024 <= currentYear) {
            int i = 2024;
            while (true) {
                years.add(String.valueOf(i));
                if (i == currentYear) {
                    break;
                } else {
                    i++;
                }
            }
        }
        Collections.reverse(years);
        int currentMonth = calendar.get(Calendar.MONTH);
        Object[] formatArgs = new Object[]{Integer.valueOf(currentMonth + 1)};
        // Calendar months are zero-based, so March gives 2, then 3, formatted as "03".
        this.monthFilter = String.format("%02d", Arrays.copyOf(formatArgs, 1));
        this.yearFilter = String.valueOf(currentYear);

        AutoCompleteTextView spinnerBulan = ((FragmentRiwayatAbsensiBinding) this.binding).spinnerBulan;
        DropdownAdapter bulanAdapter = new DropdownAdapter(getContext(), months);
        spinnerBulan.setAdapter(bulanAdapter);

        ((FragmentRiwayatAbsensiBinding) this.binding).spinnerBulan.setText(months[currentMonth], false);

        AutoCompleteTextView spinnerTahun = ((FragmentRiwayatAbsensiBinding) this.binding).spinnerTahun;
        DropdownAdapter tahunAdapter = new DropdownAdapter(getContext(), years);
        spinnerTahun.setAdapter(tahunAdapter);

        // The list holds strings, so the year is looked up as text. The index is -1 only when the
        // list is empty, and then the field is left blank.
        int yearIndex = years.indexOf(String.valueOf(currentYear));
        if (yearIndex != -1) {
            ((FragmentRiwayatAbsensiBinding) this.binding).spinnerTahun.setText((CharSequence) years.get(yearIndex), false);
        }

        ((FragmentRiwayatAbsensiBinding) this.binding).rootView.post(new RiwayatRunnable(27, this));
        ((FragmentRiwayatAbsensiBinding) this.binding).spinnerBulan.setOnItemClickListener(new MonthItemClickListener(this));
        ((FragmentRiwayatAbsensiBinding) this.binding).spinnerTahun.setOnItemClickListener(new YearItemClickListener(years, this, 2));

        RiwayatPagerAdapter pagerAdapter = new RiwayatPagerAdapter(this);
        ((FragmentRiwayatAbsensiBinding) this.binding).viewPager.setAdapter(pagerAdapter);
        ((FragmentRiwayatAbsensiBinding) this.binding).viewPager.setOffscreenPageLimit(2);

        // link the tabs with the pager
        TabLayout tabLayout = ((FragmentRiwayatAbsensiBinding) this.binding).tabLayout;
        ViewPager2 viewPager = ((FragmentRiwayatAbsensiBinding) this.binding).viewPager;
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new ViewHelper(17));
        // These checks mirror the mediator's own rules for attach. A new mediator is never
        // attached, and the adapter was set just above, so both pass here; moving the adapter
        // assignment after this point would trip the second check.
        if (mediator.isAttached()) {
            Errors.throwIllegalState("TabLayoutMediator is already attached");
            return;
        }
        if (viewPager.getAdapter() == null) {
            Errors.throwIllegalState("TabLayoutMediator attached before ViewPager2 has an adapter");
            return;
        }
        mediator.attach();
        // Moves the tab indicator to the pager's current page so both start in step.
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true, true);

        // Observers are bound to the view's lifecycle, so they stop when the view is destroyed and
        // are registered afresh on each setupViews call.
        getViewModel().historyData.observe(getViewLifecycleOwner(), new ObserverWrapper(1, new RiwayatObserver(this, 0)));
        getViewModel().summaryData.observe(getViewLifecycleOwner(), new ObserverWrapper(1, new RiwayatObserver(this, 1)));
        getViewModel().isLoading.observe(getViewLifecycleOwner(), new ObserverWrapper(1, new RiwayatObserver(this, 2)));
        getViewModel().messageData.observe(getViewLifecycleOwner(), new ObserverWrapper(1, new RiwayatObserver(this, 3)));

        ((FragmentRiwayatAbsensiBinding) this.binding).fabCetakPdf.setOnClickListener(new ResetClickListener());
    }

    /**
     * The filters are copied once, so both requests below use the same user, month and year. Each
     * request marks the view model as loading and then runs in viewModelScope, which outlives this
     * fragment's view. The two coroutines differ only in their final constructor argument, 0 and
     * 1.
     */
    public final void loadRiwayat() {
        if (this.userId.length() <= 0 || this.monthFilter.length() <= 0 || this.yearFilter.length() <= 0) return;
        String userIdStr = this.userId;
        String monthStr = this.monthFilter;
        String yearStr = this.yearFilter;
        RiwayatAbsensiViewModel viewModel = getViewModel();
        viewModel.isLoading.setValue(Boolean.TRUE);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FetchRiwayatCoroutine(viewModel, userIdStr, monthStr, yearStr, null, 0), 3);

        RiwayatAbsensiViewModel viewModel2 = getViewModel();
        viewModel2.isLoading.setValue(Boolean.TRUE);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new FetchRiwayatCoroutine(viewModel2, userIdStr, monthStr, yearStr, null, 1), 3);
    }

    /**
     * ViewModelLazy caches the instance, so every call after the first returns the same view
     * model.
     */
    public final RiwayatAbsensiViewModel getViewModel() {
        return (RiwayatAbsensiViewModel) this.viewModelLazy.getValue();
    }
}
