package unnamed;

/** The session's source of its controller. */
public interface SurfaceProvider extends SurfaceSupplier {
}
