package unnamed;

import java.util.LinkedHashMap;

/** The sources a mediator LiveData follows, in the order they were added. */
public final class SourceMap extends LinkedHashMap<Object, Object> {
}
