package unnamed;

/** An animated GIF; its state holds the frame state. */
public final class GifImageDrawable {
    public final State state;

    public GifImageDrawable(GifFrameState frameState) {
        // State keeps frameState itself, so later setFrame calls show in this drawable.
        this.state = new State(frameState);
    }

    public static final class State {
        public final GifFrameState gifState;

        public State(GifFrameState gifState) {
            this.gifState = gifState;
        }
    }
}
