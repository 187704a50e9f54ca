/*
 * Acts as a self-filling int-keyed cache over its own HashMap: get on an absent Integer key calls
 * the loader with that int, stores the result and returns it, so later reads hit the cache. Every
 * other operation forwards to the backing map; containsKey and remove answer false and null for
 * keys that are not Integers, and put turns any Number key into an int.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableMap;

public final class IntKeyCacheMap implements Map, KMutableMap {
    public final Map backingMap;
    public final IndexedFunction loader;

    public IntKeyCacheMap(IndexedFunction loader) {
        HashMap map = new HashMap();
        backingMap = map;
        this.loader = loader;
    }

    @Override
    public final void clear() {
        backingMap.clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (obj instanceof Integer) {
            int i = ((Integer) obj).intValue();
            // Unlike get, this never calls the loader, so a key not yet loaded reports false.
            return backingMap.containsKey(i);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        return backingMap.containsValue(obj);
    }

    @Override
    public final Set entrySet() {
        return backingMap.entrySet();
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof Integer) {
            int i = ((Integer) obj).intValue();
            Integer value = i;
            Map map = backingMap;
            Object value2 = map.get(value);
            // Missing entries are created by the loader and cached.
            if (value2 == null) {
                // A null result is stored but still reads as absent, so the loader runs again on
                // the next get of that key.
                value2 = loader.invoke(i);
                map.put(i, value2);
            }
            return value2;
        }
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return backingMap.isEmpty();
    }

    @Override
    public final Set keySet() {
        return backingMap.keySet();
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        // A Long 5 is stored under Integer 5, which get(5) then finds; a key that is not a Number
        // throws ClassCastException.
        return backingMap.put(((Number) obj).intValue(), obj2);
    }

    @Override
    public final void putAll(Map map) {
        backingMap.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        if (obj instanceof Integer) {
            return backingMap.remove(obj);
        }
        return null;
    }

    @Override
    public final int size() {
        return backingMap.size();
    }

    @Override
    public final Collection values() {
        return backingMap.values();
    }
}
