/*
 * Marker interface that joins java.util.List with Kotlin's KMutableList marker and adds no members
 * of its own.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.markers.KMutableList;

public interface ReadOnlyList extends
        List, KMutableList {}
