package unnamed;

import com.google.android.material.chip.Chip;

import java.util.LinkedHashSet;
import java.util.Set;

/** Keeps the ids of the checked chips of one group; single selection unchecks the others. */
public final class ChipGroupHelper {
    /**
     * Insertion-ordered, so ids come out in the order they were checked.
     */
    public final Set<Integer> checkedIds = new LinkedHashSet<>();
    public final int groupId;
    public boolean singleSelection;
    public Runnable onCheckedChanged;

    public ChipGroupHelper(int groupId) {
        this.groupId = groupId;
    }

    /** Returns whether the checked set changed. */
    public boolean check(Chip chip) {
        // Checking a chip that is already checked changes nothing and reports no change.
        if (checkedIds.contains(chip.getId())) {
            return false;
        }
        // Single selection drops every other id first, leaving at most one.
        if (singleSelection) {
            checkedIds.clear();
        }
        checkedIds.add(chip.getId());
        return true;
    }

    /** Returns whether the checked set changed; groupId names the group the chip leaves. */
    public boolean uncheck(Chip chip, int groupId) {
        // Removes only when the chip leaves this group. An id from another group reports no
        // change.
        return groupId == this.groupId && checkedIds.remove(chip.getId());
    }

    public void notifyCheckedChanged() {
        // Without a listener, a change goes unreported.
        if (onCheckedChanged != null) {
            onCheckedChanged.run();
        }
    }
}
