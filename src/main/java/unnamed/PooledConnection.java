package unnamed;

/** A connection that can carry calls and be pooled (OkHttp RealConnection). */
public final class PooledConnection {
    public final Object socket;

    public PooledConnection(Object socket) {
        this.socket = socket;
    }
}
