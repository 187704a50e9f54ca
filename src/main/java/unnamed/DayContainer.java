package unnamed;

import android.view.View;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.view.ViewContainer;

/** One day cell: its view, the binder's container for it, and the day it shows. */
public final class DayContainer {
    public final DayHolderConfig config;
    public View view;
    public ViewContainer container;
    public CalendarDay day;

    public DayContainer(DayHolderConfig config) {
        this.config = config;
    }

    public void bind(Object day) {
        this.day = (CalendarDay) day;
        // The binder's container is created on the first bind and reused for later days.
        if (container == null) {
            // view must be set before the first bind, because create receives it.
            container = config.dayBinder.create(view);
        }
        config.dayBinder.bind(container, day);
    }
}
