package unnamed;

/** Base for holders of resolved theme attributes. */
public class AttributeHolder {
}
