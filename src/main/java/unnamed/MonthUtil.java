package unnamed;

import java.time.YearMonth;
import java.time.temporal.ChronoUnit;

/** Month arithmetic of the month calendar adapter. */
public final class MonthUtil {
    private MonthUtil() {
    }

    /** Whole months from start to end (0 when they are the same month). */
    public static int monthsBetween(YearMonth start, YearMonth end) {
        // Negative when end is before start; the long count is narrowed to int.
        return (int) ChronoUnit.MONTHS.between(start, end);
    }
}
