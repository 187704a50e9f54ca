package unnamed;

/** Holds the factory its camera graphs come from. */
public final class CameraGraphOwner {
    public final CameraGraphFactory factory;

    public CameraGraphOwner(CameraGraphFactory factory) {
        this.factory = factory;
    }
}
