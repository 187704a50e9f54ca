package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of one attendance history row (NotificationAdapter mode 1). */
public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final HistoryItemBinding binding;

    public HistoryViewHolder(HistoryItemBinding binding) {
        // The item view is the binding's CardView, so holder and binding refer to one view.
        super(binding.root);
        this.binding = binding;
    }
}
