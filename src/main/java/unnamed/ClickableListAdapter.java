/*
 * Binds a list of article entries to inflated item_berita rows. onCreateViewHolder inflates a row
 * and caches its three views in a Holder, and onBindViewHolder fills them from the entry at that
 * position and attaches a click that passes the entry to the click handler. The list is used as
 * given, so its current size is the item count.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvelio.datadikgtk.R;

import java.util.List;

/**
 * Home "Berita" list: image, title and author of each article (item_berita); a click hands the
 * article to the click handler (HomeUiUpdater case 3 or 4, which opens the detail screen).
 */
public final class ClickableListAdapter extends RecyclerView.Adapter<ClickableListAdapter.Holder> {
    public final List<AttendanceRecord> items;
    public final HomeUiUpdater clickHandler;

    public ClickableListAdapter(List items, HomeUiUpdater clickHandler) {
        this.items = items;
        this.clickHandler = clickHandler;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_berita, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        AttendanceRecord article = items.get(position);
        holder.title.setText(article.getTitle());
        holder.author.setText(article.getAuthor());
        // Glide loads the image into the row's image view asynchronously and shows the stock
        // gallery icon while loading and when the load fails.
        Glide.with(holder.image)
                .load(article.getImage())
                .placeholder(android.R.drawable.ic_menu_gallery)
                .error(android.R.drawable.ic_menu_gallery)
                .into(holder.image);
        // The listener is set again on every bind, so a recycled row always reports the entry it
        // currently shows.
        holder.itemView.setOnClickListener(v -> clickHandler.invoke(article));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView author;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.ivGambarBerita);
            title = view.findViewById(R.id.tvJudulBerita);
            author = view.findViewById(R.id.tvAuthorBerita);
        }
    }
}
