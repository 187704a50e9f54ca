/*
 * Adapts a SourceDelegate to Registry: dispatch, source and timestamp pass straight through, while
 * the mode is translated to a different numbering.
 */
package unnamed;

public final class ForwardingWrapper implements Registry {
    public final SourceDelegate delegate;

    public ForwardingWrapper(final SourceDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void dispatch(final DispatchPayload payload) {
        this.delegate.dispatch(payload);
    }

    @Override
    public final LayoutResult getSource() {
        return this.delegate.getSource();
    }

    @Override
    public final int getMode() {
        // After IntMath.mapMode, 1 becomes 2, 2 becomes 3, 3 becomes 1 and any other value 0; for
        // example, a mapped 2 returns 3.
        final int mapMode = IntMath.mapMode(this.delegate.getMode());
        switch (mapMode) {
            default:
                return 0;
            case 3:
                return 1;
            case 2:
                return 3;
            case 1:
                return 2;
        }
    }

    @Override
    public final long getTimestamp() {
        return this.delegate.getTimestamp();
    }
}
