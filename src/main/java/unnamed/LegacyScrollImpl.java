package unnamed;

/** Before API 35 there is no scroll feedback, so every call does nothing. */
public final class LegacyScrollImpl implements ScrollImpl {
    public final int kind;

    public LegacyScrollImpl(int kind) {
        this.kind = kind;
    }

    /**
     * Empty body, so callers can call it on any API level without a check.
     */
    @Override
    public void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
    }
}
