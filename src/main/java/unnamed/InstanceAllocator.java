/*
 * Creates an object of a class without calling any constructor. It reaches sun.misc.Unsafe through
 * reflection, so all fields keep their default values.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Allocates objects without running a constructor (through sun.misc.Unsafe where present). */
public final class InstanceAllocator {
    public static final InstanceAllocator instance = new InstanceAllocator();

    public Object allocate(Class<?> type) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field field = unsafeClass.getDeclaredField("theUnsafe");
        // theUnsafe is private, so its access must be opened before it can be read.
        field.setAccessible(true);
        Object unsafe = field.get(null);
        Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
        // Any missing class, field or method propagates as an exception to the caller.
        return allocateInstance.invoke(unsafe, type);
    }
}
