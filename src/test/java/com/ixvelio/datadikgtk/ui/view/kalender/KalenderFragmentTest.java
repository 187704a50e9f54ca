/*
 * Checks the calendar tab on server data edited around the current and next month. It must open on
 * today's lesson, the current month's header, and that month's kaldik entries and holidays.
 * Tapping another day must show that day's lesson and select the day. The next-month button must
 * refilter both lists to the next month and leave out an entry of the same month one year earlier.
 * All dates are derived from the current date, so the expectations hold on any day the test runs.
 */
package com.ixvelio.datadikgtk.ui.view.kalender;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.ixvelio.datadikgtk.R;
import com.ixvelio.datadikgtk.databinding.FragmentKalenderBinding;
import com.ixvelio.datadikgtk.ui.view.TabTest;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Test;

public class KalenderFragmentTest extends TabTest {
    /** The stand-in's lesson of each day, Monday first. */
    private static final String[] LESSONS = {"Matematika (VII-A)", "Bahasa Indonesia (VII-B)", "IPA (VIII-A)",
            "Matematika (VIII-B)", "Pendidikan Agama (VII-A)", "Seni Budaya (IX-A)", "Pramuka (VII-A)"};

    @Test
    public void monthsRefilterTheListsAndEachDayShowsItsJadwal() throws Exception {
        YearMonth now = YearMonth.now();
        YearMonth next = now.plusMonths(1);
        serve(data -> {
            // Gson's parser accepts these unquoted keys and single-quoted strings. k1 is the only
            // current-month entry, k2 and k3 fall at the start and end of next month, and k4 is
            // next month's third day one year back, which must not be counted.
            data.add("kaldik", JsonParser.parseString("[{id:k1,tanggal:'" + now.atDay(10) + "',kegiatan:'Rapat Kini'},"
                    + "{id:k2,tanggal:'" + next.atDay(3) + "',kegiatan:'Ujian Depan'},{id:k3,tanggal:'" + next.atEndOfMonth()
                    + "',kegiatan:'Rapor Depan'},{id:k4,tanggal:'" + next.minusYears(1).atDay(3) + "',kegiatan:'Tahun Lalu'}]"));
            // One holiday per month, so each month's holiday list has a single row.
            data.add("holidays", JsonParser.parseString("[{id:h1,tanggal:'" + now.atDay(5) + "',nama:'Libur Kini'},"
                    + "{id:h2,tanggal:'" + next.atDay(1) + "',nama:'Libur Depan'}]"));
        });
        KalenderFragment fragment = open(R.id.navigation_kalender);
        FragmentKalenderBinding view = (FragmentKalenderBinding) fragment.binding;
        LocalDate today = LocalDate.now();
        String todays = LESSONS[today.getDayOfWeek().ordinal()];
        waitFor(() -> shown(view.rvJadwal).startsWith(todays + "\n"));
        // The selected day shows exactly one jadwal row.
        assertEquals(1, view.rvJadwal.getAdapter().getItemCount());
        assertEquals(header(now), view.tvMonthYearHeader.getText().toString());
        waitFor(() -> shown(view.rvKaldik).startsWith("Rapat Kini") && shown(view.rvHolidayList).startsWith("Libur Kini"));
        // Only k1 belongs to the current month.
        assertEquals(1, view.rvKaldik.getAdapter().getItemCount());

        // Days 15..21 are never in-dates or out-dates of a neighbouring month.
        LocalDate other = now.atDay(15);
        // If day 15 has today's weekday, the next day is used instead, so the tapped day's lesson
        // differs from the one first shown. The tap must therefore visibly change the list, and
        // the chosen day stays within 15 to 21.
        while (other.getDayOfWeek() == today.getDayOfWeek()) {
            other = other.plusDays(1);
        }
        ((View) findDay(view.calendarView, String.valueOf(other.getDayOfMonth())).getParent()).performClick();
        waitFor(() -> true);
        // Only the first line is compared, because a row may show more text after the lesson name.
        assertEquals(LESSONS[other.getDayOfWeek().ordinal()] + "\n", firstLine(shown(view.rvJadwal)));
        assertEquals(other, fragment.selectedDate);

        view.btnNextMonth.performClick();
        waitFor(() -> header(next).equals(view.tvMonthYearHeader.getText().toString()));
        // Next month must show k2 and k3, but not k4 from a year earlier.
        waitFor(() -> view.rvKaldik.getAdapter().getItemCount() == 2);
        // The earlier of the two next-month entries is listed first.
        assertEquals("Ujian Depan", firstLine(shown(view.rvKaldik)).trim());
        assertEquals(1, view.rvHolidayList.getAdapter().getItemCount());
        assertEquals("Libur Depan", firstLine(shown(view.rvHolidayList)).trim());
    }

    private static String header(YearMonth month) {
        // Uses Indonesian month names, to match the header the fragment shows.
        return month.format(DateTimeFormatter.ofPattern("MMMM yyyy", new Locale("id", "ID")));
    }

    private static String firstLine(String text) {
        // Returns the text up to and including the first newline; without a newline indexOf gives
        // -1 and the result is empty.
        return text.substring(0, text.indexOf('\n') + 1);
    }

    /**
     * Depth-first search for the first calendarDayText view showing the given day number, or null
     * if none. The id is checked before the cast, so only views with that id are cast. Days 15 to
     * 21 appear only once in a month's grid, so the first match is the intended day.
     */
    private static TextView findDay(View view, String day) {
        if (view.getId() == R.id.calendarDayText && ((TextView) view).getText().toString().equals(day)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findDay(((ViewGroup) view).getChildAt(i), day);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
