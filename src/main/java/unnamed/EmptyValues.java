/*
 * Holds one shared raw empty List from Collections.emptyList.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyValues {
    public static final List LIST = Collections.emptyList();
}
