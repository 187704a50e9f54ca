/*
 * Adapts a list of announcements for a RecyclerView. Each row inflates item_pengumuman once per
 * holder and then only has its three texts reset on bind. The list size drives getItemCount
 * directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvelio.datadikgtk.R;

import java.util.List;

/** Home "Pengumuman" list: title, text and date of each announcement (item_pengumuman). */
public final class AnnouncementAdapter extends RecyclerView.Adapter<AnnouncementAdapter.Holder> {
    public final List<Announcement> items;

    /**
     * The raw List is stored as given, not copied. Elements are cast to Announcement only when
     * bound, so a wrong element type fails in onBindViewHolder. Later changes to the list need a
     * notify call before they show.
     */
    public AnnouncementAdapter(List items) {
        this.items = items;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pengumuman, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        Announcement item = items.get(position);
        // A null title or other field makes that TextView show empty text.
        holder.title.setText(item.getTitle());
        holder.content.setText(item.getContent());
        holder.date.setText(item.getDate());
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView content;
        public final TextView date;

        /**
         * The three views are looked up once per holder, so each bind only sets text.
         */
        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.tvJudulPengumuman);
            content = view.findViewById(R.id.tvIsiPengumuman);
            date = view.findViewById(R.id.tvTanggalPengumuman);
        }
    }
}
