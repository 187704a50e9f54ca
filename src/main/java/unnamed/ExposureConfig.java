package unnamed;

/** Exposure choice of a capture: flash, rotation and mode. */
public final class ExposureConfig {
    public final FlashMode flashMode;
    public final Rotation rotation;
    public final int mode;

    /**
     * Keeps the three choices as given, with no checks or defaults.
     */
    public ExposureConfig(FlashMode flashMode, Rotation rotation, int mode) {
        this.flashMode = flashMode;
        this.rotation = rotation;
        this.mode = mode;
    }
}
