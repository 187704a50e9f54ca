package unnamed;

/** A widget in the layout solver. */
public class ViewElement {
}
