package unnamed;

/** Default attribute values. */
public final class Defaults {
    /** Standard (SDR) dynamic range. */
    public static final String STANDARD_RANGE = "SDR";
}
