/*
 * Abstract base whose constructor passes null and zero to BaseEntry.
 */
package unnamed;

public abstract class BaseLayoutNode extends BaseEntry {

    public static final int ZERO = 0;

    protected BaseLayoutNode() {
        super(null, 0);
    }
}
