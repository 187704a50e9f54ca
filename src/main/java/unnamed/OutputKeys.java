package unnamed;

/** Keys of the output options. */
public final class OutputKeys {
    public static final String ASPECT_RATIO = "output.targetAspectRatio";
    public static final String EXPOSURE_CONFIG = "output.exposureConfig";
}
