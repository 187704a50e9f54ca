/*
 * Ties one inflated notification row to its adapter and keeps the binding, so the row's views can
 * be refilled each time it is rebound.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of one notification row (NotificationAdapter mode 0). */
public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final NotificationAdapter adapter;
    public final NotificationItemBinding binding;

    public NotificationViewHolder(NotificationAdapter adapter, NotificationItemBinding binding) {
        // binding.root becomes itemView, so the card is what RecyclerView lays out and recycles.
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
