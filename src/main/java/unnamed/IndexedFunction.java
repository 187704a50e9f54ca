/*
 * Builds the day grid of one calendar month from the adapter's start month, first day of week and
 * out-date style. invoke takes a month offset. It counts leading days from the previous month and
 * trailing days that finish the last week. With EndOfGrid it adds whole weeks up to six. It then
 * walks the cells day by day and tags each one.
 */
package unnamed;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.core.DayPosition;
import com.kizitonwose.calendar.core.OutDateStyle;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

/**
 * Loader of the month cache (IntKeyCacheMap). kind 8: the CalendarMonth at an offset from the
 * adapter's start month, as weeks of seven days from its first day of week; with EndOfGrid the
 * grid is padded to six weeks.
 */
public final class IndexedFunction {
    public final int kind;
    public final CalendarMonthAdapter adapter;

    public IndexedFunction(int kind, CalendarMonthAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    public Object invoke(int offset) {
        YearMonth yearMonth = adapter.startMonth.plusMonths(offset);
        DayOfWeek firstDayOfWeek = adapter.firstDayOfWeek;
        LocalDate firstDay = yearMonth.atDay(1);
        // Adding 7 keeps the difference non-negative before the modulo. For example, a month
        // starting on a Wednesday with Monday as the first day gives (2 - 0 + 7) % 7 = 2 leading
        // days.
        int inDays = (firstDay.getDayOfWeek().ordinal() - firstDayOfWeek.ordinal() + 7) % 7;
        int cellCount = yearMonth.lengthOfMonth() + inDays;
        int remainder = cellCount % 7;
        // Days needed to complete the last week. With 2 leading days and 31 month days there are
        // 33 cells, 33 % 7 = 5, so 2 trailing days and 35 cells.
        int rowEnd = remainder != 0 ? 7 - remainder : 0;
        // Pads the grid to 42 cells. From the example above: (6 - 35 / 7) * 7 = 7 more, giving 42.
        int gridEnd = adapter.outDateStyle == OutDateStyle.EndOfGrid ? (6 - (cellCount + rowEnd) / 7) * 7 : 0;
        int total = cellCount + rowEnd + gridEnd;
        LocalDate start = firstDay.minusDays(inDays);
        List<List<CalendarDay>> weeks = new ArrayList<>();
        List<CalendarDay> week = null;
        for (int i = 0; i < total; i++) {
            if (i % 7 == 0) {
                week = new ArrayList<>(7);
                weeks.add(week);
            }
            LocalDate date = start.plusDays(i);
            // Days before the first of the month are InDate, and days after it that fall outside
            // the month are OutDate.
            DayPosition position = date.isBefore(firstDay) ? DayPosition.InDate
                    : YearMonth.from(date).equals(yearMonth) ? DayPosition.MonthDate : DayPosition.OutDate;
            week.add(new CalendarDay(date, position));
        }
        return new CalendarMonth(yearMonth, weeks);
    }
}
