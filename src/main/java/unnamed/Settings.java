package unnamed;

/** Dynamic-range settings of an output. */
public final class Settings {
    public final int value;

    public Settings(int value) {
        this.value = value;
    }
}
