/*
 * Shows a month calendar with three lists under it: a lesson schedule filtered by weekday, and an
 * agenda and a holiday list filtered by month. inflateBinding gathers every required view into the
 * binding, and setupViews then uses that binding to set up the calendar (twelve months either side
 * of now, Sunday first), the navigation and toggle buttons and the three RecyclerViews. setupViews
 * then starts three loaders on the view lifecycle scope while shimmer placeholders show. The full
 * lists live in the *Items fields, and the filter methods build subsets from them and push those
 * into the adapters without changing the full lists.
 */
package com.ixvelio.datadikgtk.ui.view.kalender;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.view.CalendarView;
import com.kizitonwose.calendar.view.ViewContainer;
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarLayoutManager;
import com.ixvelio.datadikgtk.R;
import com.ixvelio.datadikgtk.ui.activities.MainActivity;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AgendaItem;
import unnamed.BaseFragment;
import unnamed.BindingHolder;
import unnamed.CalendarClickListener;
import unnamed.CoroutineLauncher;
import unnamed.Errors;
import unnamed.HolidayItem;
import unnamed.ItemAdapter;
import unnamed.JadwalItem;
import com.ixvelio.datadikgtk.databinding.FragmentKalenderBinding;
import unnamed.LifecycleScopes;
import unnamed.MonthScrollListener;
import unnamed.MultiTarget;
import unnamed.NavVisibilityListener;
import unnamed.CalendarLoader;
import unnamed.EmptyList;
import unnamed.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

public final class KalenderFragment extends BaseFragment<FragmentKalenderBinding> {
   public LocalDate selectedDate;
   /**
    * Captured once when the fragment is built and used as the first day whose schedule is
    * filtered, so an instance kept alive past midnight still holds the earlier date.
    */
   public final LocalDate today;
   /**
    * Built with kind code 2; its displayed items are replaced wholesale by filterKaldikForMonth.
    */
   public final ItemAdapter kaldikAdapter;
   /**
    * Full unfiltered agenda list that filterKaldikForMonth reads but never writes; every element
    * is cast to AgendaItem there, so it must hold only that type.
    */
   public List kaldikItems;
   /**
    * Built with kind code 0; filterHolidaysForMonth replaces its items.
    */
   public final ItemAdapter holidayAdapter;
   /**
    * Full holiday list read by filterHolidaysForMonth; elements are cast to HolidayItem.
    */
   public List holidayItems;
   /**
    * Built with kind code 1; filterJadwalForDay replaces its items.
    */
   public final ItemAdapter jadwalAdapter;
   /**
    * Full schedule list read by filterJadwalForDay; elements are cast to JadwalItem.
    */
   public List jadwalItems;

   /**
    * Each adapter and its full list start on the same empty list, so the RecyclerViews show
    * nothing and the filters loop over nothing until data is assigned.
    */
   public KalenderFragment() {
      this.today = LocalDate.now();
      EmptyList empty = EmptyList.INSTANCE;
      ItemAdapter kaldik = new ItemAdapter(2);
      kaldik.items = empty;
      this.kaldikAdapter = kaldik;
      this.kaldikItems = empty;
      ItemAdapter holiday = new ItemAdapter(0);
      holiday.items = empty;
      this.holidayAdapter = holiday;
      this.holidayItems = empty;
      ItemAdapter jadwal = new ItemAdapter(1);
      jadwal.items = empty;
      this.jadwalAdapter = jadwal;
      this.jadwalItems = empty;
   }

   @Override
   public final BindingHolder inflateBinding(LayoutInflater inflater, ViewGroup group) {
      // Inflated with attachToRoot false, so the returned view is the layout root and is not yet
      // added to the container.
      View view = inflater.inflate(R.layout.fragment_kalender, group, false);
      // missingId always holds the ID being looked up next, so when a lookup fails the error names
      // the first view that was absent.
      int missingId = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(view, R.id.appBarLayout);
      if (appBarLayout != null) {
         missingId = R.id.btnNextMonth;
         ImageButton btnNextMonth = (ImageButton) ViewFinder.findChildViewById(view, R.id.btnNextMonth);
         if (btnNextMonth != null) {
            missingId = R.id.btnPrevMonth;
            ImageButton btnPrevMonth = (ImageButton) ViewFinder.findChildViewById(view, R.id.btnPrevMonth);
            if (btnPrevMonth != null) {
               missingId = R.id.btnToggleHariBesar;
               RelativeLayout btnToggleHariBesar = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.btnToggleHariBesar);
               if (btnToggleHariBesar != null) {
                  missingId = R.id.btnToggleJadwal;
                  RelativeLayout btnToggleJadwal = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.btnToggleJadwal);
                  if (btnToggleJadwal != null) {
                     missingId = R.id.btnToggleKaldik;
                     RelativeLayout btnToggleKaldik = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.btnToggleKaldik);
                     if (btnToggleKaldik != null) {
                        missingId = R.id.calendarView;
                        CalendarView calendarView = (CalendarView) ViewFinder.findChildViewById(view, R.id.calendarView);
                        if (calendarView != null) {
                           missingId = R.id.imgArrowHariBesar;
                           ImageView imgArrowHariBesar = (ImageView) ViewFinder.findChildViewById(view, R.id.imgArrowHariBesar);
                           if (imgArrowHariBesar != null) {
                              missingId = R.id.imgArrowJadwal;
                              ImageView imgArrowJadwal = (ImageView) ViewFinder.findChildViewById(view, R.id.imgArrowJadwal);
                              if (imgArrowJadwal != null) {
                                 missingId = R.id.imgArrowKaldik;
                                 ImageView imgArrowKaldik = (ImageView) ViewFinder.findChildViewById(view, R.id.imgArrowKaldik);
                                 if (imgArrowKaldik != null) {
                                    missingId = R.id.rvHolidayList;
                                    RecyclerView rvHolidayList = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvHolidayList);
                                    if (rvHolidayList != null) {
                                       missingId = R.id.rvJadwal;
                                       RecyclerView rvJadwal = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvJadwal);
                                       if (rvJadwal != null) {
                                          missingId = R.id.rvKaldik;
                                          RecyclerView rvKaldik = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvKaldik);
                                          if (rvKaldik != null) {
                                             missingId = R.id.shimmerJadwal;
                                             ShimmerFrameLayout shimmerJadwal = (ShimmerFrameLayout) ViewFinder.findChildViewById(view, R.id.shimmerJadwal);
                                             if (shimmerJadwal != null) {
                                                missingId = R.id.shimmerKaldik;
                                                ShimmerFrameLayout shimmerKaldik = (ShimmerFrameLayout) ViewFinder.findChildViewById(view, R.id.shimmerKaldik);
                                                if (shimmerKaldik != null) {
                                                   missingId = R.id.shimmerLibur;
                                                   ShimmerFrameLayout shimmerLibur = (ShimmerFrameLayout) ViewFinder.findChildViewById(view, R.id.shimmerLibur);
                                                   if (shimmerLibur != null) {
                                                      missingId = R.id.toolbarCalendarHeader;
                                                      // The toolbar header must exist in the layout even
                                                      // though it is not passed into the binding.
                                                      if (ViewFinder.findChildViewById(view, R.id.toolbarCalendarHeader) != null) {
                                                         missingId = R.id.tvMonthYearHeader;
                                                         TextView tvMonthYearHeader = (TextView) ViewFinder.findChildViewById(view, R.id.tvMonthYearHeader);
                                                         if (tvMonthYearHeader != null) {
                                                            // The layout root is cast to CoordinatorLayout, so
                                                            // the layout file must use one as its root.
                                                            return new FragmentKalenderBinding((CoordinatorLayout) view, appBarLayout, btnNextMonth, btnPrevMonth, btnToggleHariBesar, btnToggleJadwal, btnToggleKaldik, calendarView, imgArrowHariBesar, imgArrowJadwal, imgArrowKaldik, rvHolidayList, rvJadwal, rvKaldik, shimmerJadwal, shimmerKaldik, shimmerLibur, tvMonthYearHeader);
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null; the message includes the resource name of
      // missingId.
      Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }

   @Override
   public final void setupViews() {
      // Kind 2 is the day binder whose create and bind steps go to createDayContainer and bindDay
      // below.
      binding.calendarView.setDayBinder(new MultiTarget(2, this));
      YearMonth currentMonth = YearMonth.now();
      CalendarView calendarView = binding.calendarView;
      // The calendar spans one year before and one year after the current month
      YearMonth startMonth = currentMonth.minusMonths(12L);
      YearMonth endMonth = currentMonth.plusMonths(12L);
      // Sunday becomes the first column of each week row.
      DayOfWeek firstDayOfWeek = DayOfWeek.SUNDAY;
      // With a twelve-month span on each side, the end lies 24 months after the start, so this
      // comparison is positive and the throw is not taken.
      if (endMonth.compareTo(startMonth) < 0) {
         Errors.throwIllegalArgument("start: ", startMonth, " is greater than end: ", endMonth);
         return;
      }

      // Apply the range and re-register the calendar's own scroll listener
      calendarView.setup(startMonth, endMonth, firstDayOfWeek);
      // The internal listener is removed before it is added, so repeated setup does not register
      // it twice.
      // The layout manager and adapter are created after the start, end and first day are
      // assigned, so they are built from the new range.

      binding.calendarView.scrollToMonth(currentMonth);
      showMonthYearTitle(currentMonth);
      // Scroll listener kind 1 is set here, before the toggle and loader setup.
      binding.calendarView.setMonthScrollListener(new MonthScrollListener(this, 1));
      // Kind 0 handles the previous-month button and kind 1 the next-month button.
      binding.btnPrevMonth.setOnClickListener(new CalendarClickListener(this, 0));
      binding.btnNextMonth.setOnClickListener(new CalendarClickListener(this, 1));

      // Each RecyclerView gets its own LinearLayoutManager, because RecyclerView refuses a layout
      // manager already attached to another RecyclerView.
      binding.rvJadwal.setLayoutManager(new LinearLayoutManager(requireContext()));
      binding.rvJadwal.setAdapter(jadwalAdapter);
      binding.rvKaldik.setLayoutManager(new LinearLayoutManager(requireContext()));
      binding.rvKaldik.setAdapter(kaldikAdapter);
      binding.rvHolidayList.setLayoutManager(new LinearLayoutManager(requireContext()));
      binding.rvHolidayList.setAdapter(holidayAdapter);

      // All three lists start visible, each paired with its arrow turned 180 degrees; the toggle
      // listeners below act on these rows.
      binding.rvJadwal.setVisibility(View.VISIBLE);
      binding.imgArrowJadwal.setRotation(180.0F);
      binding.rvKaldik.setVisibility(View.VISIBLE);
      binding.imgArrowKaldik.setRotation(180.0F);
      binding.rvHolidayList.setVisibility(View.VISIBLE);
      binding.imgArrowHariBesar.setRotation(180.0F);

      // Toggle kinds 2, 3 and 4 serve the schedule, agenda and holiday rows in that order.
      binding.btnToggleJadwal.setOnClickListener(new CalendarClickListener(this, 2));
      binding.btnToggleKaldik.setOnClickListener(new CalendarClickListener(this, 3));
      binding.btnToggleHariBesar.setOnClickListener(new CalendarClickListener(this, 4));

      // Overwrites the title just set by showMonthYearTitle with the "MMMM yyyy" Indonesian
      // format.
      updateMonthHeader(YearMonth.now());
      LocalDate date = today;
      // jadwalItems is still empty at this point, so this call hands the adapter an empty list and
      // logs a count of 0.
      filterJadwalForDay(date);

      // Show a shimmer placeholder while each list is loaded
      binding.shimmerJadwal.setVisibility(View.VISIBLE);
      binding.shimmerJadwal.startShimmer();
      // The list is hidden while its shimmer runs, so only one of the two is visible.
      binding.rvJadwal.setVisibility(View.GONE);
      // Loader kind 1 belongs to the schedule; it runs in the view lifecycle scope, so it is
      // cancelled when the fragment's view is destroyed.
      CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(getViewLifecycleOwner()), null, null, new CalendarLoader(this, null, 1), 3);

      binding.shimmerKaldik.setVisibility(View.VISIBLE);
      binding.shimmerKaldik.startShimmer();
      binding.rvKaldik.setVisibility(View.GONE);
      // Loader kind 0 belongs to the agenda list; the three loaders run independently and may
      // finish in any order.
      CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(getViewLifecycleOwner()), null, null, new CalendarLoader(this, null, 0), 3);

      binding.shimmerLibur.setVisibility(View.VISIBLE);
      binding.shimmerLibur.startShimmer();
      binding.rvHolidayList.setVisibility(View.GONE);
      // Loader kind 2 belongs to the holiday list.
      CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(getViewLifecycleOwner()), null, null, new CalendarLoader(this, null, 2), 3);

      // The calendar holds a single month scroll listener, so this kind 0 listener replaces the
      // kind 1 listener set earlier and is the one that stays active.
      binding.calendarView.setMonthScrollListener(new MonthScrollListener(this, 0));
      // The cast requires the fragment to be hosted by MainActivity; any other host throws
      // ClassCastException.
      BottomNavigationView bottomNavigation = (BottomNavigationView) ((MainActivity) requireActivity()).findViewById(R.id.bottomNavigation);
      // Collapsing or expanding the app bar reports offsets to a listener that holds the
      // activity's bottom navigation.
      binding.appBarLayout.addOnOffsetChangedListener(new NavVisibilityListener(0, bottomNavigation));
   }

   public final void updateMonthHeader(YearMonth month) {
      // For a YearMonth in month 3, the Indonesian locale gives "Maret" followed by a space and
      // the four-digit year.
      String text = month.format(DateTimeFormatter.ofPattern("MMMM yyyy", new Locale("id", "ID")));
      binding.tvMonthYearHeader.setText(text);
   }

   public final void filterKaldikForMonth(YearMonth month) {
      Iterable items = this.kaldikItems;
      ArrayList filtered = new ArrayList<>();
      for (Object item : items) {
         AgendaItem agenda = (AgendaItem) item;
         try {
            // ISO_LOCAL_DATE expects the year-month-day form with dashes; any other text, or a
            // null date, throws and the item is dropped by the catch below.
            LocalDate date = LocalDate.parse(agenda.getDate(), DateTimeFormatter.ISO_LOCAL_DATE);
            // Both year and month must match, so the same month in a different year is excluded.
            if (date.getYear() != month.getYear()) {
               continue;
            }
            if (date.getMonth() != month.getMonth()) {
               continue;
            }
         } catch (Exception e) {
            continue;
         }
         filtered.add(item);
      }

      Month monthValue = month.getMonth();
      int size = filtered.size();
      // Logs the month and the number of items kept, in Indonesian.
      Log.d("Kaldik", "Data bulan " + monthValue + " setelah difilter: " + size + " item");
      ItemAdapter adapter = this.kaldikAdapter;
      // Only the adapter's list is replaced, and kaldikItems stays whole, so moving to another
      // month can filter again from the full data.
      adapter.items = filtered;
      // notifyDataSetChanged makes the RecyclerView rebind every visible row from the new list.
      adapter.notifyDataSetChanged();
   }

   /**
    * Uses the same steps as filterKaldikForMonth: it keeps holidays whose ISO date falls in the
    * given year and month, drops unparseable dates and replaces the holiday adapter's list.
    */
   public final void filterHolidaysForMonth(YearMonth month) {
      Iterable items = this.holidayItems;
      ArrayList filtered = new ArrayList<>();
      for (Object item : items) {
         HolidayItem holiday = (HolidayItem) item;
         try {
            LocalDate date = LocalDate.parse(holiday.getDate(), DateTimeFormatter.ISO_LOCAL_DATE);
            if (date.getYear() != month.getYear()) {
               continue;
            }
            if (date.getMonth() != month.getMonth()) {
               continue;
            }
         } catch (Exception e) {
            continue;
         }
         filtered.add(item);
      }

      Month monthValue = month.getMonth();
      int size = filtered.size();
      Log.d("Hari Besar", "Data bulan " + monthValue + " setelah difilter: " + size + " item");
      ItemAdapter adapter = this.holidayAdapter;
      adapter.items = filtered;
      adapter.notifyDataSetChanged();
   }

   public final void filterJadwalForDay(LocalDate date) {
      // Gives the full weekday name in Indonesian, for example "Senin" for Monday.
      String dayName = date.getDayOfWeek().getDisplayName(TextStyle.FULL, new Locale("id", "ID"));
      // Map the full Indonesian day name to the code used by the schedule items
      String dayCode;
      // Six names map to three-letter codes, for example "Kamis" to "Kam". Any other name,
      // including "Minggu" for Sunday, falls to the default and keeps the full word "Minggu".
      if (dayName != null) {
         switch (dayName) {
            case "Selasa":
               dayCode = "Sel";
               break;
            case "Rabu":
               dayCode = "Rab";
               break;
            case "Jumat":
               dayCode = "Jum";
               break;
            case "Kamis":
               dayCode = "Kam";
               break;
            case "Sabtu":
               dayCode = "Sab";
               break;
            case "Senin":
               dayCode = "Sen";
               break;
            default:
               dayCode = "Minggu";
               break;
         }
      } else {
         dayCode = "Minggu";
      }

      Iterable items = this.jadwalItems;
      ArrayList filtered = new ArrayList<>();
      for (Object item : items) {
         // The match is exact and case-sensitive, so an item whose day is stored as "Senin"
         // instead of "Sen" never appears; areEqual also accepts a null day without throwing.
         if (Intrinsics.areEqual(((JadwalItem) item).getDay(), dayCode)) {
            filtered.add(item);
         }
      }

      // Logs the day name, its code and the number of subjects found.
      Log.d("Jadwal", "Hari " + dayName + " (" + dayCode + ") ditemukan " + filtered.size() + " mata pelajaran");
      ItemAdapter adapter = this.jadwalAdapter;
      // The adapter gets a new list while jadwalItems keeps every day's entries for later
      // selections.
      adapter.items = filtered;
      adapter.notifyDataSetChanged();
   }

   public final void showMonthYearTitle(YearMonth month) {
      String monthName = month.getMonth().getDisplayName(TextStyle.FULL, new Locale("id", "ID"));
      int year = month.getYear();
      // Writes the same header view as updateMonthHeader, building the text from the month display
      // name, a space and the year.
      binding.tvMonthYearHeader.setText(monthName + " " + year);
   }

   /** Day binder (MultiTarget kind 2) create: the container of a new day cell. */
   public final ViewContainer createDayContainer(View view) {
      // Each new day cell gets its own container, built with this fragment and the cell's view.
      return new DayViewContainer(this, view);
   }

   /** Day binder (MultiTarget kind 2) bind: shows a day in its cell. */
   public final void bindDay(ViewContainer container, CalendarDay day) {
      ((DayViewContainer) container).bind(day);
   }
}
