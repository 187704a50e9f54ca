/*
 * Handles clicks for five controls of the calendar screen, chosen by the action code given at
 * construction. The month buttons read the first visible month from the calendar view and scroll
 * one month back or forward. The three section headers switch their container between visible and
 * gone and turn their arrow between 0 and 180 degrees. Only when a section opens do they ask the
 * fragment to refilter its content. Each branch reads the fragment's binding afresh at click time.
 */
package unnamed;

import android.view.View;

import com.ixvelio.datadikgtk.databinding.FragmentKalenderBinding;
import com.ixvelio.datadikgtk.ui.view.kalender.KalenderFragment;
import com.kizitonwose.calendar.core.CalendarMonth;

import java.time.LocalDate;
import java.time.YearMonth;

public final class CalendarClickListener implements View.OnClickListener {
    // 0 = previous month, 1 = next month, 2 = toggle jadwal, 3 = toggle kaldik, otherwise toggle holidays
    public final int action;
    public final KalenderFragment fragment;

    public CalendarClickListener(KalenderFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        KalenderFragment frag = this.fragment;
        // Stays null when the calendar reports no visible month, and then the month buttons do
        // nothing.
        YearMonth yearMonth = null;

        switch (this.action) {
            case 0: { // previous month
                BindingHolder holder = frag.binding;
                holder.getClass();
                CalendarMonth visibleMonth = ((FragmentKalenderBinding) holder).calendarView.findFirstVisibleMonth();
                if (visibleMonth != null) {
                    // minusMonths rolls the year over, so a first visible January scrolls to
                    // December of the previous year.
                    yearMonth = visibleMonth.getYearMonth().minusMonths(1L);
                }
                if (yearMonth != null) {
                    BindingHolder holder2 = frag.binding;
                    holder2.getClass();
                    ((FragmentKalenderBinding) holder2).calendarView.scrollToMonth(yearMonth);
                    return;
                }
                return;
            }
            case 1: { // next month
                BindingHolder holder = frag.binding;
                holder.getClass();
                CalendarMonth visibleMonth = ((FragmentKalenderBinding) holder).calendarView.findFirstVisibleMonth();
                if (visibleMonth != null) {
                    // plusMonths rolls forward the same way, so a visible December leads to
                    // January of the next year.
                    yearMonth = visibleMonth.getYearMonth().plusMonths(1L);
                }
                if (yearMonth != null) {
                    BindingHolder holder2 = frag.binding;
                    holder2.getClass();
                    ((FragmentKalenderBinding) holder2).calendarView.scrollToMonth(yearMonth);
                    return;
                }
                return;
            }
            case 2: { // header of jadwal
                BindingHolder holder = frag.binding;
                holder.getClass();
                // Whether the section is open is judged only from the container's visibility. The
                // arrow is set alongside it so the two stay in step: 0 degrees when collapsed, 180
                // when expanded.
                if (((FragmentKalenderBinding) holder).jadwalContainer.getVisibility() == View.VISIBLE) {
                    BindingHolder holder2 = frag.binding;
                    holder2.getClass();
                    ((FragmentKalenderBinding) holder2).jadwalContainer.setVisibility(View.GONE);
                    BindingHolder holder3 = frag.binding;
                    holder3.getClass();
                    ((FragmentKalenderBinding) holder3).jadwalArrow.setRotation(0);
                    return;
                } else {
                    BindingHolder holder2 = frag.binding;
                    holder2.getClass();
                    ((FragmentKalenderBinding) holder2).jadwalContainer.setVisibility(View.VISIBLE);
                    BindingHolder holder3 = frag.binding;
                    holder3.getClass();
                    ((FragmentKalenderBinding) holder3).jadwalArrow.setRotation(180f);
                    // The jadwal list is filtered for the selected day, or for the fragment's
                    // today when nothing is selected yet.
                    LocalDate day = frag.selectedDate;
                    if (day == null) {
                        day = frag.today;
                    }
                    day.getClass();
                    // Filtering runs only on opening, so the list matches the current selection
                    // each time it is shown. Collapsing leaves the content untouched.
                    frag.filterJadwalForDay(day);
                    return;
                }
            }
            case 3: { // header of kaldik
                BindingHolder holder = frag.binding;
                holder.getClass();
                if (((FragmentKalenderBinding) holder).kaldikContainer.getVisibility() == View.VISIBLE) {
                    BindingHolder holder2 = frag.binding;
                    holder2.getClass();
                    ((FragmentKalenderBinding) holder2).kaldikContainer.setVisibility(View.GONE);
                    BindingHolder holder3 = frag.binding;
                    holder3.getClass();
                    ((FragmentKalenderBinding) holder3).kaldikArrow.setRotation(0);
                    return;
                } else {
                    BindingHolder holder2 = frag.binding;
                    holder2.getClass();
                    ((FragmentKalenderBinding) holder2).kaldikContainer.setVisibility(View.VISIBLE);
                    BindingHolder holder3 = frag.binding;
                    holder3.getClass();
                    ((FragmentKalenderBinding) holder3).kaldikArrow.setRotation(180f);
                    BindingHolder holder4 = frag.binding;
                    holder4.getClass();
                    CalendarMonth visibleMonth = ((FragmentKalenderBinding) holder4).calendarView.findFirstVisibleMonth();
                    // Kaldik entries follow the first visible month, or the system clock's current
                    // month when the calendar shows none.
                    YearMonth target = visibleMonth != null ? visibleMonth.getYearMonth() : YearMonth.now();
                    target.getClass();
                    frag.filterKaldikForMonth(target);
                    return;
                }
            }
            // Every action code other than 0 to 3 lands here and toggles the holiday section.
            default: { // header of holiday
                BindingHolder holder = frag.binding;
                holder.getClass();
                if (((FragmentKalenderBinding) holder).holidayContainer.getVisibility() == View.VISIBLE) {
                    BindingHolder holder2 = frag.binding;
                    holder2.getClass();
                    ((FragmentKalenderBinding) holder2).holidayContainer.setVisibility(View.GONE);
                    BindingHolder holder3 = frag.binding;
                    holder3.getClass();
                    ((FragmentKalenderBinding) holder3).holidayArrow.setRotation(0);
                    return;
                } else {
                    BindingHolder holder2 = frag.binding;
                    holder2.getClass();
                    ((FragmentKalenderBinding) holder2).holidayContainer.setVisibility(View.VISIBLE);
                    BindingHolder holder3 = frag.binding;
                    holder3.getClass();
                    ((FragmentKalenderBinding) holder3).holidayArrow.setRotation(180f);
                    BindingHolder holder4 = frag.binding;
                    holder4.getClass();
                    CalendarMonth visibleMonth = ((FragmentKalenderBinding) holder4).calendarView.findFirstVisibleMonth();
                    // Uses the same month fallback as the kaldik branch, so both sections filter
                    // against the same month.
                    YearMonth target = visibleMonth != null ? visibleMonth.getYearMonth() : YearMonth.now();
                    target.getClass();
                    frag.filterHolidaysForMonth(target);
                    return;
                }
            }
        }
    }
}
