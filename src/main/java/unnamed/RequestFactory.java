/*
 * Single-method interface that turns an endpoint, a map and params into a PreparedRequest.
 */
package unnamed;

import java.util.Map;

public interface RequestFactory {
    PreparedRequest create(Endpoint endpoint, Map map, Params params);
}
