package unnamed;

import com.kizitonwose.calendar.view.DaySize;

import java.util.ArrayList;

/** One week row of a month view: its seven day cells and the row layout holding them. */
public final class CalendarWeek {
    public final DaySize daySize;
    public final ArrayList dayContainers;
    /**
     * Not set by the constructor; null until a row layout is assigned.
     */
    public WeekLayout weekContainer;

    public CalendarWeek(DaySize daySize, ArrayList dayContainers) {
        this.daySize = daySize;
        this.dayContainers = dayContainers;
    }
}
