package unnamed;

import com.kizitonwose.calendar.core.OutDateStyle;

import java.time.DayOfWeek;
import java.time.YearMonth;

/** What the month loader needs to build a month: first month, first day of week, out-date style. */
public final class CalendarConfig {
    public final YearMonth startMonth;
    public final DayOfWeek firstDayOfWeek;
    /**
     * EndOfGrid pads every month to six week rows; EndOfRow only completes the last row.
     */
    public final OutDateStyle outDateStyle;

    public CalendarConfig(YearMonth startMonth, DayOfWeek firstDayOfWeek, OutDateStyle outDateStyle) {
        this.startMonth = startMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        this.outDateStyle = outDateStyle;
    }
}
