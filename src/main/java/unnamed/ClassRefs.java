package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin class references (kotlin.reflect.KClass) for Java classes. */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass get(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass of(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
