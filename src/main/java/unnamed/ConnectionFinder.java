package unnamed;

import java.io.IOException;

/** Finds a connection for a call by trying the planner's routes in turn (OkHttp ExchangeFinder). */
public interface ConnectionFinder {
    ConnectionPlanner getController();

    /**
     * The next connection, found by trying the planner's routes in turn. May throw IOException.
     */
    PooledConnection takeNext() throws IOException;
}
