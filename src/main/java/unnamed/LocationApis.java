package unnamed;

/** The location API entry point; reading initMarker makes sure it is initialized. */
public final class LocationApis {
    public static final int initMarker = 1;

    private LocationApis() {
    }
}
