/*
 * A RecyclerView adapter that shows one of three kinds of calendar rows in the same two-line
 * layout. The kind is fixed at construction. Each bind casts its item to the type for that kind,
 * so the owner must fill items with objects of that type. Dates go through formatDate and missing
 * times through text. getItemCount reads the current list, so a swapped list shows only after the
 * owner notifies.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvelio.datadikgtk.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

/**
 * The calendar screen's three lists (item_kalender rows). kind 0: holidays (HolidayItem),
 * 1: jadwal (JadwalItem), 2: kaldik agenda (AgendaItem). The owner swaps items and notifies.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.RowHolder> {
    public final int kind;
    /**
     * Starts empty, so the count is 0 until the owner sets a list.
     */
    public List items;

    public ItemAdapter(int kind) {
        this.kind = kind;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kalender, parent, false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Object item = items.get(position);
        // Any kind other than 0 or 1 is treated as agenda.
        switch (kind) {
            case 0: {
                HolidayItem holiday = (HolidayItem) item;
                holder.title.setText(holiday.getName());
                holder.subtitle.setText(formatDate(holiday.getDate()));
                break;
            }
            case 1: {
                JadwalItem jadwal = (JadwalItem) item;
                // Builds the title from the subject, with "-" when it is null. Subject
                // "Matematika" and class "X-1" give "Matematika (X-1)"; a null class gives the
                // subject alone.
                String subject = jadwal.getSubject() == null ? "-" : jadwal.getSubject();
                holder.title.setText(jadwal.getClassName() == null ? subject : subject + " (" + jadwal.getClassName() + ")");
                // A null start and an end of "09:00" give "--:-- - 09:00". A teacher, when
                // present, follows a bullet.
                String time = text(jadwal.getStartTime()) + " - " + text(jadwal.getEndTime());
                holder.subtitle.setText(jadwal.getTeacher() == null ? time : time + " \u2022 " + jadwal.getTeacher());
                break;
            }
            default: {
                AgendaItem agenda = (AgendaItem) item;
                holder.title.setText(agenda.getActivity());
                holder.subtitle.setText(formatDate(agenda.getDate()));
                break;
            }
        }
    }

    private static String text(String value) {
        return value == null ? "--:--" : value;
    }

    /** yyyy-MM-dd as e.g. "17 Agustus 2025"; other text unchanged. */
    public static String formatDate(String isoDate) {
        // null becomes an empty string, so the row shows no date.
        if (isoDate == null) {
            return "";
        }
        try {
            // Needs exactly yyyy-MM-dd. The day is not padded and the month name comes from the
            // Indonesian locale.
            return LocalDate.parse(isoDate, DateTimeFormatter.ISO_LOCAL_DATE)
                    .format(DateTimeFormatter.ofPattern("d MMMM yyyy", new Locale("id", "ID")));
        } catch (Exception e) {
            // Any parse failure returns the input as it was.
            return isoDate;
        }
    }

    /** One row: a title line and a detail line. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;

        public RowHolder(View view) {
            super(view);
            // Both ids must exist in item_kalender, or the setText calls during bind throw
            // NullPointerException.
            this.title = view.findViewById(R.id.tvItemTitle);
            this.subtitle = view.findViewById(R.id.tvItemSubtitle);
        }
    }
}
