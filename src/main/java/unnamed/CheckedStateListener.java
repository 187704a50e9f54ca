package unnamed;

import com.google.android.material.chip.Chip;

/** Listener a chip group registers on each of its chips to hear checked-state changes. */
public interface CheckedStateListener {
    /**
     * Called with the chip and its new checked state.
     */
    void onCheckedChanged(Chip chip, boolean checked);
}
