package unnamed;

import java.util.List;

/**
 * Marker combining java.util.List with KMutableList; it adds no members.
 */
public interface ReadOnlyList extends
        List, KMutableList {}
