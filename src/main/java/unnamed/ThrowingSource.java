package unnamed;

// A source whose callback always fails (QueryDispatcher kind 24).
public interface ThrowingSource {
}
