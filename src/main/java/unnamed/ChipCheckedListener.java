package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;
    // The chip keeps its listeners private, so the ones it is given are also kept here.
    public CheckedStateListener internalListener;
    public CompoundButton.OnCheckedChangeListener externalListener;

    public ChipCheckedListener(Chip chip) {
        super();
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Chip chip = this.chip;
        CheckedStateListener internalListener = this.internalListener;
        if(internalListener != null) {
            StateHolder stateHolder = (StateHolder)internalListener;
            ChipGroupHelper group = (ChipGroupHelper)stateHolder.delegate;
            // check or uncheck reports whether the group changed. notifyCheckedChanged fires only
            // then, so repeated events with the same state do not re-notify.
            if(checked ? group.check(chip) : group.uncheck(chip, group.groupId)) {
                group.notifyCheckedChanged();
            }
        }
        // Called even when internalListener is null. The external listener always gets every checked change.
        CompoundButton.OnCheckedChangeListener externalListener = this.externalListener;
        if(externalListener != null) {
            externalListener.onCheckedChanged(compoundButton, checked);
        }
    }
}
