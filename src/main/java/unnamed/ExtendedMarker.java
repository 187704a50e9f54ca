/*
 * Adds no members of its own to the inherited interface.
 */
package unnamed;

public interface ExtendedMarker extends BaseMarker {
}
