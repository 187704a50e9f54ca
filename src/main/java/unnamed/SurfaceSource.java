package unnamed;

/** Where the images of one surface come from. */
public interface SurfaceSource {
}
