package unnamed;

import com.ixvelio.datadikgtk.ui.view.kalender.KalenderFragment;
import com.kizitonwose.calendar.core.CalendarMonth;

import java.time.YearMonth;

import kotlin.jvm.functions.Function1;

/**
 * The calendar's month scroll listener. kind 0: the month header and the kaldik and holiday lists
 * follow the month shown; kind 1: only the header follows it.
 */
public final class MonthScrollListener implements Function1<CalendarMonth, kotlin.Unit> {
    public final KalenderFragment fragment;
    public final int kind;

    public MonthScrollListener(KalenderFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(CalendarMonth month) {
        YearMonth yearMonth = month.getYearMonth();
        // The header follows the shown month for every kind.
        fragment.updateMonthHeader(yearMonth);
        // Only kind 0 refilters the kaldik and holiday lists; other kinds leave them on the month
        // they last showed.
        if (kind == 0) {
            fragment.filterKaldikForMonth(yearMonth);
            fragment.filterHolidaysForMonth(yearMonth);
        }
        return kotlin.Unit.INSTANCE;
    }
}
