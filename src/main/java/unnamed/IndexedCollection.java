package unnamed;

/** Marker for collections read by position. */
public interface IndexedCollection {
}
