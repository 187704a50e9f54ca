package unnamed;

import java.util.HashMap;
import java.util.Map;

// A Request grouping child requests, one of which (state.startId) it starts with.
public final class ActiveRequest extends Request {
    public final RequestInfo state = new RequestInfo();
    public final Map<Integer, Request> children = new HashMap<>();

    /**
     * Null when no child has this id.
     */
    public Request find(int id) {
        return children.get(id);
    }
}
