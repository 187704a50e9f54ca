/*
 * Immutable pair of a boolean flag and a text label.
 */
package unnamed;

public final class LabeledFlag {
    public final boolean enabled;
    public final String label;

    public LabeledFlag(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }

    /**
     * Sets the same two fields as the other constructor, with the arguments in reverse order.
     */
    public LabeledFlag(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }
}
