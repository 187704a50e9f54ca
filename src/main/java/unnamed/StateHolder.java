package unnamed;

import com.google.android.material.chip.Chip;

/** The group's internal listener on a chip; it hands the change to the group it belongs to. */
public final class StateHolder implements CheckedStateListener {
    public final ChipGroupHelper delegate;

    public StateHolder(ChipGroupHelper delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onCheckedChanged(Chip chip, boolean checked) {
        // Listeners are told only when check or uncheck reports true, so a refused change stays
        // silent.
        if (checked ? delegate.check(chip) : delegate.uncheck(chip, delegate.groupId)) {
            delegate.notifyCheckedChanged();
        }
    }
}
