/*
 * An ArrayAdapter of strings whose rows all use the item_dropdown layout, built from either an
 * array or a list.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.ixvelio.datadikgtk.R;

import java.util.List;

/** Choices of the month and year dropdowns (item_dropdown rows). */
public final class DropdownAdapter extends ArrayAdapter<String> {
    public DropdownAdapter(Context context, String[] items) {
        super(context, R.layout.item_dropdown, items);
    }

    @SuppressWarnings("unchecked")
    public DropdownAdapter(Context context, List items) {
        // The raw list is cast to List<String> without checking its elements.
        super(context, R.layout.item_dropdown, (List<String>) items);
    }
}
