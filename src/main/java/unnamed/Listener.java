package unnamed;

/** Told about the stream an output configuration is bound to. */
public interface Listener {
}
