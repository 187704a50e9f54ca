package com.ixvelio.datadikgtk.ui.view.kalender;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvelio.datadikgtk.R;
import com.ixvelio.datadikgtk.databinding.FragmentKalenderBinding;
import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import com.kizitonwose.calendar.view.CalendarView;
import com.kizitonwose.calendar.view.ViewContainer;

import java.time.LocalDate;

/**
 * One day cell of the calendar (calendar_day_layout): the day number, dimmed outside the month,
 * today and the selected day marked. Clicking a day of the month selects it and shows that day's
 * jadwal. The calendar's day binder (MultiTarget kind 2) builds and binds it through
 * KalenderFragment.createDayContainer and bindDay.
 */
public final class DayViewContainer extends ViewContainer {
    public final KalenderFragment fragment;
    public final TextView textView;
    public final ColorStateList defaultTextColors;
    public CalendarDay day;

    public DayViewContainer(KalenderFragment fragment, View view) {
        super(view);
        this.fragment = fragment;
        this.textView = view.findViewById(R.id.calendarDayText);
        // Captured once, before any bind changes it. bind restores these colours after a cell was
        // shown white (selected) or dimmed, because the container is reused for other days.
        this.defaultTextColors = textView.getTextColors();
        view.setOnClickListener(v -> onDayClicked());
    }

    public void bind(CalendarDay day) {
        this.day = day;
        LocalDate date = day.getDate();
        textView.setText(String.valueOf(date.getDayOfMonth()));
        // Checked first, so a neighbouring month's date equal to selectedDate or today is never
        // marked. Selected wins over today.
        if (day.getPosition() != DayPosition.MonthDate) {
            // In-dates and out-dates of the neighbouring months
            textView.setBackground(null);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.kalender_text_dim));
        } else if (date.equals(fragment.selectedDate)) {
            textView.setBackgroundResource(R.drawable.bg_day_selected);
            textView.setTextColor(Color.WHITE);
        } else if (date.equals(fragment.today)) {
            textView.setBackgroundResource(R.drawable.bg_day_today);
            textView.setTextColor(defaultTextColors);
        } else {
            // Resetting the background is needed because a reused cell may still carry a selected
            // or today drawable.
            textView.setBackground(null);
            textView.setTextColor(defaultTextColors);
        }
    }

    private void onDayClicked() {
        CalendarDay clicked = this.day;
        // day is null until the first bind. In-dates and out-dates ignore clicks.
        if (clicked == null || clicked.getPosition() != DayPosition.MonthDate) {
            return;
        }
        // Kept so its cell can be redrawn without the selected mark.
        LocalDate previous = fragment.selectedDate;
        LocalDate date = clicked.getDate();
        // Set before notifyDateChanged, so the rebind of both cells through bind already sees the
        // new selection.
        fragment.selectedDate = date;
        fragment.filterJadwalForDay(date);
        CalendarView calendarView = ((FragmentKalenderBinding) fragment.binding).calendarView;
        if (previous != null) {
            calendarView.notifyDateChanged(previous);
        }
        calendarView.notifyDateChanged(date);
    }
}
