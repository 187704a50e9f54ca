/*
 * Immutable description of one output (id, count, target, mode, settings, size, name, optional
 * flags and extras), plus a check on whether its flag and extras bit values are supported.
 */
package unnamed;

import android.util.Size;

public final class OutputConfig {

    /**
     * The only non-final field; the constructor leaves it null, so callers must assign it
     * afterwards.
     */
    public Listener listener;
    public final Mode mode;
    public final Settings settings;
    public final int outputId;
    public final int count;
    public final Target target;
    public final Size size;
    public final String name;
    public final Flags flags;
    public final Extras extras;

    public OutputConfig(
            int outputId,
            int count,
            Target target,
            Mode mode,
            Settings settings,
            Flags flags,
            Extras extras,
            Size size,
            String name) {
        // Only size and name are rejected when null; every other reference argument may be null.
        java.util.Objects.requireNonNull(size);
        java.util.Objects.requireNonNull(name);
        this.outputId = outputId;
        this.size = size;
        this.count = count;
        this.name = name;
        this.settings = settings;
        this.mode = mode;
        this.flags = flags;
        this.target = target;
        this.extras = extras;
    }

    // Unsupported only when both flags and extras are set to values outside their accepted ones.
    public final boolean isSupported() {
        // A null flags or a null extras returns true without any further check.
        if (flags != null) {
            long bits = flags.value;
            if (!Flags.matches(bits, 0L)
                    && !Flags.matches(bits, 1L)
                    && !Flags.matches(bits, 3L)) {
                if (extras != null) {
                    long extraBits = extras.value;
                    if (!Extras.matches(extraBits, 0L)
                            && !Extras.matches(extraBits, 1L)) return false;
                }
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        // Uses only outputId, so two configs sharing an id print the same.
        return "Output-" + outputId;
    }
}
