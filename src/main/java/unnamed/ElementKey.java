package unnamed;

/** The key an element holder is matched against. */
public interface ElementKey {
}
