package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Holder of one month page: optional header and footer, and its six week rows. */
public final class CalendarMonthViewHolder extends RecyclerView.ViewHolder {
    public final View headerView;
    public final View footerView;
    public final ArrayList weeks;

    public CalendarMonthViewHolder(ViewGroup rootLayout, View headerView, View footerView, ArrayList weeks) {
        super(rootLayout);
        this.headerView = headerView;
        this.footerView = footerView;
        this.weeks = weeks;
    }
}
