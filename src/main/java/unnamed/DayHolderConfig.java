package unnamed;

import com.kizitonwose.calendar.view.DaySize;
import com.kizitonwose.calendar.view.MonthDayBinder;

/** What every day cell of a month shares: its size rule, its layout and the day binder. */
public final class DayHolderConfig {
    public final DaySize daySize;
    /**
     * Layout resource each day cell is built from; one value shared by the whole month.
     */
    public final int dayViewResource;
    public final MonthDayBinder dayBinder;

    public DayHolderConfig(DaySize daySize, int dayViewResource, MonthDayBinder dayBinder) {
        this.daySize = daySize;
        this.dayViewResource = dayViewResource;
        this.dayBinder = dayBinder;
    }
}
