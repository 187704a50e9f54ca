package unnamed;

/** A value attached to a slot. */
public interface AttachedValue {
}
