package unnamed;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.core.DayPosition;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

/**
 * One month's grid (kizitonwose MonthData): weeks of seven days, starting inDays before the 1st
 * and ending outDays after the last day; days is the resulting CalendarMonth.
 */
public final class MonthLayout {
    public final CalendarMonth days;

    public MonthLayout(YearMonth month, int inDays, int outDays) {
        LocalDate first = month.atDay(1).minusDays(inDays);
        // Example: a 30-day month with inDays 2 and outDays 3 gives 35 days, five full weeks.
        int total = inDays + month.lengthOfMonth() + outDays;
        List<List<CalendarDay>> weeks = new ArrayList<>();
        List<CalendarDay> week = null;
        for (int i = 0; i < total; i++) {
            // A new week starts every seven days; a total that is not a multiple of 7 leaves a
            // short last week.
            if (i % 7 == 0) {
                week = new ArrayList<>();
                weeks.add(week);
            }
            LocalDate date = first.plusDays(i);
            YearMonth dateMonth = YearMonth.from(date);
            // Days before the month are InDate, days after it OutDate.
            DayPosition position = dateMonth.equals(month) ? DayPosition.MonthDate
                    : dateMonth.isBefore(month) ? DayPosition.InDate : DayPosition.OutDate;
            week.add(new CalendarDay(date, position));
        }
        this.days = new CalendarMonth(month, weeks);
    }
}
