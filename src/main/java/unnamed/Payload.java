/*
 * Mutable holder for one PayloadData, null until set.
 */
package unnamed;

public final class Payload {
    public PayloadData payload;
}
