package unnamed;

/** Keys of the image attributes. */
public final class Attributes {
    /**
     * Key under which an image's dynamic range is stored.
     */
    public static final String RANGE = "image.dynamicRange";
}
