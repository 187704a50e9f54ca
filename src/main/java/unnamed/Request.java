package unnamed;

// A node in a tree of requests (navigation-destination shape).
public class Request {
    public final RequestInfo info = new RequestInfo();
    /**
     * Null until assigned; a root request keeps it null.
     */
    public ActiveRequest parent;
}
