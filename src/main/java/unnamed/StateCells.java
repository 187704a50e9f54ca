/*
 * Factory that wraps an initial value in a new StateCell.
 */
package unnamed;

/** Makes state cells. */
public final class StateCells {
    public static StateCell of(Object initial) {
        return new StateCell(initial);
    }
}
