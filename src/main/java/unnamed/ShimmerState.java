package unnamed;

/** Look of a shimmer: band size, shape, direction, colours and tilt. */
public final class ShimmerState {
    public boolean autoStart = true;
    public boolean translucent;
    public boolean alphaBlend = true;
    public int fixedWidth;
    public int fixedHeight;
    public float widthRatio = 1.0f;
    public float heightRatio = 1.0f;
    /** 0 linear, 1 radial. */
    public int shape;
    public int direction;
    /**
     * Colours pair with positions index by index: white at about 30% alpha at the edges, opaque
     * white through the middle. Keep both arrays the same length.
     */
    public int[] colors = new int[] {0x4cffffff, 0xffffffff, 0xffffffff, 0x4cffffff};
    public float[] positions = new float[] {0.0f, 0.5f, 0.5f, 1.0f};
    public float tilt = 20.0f;
}
