package unnamed;

/** Data carried by a Payload. */
public final class PayloadData {
    public Object value;
}
