package unnamed;

/** Flash setting of a capture. */
public enum FlashMode {
    /**
     * Three values only; a switch over them needs no other case.
     */
    OFF,
    ON,
    AUTO
}
